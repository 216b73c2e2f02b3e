/*
 * Checks the singleton core with the test as bus and coprocessor and a scheduler clock fixed at
 * 42. Setup wraps the region, and track swaps the field for the wrapper, so each test works
 * through it.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/**
 * Decoding through wrapped regions; the test plays the machine's bus and coprocessor.
 */
public class CpuCoreTest implements MemoryBus, Coprocessor {
	private final CpuCore core	 = CpuCore.getInstance();
	private Memory		  region = new ArrayMemory();
	private int			  tracks;

	@Override
	public final Memory entryAt(int a)
	{
		return this.region;
	}

	@Override
	public final void track(Memory b, Memory w)
	{
		this.tracks += 1;
		if (b == this.region)
			this.region = w;
	}

	@Before
	public void attach()
	{
		this.core.attach(this);
		this.core.attach(new Scheduler(() -> 42));
		this.core.wrapMemory(this.region);
	}

	private DecodeResult kept(int offset)
	{
		return ((MemoryListener)this.region).resultAt(offset);
	}

	@Test
	public void decodesArmWordsKeepingThemInTheRegion()
	{
		this.region.writeInt(0x10, 0xE3A00001);
		// Only the low 12 bits of the address count, so 0x7010 decodes offset 0x10.
		Word word = (Word)this.region.decodeAt(0x7010);
		assertEquals(0x10, word.offset);
		assertEquals(0xE3A00001, word.value);
		assertEquals(0, word.cycles);
		assertSame(word, this.kept(0x10));

		this.region.writeInt(0x20, 0xE6000010);
		// An undefined ARM word yields null here, while an undefined Thumb halfword below throws
		// code 6.
		assertNull(this.region.decodeAt(0x20));
		assertNull(this.core.wrapMemory(new FaultMemory(0x2000)).decodeAt(0));
		// Only 3 bytes remain from 0xFFD, so the word needs the next block and an ArmTable comes
		// back.
		assertTrue(this.region.decodeAt(0xFFD) instanceof ArmTable);
	}

	@Test
	public void decodesThumbOperationsAtTheClockReading()
	{
		this.region.writeShort(0x30, (short)0x4770);
		this.region.writeShort(0x32, (short)0xDE01);
		Word word = (Word)this.region.decodeOperationAt(0x30);
		assertEquals(0x4770, word.value);
		assertEquals(42, word.cycles);
		assertEquals(6, assertThrows(DecodeFault.class, () -> this.region.decodeOperationAt(0x32)).code);
		assertTrue(this.region.decodeOperationAt(0xFFF) instanceof ThumbTable);
	}

	@Test
	public void tracksRegionsOnceAndDropsOverwrittenWords()
	{
		assertTrue(this.region instanceof WriteTrackingMemory);
		// Setup alone made two track calls; wrapping the wrapper returns it unchanged and adds
		// none.
		assertEquals(2, this.tracks);
		assertSame(this.region, this.core.wrapMemory(this.region));
		assertEquals(2, this.tracks);

		this.region.decodeAt(0x40);
		this.region.decodeAt(0x44);
		// The byte write drops offsets 0x44 to 0x47, taking the word at 0x44 but not the one at
		// 0x40.
		this.region.writeByte(0x47, (byte)1);
		assertNotNull(this.kept(0x40));
		assertNull(this.kept(0x44));
	}

	@Test
	public void clearsEntriesAndResolvesKeptWordsInOrder()
	{
		this.region.decodeAt(0x8);
		this.region.decodeAt(0x4);
		this.region.decodeAt(0x0);
		this.region.decodeAt(0xFFD);
		// 0x3004 masks to offset 4, and the ArmTable at 0xFFD is no Word, so two words remain, in
		// offset order despite the decode order.
		this.core.clearEntry(0x3004);
		Word[] words = this.core.resolve((MemoryListener)this.region);
		assertEquals(2, words.length);
		assertEquals(0x0, words[0].offset);
		assertEquals(0x8, words[1].offset);
	}
}
