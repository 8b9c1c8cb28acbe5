/*
 * Marker interface that adds nothing to ComposeInterface.
 */
package unnamed;

public interface ComposeExtension extends ComposeInterface {}
