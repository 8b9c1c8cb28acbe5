package unnamed;

/**
 * R8 outline bag: g/h = close a group, open a replace group and read its first remembered slot;
 * s/k/l/n/o = RvalFormatter's format/field/chain (encoder field descriptors).
 */
public final class CB {
    public static Object g(int key, Nf composer) {
        composer.t();
        composer.W(key);
        return composer.M();
    }

    public static Object h(Nf composer, boolean isNode, int key) {
        return RuntimeOutlines.nextRemembered(composer, isNode, key);
    }

    public static Object s(Object descriptor) { return RvalFormatter.format(descriptor); }
    public static Object k(Class<?> annotation, Object value) { return RvalFormatter.field(annotation, value); }
    public static Object l(Class<?> annotation, Object value) { return RvalFormatter.field(annotation, value); }
    public static Object n(Object descriptor, int tag) { return RvalFormatter.chain(descriptor, tag); }
    public static Object o(Object descriptor, int tag) { return RvalFormatter.chain(descriptor, tag); }
}
