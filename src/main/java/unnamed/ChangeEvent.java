package unnamed;

/** Play services ConnectionResult as the connection callbacks hand it on (no members used). */
public class ChangeEvent {
}
