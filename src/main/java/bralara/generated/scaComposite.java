package bralara.generated;

/**
 * Membrane of the composite components; it differs from the primitive one only by the controllers
 * that the factories list.
 */
public abstract class scaComposite extends scaPrimitive {
}
