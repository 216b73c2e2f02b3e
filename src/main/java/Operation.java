/**
 * What decoding in Thumb state yields.
 */
public interface Operation extends DecodeResult {
}
