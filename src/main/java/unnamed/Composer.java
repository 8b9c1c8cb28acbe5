package unnamed;

/** The composer adapter (Nf) under the name AboutScreen and others use. */
public class Composer extends Nf {
    Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
