package unnamed;

/** kotlin.Unit as an effect key: instance is UnitValue.INSTANCE. */
public interface UnitKey {
    UnitKey instance = UnitValue.INSTANCE;
}
