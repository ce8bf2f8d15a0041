package co.belnetra.platform;

/**
 * HttpClientImpl only raises CANNOT_CONNECT_TO_HOST, for any IOException.
 */
public enum HttpLoadingError {
    /**
     * No error
     */
    NOERROR,
    /**
     * Cannot connect to host
     */
    CANNOT_CONNECT_TO_HOST,
    /**
     * loading timed out
     */
    TIMEOUT,
    /**
     * response cannot be parsed to the requested JSON object
     */
    JSON_PARSE_FAILED
}
