package unnamed;

import java.util.Random;

/** kotlin.random: companion = Random.Default; localRandom = the platform's per-thread java.util.Random. */
public final class RandomHolder {
    public static final kotlin.random.Random.Default companion = kotlin.random.Random.Default;
    public static final ThreadLocal<Random> localRandom = ThreadLocal.withInitial(Random::new);

    private RandomHolder() {
    }
}
