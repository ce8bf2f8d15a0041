package co.belnetra.platform;

import com.microsoft.clarity.r1.e0;
import com.microsoft.clarity.r1.x;

/**
 * Factory for {@link BelnetraHttpDataSource} instances
 */
public final class BelnetraHttpDataSourceFactory extends x.a {

    private final e0 listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final String userAgent;
    private Stream stream;

    /**
     * Create a default instance without listener
     */
    public BelnetraHttpDataSourceFactory() {
        this(null);
    }

    /**
     * Create a default instance with listener
     *
     * @param listener listener
     */
    public BelnetraHttpDataSourceFactory(e0 listener) {
        // Defaults: 8000 ms connect and read timeouts, no cross-protocol redirects.
        this(listener, 8000, 8000, false);
    }

    /**
     * Create a custom instance
     *
     * @param listener                   listener to set
     * @param connectTimeoutMillis       connection timeout to set
     * @param readTimeoutMillis          read timeout to set
     * @param allowCrossProtocolRedirects flag for allowing cross protocol redirects
     */
    public BelnetraHttpDataSourceFactory(e0 listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        // The user agent is fixed; no constructor accepts one.
        this.userAgent = "Belnetra Player";
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    /**
     * Each source keeps the stream it was created with. Sources created before this call hold the
     * earlier stream, or null.
     */
    void setStream(Stream stream) {
        this.stream = stream;
    }

    @Override
    protected BelnetraHttpDataSource createDataSourceInternal(x.f defaultRequestProperties) {
        // No content-type predicate is passed, and the stream current at this moment is captured.
        return new BelnetraHttpDataSource(stream, userAgent, null, listener, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
    }

}
