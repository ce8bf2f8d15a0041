/*
 * Stand-in for ui.DefaultTimeBar of Belnetra's build of ExoPlayer 2 (package co.belnetra.android.veygoplayer2, served
 * by no registry): the seek bar of the playback controls (belnetra_progress in belnetra_playback_control_view). The
 * built code only finds it in the layout; here it is a plain view.
 */
package co.belnetra.android.veygoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
