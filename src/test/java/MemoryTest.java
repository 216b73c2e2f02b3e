/*
 * Checks the fault, masked and unmapped regions through the Memory interface, then how RunTable
 * lays out runs read from a RunReader.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The regions that hold no data of their own, and RunTable.
 */
public class MemoryTest {
	@Test
	public void faultMemoryThrowsItsOneFault()
	{
		Memory memory = new FaultMemory(0x2000);
		DecodeFault fault = assertThrows(DecodeFault.class, () -> memory.readInt(0));
		// The read and the write throw the very same fault object.
		assertSame(fault, assertThrows(DecodeFault.class, () -> memory.writeByte(4, (byte)0)));
		assertEquals(14, fault.code);
		assertEquals(0x2000, fault.address);
		assertEquals(0, memory.getSize());
	}

	@Test
	public void maskedMemoryAddsItsMask()
	{
		Memory delegate = new ArrayMemory();
		Memory memory	= new MaskedMemory(delegate, 0x100);
		memory.writeInt(0x10, 5);
		assertEquals(5, delegate.readInt(0x110));
		// The mask is ORed in, so 0x10 and 0x110 both reach delegate offset 0x110.
		assertEquals(5, memory.readInt(0x110));
		assertEquals(4096, memory.getSize());
	}

	@Test
	public void unmappedMemoryReadsOnesUpToTheBlockEnd()
	{
		Memory memory = new UnmappedMemory();
		byte[] data   = new byte[200];
		// Only the 96 bytes up to 4096 are filled with 0xFF; the rest of the buffer stays zero.
		memory.readBytes(4000, data, 0, 200);
		assertEquals(-1, data[95]);
		assertEquals(0, data[96]);
		memory.writeInt(0, 0);
		assertEquals(-1, memory.readInt(0));
		assertThrows(IllegalStateException.class, () -> memory.decodeAt(0));
	}

	@Test
	public void runTableGivesEachRunItsPositionAndGrows()
	{
		// Run one is count 2, gap 5, values 10 and 11; run two is count 300, gap 1, then 300
		// zeros. Positions add the gaps, so the runs sit at 5 and then 6.
		int[] runs = new int[306];
		runs[0] = 2;
		runs[1] = 5;
		runs[2] = 10;
		runs[3] = 11;
		runs[4] = 300;
		runs[5] = 1;
		RunTable table = new RunTable() {};
		table.readEntries(new RunReader(runs));
		assertEquals(302, table.count);
		assertEquals(11, table.values[1]);
		assertEquals(5, table.offsets[1]);
		assertEquals(6, table.offsets[301]);
	}
}
