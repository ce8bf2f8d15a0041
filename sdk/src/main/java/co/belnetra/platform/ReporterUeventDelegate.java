package co.belnetra.platform;

/**
 * Receives each uevent request of the {@link Reporter}.
 */
public interface ReporterUeventDelegate {
}
