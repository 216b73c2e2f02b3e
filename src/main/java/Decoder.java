/**
 * Decodes the instruction at the context's address, or yields null for an encoding it does not know.
 */
public interface Decoder {
	DecodeResult	decode(DecodeContext c);
	/**
	 * The Thumb form; cycles is the clock reading stamped on the result.
	 */
	Operation		decode(DecodeContext c, long cycles);
}
