/*
 * Turns player callbacks into two outputs: calls on an optional Reporter and JSON-carrying
 * notifications to a list of PlayerListener objects. onPlayerStateChanged drives most of it
 * through a small state machine in previousState, playing, seeking, stalled and paused, which
 * onSeekStarted, playerError and streamStop also change. seeking and stalled are set by one
 * callback and cleared by a later ready state, so they only carry meaning when the ready callback
 * arrives after the seek or stall that set them. onDecoderInputFormatChanged caches the latest
 * audio and video formats to build adaptation reports, and onTimelineChanged tracks the manifest
 * to decide when to announce a new manifest and period.
 */
package co.belnetra.platform;

import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import co.belnetra.android.veygoplayer2.Format;
import co.belnetra.android.veygoplayer2.drm.k;
import co.belnetra.android.veygoplayer2.e0;
import co.belnetra.android.veygoplayer2.g0;
import co.belnetra.android.veygoplayer2.h0;
import co.belnetra.android.veygoplayer2.metadata.Metadata;
import co.belnetra.android.veygoplayer2.metadata.d;
import co.belnetra.android.veygoplayer2.metadata.emsg.EventMessage;
import co.belnetra.android.veygoplayer2.metadata.id3.ApicFrame;
import co.belnetra.android.veygoplayer2.metadata.id3.CommentFrame;
import co.belnetra.android.veygoplayer2.metadata.id3.GeobFrame;
import co.belnetra.android.veygoplayer2.metadata.id3.Id3Frame;
import co.belnetra.android.veygoplayer2.metadata.id3.PrivFrame;
import co.belnetra.android.veygoplayer2.metadata.id3.TextInformationFrame;
import co.belnetra.android.veygoplayer2.metadata.id3.UrlLinkFrame;
import co.belnetra.android.veygoplayer2.q0;
import co.belnetra.android.veygoplayer2.r0;
import co.belnetra.android.veygoplayer2.source.TrackGroup;
import co.belnetra.android.veygoplayer2.source.TrackGroupArray;
import co.belnetra.android.veygoplayer2.source.u;
import co.belnetra.android.veygoplayer2.source.v;
import co.belnetra.android.veygoplayer2.trackselection.e;
import co.belnetra.android.veygoplayer2.trackselection.i;
import co.belnetra.android.veygoplayer2.trackselection.j;
import co.belnetra.android.veygoplayer2.video.p;
import co.belnetra.android.veygoplayer2.video.q;

import com.microsoft.clarity.d1.b;
import com.microsoft.clarity.n0.c;
import com.microsoft.clarity.o0.n;
import com.microsoft.clarity.o0.o;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every flag below is shared between callbacks from different interfaces, so one instance has to
 * receive all of them for the state machine in onPlayerStateChanged to stay consistent.
 */
final class NativeEventLogger implements h0.a, c, o, q, v,
        k, d {

    private static final boolean LOG = false;
    /**
     * Shared by every instance and built once in the static block; only getTimeString uses it.
     */
    private static final NumberFormat TIME_FORMAT;

    static {
        // Locale.US fixes the decimal separator as a dot whatever the device locale, and grouping
        // is off, so 1234.567 seconds prints as 1234.57 rather than 1,234.57.
        TIME_FORMAT = NumberFormat.getInstance(Locale.US);
        TIME_FORMAT.setMinimumFractionDigits(2);
        TIME_FORMAT.setMaximumFractionDigits(2);
        TIME_FORMAT.setGroupingUsed(false);
    }

    private static final String TAG = "belnetra.player.events";
    /**
     * Caps how many period and window indices onTimelineChanged passes to the timeline: with 5
     * periods only 0, 1 and 2 are used.
     */
    private static final int MAX_TIMELINE_ITEM_LINES = 3;

    private final NativePlayerImpl player;
    private final e trackSelector;
    /**
     * Reusable holders passed to the timeline calls in onTimelineChanged, created once in the
     * constructor rather than per call.
     */
    private final q0.b period;
    private final q0.c window;
    /**
     * SystemClock.elapsedRealtime counts milliseconds since boot and is monotonic, so session
     * times are unaffected by wall-clock changes.
     */
    private final long startTimeMs;
    /**
     * Only its d() value is read: as estimatedBandwidth in the adaptation JSON and in
     * reportBandwidth on every state change that gets past the reporter check.
     */
    private final com.microsoft.clarity.r1.q bandwidthMeter;

    /**
     * May be null; every reporter call is guarded, and onPlayerStateChanged returns before
     * touching any state or listener when it is null.
     */
    private Reporter reporter;

    /**
     * Last timeline and manifest accepted by onTimelineChanged; a null manifest makes the next
     * timeline event announce onManifest and onPeriod.
     */
    private q0 timeline;
    private Object manifest;
    /**
     * Stays -1 until the first state callback that gets past the reporter check, which lets the
     * buffering branch tell the initial buffering (reported as firstPlay) from a later one (a
     * stall).
     */
    private int previousState = -1;
    /**
     * Latched by onRenderedFirstFrame so reportStreamStart fires at most once per instance;
     * nothing in this class resets it.
     */
    private boolean started = false;
    /**
     * Set by onSeekStarted and cleared only by the next ready state, after that callback has used
     * it to choose onSeeked and the seeked reason.
     */
    private boolean seeking = false;
    /**
     * Set when buffering starts after the first state and outside a seek; cleared by the next
     * ready state after it has chosen the underflow reason.
     */
    private boolean stalled = false;
    /**
     * Set when a ready callback arrives without playWhenReady outside a seek; it outranks stalled
     * when the play reason is chosen.
     */
    private boolean paused = false;
    /**
     * True between a reportPlay and the matching reportStop, except that buffering clears it
     * without sending reportStop.
     */
    private boolean playing = false;
    /**
     * Notified in the list's iteration order; duplicates are allowed, so a listener added twice
     * hears every event twice.
     */
    private List<PlayerListener> playerListeners = new ArrayList<>();
    /**
     * Latest decoder input format per track type; both must be non-null before any onAdaptation is
     * sent, and neither is cleared afterwards.
     */
    private Format audioFormat = null;
    private Format videoFormat = null;

    /**
     * The reporter may be null here and set later; startTimeMs marks construction, not playback
     * start, as the session origin.
     */
    public NativeEventLogger(
            NativePlayerImpl player,
            e trackSelector,
            Reporter reporter,
            com.microsoft.clarity.r1.q bandwidthMeter
    ) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.reporter = reporter;
        this.bandwidthMeter = bandwidthMeter;
        this.window = new q0.c();
        this.period = new q0.b();
        startTimeMs = SystemClock.elapsedRealtime();
    }

    // Logging helpers.

    private static String getFormatString(Format format) {
        // A null format prints as null; otherwise id and mimeType always appear and every later
        // field is appended only when it is not -1 (or, for language, not null), so a format with
        // only channels 2 and sample rate 48000 set yields id=..., mimeType=..., channels=2,
        // sample_rate=48000.
        if (format == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("id=")
                .append(format.d)
                .append(", mimeType=")
                .append(format.l);
        if (format.h != -1) {
            builder.append(", bitrate=").append(format.h);
        }
        if (format.q != -1 && format.r != -1) {
            builder.append(", res=").append(format.q).append("x").append(format.r);
        }
        if (format.s_2 != -1.0F) {
            builder.append(", fps=").append(format.s_2);
        }
        if (format.y != -1) {
            builder.append(", channels=").append(format.y);
        }
        if (format.z != -1) {
            builder.append(", sample_rate=").append(format.z);
        }
        if (format.F1 != null) {
            builder.append(", language=").append(format.F1);
        }
        return builder.toString();
    }

    // Always rounds to two decimals; precision is not used.
    private static float round2(float val, int precision) {
        // Scales by 100, rounds with Math.round, then scales back: 23.976 becomes 2397.6, then
        // 2398, then 23.98, while -1.0 stays -1.0.
        return Math.round(val * 100.0F) / 100.0F;
    }

    private int getPosition() {
        // Long division truncates before the int cast, so 12999 becomes 12.
        return (int) (player.getCurrentPosition() / 1000);
    }

    private String getSessionTimeString() {
        // Elapsed milliseconds since construction shown in seconds, e.g. 65432 ms gives 65.43.
        return getTimeString(SystemClock.elapsedRealtime() - startTimeMs);
    }

    private static String getTimeString(long timeMs) {
        // The value -9223372036854775807 prints as a question mark; any other value is divided by
        // 1000 as a float and formatted with exactly two decimals, so 1500 gives 1.50.
        return timeMs == -9223372036854775807L ? "?" : TIME_FORMAT.format((timeMs / 1000f));
    }

    private static String getTrackStatusString(@Nullable i selection,
                                               TrackGroup group,
                                               int trackIndex) {
        // True only when a selection exists, its m() is the very same TrackGroup object (reference
        // comparison, not equals) and l(trackIndex) is not -1; the boolean overload then turns
        // that into [X] or [ ].
        return getTrackStatusString(
                selection != null
                        && selection.m() == group
                        && selection.l(trackIndex) != -1);
    }

    private static String getAdaptiveSupportString(int trackCount, int adaptiveSupport) {
        // With 0 or 1 tracks the support value is ignored and N/A returned; from two tracks on,
        // 16, 8 and 0 map to labels and any other code gives a question mark.
        if (trackCount < 2) {
            return "N/A";
        } else {
            switch (adaptiveSupport) {
                case 16:
                    return "YES";
                case 8:
                    return "YES_NOT_SEAMLESS";
                case 0:
                    return "NO";
                default:
                    return "?";
            }
        }
    }

    private static String getFormatSupportString(int formatSupport) {
        // Only the four listed codes have labels; any other code, 2 included, yields a question
        // mark.
        switch (formatSupport) {
            case 4:
                return "YES";
            case 3:
                return "NO_EXCEEDS_CAPABILITIES";
            case 1:
                return "NO_UNSUPPORTED_TYPE";
            case 0:
                return "NO";
            default:
                return "?";
        }
    }

    private static String getRepeatModeString(int repeatMode) {
        // Unknown codes give a question mark rather than throwing, as in the other label helpers.
        switch (repeatMode) {
            case 2:
                return "ALL";
            case 0:
                return "OFF";
            case 1:
                return "ONE";
            default:
                return "?";
        }
    }


    private static String getStateString(int state) {
        // Single-letter labels for the state codes; 2, 3 and 4 are the buffering, ready and ended
        // states handled in onPlayerStateChanged.
        switch (state) {
            case 2:
                return "B";
            case 4:
                return "E";
            case 1:
                return "I";
            case 3:
                return "R";
            default:
                return "?";
        }
    }

    private static String getTrackStatusString(boolean enabled) {
        return enabled ? "[X]" : "[ ]";
    }

    private void printInternalError(String type, Exception e) {
        // Logs at error level with the session time and the given label, passing the exception so
        // Log also prints its stack trace.
        Log.e(TAG, "internalError [" + getSessionTimeString() + ", " + type + "]", e);
    }

    public void addListener(PlayerListener listener) {
        // Appends to whichever list is current, including one installed by setListeners.
        playerListeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        // List.remove(Object) drops only the first equal entry, so a listener added twice stays
        // registered once.
        playerListeners.remove(listener);
    }

    public void setListeners(List<PlayerListener> listeners) {
        // Keeps the given list itself rather than a copy, so later addListener and removeListener
        // calls change the caller's list, and throw if that list is unmodifiable.
        this.playerListeners = listeners;
    }

    public void setReporter(Reporter reporter) {
        // Setting null stops all reporter calls; onPlayerStateChanged then also stops notifying
        // listeners and updating previousState.
        this.reporter = reporter;
    }

    /**
     * Caches the new format by track type, then, once a video and an audio format are both known
     * and someone listens, sends every listener an adaptation JSON built from the cached pair, not
     * only the changed format. A video h of 2000000 and an audio h of 128000 give streamBandwidth
     * 2128000. A JSONException skips the notification for all listeners.
     */
    @Override
    public void onDecoderInputFormatChanged(c.a eventTime, int trackType, Format format) {

        boolean fireAdaptation = false;

        // 2 = video track, 1 = audio track
        if (trackType == 2) {
            this.videoFormat = format;
            fireAdaptation = true;
        }

        if (trackType == 1) {
            this.audioFormat = format;
            fireAdaptation = true;
        }

        // fireAdaptation stays false for any other track type, so a format change on a third track
        // type never triggers onAdaptation.
        if (fireAdaptation && playerListeners.size() != 0 && videoFormat != null && audioFormat != null) {
            try {
                // fps is rounded to two decimals by round2 before being widened to double for the
                // JSON.
                JSONObject videoQuality = new JSONObject()
                        .put("width", videoFormat.q)
                        .put("height", videoFormat.r)
                        .put("fps", (double) round2(videoFormat.s_2, 2))
                        .put("bitrate", videoFormat.h);

                JSONObject audioQuality = new JSONObject()
                        .put("bitrate", audioFormat.h);

                JSONObject adaptationSet = new JSONObject()
                        .put("video", videoQuality)
                        .put("audio", audioQuality)
                        .put("streamBandwidth", audioFormat.h + videoFormat.h)
                        .put("estimatedBandwidth", bandwidthMeter.d());

                for (PlayerListener listener : playerListeners) {
                    listener.onAdaptation(adaptationSet);
                }
            } catch (JSONException e) {

            }
        }

        // Uses the format just received, not the cached pair, and runs whether or not an audio
        // format is known or the JSON step succeeded.
        if (trackType == 2 && reporter != null) {
            reporter.reportProfileSwitch(format.q, format.r, format.h, getPosition());
        }
    }

    @Override
    public void onDrmSessionManagerError(Exception e) {
        // Only logged; neither the reporter nor any listener hears of it.
        printInternalError("drmSessionManagerError", e);
    }

    @Override
    public void onDroppedVideoFrames(c.a eventTime, int droppedFrames, long elapsedMs) {
        // Passes the count of this batch only; no running total is kept here.
        if (reporter != null) {
            reporter.reportFrameDropped(droppedFrames);
        }
    }

    @Override
    public void onLoadError(
            int windowIndex,
            @Nullable u.a mediaPeriodId,
            v.b loadEventInfo,
            v.c mediaLoadData,
            IOException e,
            boolean wasCanceled) {
        // Load errors are only logged, whether or not the load was canceled; they do not stop the
        // stream or reach listeners.
        printInternalError("loadError", e);
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, u.a mediaPeriodId) {
        // Every created media period produces an onPeriod, in addition to the ones
        // onTimelineChanged sends.
        if (playerListeners.size() != 0) {
            for (PlayerListener listener : playerListeners) {
                listener.onPeriod();
            }
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {
        printMetadata(metadata, "  ");
    }

    @Override
    public void onPlayerError(r0 e) {
        // Only logged; reporter-side error and stream-stop handling lives in playerError, not
        // here.
        Log.e(TAG, "playerFailed [" + getSessionTimeString() + "]", e);
    }

    /**
     * Runs in a fixed order: close any buffering interval, report bandwidth, handle the new state,
     * then store it as previousState. The early return on a null reporter skips all of it,
     * previousState included, so listeners get no state events and the first-buffering check still
     * sees -1 once a reporter is set later.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        if (reporter == null) {
            return;
        }

        // 2 = buffering
        if (previousState == 2) {
            // Fires on every callback that follows a buffering state, including a repeated
            // buffering state, so each buffering report is closed by the next callback.
            reporter.reportStopBuffering(getPosition());
        }

        long estimatedBandwidth = bandwidthMeter.d();
        // Sent on every state change, not only when the estimate moves.
        reporter.reportBandwidth((int) estimatedBandwidth);

        switch (state) {
            case 3: // ready
                // onCanPlay marks only a plain buffering-to-ready transition; after a seek or a
                // stall the play reason below carries that instead.
                if (previousState == 2) {
                    if (!seeking && !stalled && playerListeners.size() != 0) {
                        for (PlayerListener listener : playerListeners) {
                            listener.onCanPlay();
                        }
                    }
                }
                if (playWhenReady) {
                    // playing guards reportPlay, so repeated ready callbacks with playWhenReady
                    // report only one play. Only buffering, a ready callback without
                    // playWhenReady, playerError or streamStop clear it.
                    if (!playing) {
                        reporter.reportPlay(getPosition());
                        playing = true;
                        if (playerListeners.size() != 0) {
                            for (PlayerListener listener : playerListeners) {
                                listener.onPlay();
                            }
                            // Priority is seeking, then paused, then stalled: a seek that started
                            // during a stall reports seeked, and a stall after a pause reports
                            // unpaused.
                            String reason = seeking ?
                                    "seeked" :
                                    (paused ?
                                            "unpaused" :
                                            (stalled ? "underflow" : "firstPlay")
                                    );

                            // For a seek that ends in playback, onSeeked at speed 1 reaches
                            // listeners before onPlaying.
                            if (seeking) {
                                try {
                                    JSONObject speed = new JSONObject().put("speed", 1);
                                    for (PlayerListener listener : playerListeners) {
                                        listener.onSeeked(speed);
                                    }
                                } catch (JSONException e) {

                                }
                            }

                            try {
                                JSONObject speed = new JSONObject()
                                        .put("reason", reason)
                                        .put("speed", 1);
                                for (PlayerListener listener : playerListeners) {
                                    listener.onPlaying(speed);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }
                } else {
                    // Closes the play interval with reportStop once; repeated callbacks find
                    // playing false and skip it.
                    if (playing) {
                        reporter.reportStop(getPosition());
                        playing = false;
                    }
                    if (playerListeners.size() != 0) {
                        try {
                            JSONObject speed = new JSONObject().put("speed", 0);
                            // A ready-but-not-playing callback during a seek counts as seeked at
                            // speed 0, not as a pause, and leaves paused untouched.
                            if (seeking) {
                                for (PlayerListener listener : playerListeners) {
                                    listener.onSeeked(speed);
                                }
                            } else {
                                paused = true;
                                for (PlayerListener listener : playerListeners) {
                                    listener.onPause(speed);
                                }
                            }
                        } catch (JSONException e) {

                        }

                    }
                }

                // Cleared only after the branches above, which still read seeking and stalled to
                // choose callbacks and reasons; clearing them first would turn a seeked or
                // underflow reason into one of the others.
                if (seeking) {
                    reporter.reportSeekStop(getPosition());
                    seeking = false;
                }

                if (stalled) {
                    reporter.reportStallStop(getPosition());
                    stalled = false;
                }

                break;
            case 2: // buffering
                // Clears playing without a reportStop, so the next ready state with playWhenReady
                // reports a fresh play.
                playing = false;
                reporter.reportStartBuffering(getPosition());
                // -1 means no state has been handled yet, so this buffering is the initial load,
                // announced as firstPlay and not counted as a stall, though reportStartBuffering
                // was still sent.
                if (previousState == -1) {
                    if (playerListeners.size() != 0) {
                        try {
                            JSONObject reason = new JSONObject().put("reason", "firstPlay");
                            for (PlayerListener listener : playerListeners) {
                                listener.onBuffering(reason);
                            }
                        } catch (JSONException e) {
                        }
                    }
                } else {
                    // buffering caused by a seek is not reported as a stall
                    if (!seeking) {
                        reporter.reportStallStart(getPosition());
                        stalled = true;
                        if (playerListeners.size() != 0) {
                            try {
                                JSONObject reason = new JSONObject().put("reason", "underflow");
                                for (PlayerListener listener : playerListeners) {
                                    listener.onStalled(reason);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
                break;
            case 4: // ended
                // Ended only notifies listeners; no reportStop is sent and playing keeps its
                // value.
                if (playerListeners.size() != 0) {
                    try {
                        JSONObject speed = new JSONObject().put("speed", 0);
                        for (PlayerListener listener : playerListeners) {
                            listener.onEndReached(speed);
                        }
                    } catch (JSONException e) {
                    }
                }
                break;
            // Any other code, 1 included, only updates previousState below.
            default:
                break;
        }

        previousState = state;
    }

    @Override
    public void onRenderedFirstFrame(c.a eventTime, @Nullable Surface surface) {
        // Reports the stream start at the first rendered frame rather than at play, with the
        // position at that moment.
        if (reporter != null && !started) {
            reporter.reportStreamStart(getPosition());
            started = true;
        }
    }

    @Override
    public void onSeekStarted(c.a eventTime, int reason, long to) {

        if (reporter != null) {
            reporter.reportSeekStart(getPosition());
        }

        if (playerListeners.size() != 0) {
            try {
                // to goes into the JSON unchanged, with speed fixed at 0.
                JSONObject position = new JSONObject().put("to", to).put("speed", 0);
                for (PlayerListener listener : playerListeners) {
                    listener.onSeeking(position);
                }
            } catch (JSONException e) {
            }
        }

        // Set after the listeners are told and left set until the next ready state, so buffering
        // in between is not counted as a stall and the following play is reported as seeked.
        seeking = true;
    }


    /**
     * Announces onManifest then onPeriod when the stored or the new manifest is null, or when the
     * stored one is a b and the new one differs from it in e() or in d(0).a; in every other case
     * the stored manifest and timeline are kept. Two successive non-null manifests of another type
     * therefore announce only the first.
     */
    @Override
    public void onTimelineChanged(
            q0 timeline, @Nullable Object manifest, int reason) {

        if (this.manifest == null || manifest == null) {
            if (playerListeners.size() != 0) {
                for (PlayerListener listener : playerListeners) {
                    listener.onManifest();
                }
            }

            this.manifest = manifest;

            if (playerListeners.size() != 0) {
                for (PlayerListener listener : playerListeners) {
                    listener.onPeriod();
                }
            }

            this.timeline = timeline;
        } else if (this.manifest instanceof b) {
            if (((b) manifest).e() != ((b) this.manifest).e() ||
                    !((b) manifest).d(0).a.equals((((b) this.manifest).d(0)).a)) {

                if (playerListeners.size() != 0) {
                    for (PlayerListener listener : playerListeners) {
                        listener.onManifest();
                    }
                }

                this.manifest = manifest;

                if (playerListeners.size() != 0) {
                    for (PlayerListener listener : playerListeners) {
                        listener.onPeriod();
                    }
                }

                this.timeline = timeline;
            }
        }

        // Checked after the manifest logic, so a null timeline may already have been stored above.
        if (timeline == null) {
            return;
        }
        int periodCount = timeline.i();
        int windowCount = timeline.q();

        // Calls timeline.f for at most the first three period indices and timeline.n for at most
        // the first three window indices, passing the shared holders each time.
        for (int i = 0; i < Math.min(periodCount, MAX_TIMELINE_ITEM_LINES); i++) {
            timeline.f(i, period);
        }
        for (int i = 0; i < Math.min(windowCount, MAX_TIMELINE_ITEM_LINES); i++) {
            timeline.n(i, window);
        }
    }


    /**
     * Listeners are told before g() is called, so they hear every change even when g() returns
     * null and the walk below is skipped. The walk then goes renderer by renderer, group by group
     * and track by track over g()'s result.
     */
    @Override
    public void onTracksChanged(TrackGroupArray ignored, j trackSelections) {

        if (playerListeners.size() != 0) {
            for (PlayerListener listener : playerListeners) {
                listener.onTracksChanged();
            }
        }

        e.a mappedTrackInfo = trackSelector.g();
        if (mappedTrackInfo == null) {
            return;
        }

        for (int i = 0; i < mappedTrackInfo.c(); i++) {
            TrackGroupArray rendererTrackGroups = mappedTrackInfo.f(i);
            // Indexed by the same renderer index i and may be null, which the status helper treats
            // as not selected.
            i trackSelection = trackSelections.a(i);
            if (rendererTrackGroups.e > 0) {
                for (int j = 0; j < rendererTrackGroups.e; j++) {
                    TrackGroup trackGroup = rendererTrackGroups.a(j);
                    getAdaptiveSupportString(trackGroup.d,
                            mappedTrackInfo.a(i, j, false));

                    for (int k = 0; k < trackGroup.d; k++) {
                        getTrackStatusString(trackSelection, trackGroup, k);
                        getFormatSupportString(mappedTrackInfo.g(i, j, k));
                    }
                }
                // Only the first entry whose j is non-null goes to printMetadata; the break stops
                // there, so each renderer contributes at most one metadata block.
                if (trackSelection != null) {
                    for (int i2 = 0; i2 < trackSelection.length(); i2++) {
                        Metadata metadata = trackSelection.f(i2).j;
                        if (metadata != null) {
                            printMetadata(metadata, "      ");
                            break;
                        }
                    }
                }
            }
        }
        // The groups from i() are walked with fixed arguments, not selected and support code 0,
        // whatever their tracks are.
        TrackGroupArray unassociatedTrackGroups = mappedTrackInfo.i();
        if (unassociatedTrackGroups.e > 0) {
            for (int j = 0; j < unassociatedTrackGroups.e; j++) {
                TrackGroup unassociatedTrackGroup = unassociatedTrackGroups.a(j);
                for (int k = 0; k < unassociatedTrackGroup.d; k++) {
                    getTrackStatusString(false);
                    getFormatSupportString(0);
                }
            }
        }
    }


    /**
     * Reports the error, closes an open play interval, then ends the stream with the error text,
     * so the stop always precedes the stream end. Listeners are not notified, nothing happens
     * without a reporter, and seeking, stalled and previousState keep their values.
     */
    public void playerError(String error) {
        if (reporter != null) {
            reporter.reportPlayerError(error, getPosition());
            if (playing) {
                reporter.reportStop(getPosition());
                playing = false;
            }
            reporter.reportStreamStop(getPosition(), error);
        }
    }

    /**
     * Same closing sequence as playerError with the reason no-error, except that listeners get
     * onStreamingEnd even when there is no reporter.
     */
    public void streamStop() {
        if (reporter != null) {
            if (playing) {
                reporter.reportStop(getPosition());
                playing = false;
            }
            reporter.reportStreamStop(getPosition(), "no-error");
        }
        for (PlayerListener listener : playerListeners) {
            listener.onStreamingEnd();
        }
    }

    private void printMetadata(Metadata metadata, String prefix) {
        // Each entry is tested against the listed types in order and the first match wins; entries
        // matching none fall through.
        for (int i = 0; i < metadata.d(); i++) {
            Metadata.Entry entry = metadata.c(i);
            if (entry instanceof TextInformationFrame) {
                TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
            } else if (entry instanceof UrlLinkFrame) {
                UrlLinkFrame urlLinkFrame = (UrlLinkFrame) entry;
            } else if (entry instanceof PrivFrame) {
                PrivFrame privFrame = (PrivFrame) entry;
            } else if (entry instanceof GeobFrame) {
                GeobFrame geobFrame = (GeobFrame) entry;
            } else if (entry instanceof ApicFrame) {
                ApicFrame apicFrame = (ApicFrame) entry;
            } else if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
            } else if (entry instanceof Id3Frame) {
                Id3Frame id3Frame = (Id3Frame) entry;
            } else if (entry instanceof EventMessage) {
                EventMessage eventMessage = (EventMessage) entry;
            }
        }
    }

    /**
     * From here on each method either has an empty body or passes this and its arguments unchanged
     * to a static helper in another class; none reads or changes this class's fields, so the state
     * machine depends only on the earlier overloads.
     */
    public void onAudioAttributesChanged(c.a eventTime, com.microsoft.clarity.o0.i audioAttributes) {
        com.microsoft.clarity.n0.b.a(this, eventTime, audioAttributes);
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        n.a(this, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onAudioDisabled(com.microsoft.clarity.p0.d counters) {

    }

    @Override
    public void onAudioEnabled(com.microsoft.clarity.p0.d counters) {
        n.b(this, counters);
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        n.c(this, format);
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        n.d(this, audioSessionId);
    }

    /**
     * Empty, unlike onAudioSessionId(int) above, which forwards to n.d.
     */
    @Override
    public void onAudioSessionId(c.a eventTime, int audioSessionId) {

    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        n.e(this, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override
    public void onAudioUnderrun(c.a eventTime
            , int bufferSize, long bufferSizeMs,
                                long elapsedSinceLastFeedMs) {
        com.microsoft.clarity.n0.b.b(this, eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override
    public void onBandwidthEstimate(c.a eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        com.microsoft.clarity.n0.b.c(this, eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    @Override
    public void onDecoderDisabled(c.a eventTime, int trackType, com.microsoft.clarity.p0.d decoderCounters) {
        com.microsoft.clarity.n0.b.d(this, eventTime, trackType, decoderCounters);
    }

    @Override
    public void onDecoderEnabled(c.a eventTime, int trackType, com.microsoft.clarity.p0.d decoderCounters) {
        com.microsoft.clarity.n0.b.e(this, eventTime, trackType, decoderCounters);
    }

    @Override
    public void onDecoderInitialized(c.a eventTime, int trackType, String decoderName, long initializationDurationMs) {
        com.microsoft.clarity.n0.b.f(this, eventTime, trackType, decoderName, initializationDurationMs);
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, @Nullable u.a mediaPeriodId, v.c mediaLoadData) {

    }

    @Override
    public void onDownstreamFormatChanged(c.a eventTime, v.c mediaLoadData) {
        com.microsoft.clarity.n0.b.g(this, eventTime, mediaLoadData);
    }

    /**
     * The no-argument DRM key callbacks are empty, while their overloads taking c.a forward.
     */
    @Override
    public void onDrmKeysLoaded() {

    }

    @Override
    public void onDrmKeysLoaded(c.a eventTime) {
        com.microsoft.clarity.n0.b.h(this, eventTime);
    }

    public void onDrmKeysRemoved() {

    }

    public void onDrmKeysRemoved(c.a eventTime) {
        com.microsoft.clarity.n0.b.i(this, eventTime);
    }

    @Override
    public void onDrmKeysRestored() {

    }

    @Override
    public void onDrmKeysRestored(c.a eventTime) {
        com.microsoft.clarity.n0.b.j(this, eventTime);
    }

    /**
     * Unlike the key callbacks, the no-argument session callbacks forward, to drm.j.a and drm.j.b.
     */
    @Override
    public void onDrmSessionAcquired() {
        co.belnetra.android.veygoplayer2.drm.j.a(this);
    }

    @Override
    public void onDrmSessionAcquired(c.a eventTime) {
        com.microsoft.clarity.n0.b.k(this, eventTime);
    }

    @Override
    public void onDrmSessionManagerError(c.a eventTime, Exception e) {
        com.microsoft.clarity.n0.b.l(this, eventTime, e);
    }

    @Override
    public void onDrmSessionReleased() {
        co.belnetra.android.veygoplayer2.drm.j.b(this);
    }

    @Override
    public void onDrmSessionReleased(c.a eventTime) {
        com.microsoft.clarity.n0.b.m(this, eventTime);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // Frame drops reach the reporter only through onDroppedVideoFrames; this overload just
        // forwards to p.a.
        p.a(this, count, elapsedMs);
    }

    @Override
    public void onLoadCanceled(int windowIndex, @Nullable u.a mediaPeriodId, v.b loadEventInfo, v.c mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(c.a eventTime, v.b loadEventInfo, v.c mediaLoadData) {
        com.microsoft.clarity.n0.b.n(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadCompleted(int windowIndex, @Nullable u.a mediaPeriodId, v.b loadEventInfo, v.c mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(c.a eventTime, v.b loadEventInfo, v.c mediaLoadData) {
        com.microsoft.clarity.n0.b.o(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadError(c.a eventTime, v.b loadEventInfo, v.c mediaLoadData, IOException error, boolean wasCanceled) {
        com.microsoft.clarity.n0.b.p(this, eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    @Override
    public void onLoadStarted(int windowIndex, @Nullable u.a mediaPeriodId, v.b loadEventInfo, v.c mediaLoadData) {

    }

    @Override
    public void onLoadStarted(c.a eventTime, v.b loadEventInfo, v.c mediaLoadData) {
        com.microsoft.clarity.n0.b.q(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadingChanged(c.a eventTime, boolean isLoading) {
        com.microsoft.clarity.n0.b.r(this, eventTime, isLoading);
    }

    /**
     * Empty; the overload taking c.a above forwards instead.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onMediaPeriodCreated(c.a eventTime) {
        com.microsoft.clarity.n0.b.s(this, eventTime);
    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, u.a mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(c.a eventTime) {
        com.microsoft.clarity.n0.b.t(this, eventTime);
    }

    @Override
    public void onMetadata(c.a eventTime, Metadata metadata) {
        com.microsoft.clarity.n0.b.u(this, eventTime, metadata);
    }

    @Override
    public void onPlaybackParametersChanged(e0 playbackParameters) {

    }

    @Override
    public void onPlaybackParametersChanged(c.a eventTime, e0 playbackParameters) {
        com.microsoft.clarity.n0.b.v(this, eventTime, playbackParameters);
    }

    @Override
    public void onPlayerError(c.a eventTime, r0 error) {
        com.microsoft.clarity.n0.b.w(this, eventTime, error);
    }

    /**
     * Does not drive the state machine; only onPlayerStateChanged(boolean, int) does.
     */
    @Override
    public void onPlayerStateChanged(c.a eventTime, boolean playWhenReady, int playbackState) {
        com.microsoft.clarity.n0.b.x(this, eventTime, playWhenReady, playbackState);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        g0.e(this, reason);
    }

    @Override
    public void onPositionDiscontinuity(c.a eventTime, int reason) {
        com.microsoft.clarity.n0.b.y(this, eventTime, reason);
    }


    @Override
    public void onReadingStarted(int windowIndex, u.a mediaPeriodId) {

    }

    @Override
    public void onReadingStarted(c.a eventTime) {
        com.microsoft.clarity.n0.b.z(this, eventTime);
    }

    /**
     * Unlike the overload taking c.a, this one leaves started and the reporter alone and only
     * forwards to p.b.
     */
    @Override
    public void onRenderedFirstFrame(@Nullable Surface surface) {
        p.b(this, surface);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onRepeatModeChanged(c.a eventTime, int repeatMode) {
        com.microsoft.clarity.n0.b.A(this, eventTime, repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        // Seek completion is not tracked here; seeking is cleared only by a ready state in
        // onPlayerStateChanged.
        g0.g(this);
    }

    @Override
    public void onSeekProcessed(c.a eventTime) {
        com.microsoft.clarity.n0.b.B(this, eventTime);
    }

    @Override
    public void onShuffleModeChanged(c.a eventTime, boolean shuffleModeEnabled) {
        com.microsoft.clarity.n0.b.C(this, eventTime, shuffleModeEnabled);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        g0.h(this, shuffleModeEnabled);
    }


    @Override
    public void onSurfaceSizeChanged(c.a eventTime, int width, int height) {
        com.microsoft.clarity.n0.b.D(this, eventTime, width, height);
    }

    @Override
    public void onTimelineChanged(c.a eventTime, int reason) {
        com.microsoft.clarity.n0.b.E(this, eventTime, reason);
    }

    @Override
    public void onTracksChanged(c.a eventTime, TrackGroupArray trackGroups, j trackSelections) {
        // Listener onTracksChanged calls come only from the overload taking TrackGroupArray and j;
        // this one only forwards.
        com.microsoft.clarity.n0.b.F(this, eventTime, trackGroups, trackSelections);
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, @Nullable u.a mediaPeriodId, v.c mediaLoadData) {

    }

    @Override
    public void onUpstreamDiscarded(c.a eventTime, v.c mediaLoadData) {
        com.microsoft.clarity.n0.b.G(this, eventTime, mediaLoadData);
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        p.c(this, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onVideoDisabled(com.microsoft.clarity.p0.d counters) {
        p.d(this, counters);
    }

    @Override
    public void onVideoEnabled(com.microsoft.clarity.p0.d counters) {
        p.e(this, counters);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        p.f(this, format);
    }

    @Override
    public void onVideoSizeChanged(c.a eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        com.microsoft.clarity.n0.b.H(this, eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Size changes are not reported to the reporter or listeners; both overloads only forward.
        p.g(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onVolumeChanged(c.a eventTime, float volume) {
        // Volume changes only forward; no reporter or listener call is made.
        com.microsoft.clarity.n0.b.I(this, eventTime, volume);
    }

}
