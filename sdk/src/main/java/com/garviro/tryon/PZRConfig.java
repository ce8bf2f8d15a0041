/*
 * Holds the allowed scale range for the pan-zoom-rotate image view, with preset ranges for rings
 * and bracelets.
 */
package com.garviro.tryon;

public class PZRConfig {
    public float MIN_ZOOM;
    public float MAX_ZOOM;

    public static final float RING_MIN = 0.30f;
    public static final float RING_MAX = 2.0f;

    public static final float BRACELET_MIN = 0.4f;
    public static final float BRACELET_MAX = 1f;

    public static final float BRACELET_MIN_HIGH_RES = .5f;
    public static final float BRACELET_MIN_LOW_RES = .2f;

    public static final float BRACELET_MAX_HIGH_RES = 1.7f;
    public static final float BRACELET_MAX_LOW_RES = .7f;

    /**
     * Rejects a minimum above the maximum; equal values pass and allow only that one scale.
     */
    public PZRConfig(float min_zoom, float max_zoom) {
        MIN_ZOOM = min_zoom;
        MAX_ZOOM = max_zoom;

        if (MIN_ZOOM > MAX_ZOOM)
            throw new IllegalStateException("Min zoom cannot be greater than max zoom.");
    }
}
