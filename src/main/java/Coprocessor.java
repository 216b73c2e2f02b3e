/**
 * The machine's coprocessor, supplied by the program that embeds the core.
 */
public interface Coprocessor extends Component {
	/**
	 * Called with region b and its wrapper w; keep w in place of b.
	 */
	void	track(Memory b, Memory w);
}
