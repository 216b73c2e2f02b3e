/**
 * A board that embeds the core: one class is its bus and coprocessor over one ArrayMemory region,
 * and a Scheduler's clock counts up.
 */
public class Example implements MemoryBus, Coprocessor {
	/**
	 * Replaced by the core's wrapper through track, so once wrapped, entryAt hands out the
	 * wrapper.
	 */
	private Memory	region = new ArrayMemory();
	private long	cycles;

	@Override
	public final Memory entryAt(int a)
	{
		return this.region;
	}

	@Override
	public final void track(Memory b, Memory w)
	{
		if (b == this.region)
			this.region = w;
	}

	private static void print(String what, DecodeResult r)
	{
		if (r instanceof Word)
			System.out.printf("%s: Word offset 0x%03X value 0x%08X cycles %d%n", what,
					((Word)r).offset, ((Word)r).value, ((Word)r).cycles);
		else
			System.out.println(what + ": " + (r == null ? "null" : r.getClass().getName()));
	}

	public static void main(String[] args)
	{
		Example board = new Example();
		CpuCore core  = CpuCore.getInstance();
		System.out.println("ready before attach: " + core.isReady());
		core.attach(board);
		// This clock counts up by one on each reading, and Thumb decodes record the reading they
		// get.
		core.attach(new Scheduler(() -> ++board.cycles));
		System.out.println("ready after attach: " + core.isReady());

		// Writes below go through the wrapper, so each one drops any kept result it overlaps.
		Memory region = core.wrapMemory(board.region);
		region.writeInt(  0x000, 0xE3A00001);
		region.writeInt(  0x004, 0xE0810002);
		// 0xE6000010 & 0x0E000010 gives 0x06000010, the undefined pattern, so decoding here prints
		// null.
		region.writeInt(  0x008, 0xE6000010);
		region.writeShort(0x100, (short)0x2001);
		region.writeShort(0x102, (short)0x4770);
		// 0xDE00 is in the undefined Thumb range, so decoding it throws DecodeFault code 6 instead
		// of returning.
		region.writeShort(0x104, (short)0xDE00);

		print("ARM 0x000", region.decodeAt(0x000));
		print("ARM 0x004", region.decodeAt(0x004));
		print("ARM 0x008 undefined", region.decodeAt(0x008));
		print("Thumb 0x100", region.decodeOperationAt(0x100));
		print("Thumb 0x102", region.decodeOperationAt(0x102));
		try {
			region.decodeOperationAt(0x104);
		} catch (DecodeFault e) {
			System.out.println("Thumb 0x104 undefined: DecodeFault code " + e.code);
		}
		// A word at 0xFFE would reach past the 4096-byte region, so an ArmTable comes back.
		print("ARM 0xFFE overrun", region.decodeAt(0xFFE));

		// Overwriting 0x000 drops the word kept there, and clearEntry drops the entry at 0x102, so
		// the loop prints what is left, such as the word at 0x004.
		region.writeInt(0x000, 0xE1A00000);
		core.clearEntry(0x102);
		for (Word w : core.resolve((MemoryListener)region))
			print("kept", w);
	}
}
