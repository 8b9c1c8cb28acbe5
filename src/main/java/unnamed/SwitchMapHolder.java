package unnamed;

// Ordinal lookup table for switches over StateKind.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Pn;

    static {
        // Only slot 1 maps to case 1; every other ordinal stays 0.
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Pn = iArr;
    }
}
