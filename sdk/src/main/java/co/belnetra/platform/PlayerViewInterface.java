package co.belnetra.platform;

/**
 * An engine's view, one of the candidates {@link PlayerView} holds: it shows the engine's picture
 * and its playback controls.
 */
interface PlayerViewInterface {
	void setPlayer(PlayerInterface player);
	void setControllerShowTimeoutMs(int timeoutMs);
	void setUseController(boolean useController);
	void showController();
}
