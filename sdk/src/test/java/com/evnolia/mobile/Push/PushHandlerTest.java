package com.evnolia.mobile.Push;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnolia.mobile.DeviceUtils;
import com.evnolia.mobile.EvnoliaTestBase;
import com.evnolia.mobile.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentDiscoveryService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S2: Evnolia pushes shown as notifications, and the carousel's frames moved by its buttons. */
public class PushHandlerTest extends EvnoliaTestBase {

    private NotificationManager notifications;

    @Before
    public void setUpPush() throws Exception {
        // what the Firebase libraries' manifests and the app's google-services values give a real app
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = app.getPackageName();
        discovery.name = ComponentDiscoveryService.class.getName();
        discovery.metaData = new Bundle();
        discovery.metaData.putString("com.google.firebase.components:com.google.firebase.iid.Registrar", "com.google.firebase.components.ComponentRegistrar");
        discovery.metaData.putString("com.google.firebase.components:com.google.firebase.installations.FirebaseInstallationsRegistrar", "com.google.firebase.components.ComponentRegistrar");
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef")
                .setApiKey("AIzaSyA-0123456789abcdefghijklmnopqrstu").setProjectId("shop-app").setGcmSenderId("123456789012").build());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putInt("Evnolia.NOTIFICATION_ICON", android.R.drawable.star_on);

        server.createContext("/img/", exchange -> {
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Map<String, String> push(String type) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("push_from", "Evnolia");
        data.put("viz_push_type", type);
        data.put("gcm_title", "Deals");
        data.put("message", "Rings of the day");
        data.put("notificationid", "77");
        data.put("impr", url("/impr?device={deviceId}"));
        return data;
    }

    private String price(Notification notification, int id) {
        View view = notification.bigContentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void carouselPushIsShownAndNextMovesItsFrame() throws Exception {
        Map<String, String> data = push("carousel");
        data.put("frames", "2");
        data.put("cp", new JSONObject()
                .put("images", new JSONArray().put(url("/img/1.png")).put(url("/img/2.png")).put(url("/img/3.png")))
                .put("deeplinks", new JSONArray().put("shop://p/1").put("shop://p/2").put("shop://p/3"))
                .put("prices", new JSONArray().put("$1").put("$2").put("$3")).toString());
        assertTrue(DeviceUtils.getInstance(app).isPushFromEvnolia(data));

        PushHandler.getInstance(app).handleRemoteMessage(data);

        Notification shown = shadowOf(notifications).getNotification(452);
        assertNotNull(shown);
        assertEquals("$1", price(shown, R.id.textView1));
        assertEquals("$2", price(shown, R.id.textView2));
        assertTrue(received.toString(), received.contains("/impr?device="));

        View view = shown.bigContentView.apply(app, new FrameLayout(app));
        view.findViewById(R.id.next_button).performClick();
        Intent next = shadowOf(app).getNextStartedService();
        assertEquals("nextFrame", next.getAction());
        Robolectric.buildIntentService(VizIntentService.class, next).create().get().onHandleIntent(next);

        Notification moved = shadowOf(notifications).getNotification(452);
        assertEquals("$3", price(moved, R.id.textView1));
        assertEquals("$1", price(moved, R.id.textView2));
    }

    @Test
    public void carouselImagesWithMoreCacheDirectivesAreShown() throws Exception {
        server.createContext("/cached/", exchange -> {
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().add("Cache-Control", "max-age=86400, public");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        Map<String, String> data = push("carousel");
        data.put("frames", "2");
        data.put("cp", new JSONObject()
                .put("images", new JSONArray().put(url("/cached/1.png")).put(url("/cached/2.png")).put(url("/cached/3.png")))
                .put("deeplinks", new JSONArray().put("shop://p/1").put("shop://p/2").put("shop://p/3"))
                .put("prices", new JSONArray().put("$1").put("$2").put("$3")).toString());

        PushHandler.getInstance(app).handleRemoteMessage(data);

        Notification shown = shadowOf(notifications).getNotification(452);
        assertNotNull(shown);
        assertEquals("$1", price(shown, R.id.textView1));
    }

    @Test
    public void tapOnACarouselWithoutNotificationIdKeepsItsOwnIntent() throws Exception {
        Map<String, String> data = push("carousel");
        data.remove("notificationid");
        data.put("frames", "2");
        data.put("cp", new JSONObject()
                .put("images", new JSONArray().put(url("/img/1.png")).put(url("/img/2.png")).put(url("/img/3.png")))
                .put("deeplinks", new JSONArray().put("shop://p/1").put("shop://p/2").put("shop://p/3"))
                .put("prices", new JSONArray().put("$1").put("$2").put("$3")).toString());

        PushHandler.getInstance(app).handleRemoteMessage(data);

        Notification shown = shadowOf(notifications).getNotification(452);
        assertNotNull(shown);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("notification_clicked", tap.getAction());
        assertNull(tap.getStringExtra("deeplink"));
    }

    @Test
    public void tapOpensTheDeepLinkAndReportsTheClick() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("shop://product/9"));
        ResolveInfo shop = new ResolveInfo();
        shop.activityInfo = new ActivityInfo();
        shop.activityInfo.packageName = app.getPackageName();
        shop.activityInfo.name = "ProductActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, shop);
        Map<String, String> data = push("normal");
        data.put("deeplink", "shop://product/9");
        data.put("click", url("/click?device={deviceId}"));

        PushHandler.getInstance(app).handleRemoteMessage(data);
        Notification shown = shadowOf(notifications).getNotification(77);
        assertEquals("Deals", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildIntentService(VizIntentService.class, tap).create().get().onHandleIntent(tap);

        assertEquals(Uri.parse("shop://product/9"), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(received.toString(), received.contains("/click?device="));

        // on a locked phone VizActivity comes first and opens the link
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        Robolectric.buildIntentService(VizIntentService.class, tap).create().get().onHandleIntent(tap);
        Intent viz = shadowOf(app).getNextStartedActivity();
        assertEquals(VizActivity.class.getName(), viz.getComponent().getClassName());
        VizActivity activity = Robolectric.buildActivity(VizActivity.class, viz).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Uri.parse("shop://product/9"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void pushTypesDecideWhatIsShown() throws Exception {
        PushHandler handler = PushHandler.getInstance(app);
        handler.handleRemoteMessage(push("silent"));
        assertEquals(0, shadowOf(notifications).size());

        Map<String, String> picture = push("normal");
        picture.put("imageURL", url("/img/big.png"));
        handler.handleRemoteMessage(picture);
        assertEquals(Notification.BigPictureStyle.class.getName(), shadowOf(notifications).getNotification(77).extras.getString(Notification.EXTRA_TEMPLATE));

        Map<String, String> text = push("normal");
        text.put("notificationid", "78");
        handler.handleRemoteMessage(text);
        assertEquals(Notification.BigTextStyle.class.getName(), shadowOf(notifications).getNotification(78).extras.getString(Notification.EXTRA_TEMPLATE));

        // a carousel needs more products with images than it has frames
        Map<String, String> carousel = push("carousel");
        carousel.put("frames", "2");
        carousel.put("cp", new JSONObject().put("images", new JSONArray().put(url("/img/1.png")).put(url("/img/2.png")))
                .put("deeplinks", new JSONArray().put("shop://p/1").put("shop://p/2")).toString());
        handler.handleRemoteMessage(carousel);
        assertNull(shadowOf(notifications).getNotification(452));
        assertEquals(2, received.stream().filter(r -> r.startsWith("/impr")).count());
    }
}
