package co.belnetra.platform;

/**
 * Device data the {@link SystemInformationProvider} gives for tamper checks.
 */
public class UntamperableInfo {
}
