/**
 * Decodes instructions from 4 KiB memory blocks through one shared singleton. decode and
 * decodeAlternate store the memory and block offset in a single reused DecodeContext, run the ARM
 * or Thumb decoder chain, fall back to a prebuilt table on ArrayIndexOutOfBoundsException, and
 * report the result to the memory as a MemoryListener. attach supplies the memory bus, coprocessor
 * and scheduler, and isReady is true only once all three are set.
 */
public final class CpuCore implements Component {
	private MemoryBus 	memory;
	private Coprocessor coprocessor;
	private Scheduler	scheduler;
	private boolean 	initialized;

	private Decoder 		armDecoder;
	private Decoder 		thumbDecoder;
	private DecodeContext 	context;

	/**
	 * Created eagerly when the class loads, so the decoders and tables exist before any caller
	 * gets the instance.
	 */
	private static CpuCore instance = new CpuCore();
	public static CpuCore getInstance()
	{
		return CpuCore.instance;
	}

	private DecodeResult armTable;
	private Operation thumbTable;

	private Resolver resolver;

	private CpuCore() {
		this.initialize();
		this.resolver = new Resolver();
	}

	private synchronized void initialize()
	{
		this.context 	   = new DecodeContext();

		this.armDecoder    = new CompositeDecoder(new ArmDecoder(), 	new UndefinedDecoder());
		this.thumbDecoder  = new CompositeDecoder(new ThumbDecoder(),   new UndefinedDecoder());

		this.armTable 	   = new ArmTable(		new Decoder[]{ this.armDecoder });
		this.thumbTable    = new ThumbTable(	new Decoder[]{ this.thumbDecoder });

		this.initialized = true;
	}

	private DecodeResult decodeWith(Decoder decoder, Memory m, int a, DecodeResult def)
	{
		try {
            this.context.memory  = m;
            // Keeps the low 12 bits, the offset inside a 4 KiB block; 0x12345 becomes 0x345.
            this.context.address = a & 0xFFF;

            return decoder.decode(this.context);
        } catch (ArrayIndexOutOfBoundsException e) {
            return def;
        } catch (Exception e) {
            // Any other failure yields null, which decode then passes to onDecode and returns.
            return null;
        }
	}

	public final DecodeResult decode(Memory m, int a)
	{
		this.context.memory  = m;
		this.context.address = a & 0xFFF;

		DecodeResult result = decodeWith(this.armDecoder, m, a, this.armTable);
		((MemoryListener)m).onDecode(a & 0xFFF, result);
		return result;
	}

	public final Operation decodeAlternate(Memory m, int a)
	{
		this.context.memory  = m;
		this.context.address = a & 0xFFF;

		Operation result;
		try {
			result = this.thumbDecoder.decode(context, this.scheduler.clock.getCycles());
        } catch (ArrayIndexOutOfBoundsException e) {
            result = this.thumbTable;
        }
        ((MemoryListener)m).onDecode(a & 0xFFF, result);

        return result;
	}

	public final Memory wrapMemory(Memory b)
	{
		Memory result = null;

		if (!(b instanceof WriteTrackingMemory)) {
			result = new WriteTrackingMemory(b);
			// Both the memory bus and coprocessor must be attached beforehand, since each is told
			// which wrapper stands for b.
			this.memory.track(b, result);
			this.coprocessor.track(b, result);
		} else {
			result = b;
		}

		return result;
	}

	public final Word clearEntry(int a)
	{
		((MemoryListener)this.memory.entryAt(a)).onDecode(a & 0xFFF, null);
		return null;
	}

	public final Word[] resolve(MemoryListener n)
	{
		return this.resolver.resolve(n);
	}

	public final boolean isReady()
	{
		return this.initialized &&
				this.memory 		!= null &&
				this.coprocessor 	!= null &&
				this.scheduler		!= null;
	}

	public final void attach(Component c)
	{
		synchronized (this) {
			if (!this.initialized)
				this.initialize();
		}

		// The checks are independent, so one component implementing several of these interfaces
		// fills every matching slot.
		if (c instanceof MemoryBus)
			this.memory = (MemoryBus)c;

		if (c instanceof Coprocessor)
			this.coprocessor = (Coprocessor)c;

		if (c instanceof Scheduler)
			this.scheduler = (Scheduler)c;
	}
}
