package com.lansanor.agilepro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnolia.mobile.ConfigManager;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.splash.ActSplash;
import com.lansanor.shop.api.ShopApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not part of the test suite (its name matches no test pattern): a look at app A. It starts the
 * shop API stand-in, launches the launcher as a returning user (-Dfirst.run=true shows the intro
 * pages instead), follows the screens it hands over to, prints the texts the last one shows and
 * saves it as target/agilepro-screen.png. Run:
 * mvn -B -ntp -pl agilepro -am test -Dtest=LaunchAppA -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp-xhdpi")
public class LaunchAppA {

    @Test
    public void show() throws Exception {
        ShopApiServer server = ShopApiServer.start(0, "A");
        System.setProperty(RESTClientAPI.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        System.setProperty(ConfigManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/evnolia/analyze");
        try {
            SharedPrefUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean(SharedPrefUtils.FIRST_INIT, !Boolean.getBoolean("first.run")).commit();
            Activity screen = Robolectric.buildActivity(ActSplash.class).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            Intent next = settle(screen);
            while (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("screen: " + type.getSimpleName());
                next = settle(screen);
            }
            View decor = screen.getWindow().getDecorView();
            printTexts(decor);
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            File file = new File("target/agilepro-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + file.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty(RESTClientAPI.API_BASE_URL_PROPERTY);
        }
    }

    /** Lets the screen load for two seconds and returns the screen it handed over to, if any. */
    private static Intent settle(Activity screen) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
