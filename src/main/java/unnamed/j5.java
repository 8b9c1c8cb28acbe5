package unnamed;

import kotlin.jvm.functions.Function2;

/** Function2 type of the node setters (Ef); of(real) gives one that calls a real Function2. */
public interface j5 extends Zt {
    @SuppressWarnings("unchecked")
    static j5 of(Function2<?, ?, ?> real) {
        if (real instanceof j5) return (j5) real;
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) real;
        return new j5() {
            @Override
            public Object invoke(Object p1, Object p2) {
                return f.invoke(p1, p2);
            }
        };
    }
}
