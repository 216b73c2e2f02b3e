/**
 * A part of the machine that can be attached to the core.
 */
public interface Component {
}
