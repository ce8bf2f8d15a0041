/*
 * Builds a PlayerView inside a Robolectric activity and follows the visibility of its
 * controls_container. It checks that a tap shows the controls, that they hide once the show
 * timeout has passed on the main looper, and that turning the controller off hides them and keeps
 * both a tap and showController from bringing them back.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import co.belnetra.android.veygoplayer2.ui.DefaultTimeBar;

import com.garviro.tryon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S4: PlayerView in a layout, with its playback controls shown and hidden. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {

    /**
     * A tap is a down and an up at the same instant and point (10, 10), with no meta state, sent
     * straight to the view.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void controlsShowOnTapAndHideAfterTheirTimeout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerView playerView = new PlayerView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(playerView);
        // Runs the main looper's pending work, so the view's layout is done before its children
        // are looked up.
        ShadowLooper.idleMainLooper();
        View controls = playerView.findViewById(R.id.controls_container);
        assertTrue(playerView.findViewById(R.id.belnetra_progress) instanceof DefaultTimeBar);
        assertEquals(View.GONE, controls.getVisibility());

        playerView.setControllerShowTimeoutMs(3000);
        tap(playerView);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Moves the looper's clock forward by exactly the 3000 ms timeout set above, which runs
        // the hide.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, controls.getVisibility());

        playerView.showController();
        assertEquals(View.VISIBLE, controls.getVisibility());
        playerView.setUseController(false);
        assertEquals(View.GONE, controls.getVisibility());
        // Once the controller is off, neither a tap nor showController may make the controls
        // visible again.
        tap(playerView);
        playerView.showController();
        assertEquals(View.GONE, controls.getVisibility());
    }
}
