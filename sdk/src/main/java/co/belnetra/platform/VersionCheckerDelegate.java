package co.belnetra.platform;

/**
 * Receives the answer of {@link Reporter#checkForApplicationUpdate}.
 */
public interface VersionCheckerDelegate {
}
