/**
 * A decoded instruction: its 12-bit offset, its word and the clock reading it was decoded at.
 */
public final class Word implements Operation {
	public final int	offset;
	public final int	value;
	public final long	cycles;

	/**
	 * c is 0 for ARM words and the clock reading for Thumb.
	 */
	public Word(int o, int v, long c)
	{
		this.offset = o;
		this.value	= v;
		this.cycles = c;
	}
}
