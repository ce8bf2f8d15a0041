package co.belnetra.platform;

/**
 * Where a view reported by the {@link Reporter} was started from.
 */
public class ReportViewOrigin {
}
