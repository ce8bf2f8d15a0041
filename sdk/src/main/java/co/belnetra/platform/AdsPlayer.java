package co.belnetra.platform;

/**
 * Plays the ads of a stream's ad tag before the engine plays the stream. Each method returns
 * true when the ads player took the call, so the engine is left alone.
 */
public interface AdsPlayer {
	boolean play(String adTagUrl);

	boolean pause();

	boolean resume();

	void stop();
}
