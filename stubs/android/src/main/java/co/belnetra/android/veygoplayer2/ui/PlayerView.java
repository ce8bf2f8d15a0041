/*
 * Stand-in for ui.PlayerView of Belnetra's build of ExoPlayer 2 (package co.belnetra.android.veygoplayer2, served by
 * no registry): the view that shows a player and its playback controls. The controls are the app's layout
 * belnetra_playback_control_view; showController() shows them (a tap shows or hides them), and they hide again
 * after the show timeout. There is no picture: nothing here plays.
 */
package co.belnetra.android.veygoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import co.belnetra.android.veygoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    private final View controller;
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hideController();
        }
    };
    private SimpleExoPlayer player;
    private boolean useController = true;
    private int controllerShowTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = context.getResources().getIdentifier("belnetra_playback_control_view", "layout", context.getPackageName());
        controller = layout == 0 ? null : LayoutInflater.from(context).inflate(layout, this, false);
        if (controller != null) {
            controller.setVisibility(View.GONE);
            addView(controller);
        }
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
        if (controller != null && controller.getVisibility() == View.VISIBLE) {
            showController();
        }
    }

    /** Shows the controls until the show timeout passes (for good when it is 0 or less). */
    public void showController() {
        if (!useController || controller == null) {
            return;
        }
        controller.setVisibility(View.VISIBLE);
        removeCallbacks(hideAction);
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hideAction, controllerShowTimeoutMs);
        }
    }

    private void hideController() {
        removeCallbacks(hideAction);
        if (controller != null) {
            controller.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || controller == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.getVisibility() == View.VISIBLE) {
            hideController();
        } else {
            showController();
        }
        return true;
    }
}
