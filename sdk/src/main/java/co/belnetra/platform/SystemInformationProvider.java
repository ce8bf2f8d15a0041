/*
 * Abstract provider of device and application facts: localization, the application version, ISO
 * 8601 formatting of a long timestamp, connection, device and untamperable info, and saving and
 * checking nonces by key.
 */
package co.belnetra.platform;

public abstract class SystemInformationProvider {
    public abstract String fetchLocalization();

    public abstract ApplicationVersion fetchVersion();

    public abstract String formatIso8601date(long timestamp);

    public abstract void saveNonce(String key, String nonce);

    public abstract boolean verifyNonce(String key, String nonce);

    public abstract ReportConnection fetchConnection();

    public abstract ReportDevice fetchDevice();

    public abstract UntamperableInfo fetchUntamperableInfo();
}
