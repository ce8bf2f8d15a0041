package co.belnetra.platform;

import java.util.HashMap;

/**
 * Receives the ID3 metadata of one frame type.
 */
public interface PlayerId3Listener {
	void onMetadata(HashMap<String, String> metadata);
}
