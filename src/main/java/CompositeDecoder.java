/**
 * Asks the first decoder, then the second where the first yields null.
 */
public final class CompositeDecoder implements Decoder {
	private final Decoder first;
	private final Decoder second;

	public CompositeDecoder(Decoder first, Decoder second)
	{
		this.first	= first;
		this.second = second;
	}

	@Override
	public final DecodeResult decode(DecodeContext c)
	{
		// Only a null result falls through to the second decoder; an exception from the first
		// propagates without trying the second.
		DecodeResult result = this.first.decode(c);
		return result != null ? result : this.second.decode(c);
	}

	@Override
	public final Operation decode(DecodeContext c, long cycles)
	{
		// The Thumb path falls through the same way, passing cycles on unchanged.
		Operation result = this.first.decode(c, cycles);
		return result != null ? result : this.second.decode(c, cycles);
	}
}
