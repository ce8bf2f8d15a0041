package co.belnetra.platform;

/**
 * A measurement plugin attached to a {@link Player}.
 */
public interface VGPPlayerPlugin {
	void close();
}
