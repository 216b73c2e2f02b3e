/**
 * Keeps what was decoded at each 12-bit offset of a region.
 */
public interface MemoryListener {
	/**
	 * A later result at the same offset replaces the earlier one.
	 */
	void			onDecode(	int offset, DecodeResult result);
	DecodeResult	resultAt(	int offset);
}
