/**
 * The machine's memory bus, supplied by the program that embeds the core.
 */
public interface MemoryBus extends Component {
	Memory	entryAt(int a);
	/**
	 * Called with region b and its wrapper w, so the bus hands out w instead of b.
	 */
	void	track(	Memory b, Memory w);
}
