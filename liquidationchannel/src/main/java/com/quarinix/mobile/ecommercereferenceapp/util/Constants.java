package com.quarinix.mobile.ecommercereferenceapp.util;

public final class Constants {

    /**
     * Set by the full screen video page: true when it was opened from the shop tab's 360 view.
     */
    public static boolean IS_360_VIDEO_VIEW = false;

    private Constants() {
    }
}
