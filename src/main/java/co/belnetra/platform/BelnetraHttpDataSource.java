package co.belnetra.platform;

import android.net.Uri;
import android.util.Log;

import com.microsoft.clarity.r1.e0;
import com.microsoft.clarity.r1.o;
import com.microsoft.clarity.r1.t;
import com.microsoft.clarity.s1.x;

/**
 * HTTP data source that rewrites belnetra:// requests into key requests against the belnetra license server.
 */
public class BelnetraHttpDataSource extends t {

    private final Stream stream;

    public BelnetraHttpDataSource(Stream stream, String userAgent, x<String> contentTypePredicate) {
        this(stream, userAgent, contentTypePredicate, null);
    }

    public BelnetraHttpDataSource(Stream stream, String userAgent, x<String> contentTypePredicate, e0 listener) {
        this(stream, userAgent, contentTypePredicate, listener, 8000, 8000);
    }

    public BelnetraHttpDataSource(Stream stream, String userAgent, x<String> contentTypePredicate, e0 listener, int connectTimeoutMillis, int readTimeoutMillis) {
        this(stream, userAgent, contentTypePredicate, listener, connectTimeoutMillis, readTimeoutMillis, false, null);
    }

    public BelnetraHttpDataSource(Stream stream, String userAgent, x<String> contentTypePredicate, e0 listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, com.microsoft.clarity.r1.x.f defaultRequestProperties) {
        super(userAgent, contentTypePredicate, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
        if (listener != null) {
            addTransferListener(listener);
        }
        this.stream = stream;
    }

    /**
     * Checks for belnetra signaled request, otherwise defaults to normal handling
     */
    @Override
    public long open(o dataSpec) throws com.microsoft.clarity.r1.x.c {

        // If the request isn't belnetra://, request normally
        if (!"belnetra".equals(dataSpec.a.getScheme())) {
            // Non-belnetra URIs pass straight through. Failures are logged with the URI and rethrown
            // unchanged.
            try {
                return super.open(dataSpec);

            } catch (com.microsoft.clarity.r1.x.c e) {
                // Debug logging
                Log.e("BelnetraSource", "Error on " + dataSpec.a.toString());
                throw e;
            }
        }

        // Otherwise, build a belnetra keyfile URL and request that instead
        String contentId = dataSpec.a.getQueryParameter("id");

        String uri = String.format(
                "%s/keys/%s?token=%s&device=%s&user_name=%s&user_token=%s",
                stream.getProperty("belnetra.license_server"),
                contentId,
                stream.getProperty("belnetra.license_token"),
                stream.getProperty("belnetra.device"),
                stream.getProperty("belnetra.user_name"),
                stream.getProperty("belnetra.user_token")
        );

        // The other fields passed here are copied from the original spec, so only the URI changes.
        o updatedSpec = new o(Uri.parse(uri), dataSpec.c, dataSpec.e_3, dataSpec.f, dataSpec.g, dataSpec.h, dataSpec.i);
        return super.open(updatedSpec);
    }
}
