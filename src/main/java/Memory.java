/**
 * Byte-addressed storage with byte, short, int and bulk reads and writes, plus instruction
 * decoding at an address and a size query.
 */
public interface Memory {
	void		writeBytes(			int a, byte[] data, int p, int s);
	void		readBytes(			int a, byte[] data, int p, int s);
	long		getSize();
	byte 		readByte(			int a);
	short 		readShort(			int a);
	int 		readInt(			int a);
	void		writeByte(			int a, byte b);
	void		writeShort(			int a, short s);
	void		writeInt(			int a, int w);
	DecodeResult	decodeAt(		int a);
	Operation	decodeOperationAt(	int a);
}
