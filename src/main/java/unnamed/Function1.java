package unnamed;

/** kotlin.jvm.functions.Function1 as the Java files name it without an import (buildContent = invoke); hidden from Kotlin. */
@kotlin.Deprecated(message = "Java name of kotlin.jvm.functions.Function1", level = kotlin.DeprecationLevel.HIDDEN)
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    @Override default R invoke(P p1) { return buildContent(p1); }
    default R buildContent(P p1) { return invoke(p1); }
}
