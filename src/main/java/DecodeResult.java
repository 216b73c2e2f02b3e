/**
 * What decoding at an address yields.
 */
public interface DecodeResult {
}
