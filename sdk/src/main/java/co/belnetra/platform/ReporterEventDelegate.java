package co.belnetra.platform;

/**
 * Receives the events of the {@link Reporter}.
 */
public interface ReporterEventDelegate {
}
