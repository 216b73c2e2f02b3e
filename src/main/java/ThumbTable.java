/**
 * The result for a Thumb operation that runs past the end of its block, with the decoders to
 * decode it once the next block is at hand.
 */
public final class ThumbTable implements Operation {
	public final Decoder[] decoders;

	/**
	 * Holds the given array itself, like ArmTable.
	 */
	public ThumbTable(Decoder[] d)
	{
		this.decoders = d;
	}
}
