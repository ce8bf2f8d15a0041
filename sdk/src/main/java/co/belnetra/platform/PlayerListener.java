package co.belnetra.platform;

/**
 * Receives the playback events of an engine (added through {@link Player#addListener}).
 */
public interface PlayerListener {
}
