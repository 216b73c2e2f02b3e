/**
 * Memory that fails every access: each read, write and decode throws the one DecodeFault built in
 * the constructor from code 14 and the given address, so all failures from one instance share the
 * same exception object.
 */
public final class FaultMemory implements Memory {
	private DecodeFault error;

	public FaultMemory(int a)
	{
		this.error = new DecodeFault(14, a);
	}

	@Override
	public final void writeBytes(int a, byte[] data, int p, int s)
	{
		throw this.error;
	}

	@Override
	public final void readBytes(int a, byte[] data, int p, int s)
	{
		throw this.error;
	}

	@Override
	public final long getSize()
	{
		// Reports zero size without throwing, so size checks can still query it.
		return 0;
	}

	@Override
	public final byte readByte(int a)
	{
		throw this.error;
	}

	@Override
	public final short readShort(int a)
	{
		throw this.error;
	}

	@Override
	public final int readInt(int a)
	{
		throw this.error;
	}

	@Override
	public final void writeByte(int a, byte b)
	{
		throw this.error;
	}

	@Override
	public final void writeShort(int a, short s)
	{
		throw this.error;
	}

	@Override
	public final void writeInt(int a, int w)
	{
		throw this.error;
	}

	@Override
	public final DecodeResult decodeAt(int a)
	{
		throw this.error;
	}

	@Override
	public final Operation decodeOperationAt(int a)
	{
		throw this.error;
	}

}
