package co.belnetra.platform;

import java.util.HashMap;

/**
 * Settings of a {@link Player}, as named properties (for example "stream.url_parameters").
 */
public class PlayerSettings {
	private final HashMap<String, String> properties = new HashMap<>();

	public String getProperty(String name) {
		return properties.get(name);
	}
}
