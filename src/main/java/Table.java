/**
 * A table of decoded entries.
 */
public interface Table {
}
