/*
 * Wraps a string so that equality, hash code and text form all come from that string.
 */
package unnamed;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    /**
     * There is no identity shortcut. Two NamedValues holding null are equal through areEqual.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        String str = this.value;
        String str2 = ((NamedValue) obj).value;
        return Preconditions.areEqual(str, str2);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
