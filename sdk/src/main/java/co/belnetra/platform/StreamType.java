package co.belnetra.platform;

/**
 * The streaming format of a {@link Stream}, which decides how the engine opens it. OTHER is a
 * stream whose format is still to be identified.
 */
public enum StreamType {
    HLS,
    DASH,
    SMOOTH,
    OTHER
}
