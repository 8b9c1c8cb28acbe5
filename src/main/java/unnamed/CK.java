package unnamed;

/** Two-argument callback (an object encoder's encode(value, context)). */
public interface CK {
    void a(Object first, Object second);
}
