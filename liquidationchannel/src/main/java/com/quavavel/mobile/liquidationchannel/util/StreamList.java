/*
 * Holds an in-memory list of Stream entries and saves it to a plain-text file whose path is fixed
 * at construction. read() replaces the list by parsing that file line by line. Each entry starts
 * at a "name:" line and is finished when the next one appears. write() overwrites the file with
 * each entry's name, the scheme, server and company of encrypted entries, and the URI. The two
 * filtering getters split the list by isEncrypted().
 */
package com.quavavel.mobile.liquidationchannel.util;

import android.net.Uri;
import android.util.Log;

import co.belnetra.platform.Stream;
import co.belnetra.platform.StreamType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Manages a list of streams. streams can be created by loading a file
 * or by adding new streams.
 */
public class StreamList {

	/**
	 * getStreams returns this same list object, so changes a caller makes to it are what write()
	 * saves.
	 */
	private ArrayList<Stream> streams;
	/**
	 * Both read() and write() use this path, and it cannot change after construction.
	 */
	private final String fileName;

	public StreamList(String name) {
		fileName = name;
		streams = new ArrayList<Stream>();
	}

	public ArrayList<Stream> getStreams() {
		return streams;
	}

	/**
	 * Builds a new list on each call, in the original order, with the entries whose isEncrypted()
	 * is false. getStreamsEncrypted selects the rest, so the two together cover every entry
	 * exactly once.
	 */
	public ArrayList<Stream> getStreamsClear() {
		ArrayList<Stream> clearMedias = new ArrayList<Stream>();
		for (Stream media : streams) {
			if (!media.isEncrypted()) {
				clearMedias.add(media);
			}
		}
		return clearMedias;
	}

	public ArrayList<Stream> getStreamsEncrypted() {
		ArrayList<Stream> encryptedMedias = new ArrayList<Stream>();
		for (Stream media : streams) {
			if (media.isEncrypted()) {
				encryptedMedias.add(media);
			}
		}
		return encryptedMedias;
	}

	/**
	 * The added entry reaches the file only when write() is next called.
	 */
	public void add(Stream stream) {
		streams.add(stream);
	}

	public void read() throws IOException {
		// Because the list is cleared first, a missing file leaves it empty rather than keeping
		// the old entries.
		streams.clear();
		BufferedReader reader;
		try {
			reader = new BufferedReader(new FileReader(fileName));
		} catch (FileNotFoundException e) {
			Log.d("belnetra.demoplayer", "unable to open find " + fileName, e);
			return;
		}
		// Fields collect here until the next "name:" line. Keys that appear before the first
		// "name:" land on this initial object, which is kept only if it received a URI.
		Stream media = new Stream();
		try {
			while (true) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				// The checks run in this order, so a line that matches an earlier prefix never
				// reaches a later one. A line that matches none of them is treated as a URI.
				if (line.trim().startsWith("#")) {	// comment
				} else if (line.startsWith("[")) {	// section header ignore
				} else if (line.startsWith("name:")) { // new media
					// An entry that never received a URI is dropped when the next entry starts.
					if (media.getUri() != null) {
						streams.add(media);
					}
					media = new Stream();
					// The value is not trimmed, so "name: Foo" gives the name " Foo", with a
					// leading space.
					media.setName(line.substring(5));
				} else if (line.startsWith("drm-server:")) {
					// 11 is the length of "drm-server:", and of these fields only this value is
					// trimmed.
					media.setServer(line.substring(11).trim());
				} else if (line.startsWith("drm-company:")) {
					media.setCompany(line.substring(12));
				} else if (line.startsWith("scheme:")) {
					media.setScheme(line.substring(7));
				} else if (line.startsWith("type:")) {
					// An unknown word falls back to HLS, for example "type: mp4" gives HLS.
					StreamType type = StreamType.HLS;
					String typeStr = line.substring(5).trim();
                    if (typeStr.equals("dash")) {
                        type = StreamType.DASH;
                    } else if (typeStr.equals("smooth")) {
                        type = StreamType.SMOOTH;
                    } else if (typeStr.equals("hls")) {
                        type = StreamType.HLS;
                    } else if (typeStr.equals("other")) {
                        type = StreamType.OTHER;
                    }
					media.setType(type);
				} else if (line.startsWith("p2p:")) {
					String p2p = line.substring(4).trim();
					// Only "on" sets the flag; any other value leaves it as it was.
					if (p2p.equals("on")) {
						media.setEnableP2P(true);
					}
				} else if (line.startsWith("verimatrix.videomark:") ||
						line.startsWith("verimatrix.company:") ||
						line.startsWith("verimatrix.site-id:") ||
						line.startsWith("verimatrix.resource-id:") ||
						line.startsWith("ad-tag-url:") ||
						line.startsWith("widevine.license_server") ||
						line.startsWith("widevine.license_url_parameters")) {	// parse property
						// The key is everything before the first colon, so "verimatrix.company: X"
						// stores the key "verimatrix.company" with the value "X".
						int colon = line.indexOf(":");
						String key = line.substring(0, colon);
						String val = line.substring(colon + 1).trim();
						media.setProperty(key, val);
				} else {						// must be URI
					// Trimmed lines of five characters or fewer, blank lines included, are
					// skipped. A later URI line replaces an earlier one in the same entry.
					if (line.trim().length() > 5) {
						media.setUri(Uri.parse(line.trim()));
					}
				}

			}
			// The last entry has no "name:" line after it, so it is added here once the end of the
			// file is reached.
			if (media.getUri() != null) {
				streams.add(media);
			}
		} finally {
			reader.close();

		}
	}

	public void write() throws IOException {
		// FileWriter without append truncates the file, so afterwards it holds only the current
		// list.
		BufferedWriter writer = new BufferedWriter(new FileWriter(fileName));
		try {
			for (Stream media : streams) {
				String protectString = "";
				if(media.isEncrypted()) {
					// Type, p2p and the extra properties are never written, so reading the file
					// back after write() loses them.
					protectString = String.format("scheme:%1$s\ndrm-server: %2$s\ndrm-company:%3$s\n", media.getScheme(), media.getServer(), media.getCompany());
				}
				// Each entry is followed by a blank line, and the name is written after "name: "
				// with a space.
				writer.write(String.format("name: %1$s\n%2$s%3$s\n\n", media.getName(), protectString, media.getUri().toString()));
			}
		} finally {
			writer.close();
		}
	}
}
