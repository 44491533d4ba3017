package unnamed;

/** Holds a switch and tells its receivers when it changes. */
public interface FlagRegistry {
}
