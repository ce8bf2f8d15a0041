package co.belnetra.platform;

import java.util.HashMap;

/**
 * Receives the emsg metadata of one scheme id URI.
 */
public interface PlayerEmsgListener {
	void onMetadata(HashMap<String, String> metadata);
}
