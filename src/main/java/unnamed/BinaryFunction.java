package unnamed;

/** kotlin.jvm.functions.Function2 (raw, as function references implement it). */
@SuppressWarnings("rawtypes")
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
