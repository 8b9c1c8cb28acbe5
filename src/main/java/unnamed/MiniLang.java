package unnamed;

/** R8 outlines (as S5): fail = the missing-encoder exception, concat = string concatenation. */
public final class MiniLang {
    private MiniLang() {
    }

    public static RuntimeException fail(Object value) {
        return S5.d(value);
    }

    public static String concat(String a, String b) {
        return S5.h(a, b);
    }
}
