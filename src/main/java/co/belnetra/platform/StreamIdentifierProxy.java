/*
 * Resolves a Stream of type OTHER by handing its URI to a native StreamIdentifier, then reports
 * the outcome to a StreamHandler. start() copies the source and launches the guess, and the
 * identifier then calls back streamIdentified, streamUnknown or error. On success the copy gets
 * the detected type and, only where still null, the scheme, server and company. Both failure paths
 * call onError with code 7.
 */
package co.belnetra.platform;

import android.util.Log;

public class StreamIdentifierProxy extends StreamIdentifierDelegate implements PlayerProxy {
    private StreamHandler handler;
    /**
     * Created with this object as the delegate, so the identifier's callbacks land here.
     */
    private StreamIdentifier identifier = StreamIdentifier.factory(this);
    private Stream stream;

    /**
     * The player argument is not stored.
     */
    public StreamIdentifierProxy(Player player) {
    }

    public void error(String message) {
        Log.d("belnetra.player", "unable to identify stream: " + message);
        // Relies on start() having set handler before any callback arrives.
        this.handler.onError(7);
    }

    public void start(Stream source, StreamHandler handler) {
        this.handler = handler;
        // Only the copy is filled in, so the caller's Stream keeps its type and fields, though the
        // extra map is shared between them.
        this.stream = new Stream(source);
        this.identifier.guess(source.getUri().toString());
    }

    public void stop() {
        this.identifier.cancel();
    }

    public void streamIdentified(StreamProperties properties) {
        this.stream.setType(properties.getType());
        // Values already on the stream win; for example, a scheme set by the caller is kept even
        // when the identifier found another.
        if (this.stream.getScheme() == null) {
            this.stream.setScheme(properties.getScheme());
        }
        if (this.stream.getServer() == null) {
            this.stream.setServer(properties.getServer());
        }
        if (this.stream.getCompany() == null) {
            this.stream.setCompany(properties.getCompany());
        }
        this.handler.onStream(this.stream);
    }

    public void streamUnknown() {
        Log.d("belnetra.player", "unable to identify stream");
        this.handler.onError(7);
    }

    public boolean support(Stream candidate) {
        return candidate.getType() == StreamType.OTHER;
    }
}
