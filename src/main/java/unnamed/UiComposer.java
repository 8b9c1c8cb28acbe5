package unnamed;

/** The composer adapter (Nf) under the name RtspScreens and others use. */
public class UiComposer extends ComposerImpl {
    UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
