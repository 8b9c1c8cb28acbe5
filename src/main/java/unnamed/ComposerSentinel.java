package unnamed;

/** Type of Composer.Empty as ScreenContentLambda names it. */
public interface ComposerSentinel {
}
