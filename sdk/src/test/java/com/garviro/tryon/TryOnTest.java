/*
 * Robolectric tests of the try-on flow. A plain Fragment in a FragmentActivity acts as the product
 * page and hands ARNavigator the ring bundle built in setUp. Each test then follows the intents
 * that Robolectric records instead of starting. The first test goes from ARActivity to the
 * CameraActivity that it starts for a result, then hands the camera's result back by hand. The
 * second denies the camera, then grants it through ARNavigator.onRequestPermissionsResult. setUp
 * must run before askForTryOn, because the bundle and the permissions come from it.
 */
package com.garviro.tryon;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S3: the try-on screens, opened by ARNavigator from a product page. */
@RunWith(RobolectricTestRunner.class)
public class TryOnTest {

    /**
     * Both fields are rebuilt in setUp before every test, so no test sees another's bundle or
     * permissions.
     */
    private Application app;
    private Bundle ring;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // With both permissions granted, askForTryOn goes straight to ARActivity; the permission
        // test withdraws CAMERA afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File image = new File(app.getCacheDir(), "ring.png");
        // A blank 120x80 PNG, so the product image path in the bundle names a real file that can
        // be decoded.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_ARGB), "png", image);
        ring = ARNavigator.createBundle("Gold ring", "R100", Constants.MODULE_LC, Constants.PRODUCT_RING, "com.shop.fileprovider");
        // ARG_PRODUCT_IMAGE holds a list of paths; here it has exactly one.
        ring.putStringArrayList(ARNavigator.ARG_PRODUCT_IMAGE, new ArrayList<>(Collections.singletonList(image.getPath())));
        ring.putString(ARNavigator.ARG_PRODUCT_PRICE, "$99");
    }

    /**
     * Set by askForTryOn; the tests read its started activities and permission requests through
     * its shadow.
     */
    private FragmentActivity host;

    private void askForTryOn() {
        // setup() takes the host to resumed, so the fragment added below is attached to a live
        // activity.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment productPage = new Fragment();
        // commitNow attaches the fragment at once, so it already has its activity when
        // requestARPermission is called.
        host.getSupportFragmentManager().beginTransaction().add(productPage, "product").commitNow();
        ARNavigator.requestARPermission(productPage, ring);
    }

    /** The product page asks ARNavigator for the try-on screen; ARActivity at once asks CameraActivity for a photo. */
    private ARActivity openTryOn() {
        askForTryOn();
        Intent tryOn = shadowOf(host).getNextStartedActivity();
        assertEquals(ARActivity.class.getName(), tryOn.getComponent().getClassName());
        // ARActivity is built from the recorded intent, so it gets the ring extras that
        // ARNavigator put there.
        return Robolectric.buildActivity(ARActivity.class, tryOn).setup().get();
    }

    @Test
    public void photoTakenInCameraActivityIsShownUnderTheOrnament() {
        ARActivity tryOn = openTryOn();
        ShadowActivity.IntentForResult camera = shadowOf(tryOn).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(ARHelper.REQUEST_IMAGE_CAPTURE, camera.requestCode);

        CameraActivity cameraActivity = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        // Runs the work CameraActivity posted to the main looper before the first click; the later
        // idles do the same after each click.
        ShadowLooper.idleMainLooper();
        // Choosing the right-hand overlay is what makes the result carry "image_right".
        cameraActivity.findViewById(R.id.right).performClick();
        ShadowLooper.idleMainLooper();
        cameraActivity.findViewById(R.id.capture).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(cameraActivity.isFinishing());
        Intent photo = shadowOf(cameraActivity).getResultIntent();
        assertEquals("camera", photo.getStringExtra(Constants.IMAGE_SOURCE_KEY));
        assertEquals("image_right", photo.getStringExtra("arg_overlay_image"));
        assertTrue(new File(photo.getStringExtra(Constants.CURRENT_PHOTO_PATH)).length() > 0);

        // Robolectric doesn't pass a result back on its own, so it is handed to ARActivity with
        // the camera intent and the camera's result code.
        shadowOf(tryOn).receiveResult(camera.intent, shadowOf(cameraActivity).getResultCode(), photo);
        ImageView shown = tryOn.findViewById(R.id.cameraImageView);
        assertNotNull(((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals("image_right", tryOn.hand);
    }

    @Test
    public void tryOnOpensOnlyOnceCameraAndStorageAreGranted() {
        // Only CAMERA is withdrawn; storage is still granted from setUp, which is why only CAMERA
        // appears in the request.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        askForTryOn();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(host).getLastRequestedPermission().requestedPermissions);
        // Clears any recorded starts, so the null check below only sees what the denial started.
        shadowOf(host).clearNextStartedActivities();

        String[] asked = {Manifest.permission.CAMERA};
        // The permission result is given by hand, as the system dialog would return it, with 101
        // as the request code.
        ARNavigator.onRequestPermissionsResult(host, ring, 101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("Please give permissions to move forward!", ShadowToast.getTextOfLatestToast());

        // The same request, now granted, starts ARActivity from the host.
        ARNavigator.onRequestPermissionsResult(host, ring, 101, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ARActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
