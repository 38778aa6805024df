package bralara.generated;

/**
 * Intent controller of a composite: the handlers run around the calls of its own interfaces.
 */
public class SCACompositeIntentControllerImpl extends SCAPrimitiveIntentControllerImpl {
}
