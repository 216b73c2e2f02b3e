/**
 * Decodes 16-bit Thumb halfwords; the undefined encodings 0xDE00-0xDEFF yield null.
 */
public final class ThumbDecoder implements Decoder {
	@Override
	public final DecodeResult decode(DecodeContext c)
	{
		return null;
	}

	@Override
	public final Operation decode(DecodeContext c, long cycles)
	{
		// Masked so the Word holds the halfword unsigned, for example 0x4770.
		int h = c.memory.readShort(c.address) & 0xFFFF;
		// A high byte of 0xDE is undefined; null lets UndefinedDecoder fault.
		return (h & 0xFF00) == 0xDE00 ? null : new Word(c.address, h, cycles);
	}
}
