/*
 * Node type that adds one public, reassignable PropertyBlock field.
 */
package unnamed;

public final class SemanticsNode extends NodeBase implements SemanticsProvider {
  public PropertyBlock properties;
}
