package co.belnetra.platform;

/**
 * Receives the player events a {@link ReporterPlayerEventSource} reports.
 */
public interface PlayerEventListener {
}
