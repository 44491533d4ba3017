package unnamed;

/** The ad position that a loader serves. */
public class AdPosition {
    public final String position;

    public AdPosition(String position) {
        this.position = position;
    }
}
