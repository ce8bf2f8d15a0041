package co.belnetra.platform;

/**
 * The network connection, as the {@link SystemInformationProvider} gives it.
 */
public class ReportConnection {
}
