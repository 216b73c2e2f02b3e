/**
 * Table of values paired with offsets, read from a RunReader by readEntries.
 */
public abstract class RunTable implements Table {

	protected int count;

	protected int[] values;
	protected int[] offsets;

	public RunTable()
	{
		this.count 	 = 0;
		this.values  = new int[100 * 3];
		this.offsets = new int[100 * 3];
	}

	protected final void readEntries(RunReader r)
	{
		this.count 	= 0;

		int position = 0;

		while (r.hasNext()) {

			final int readCount  = r.readCount();
			// The offset advances only by each run's gap, so every value in a run shares one
			// offset; runs (2 values, gap 5) then (1 value, gap 3) give offsets 5, 5, 8.
			position		    += r.readGap();

			for (int i = 0; i < readCount; ++i) {
				final int value = r.readValue();

				try {

					this.values [count] = value;
					this.offsets[count] = position;

				} catch (ArrayIndexOutOfBoundsException e) {

					// Grows both arrays by 100 slots when full; storing the 301st value turns a
					// capacity of 300 into 400.
					final int[] tempValues  = new int[this.values .length + 100];
					final int[] tempOffset = new int[this.values .length + 100];

					System.arraycopy(this.values , 0, tempValues , 0, this.values .length);
					System.arraycopy(this.offsets, 0, tempOffset, 0, this.offsets.length);

					this.values  = tempValues;
					this.offsets = tempOffset;

					this.values [count] = value;
					this.offsets[count] = position;
				}

				this.count += 1;

			}

		}
	}

}
