/**
 * Stands for an unconnected 4 KiB block: writes are dropped, every read yields all bits set (-1),
 * and decoding throws IllegalStateException.
 */
public final class UnmappedMemory implements Memory {
	@Override
	public final void writeBytes(int a, byte[] data, int p, int s) {}

	@Override
	public final void readBytes(int a, byte[] data, int p, int s)
	{
		// Clamps the length to both the block end and the space left in data from p; with a at
		// 4090 and s at 10, only 6 bytes are filled.
		s = Math.min(4096 - a, Math.min(data.length - p, s));

		for (int i = p; i < p + s; ++i)
			data[i] = this.readByte(0);
	}

	@Override
	public final long getSize()
	{
		return 4 * 1024;
	}

	@Override
	public final byte readByte(int a)
	{
		return -1;
	}

	@Override
	public final short readShort(int a)
	{
		return -1;
	}

	@Override
	public final int readInt(int a)
	{
		return -1;
	}

	@Override
	public final void writeByte(int a, byte b) {}

	@Override
	public final void writeShort(int a, short s) {}

	@Override
	public final void writeInt(int a, int w) {}

	@Override
	public final Operation decodeOperationAt(int a)
	{
		throw new IllegalStateException("Trying to decode in Unconnected Block");
	}

	@Override
	public final DecodeResult decodeAt(int a)
	{
		throw new IllegalStateException("Trying to decode in Unconnected Block");
	}

}
