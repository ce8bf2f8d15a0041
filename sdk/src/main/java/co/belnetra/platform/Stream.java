/*
 * Describes one playable source: its name, URI, StreamType, content type, P2P flag, optional
 * server, company and scheme, program name and times, and a map of extra Serializable properties.
 * The constructors set the type and the extra map. The setters for name, company, server and
 * scheme trim their input and store null when it is blank. getName and getContentType fall back to
 * "unknown" when their field is null. isEncrypted derives its answer from the scheme and four
 * license-server property keys.
 */
package co.belnetra.platform;

import android.net.Uri;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Stream {
    /**
     * These are content-type values; the six-argument constructor's default "vod" equals
     * CONTENT_VIDEO_ON_DEMAND.
     */
    public static final String CONTENT_AUDIO_LIVE = "audio_live";
    public static final String CONTENT_AUDIO_ON_DEMAND = "audio_podcast";
    public static final String CONTENT_VIDEO_CLIP = "video_clip";
    public static final String CONTENT_VIDEO_LIVE = "video_live";
    public static final String CONTENT_VIDEO_ON_DEMAND = "vod";
    private String company;
    private String contentType;
    private boolean enableP2P;
    private HashMap<String, Serializable> extra;
    private String name;
    private String program;
    private Date programEndTime;
    private Date programStartTime;
    private String scheme;
    private String server;
    private StreamType type;
    private Uri uri;

    /**
     * Starts with type OTHER and an empty extra map; contentType stays null, so getContentType
     * reports "unknown" until it is set.
     */
    public Stream() {
        type = StreamType.OTHER;
        extra = new HashMap<>();
    }

    /**
     * Copies nine fields but not program or its start and end times, which stay null. extra is the
     * same map object, so setProperty on either copy is seen by both.
     */
    public Stream(Stream stream) {
        this.name = stream.name;
        this.uri = stream.uri;
        this.server = stream.server;
        this.company = stream.company;
        this.scheme = stream.scheme;
        this.type = stream.type;
        this.contentType = stream.contentType;
        this.enableP2P = stream.enableP2P;
        this.extra = stream.extra;
    }

    public Stream(String name, String uri, StreamType type) {
        // server, company and scheme are left null and extra starts empty, so isEncrypted returns
        // false until a scheme or license-server property is set.
        this(name, Uri.parse(uri), null, null, null, type);
    }

    public Stream(String name, String uri, String server, String company, String scheme, StreamType type) {
        this(name, Uri.parse(uri), server, company, scheme, type);
    }

    /**
     * Assigns server, company and scheme as given, without the trimming the setters apply, so a
     * blank string stays blank rather than becoming null.
     */
    public Stream(String name, Uri uri, String server, String company, String scheme, StreamType type) {
        this.name = name;
        this.uri = uri;
        this.server = server;
        this.company = company;
        this.scheme = scheme;
        this.type = type;
        this.contentType = "vod";
        this.extra = new HashMap<>();
    }

    public String getCompany() {
        return this.company;
    }

    public String getContentType() {
        String contentType = this.contentType;
        if (contentType != null) {
            return contentType;
        }
        return "unknown";
    }

    public boolean getEnableP2P() {
        return this.enableP2P;
    }

    public String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        return "unknown";
    }

    public String getProgram() {
        return this.program;
    }

    public Date getProgramEndTime() {
        return this.programEndTime;
    }

    public Date getProgramStartTime() {
        return this.programStartTime;
    }

    public Set<Map.Entry<String, Serializable>> getProperties() {
        return this.extra.entrySet();
    }

    public Serializable getProperty(String key) {
        return this.extra.get(key);
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getServer() {
        return this.server;
    }

    public StreamType getType() {
        return this.type;
    }

    public Uri getUri() {
        return this.uri;
    }

    public boolean isEncrypted() {
        // True when any one of five signals is present; for example, a stream with no scheme but a
        // "widevine.license_server" property returns true.
        return getScheme() != null || getProperty("fairplay.license_server") != null || getProperty("playready.license_server") != null || getProperty("verimatrix.license_server") != null || getProperty("widevine.license_server") != null;
    }

    public void setCompany(String company) {
        // Trims before storing, so "  abc " is stored as "abc", while null or all-space input
        // clears the field to null, which StreamIdentifierProxy's null checks treat as unset.
        if (company == null || company.trim().length() == 0) {
            this.company = null;
        } else {
            this.company = company.trim();
        }
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setEnableP2P(boolean enableP2P) {
        this.enableP2P = enableP2P;
    }

    public void setName(String name) {
        if (name == null || name.trim().length() == 0) {
            this.name = null;
        } else {
            this.name = name.trim();
        }
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setProgramEndTime(Date time) {
        this.programEndTime = time;
    }

    public void setProgramStartTime(Date time) {
        this.programStartTime = time;
    }

    public Serializable setProperty(String key, Serializable value) {
        return this.extra.put(key, value);
    }

    public void setScheme(String scheme) {
        if (scheme == null || scheme.trim().length() == 0) {
            this.scheme = null;
        } else {
            this.scheme = scheme.trim();
        }
    }

    public void setServer(String server) {
        if (server == null || server.trim().length() == 0) {
            this.server = null;
        } else {
            this.server = server.trim();
        }
    }

    public void setType(StreamType streamType) {
        this.type = streamType;
    }

    public void setUri(String uri) {
        // Uri.parse is applied to the string as given; unlike the text setters, this one does no
        // trimming or blank check.
        this.uri = Uri.parse(uri);
    }

    @Override
    public String toString() {
        // Prints only the URI and the extra map; name and type do not appear.
        return this.uri + " " + this.extra;
    }

    /**
     * Compares case-sensitively against three names; any other value, including null, "HLS" or
     * "Dash", maps to HLS.
     */
    public void setType(String name) {
        if ("smooth".equals(name)) {
            this.type = StreamType.SMOOTH;
        } else if ("dash".equals(name)) {
            this.type = StreamType.DASH;
        } else if ("other".equals(name)) {
            this.type = StreamType.OTHER;
        } else {
            this.type = StreamType.HLS;
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
