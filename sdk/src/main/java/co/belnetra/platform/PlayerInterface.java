/*
 * Implementations are built by reflection and need a public constructor taking Activity, Player,
 * PlayerView and Reporter in that order; the class may also be absent from the build.
 */
package co.belnetra.platform;

import co.belnetra.android.veygoplayer2.ExoPlayer;

import java.util.List;
import java.util.Map;

/**
 * Contract each engine built by Player implements. Player forwards calls to the current engine,
 * and some calls to both engines.
 */
interface PlayerInterface {
	void addListener(PlayerListener listener);
	void applyTracks();
	/**
	 * Player asks the native engine first and the PlayReady engine only on null, so null means the
	 * name is unknown here.
	 */
	String getDrmProperty(String name);
	void notifyStartStreamConfiguration(Stream stream);
	ExoPlayer getBelnetraPlayer();
	void prepare();
	void setCompletionListener(Player.CompletionListener listener);
	void setErrorListener(Player.ErrorListener listener);
	/**
	 * Only the native engine gets this from Player, and every map passed back must carry a "type"
	 * key.
	 */
	void setMetadataListener(Player.MetadataListener listener);
	void setReporter(Reporter reporter);
	/**
	 * Player calls this after the proxy chain, then replays any deferred prepare and play.
	 */
	void setSource(Stream stream, Map<String, Object> params);
	void setStatusListener(Player.StatusListener listener);
	void setup();
	void freeze(boolean keepState);
	long getCurrentPosition();
	long getDuration();
	List<Track> getAudioTracks();
	List<Track> getTextTracks();
	List<Track> getVideoTracks();
	VolumeParameters getVolumeParameters();
	List<TimeRange> getLoadedTimeRanges();
	boolean isPlaying();
	void pause();
	void play();
	void removeListener(PlayerListener listener);
	void resume();
	void seekTo(long position);
	void setVolumeParameters(VolumeParameters parameters);
	void toggleTrack(Track track, boolean enable);
	void useController(boolean useController);
}
