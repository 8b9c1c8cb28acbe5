package unnamed;

/** The composer adapter (Nf) under the name DashcamScreens uses. */
public class ComposerImpl extends Composer {
    ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
