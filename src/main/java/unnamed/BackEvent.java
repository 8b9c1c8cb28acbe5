package unnamed;

/** androidx.activity BackEventCompat (final there): the real event it stands for. */
public final class BackEvent {
    public final androidx.activity.BackEventCompat event;

    public BackEvent(androidx.activity.BackEventCompat event) {
        this.event = event;
    }
}
