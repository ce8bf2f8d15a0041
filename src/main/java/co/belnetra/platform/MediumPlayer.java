/*
 * Turns a Medium's list of sources into one configured Stream and hands it to the inherited
 * player. Every setSource overload ends in the four-argument version, which tries the sources in
 * order and builds a Stream through the DASH, HLS or Smooth helper, stopping at the first that
 * returns one. It then adds airing times, credentials from the ContentFetcher and the medium
 * reference as stream properties. Last it calls notifyStartStreamConfiguration and the base
 * setSource(stream, options). If no source gives a stream, dispatchError is called instead and
 * nothing is set.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.net.Uri;

import java.util.Map;

public class MediumPlayer extends Player {
    /**
     * Never returns null, so any DASH source is accepted. With Widevine it records the license
     * server. Only when that server string contains the authority of the fetcher's endpoint does
     * it add URL-encoded query parameters with the API token, plus the user's email and token if
     * someone is signed in.
     */
    private Stream streamFromDashSource(Medium medium, ContentFetcher fetcher, Source source) {
        Stream stream = new Stream(medium.getName(), source.getUrl(), StreamType.DASH);

        if (source.getDrmWidevine() != null) {
            String licenseServer = source.getDrmWidevine().getLicenseServer();

            stream.setScheme("widevine");
            stream.setProperty("widevine.license_server", licenseServer);

            Uri endpoint = Uri.parse(fetcher.endPoint());
            // The match is a plain substring test. An endpoint with authority "host:8443" matches
            // only license servers whose text includes "host:8443". Any other license server gets
            // no url parameters, so the token is not passed to it.
            if (licenseServer != null && licenseServer.contains(endpoint.getAuthority())) {
                StringBuffer buffer = new StringBuffer();

                buffer.append("token=");
                buffer.append(Uri.encode(fetcher.apiToken()));

                User user = fetcher.currentUser();

                // Without a signed-in user the parameter string ends after the token, e.g.
                // "token=abc".
                if (user != null) {
                    buffer.append("&user_name=");
                    buffer.append(Uri.encode(user.getEmail()));
                    buffer.append("&user_token=");
                    buffer.append(Uri.encode(user.getToken()));
                }

                stream.setProperty("widevine.url_parameters", buffer.toString());
            }
        }

        return stream;
    }

    /**
     * Returns null for FairPlay sources so that setSource moves on to the next source.
     */
    private Stream streamFromHlsSource(Medium medium, ContentFetcher fetcher, Source source) {
        if (source.getDrmFairplay() != null) {
            return null;
        }

        Stream stream = new Stream(medium.getName(), source.getUrl(), StreamType.HLS);

        // Verimatrix wins when both it and PlayReady are present. It sets only properties and no
        // scheme.
        if (source.getDrmVerimatrix() != null) {
            String server;

            server = source.getDrmVerimatrix().getServer();
            // A port of 0 adds nothing. Server "host" with port 12686 becomes "host:12686".
            if (source.getDrmVerimatrix().getPort() != 0) {
                server += ":" + source.getDrmVerimatrix().getPort();
            }

            stream.setProperty("verimatrix.license_server", server);
            stream.setProperty("verimatrix.company", source.getDrmVerimatrix().getCompany());
        } else if (source.getDrmPlayready() != null) {
            stream.setScheme("playready");
            stream.setServer(source.getDrmPlayready().getLicenseServer());
            stream.setCompany(source.getDrmPlayready().getCustomData());
        }

        return stream;
    }

    private Stream streamFromMSSSource(Medium medium, ContentFetcher fetcher, Source source) {
        Stream stream = new Stream(medium.getName(), source.getUrl(), StreamType.SMOOTH);

        if (source.getDrmPlayready() != null) {
            stream.setScheme("playready");
            stream.setServer(source.getDrmPlayready().getLicenseServer());
            stream.setCompany(source.getDrmPlayready().getCustomData());
        }

        return stream;
    }

    public void setSource(Medium medium, ContentFetcher fetcher) {
        setSource(medium, fetcher, null);
    }

    public MediumPlayer(Activity activity, PlayerView playerView) {
        super(activity, playerView, null);
    }

    public MediumPlayer(Activity activity, PlayerView playerView, Reporter reporter) {
        this(activity, playerView, reporter, new PlayerSettings());
    }

    public void setSource(Medium medium, ContentFetcher fetcher, Map<String, Object> options) {
        setSource(medium, fetcher, options, null);
    }

    public MediumPlayer(Activity activity, PlayerView playerView, Reporter reporter, PlayerSettings playerSettings) {
        super(activity, playerView, reporter, playerSettings);
    }

    /**
     * The loop breaks only on a non-null stream. Unsupported types and FairPlay HLS leave it null,
     * so the first usable source in list order is played.
     */
    public void setSource(Medium medium, ContentFetcher fetcher, Map<String, Object> options, EpgAiring airing) {
        Stream stream = null;

        for (Source source : medium.getSources()) {
            switch (source.getType()) {
                case DASH:
                    stream = streamFromDashSource(medium, fetcher, source);
                    break;
                case HLS:
                    stream = streamFromHlsSource(medium, fetcher, source);
                    break;
                case SMOOTH:
                    stream = streamFromMSSSource(medium, fetcher, source);
                    break;
                default:
                    break;
            }

            if (stream != null) {
                break;
            }
        }

        if (stream == null) {
            dispatchError(6);
        } else {
            // The program reference is optional, but start and end times are copied whenever an
            // airing is given.
            if (airing != null) {
                if (airing.getProgram() != null) {
                    stream.setProgram(airing.getProgram().getReference());
                }

                stream.setProgramStartTime(airing.getStartTime());
                stream.setProgramEndTime(airing.getEndTime());
            }

            stream.setProperty("belnetra.license_server", fetcher.endPoint());
            stream.setProperty("belnetra.license_token", fetcher.apiToken());
            stream.setProperty("belnetra.device", fetcher.device());

            // The user name is set for any signed-in user. The user token property is left out
            // when the token is null.
            if (fetcher.currentUser() != null) {
                stream.setProperty("belnetra.user_name", fetcher.currentUser().getEmail());
                if (fetcher.currentUser().getToken() != null) {
                    stream.setProperty("belnetra.user_token", fetcher.currentUser().getToken());
                }
            }

            stream.setProperty("medium.reference", medium.reference);

            // Runs after every property is set, so it receives the finished stream before the base
            // setSource takes it.
            notifyStartStreamConfiguration(stream);

            setSource(stream, options);
        }
    }
}
