package co.belnetra.platform;

/**
 * Track abstract defining basic components of an ABR or general track
 */
public abstract class Track {

    /**
     * Video track
     */
    public final static int TYPE_VIDEO = 0;

    /**
     * Audio track
     */
    public final static int TYPE_AUDIO = 1;

    /**
     * Subtitle track
     */
    public final static int TYPE_TEXT = 2;


    /**
     * Get reference (id),
     * @return may be empty
     */
    public abstract String getReference();

    /**
     * Get name
     * @return may be empty
     */
    public abstract String getName();

    /**
     * Get language
     * @return may be empty
     */
    public abstract String getLanguage();

    /**
     * Get ABR types
     * @return try {@link #TYPE_VIDEO}, {@link #TYPE_AUDIO}, {@link #TYPE_TEXT}
     */
    public abstract int getType();

    /**
     * Determine if the track is playable
     */
    public abstract boolean isPlayable();

    /**
     * Determine if the subtitle is closed caption
     */
    public abstract boolean isClosedCaption();

    /**
     * Determine if the track is active
     */
    public abstract boolean isActive();

    /**
     * Determine if the track has an adaptive group
     */
    public abstract boolean hasAdaptiveGroup();

    /**
     * Determine if the track is an audio type
     * @return true if is audio track
     */
    public boolean isAudio() {
        // These helpers compare getType() against the constants. A subclass returning any other
        // value reports false from isAudio, isVideo and isText alike.
        return (getType() == TYPE_AUDIO);
    }

    /**
     * Determine if the track is a video type
     * @return true if is video track
     */
    public boolean isVideo() {
        return (getType() == TYPE_VIDEO);
    }

    /**
     * Determine if the track is a subtitle type
     * @return true if is subtitle track
     */
    public boolean isText() {
        return (getType() == TYPE_TEXT);
    }
}
