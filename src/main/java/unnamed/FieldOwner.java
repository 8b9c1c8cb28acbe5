package unnamed;

/** The proto field annotation type the encoder descriptors name (as fm0). */
public final class FieldOwner {
}
