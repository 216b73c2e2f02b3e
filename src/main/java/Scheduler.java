/**
 * The machine's scheduler, holding the clock that Thumb decoding reads.
 */
public class Scheduler implements Component {
	/**
	 * The core reads this clock when decoding Thumb; CpuCoreTest sees 42 as cycles.
	 */
	public final Clock clock;

	public Scheduler(Clock c)
	{
		this.clock = c;
	}
}
