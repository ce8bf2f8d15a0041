/*
 * Works out the Widevine license URL and request headers for one stream and adds them to license
 * requests before each session is acquired. The constructor picks the license server and appends
 * URL parameters, each taken from the stream if set, else from the player settings, with
 * stream.getServer() as the base server. It then passes the URL to the callback and keeps the
 * stream's extra headers. acquireSession may first add a Base64 "dt-custom-data" header for the
 * "hbola" auth method, then the extra headers, and only then calls the superclass.
 */
package co.belnetra.platform;

import android.os.Looper;
import android.util.Base64;

import co.belnetra.android.veygoplayer2.drm.DrmInitData;
import co.belnetra.android.veygoplayer2.drm.l;
import co.belnetra.android.veygoplayer2.drm.m;
import co.belnetra.android.veygoplayer2.drm.u;
import co.belnetra.android.veygoplayer2.drm.v;
import co.belnetra.android.veygoplayer2.extractor.mp4.j;
import co.belnetra.android.veygoplayer2.q;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.UUID;

/**
 * DRM session manager that resolves the license URL and request headers from the stream and player settings
 */
public class BelnetraDrmSessionManager<T extends u> extends l<T> {

    /**
     * Kept so acquireSession can set header values on the same callback that was handed to the
     * superclass.
     */
    private final BelnetraHttpMediaDrmCallback drmCallback;
    private Stream stream;
    private PlayerSettings playerSettings;
    private HashMap<String, String> extraHeaders;

    public BelnetraDrmSessionManager(UUID uuid,
                                  v<T> mediaDrmProvider,
                                  BelnetraHttpMediaDrmCallback callback,
                                  Stream stream,
                                  PlayerSettings playerSettings) {
        super(uuid, mediaDrmProvider, callback, null, true);
        this.drmCallback = callback;
        this.stream = stream;

        String drmServer = stream.getServer();

        // Later checks win, so a stream property beats a player setting, which beats
        // stream.getServer().
        if (playerSettings.getProperty("widevine.license_server") != null) {
            drmServer = playerSettings.getProperty("widevine.license_server");
        }

        if (stream.getProperty("widevine.license_server") != null) {
            drmServer = (String) stream.getProperty("widevine.license_server");
        }

        String drmParams = null;
        if (playerSettings.getProperty("widevine.license_url_parameters") != null) {
            drmParams = playerSettings.getProperty("widevine.license_url_parameters");
        }

        if (stream.getProperty("widevine.license_url_parameters") != null) {
            drmParams = (String) stream.getProperty("widevine.license_url_parameters");
        }

        // Uses "&" if the server already has a query string, else "?": for example, "p?a=1" with
        // "b=2" gives "p?a=1&b=2", and "p" gives "p?b=2".
        if (drmParams != null) {
            drmServer += (drmServer.contains("?") ? "&" : "?") + drmParams;
        }

        callback.setDefaultLicenseUrl(drmServer);

        // Null when the stream has no such property, in which case acquireSession adds no extra
        // headers.
        this.extraHeaders = (HashMap<String, String>) stream.getProperty("widevine.license_request_headers");

    }

    @Override
    public m<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData) {

        // Each missing property throws Error, not an Exception, so catch (Exception) blocks in
        // callers will not stop it.
        if ("hbola".equals(stream.getProperty("widevine.auth_method"))) {

            String operatorId = (String) stream.getProperty("hbola.operator_id");
            if (operatorId == null) {
                throw new Error("hbola.operator_id missing on setStream");
            }

            String countryId = (String) stream.getProperty("hbola.country_id");
            if (countryId == null) {
                throw new Error("hbola.country_id missing on setStream");
            }

            String tokenId = (String) stream.getProperty("hbola.token_id");
            if (tokenId == null) {
                throw new Error("hbola.token_id missing on setStream");
            }

            DrmInitData.SchemeData drmSchemeData = null;

            // Keeps the first scheme data for which e(q.b) is true. If none matches, or g is 0, it
            // stays null and no custom data header is set.
            for (int i = 0; i < drmInitData.g; i++) {
                DrmInitData.SchemeData schemeData = drmInitData.e(i);
                if (schemeData.e(q.b)) {
                    drmSchemeData = schemeData;
                    break;
                }
                if (i == drmInitData.g - 1) {
                    drmSchemeData = null;
                }
            }

            if (drmSchemeData != null) {
                // key id from the scheme data, without dashes
                String keyId = j.d(drmSchemeData.h).d(0).toString().replace("-", "");

                // For example, token T, key K, operator O and country C give
                // "tokenID=T|keyid=K|operatorID=O|countryID=C".
                String customData = String.format("tokenID=%s|keyid=%s|operatorID=%s|countryID=%s", tokenId, keyId, operatorId, countryId);
                try {
                    // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the
                    // header value.
                    String customData64 = Base64.encodeToString(customData.getBytes("UTF-8"), Base64.NO_WRAP);
                    drmCallback.setKeyRequestProperty("dt-custom-data", customData64);
                } catch (UnsupportedEncodingException e) {
                }
            }

        }

        // These are set after dt-custom-data, so an extra header with that same name is applied
        // second.
        if (extraHeaders != null) {
            for (String key : extraHeaders.keySet()) {
                String value = extraHeaders.get(key);
                drmCallback.setKeyRequestProperty(key, value);
            }
        }

        // Called last so the request properties set above are already on the callback when the
        // superclass creates the session.
        return super.acquireSession(playbackLooper, drmInitData);
    }
}
