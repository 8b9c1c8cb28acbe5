package unnamed;

/** A proto field annotation type (R8 name), named by the encoder descriptors. */
public final class jo0 {
}
