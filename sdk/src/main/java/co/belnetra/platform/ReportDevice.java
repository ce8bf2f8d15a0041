package co.belnetra.platform;

/**
 * The device the {@link Reporter} reports from.
 */
public class ReportDevice {
}
