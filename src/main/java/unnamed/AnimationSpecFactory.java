/*
 * Builds a MotionSpec from a long value, lookahead layout coordinates and a density scope.
 */
package unnamed;

public interface AnimationSpecFactory {
  MotionSpec createSpec(long j, LayoutCoords lookaheadLayoutCoordinates, DensityScope lookaheadScope);
}
