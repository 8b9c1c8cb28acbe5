package unnamed;

/** One of the three components an ML Kit / GMS logging EventBuilder carries (no members used). */
public interface SecondComponent {
}
