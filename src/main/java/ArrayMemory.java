/**
 * A 4 KiB region that holds bytes, shorts and ints little-endian. An access past the end overruns
 * the array; decoding needs the region wrapped by CpuCore.wrapMemory.
 */
public final class ArrayMemory implements Memory {
	/**
	 * Addresses index this array directly with no masking, so an access outside 0 to 4095 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final byte[] data = new byte[4096];

	@Override
	public final void writeBytes(int a, byte[] data, int p, int s)
	{
		System.arraycopy(data, p, this.data, a, s);
	}

	@Override
	public final void readBytes(int a, byte[] data, int p, int s)
	{
		System.arraycopy(this.data, a, data, p, s);
	}

	@Override
	public final long getSize()
	{
		return this.data.length;
	}

	@Override
	public final byte readByte(int a)
	{
		return this.data[a];
	}

	@Override
	public final short readShort(int a)
	{
		// The low byte is masked to stop sign extension, and the high byte's extra bits fall away
		// in the short cast, so bytes 0x01, 0x20 give 0x2001.
		return (short)(this.data[a] & 0xFF | this.data[a + 1] << 8);
	}

	@Override
	public final int readInt(int a)
	{
		// The low half is masked to 16 bits and the high half shifted up, so 0xE3A00001 reads from
		// bytes 01 00 A0 E3.
		return this.readShort(a) & 0xFFFF | this.readShort(a + 2) << 16;
	}

	@Override
	public final void writeByte(int a, byte b)
	{
		this.data[a] = b;
	}

	@Override
	public final void writeShort(int a, short s)
	{
		this.data[a]	 = (byte)s;
		this.data[a + 1] = (byte)(s >> 8);
	}

	@Override
	public final void writeInt(int a, int w)
	{
		// The low half goes first, matching readInt's little-endian order.
		this.writeShort(a,	   (short)w);
		this.writeShort(a + 2, (short)(w >> 16));
	}

	@Override
	public final Operation decodeOperationAt(int a)
	{
		// Decoding is refused here and has to go through the wrapper, which keeps the results.
		throw new IllegalStateException("Trying to decode in Unwrapped Block");
	}

	@Override
	public final DecodeResult decodeAt(int a)
	{
		throw new IllegalStateException("Trying to decode in Unwrapped Block");
	}
}
