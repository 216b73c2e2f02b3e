/**
 * Where the next decode reads: the region and the 12-bit offset in it.
 */
public final class DecodeContext {
	public Memory	memory;
	/**
	 * Decoders read from memory at this offset, 0 to 0xFFF.
	 */
	public int		address;
}
