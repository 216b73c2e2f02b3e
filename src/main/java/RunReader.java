/**
 * Reads runs laid one after another as a count, a gap, then count values.
 */
public final class RunReader {
	private final int[] data;
	private int			position;

	public RunReader(int[] d)
	{
		this.data = d;
	}

	public final boolean hasNext()
	{
		return this.position < this.data.length;
	}

	/**
	 * Each read takes the next int; calling them in count, gap, value order gives them meaning.
	 */
	public final int readCount()
	{
		return this.data[this.position++];
	}

	public final int readGap()
	{
		return this.data[this.position++];
	}

	public final int readValue()
	{
		return this.data[this.position++];
	}
}
