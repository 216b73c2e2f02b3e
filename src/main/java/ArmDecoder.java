/**
 * Decodes 32-bit ARM words; the undefined space yields null.
 */
public final class ArmDecoder implements Decoder {
	@Override
	public final DecodeResult decode(DecodeContext c)
	{
		int w = c.memory.readInt(c.address);
		// Masked bits matching 0x06000010 are the undefined space; null lets the next decoder in a
		// chain take it.
		return (w & 0x0E000010) == 0x06000010 ? null : new Word(c.address, w, 0);
	}

	@Override
	public final Operation decode(DecodeContext c, long cycles)
	{
		return null;
	}
}
