import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The core before its parts are attached; runs in a JVM of its own.
 */
public class CpuCoreStartTest implements MemoryBus, Coprocessor {
	@Override
	public final Memory entryAt(int a)
	{
		return null;
	}

	@Override
	public final void track(Memory b, Memory w) {}

	@Test
	public void isReadyOnceBusCoprocessorAndSchedulerAreAttached()
	{
		CpuCore core = CpuCore.getInstance();
		// The core is one shared instance, so this holds only in a fresh JVM before any attach.
		assertFalse(core.isReady());
		core.attach(this);
		assertFalse(core.isReady());
		// With no Scheduler attached yet, Thumb decoding has no clock, and the test expects
		// NullPointerException.
		assertThrows(NullPointerException.class, () -> core.decodeAlternate(new ArrayMemory(), 0));
		core.attach(new Scheduler(() -> 0));
		assertTrue(core.isReady());
	}
}
