/**
 * The machine's clock: the cycles it has run.
 */
public interface Clock {
	/**
	 * This reading becomes the cycles of each Thumb Word.
	 */
	long	getCycles();
}
