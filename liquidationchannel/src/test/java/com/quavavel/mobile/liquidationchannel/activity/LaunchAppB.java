/*
 * Starts the launcher screen, follows it to MainActivity, and lets the home screen load for a
 * fixed time. It then prints every visible text and writes a PNG of the window. A shop server is
 * started only when no API host property is set, and only a server started here is stopped, with
 * its properties cleared.
 */
package com.quavavel.mobile.liquidationchannel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnolia.mobile.ConfigManager;
import com.lansanor.shop.api.ShopApiServer;
import com.quarinix.mobile.ecommercereferenceapp.service.ApiHostInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: launches app B's launcher under Robolectric against the shop API stand-in (started
 * here, or the one -Dshop.api.url names), prints the texts its first screen shows and saves a
 * screenshot to target/appb-home.png. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchAppB {

    @Test
    public void launch() throws Exception {
        ShopApiServer server = null;
        // An API host given on the command line wins; otherwise both the API host and the analysis
        // URL point at a server on a free port.
        if (System.getProperty(ApiHostInterceptor.PROPERTY) == null) {
            server = ShopApiServer.start(0, "B");
            System.setProperty(ApiHostInterceptor.PROPERTY, "http://127.0.0.1:" + server.port() + "/");
            System.setProperty(ConfigManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/evnolia/analyze");
        }
        try {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Intent next = null;
            // Polls up to 200 times with 25 ms sleeps, about five seconds, for the launcher to
            // start its next screen.
            for (int i = 0; i < 200 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                next = shadowOf(splash).getNextStartedActivity();
                Thread.sleep(25);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // No condition ends this wait: 120 rounds of 25 ms give the home screen about three
            // seconds to fill from the shop.
            for (int i = 0; i < 120; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            View screen = main.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen, texts);
            System.out.println("App B's first screen shows:\n" + texts);
            // The bitmap takes the decor view's laid-out size in pixels, and at xhdpi one dp is
            // two pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist for the stream to open.
            File png = new File("target/appb-home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop();
                System.clearProperty(ApiHostInterceptor.PROPERTY);
                System.clearProperty(ConfigManager.SERVER_URL_PROPERTY);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view hides its whole subtree, so nothing under it is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and each shown text goes on its own indented line in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
