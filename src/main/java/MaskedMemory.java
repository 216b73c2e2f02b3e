/**
 * Forwards every read, write and decode to a delegate after ORing a fixed mask into the address,
 * so one 4 KiB window maps onto a chosen region of the delegate; for example mask 0x1000 turns
 * address 0x20 into 0x1020.
 */
public final class MaskedMemory implements Memory {
	private Memory delegate;
	private int mask;

	MaskedMemory(Memory d, int m)
	{
		this.mask 	  = m;
		this.delegate = d;
	}

	@Override
	public final long getSize()
	{
		return 4 * 1024;
	}

	@Override
	public final void writeBytes(int a, byte[] data, int p, int s)
	{
		// OR only sets bits: address bits already set stay set, so the mask acts as a base only
		// when it shares no bits with the incoming address.
		a = a | this.mask;
		this.delegate.writeBytes(a, data, p, s);
	}

	@Override
	public final void readBytes(int a, byte[] data, int p, int s)
	{
		a = a | this.mask;
		this.delegate.readBytes(a, data, p, s);
	}

	@Override
	public final byte readByte(int a)
	{
		a = a | this.mask;
		return this.delegate.readByte(a);
	}

	@Override
	public final short readShort(int a)
	{
		a = a | this.mask;
		return this.delegate.readShort(a);
	}

	@Override
	public final int readInt(int a)
	{
		a = a | this.mask;
		return this.delegate.readInt(a);
	}

	@Override
	public final void writeByte(int a, byte b)
	{
		a = a | this.mask;
		this.delegate.writeByte(a, b);
	}

	@Override
	public final void writeShort(int a, short s)
	{
		a = a | this.mask;
		this.delegate.writeShort(a, s);
	}

	@Override
	public final void writeInt(int a, int w)
	{
		a = a | this.mask;
		this.delegate.writeInt(a, w);
	}

	@Override
	public final Operation decodeOperationAt(int a)
	{
		a = a | this.mask;
		return this.delegate.decodeOperationAt(a);
	}

	@Override
	public final DecodeResult decodeAt(int a)
	{
		a = a | this.mask;
		return this.delegate.decodeAt(a);
	}

}
