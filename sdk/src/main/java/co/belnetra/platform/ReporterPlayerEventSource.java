package co.belnetra.platform;

/**
 * A player as the {@link Reporter} sees it: the source of the player and metadata events it
 * reports.
 */
public abstract class ReporterPlayerEventSource {
	public abstract void addEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener);

	public abstract void addId3MetadataListener(String id3Type, PlayerId3Listener listener);

	public abstract void removeEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener);

	public abstract void removeId3MetadataListener(String id3Type, PlayerId3Listener listener);

	public abstract void addListener(PlayerEventListener listener);

	public abstract void removeListener(PlayerEventListener listener);
}
