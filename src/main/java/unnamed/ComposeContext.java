package unnamed;

/** The composer adapter (Nf) under the name StateBoundContent uses; the one concrete adapter class. */
public final class ComposeContext extends UiComposer {
    ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
