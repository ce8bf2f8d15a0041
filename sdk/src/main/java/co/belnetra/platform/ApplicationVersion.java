package co.belnetra.platform;

/**
 * The version of the application, as the {@link SystemInformationProvider} gives it.
 */
public class ApplicationVersion {
}
