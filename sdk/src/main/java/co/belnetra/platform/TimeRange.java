package co.belnetra.platform;

/**
 * A range of the stream that an engine has loaded.
 */
public class TimeRange {
}
