/**
 * Last in each chain: whatever reaches it is an undefined instruction.
 */
public final class UndefinedDecoder implements Decoder {
	@Override
	public final DecodeResult decode(DecodeContext c)
	{
		// Code 6 marks an undefined instruction; this never returns, so the chain ends here.
		throw new DecodeFault(6, c.address);
	}

	@Override
	public final Operation decode(DecodeContext c, long cycles)
	{
		throw new DecodeFault(6, c.address);
	}
}
