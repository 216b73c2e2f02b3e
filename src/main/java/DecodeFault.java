/**
 * A fault raised while decoding: 6 for an undefined instruction, 14 for a memory fault.
 */
public final class DecodeFault extends RuntimeException {
	public final int code;
	public final int address;

	public DecodeFault(int c, int a)
	{
		// Gives code and hex address, for example "Fault 6 at 0x104".
		super("Fault " + c + " at 0x" + Integer.toHexString(a));
		this.code	 = c;
		this.address = a;
	}
}
