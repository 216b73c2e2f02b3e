/**
 * Wraps a region, keeps what the core decoded at each offset of it and drops what a write
 * overlaps. Reads and writes go to the wrapped region.
 */
public final class WriteTrackingMemory implements Memory, MemoryListener {
	private final Memory		 delegate;
	private final DecodeResult[] results = new DecodeResult[4096];

	public WriteTrackingMemory(Memory d)
	{
		this.delegate = d;
	}

	/**
	 * Drops every result that starts inside the s written bytes at a or in the 3 bytes before
	 * them, so a word that the write overlaps is dropped.
	 */
	private void drop(int a, int s)
	{
		// Only the low 12 bits index results; for example, 0x7010 becomes 0x010.
		a &= 0xFFF;
		// Starting three bytes early drops a word decoded up to 3 bytes before the write. For
		// example, a byte write at 0x47 clears 0x44 to 0x47 and keeps 0x40. The bounds keep the
		// index inside the array.
		for (int i = Math.max(0, a - 3); i < Math.min(4096, a + s); ++i)
			this.results[i] = null;
	}

	@Override
	public final void onDecode(int offset, DecodeResult result)
	{
		// Not masked, unlike drop, so offset must already lie in 0 to 4095.
		this.results[offset] = result;
	}

	@Override
	public final DecodeResult resultAt(int offset)
	{
		return this.results[offset];
	}

	@Override
	public final void writeBytes(int a, byte[] data, int p, int s)
	{
		this.delegate.writeBytes(a, data, p, s);
		// Every write path drops overlapped results, or a stale decode would stay kept.
		this.drop(a, s);
	}

	@Override
	public final void readBytes(int a, byte[] data, int p, int s)
	{
		this.delegate.readBytes(a, data, p, s);
	}

	@Override
	public final long getSize()
	{
		return this.delegate.getSize();
	}

	@Override
	public final byte readByte(int a)
	{
		return this.delegate.readByte(a);
	}

	@Override
	public final short readShort(int a)
	{
		return this.delegate.readShort(a);
	}

	@Override
	public final int readInt(int a)
	{
		return this.delegate.readInt(a);
	}

	@Override
	public final void writeByte(int a, byte b)
	{
		this.delegate.writeByte(a, b);
		this.drop(a, 1);
	}

	@Override
	public final void writeShort(int a, short s)
	{
		this.delegate.writeShort(a, s);
		this.drop(a, 2);
	}

	@Override
	public final void writeInt(int a, int w)
	{
		this.delegate.writeInt(a, w);
		this.drop(a, 4);
	}

	@Override
	public final Operation decodeOperationAt(int a)
	{
		return CpuCore.getInstance().decodeAlternate(this, a);
	}

	@Override
	public final DecodeResult decodeAt(int a)
	{
		// Passes itself so the core can keep the result here through onDecode.
		return CpuCore.getInstance().decode(this, a);
	}
}
