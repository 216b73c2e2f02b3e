/**
 * The result for an ARM instruction that runs past the end of its block, with the decoders to
 * decode it once the next block is at hand.
 */
public final class ArmTable implements DecodeResult {
	public final Decoder[] decoders;

	/**
	 * Holds the given array itself, so later changes to it show here.
	 */
	public ArmTable(Decoder[] d)
	{
		this.decoders = d;
	}
}
