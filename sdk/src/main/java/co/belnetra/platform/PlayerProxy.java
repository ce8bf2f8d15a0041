package co.belnetra.platform;

/**
 * A step between {@link Player#setSource} and the engine: a proxy that supports a stream may
 * replace it (identify its type, resolve its address) before it is played.
 */
public interface PlayerProxy {
	interface StreamHandler {
		void onError(int reason);

		void onStream(Stream stream);
	}

	boolean support(Stream stream);

	void start(Stream stream, StreamHandler handler);

	void stop();
}
