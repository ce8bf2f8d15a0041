/*
 * Shows a captured camera photo with a product image laid over it, so a user can try on rings,
 * bracelets, bangles and pendants, and lets them save, share or retake the result. Earrings use a
 * separate mode that browses four stored PNG views with swipes and pinch zoom instead of an
 * overlay. onCreate reads the launch bundle into static Constants fields and local fields before
 * the layout is bound, and handleUI then reads those values to pick a mode. Camera, permission and
 * image-load results come back through callbacks. Those callbacks update the photo and the `hand`
 * choice, then place the overlay with the ornament matrix.
 */
package com.garviro.tryon;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dynatrace.android.callback.Callback;
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;
import com.garviro.tryon.component.PinchZoomImageView;

import java.io.File;
import java.util.ArrayList;

public class ARActivity extends BaseActivity {

    private final String TAG = ARActivity.class.getSimpleName();
    private ARHelper mARHelper;
    /**
     * Static, so each launch that carries a bundle overwrites it for every instance; it is filled
     * from the "arg_authority" bundle key.
     */
    private static String AUTHORITY = "";
    private String mProductName = "";
    private String mProductCode = "";
    private String mProductPrice = "";
    private Bundle bundle;
    /**
     * True only while a retake started from request 201 is pending, so cancelling that camera
     * launch keeps this screen open instead of finishing it.
     */
    private boolean isCameraMenu;
    private String mCurrentPhotoPath;

    @BindView(R2.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R2.id.iv_ornament)
    PZRImageView mIVOrnament;
    @BindView(R2.id.rl_main)
    RelativeLayout mRlMain;
    @BindView(R2.id.rl_main_ornament)
    RelativeLayout mRlMainOrnament;
    @BindView(R2.id.details_tv)
    TextView mTvDetails;
    @BindView(R2.id.btn_hide)
    TextView mTvHideDetails;
    @BindView(R2.id.layout_details)
    LinearLayout mLlDetails;
    /**
     * Product image URLs from the bundle; only element 0 is used, as the overlay source in
     * setOrnamentImage.
     */
    private ArrayList<String> mImages;

    @BindView(R2.id.rl_earring)
    RelativeLayout mRl_earring;

    @BindView(R2.id.iv_right)
    PinchZoomImageView mIvZoom;
    @BindView(R2.id.tv_tutorial)
    TextView mTvTotorial;

    @BindView(R2.id.dotsindicator)
    DotIndicator mDotsIndicator;


    /**
     * 1-based position in the earring gallery, kept within 1..4 by the swipe handlers; getImageUrl
     * maps it to a file and the dot indicator uses it minus one.
     */
    private int mCurrentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // handleIntent must run before init, because handleUI (called from init) reads the product
        // fields and Constants.PRODUCT_TYPE that handleIntent fills.
        handleIntent();
        init();
    }

    private void init() {
        setContentView(R.layout.activity_ar);
        ButterKnife.bind(this);
        mARHelper = new ARHelper();
        handleUI();
    }

    private void handleIntent() {
        // With no bundle, the fields keep their "" defaults, and the static Constants values keep
        // whatever an earlier launch stored.
        bundle = getIntent().getBundleExtra("arg_ar_bundle");
        if (bundle != null) {
            Constants.MODULE_TYPE = bundle.getString("arg_module_type", "");
            Constants.PRODUCT_NAME = bundle.getString("arg_product_name", "");
            Constants.PRODUCT_CODE = bundle.getString("arg_product_code", "");
            Constants.PRODUCT_TYPE = bundle.getString("arg_product_type", "");
            AUTHORITY = bundle.getString("arg_authority", "");

            mProductName = bundle.getString("arg_product_title", "");
            // Uses the same key as Constants.PRODUCT_CODE, so both always hold the same value.
            mProductCode = bundle.getString("arg_product_code", "");
            mProductPrice = bundle.getString("arg_product_price", "");
            mImages = bundle.getStringArrayList("arg_product_image");
        }
    }

    private void handleUI() {
        // Builds "name | Item #: code  Price: price" and bolds only the price part.
        String detailsTitile = mProductName + " | Item #: " + mProductCode;
        String detailsPrice = " Price: " + mProductPrice;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(detailsTitile + " " + detailsPrice);
        // The span starts right after the title and runs past detailsPrice plus the one joining
        // space. Example: a 13-char title and " Price: 9" (9 chars) give a 23-char string, bolded
        // from 13 to 23, i.e. the space and the whole price.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), detailsTitile.length(), detailsTitile.length() + detailsPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvDetails.setText(stringBuilder);
        mTvHideDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide, 0, 0, 0);
        mTvHideDetails.setText(R.string.hide_details);
        // Earrings show the stored-image gallery. Every other type loads the overlay image and
        // starts the camera flow, which returns in onActivityResult with REQUEST_IMAGE_CAPTURE.
        if (Constants.PRODUCT_TYPE.equalsIgnoreCase("earring")) {
            handleEarringUI();
        }else {
            setOrnamentImage();
            mTvTotorial.setVisibility(View.GONE);
            mARHelper.requestPermissionForTakePicture(this);
        }
    }

    private void handleEarringUI() {
        mRl_earring.setVisibility(View.VISIBLE);
        mRlMainOrnament.setVisibility(View.GONE);
        mTvTotorial.setVisibility(View.VISIBLE);
        // The gallery always opens on index 1.
        mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));

        mIvZoom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so setMatrix runs once, after the view has
                // been laid out and has a size.
                mIvZoom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
               mIvZoom.setMatrix();
            }
        });

        // Swipe gestures step through the images in the opposite direction
        mIvZoom.setOnSwipeListener(new PinchZoomImageView.OnSwipeListener() {
            @Override
            public void onSwipeLeft(ImageView imageView) {
                ARActivity.this.onSwipeRight();
            }

            @Override
            public void onSwipeRight(ImageView imageView) {
                ARActivity.this.onSwipeLeft();
            }
        });
    }

    private void onSwipeLeft() {
        // Moves one step back; at index 1 no case matches, so nothing changes.
        switch (mCurrentIndex) {

            case 2:
                mCurrentIndex = 1;
                mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));
                // Dot positions are 0-based, one less than mCurrentIndex.
                mDotsIndicator.setSelectedItem(0,true);
                break;
            case 3:
                mCurrentIndex = 2;
                mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));
                mDotsIndicator.setSelectedItem(1,true);
                break;
            case 4:
                mCurrentIndex = 3;
                mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));
                mDotsIndicator.setSelectedItem(2,true);
                break;
        }
    }

    private void onSwipeRight() {
        // Moves one step forward; at index 4 no case matches, so the gallery stops at the last
        // image.
        switch (mCurrentIndex) {

            case 1:
                mCurrentIndex = 2;
                mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));
                mDotsIndicator.setSelectedItem(1,true);
                break;
            case 2:
                mCurrentIndex = 3;
                mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));
                mDotsIndicator.setSelectedItem(2,true);
                break;
            case 3:
                mCurrentIndex = 4;
                mIvZoom.setImageURI(Uri.fromFile(new File(getImageUrl(mCurrentIndex))));
                mDotsIndicator.setSelectedItem(3,true);
                break;
        }
    }

    /**
     * Maps gallery positions 1..4 to four fixed PNG files under the external storage directory.
     */
    private String getImageUrl(int currentIndex) {
        switch (currentIndex) {

            case 1:
                return Environment.getExternalStorageDirectory() + File.separator + ".vgl/screensorts" + File.separator + "ex_left.png";

            case 2:
                return Environment.getExternalStorageDirectory() + File.separator + ".vgl/screensorts" + File.separator + "fr_left.png";

            case 3:
                return Environment.getExternalStorageDirectory() + File.separator + ".vgl/screensorts" + File.separator + "fr_right.png";

            case 4:
                return Environment.getExternalStorageDirectory() + File.separator + ".vgl/screensorts" + File.separator + "ex_right.png";

            // Any index outside 1..4 yields "", which the swipe code never requests because it
            // keeps the index within range.
            default:
                return "";
        }
    }


    @OnClick(R2.id.retake_tv)
    public void onRetakeClick(View view) {
        // The tapped view goes through CommonARUtils.disableClickEvent before the action runs, as
        // in the other click handlers.
        CommonARUtils.disableClickEvent(view);
        // Earrings leave for another activity by intent action, handing on the same launch bundle,
        // and this screen finishes. Other types ask ARHelper to retake, which returns through
        // REQUEST_IMAGE_RE_CAPTURE.
        if(Constants.PRODUCT_TYPE.equalsIgnoreCase("earring")){
            Intent intent = new Intent("com.garviro.earring.poc.another.module.EarringActivity");
            intent.putExtra("arg_ar_bundle", bundle);
            startActivity(intent);
            finish();
        }else {
            mARHelper.requestPermissionForRetakePicture(this);
        }

    }

    @OnClick(R2.id.share_tv)
    public void onShareClick(View view) {
        CommonARUtils.disableClickEvent(view);
        // Passes the root layout mRlMain, which holds the photo and overlay; the share itself runs
        // in onRequestPermissionsResult once permission is granted.
        mARHelper.requestPermissionToShare(this, mRlMain);
    }

    @OnClick(R2.id.save_tv)
    public void onSaveClick(View view) {
        CommonARUtils.disableClickEvent(view);
        // As with share, the image is saved from onRequestPermissionsResult under
        // PERMISSIONS_REQUEST_SAVE_IMAGE.
        mARHelper.requestPermissionToSaveImage(this, mRlMain);
    }

    @OnClick(R2.id.ic_close)
    public void onCloseClick(View view) {
        CommonARUtils.disableClickEvent(view);
        // Only the OK action finishes the screen; CANCEL gets a null action, so the dialog just
        // closes.
        DialogUtils.showAlert(this, "You will now be redirected to the product page", "OK", "CANCEL",
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, null);
    }

    @Optional
    @OnClick(R2.id.btn_buy)
    public void onBuyNowClick(View view) {
        CommonARUtils.disableClickEvent(view);
        finish();
    }

    @Optional
    @OnClick(R2.id.btn_hide)
    public void onHideDetailsClick(View view) {
        // Toggles the details panel, and the button's icon and label switch to match the new
        // state.
        if (mLlDetails.getVisibility() == View.VISIBLE) {
            mLlDetails.setVisibility(View.GONE);
            mTvHideDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
            mTvHideDetails.setText(R.string.show_details);
        } else {
            mLlDetails.setVisibility(View.VISIBLE);
            mTvHideDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide, 0, 0, 0);
            mTvHideDetails.setText(R.string.hide_details);
        }
    }

    private void setOrnamentImage() {

        // Matching is case-sensitive here, unlike the equalsIgnoreCase earring check. A type
        // matching none of the four cases loads no overlay, so neither image callback runs.
        switch (Constants.PRODUCT_TYPE) {
            case "ring":
                CommonARUtils.loadImage(ARActivity.this, mImages.get(0), mIVOrnament,mOnImageListener);
                // Ring and pendant get their PZRConfig now; bracelet and bangle get theirs in
                // setOrnamentInitialPosition, where the maximum depends on the drawable width.
                mIVOrnament.setConfig(new PZRConfig(0.3f, 2f));
                break;
            case "bracelet":
                CommonARUtils.loadImage(ARActivity.this, mImages.get(0), mIVOrnament,mOnImageListener);
                break;
            case "bangle":
                CommonARUtils.loadImage(ARActivity.this, mImages.get(0), mIVOrnament,mOnImageListener);
                break;
            case "pendant":
                CommonARUtils.loadImage(ARActivity.this, mImages.get(0), mIVOrnament,mOnImageListener);
                mIVOrnament.setConfig(new PZRConfig(0.3f, 2f));
                break;
        }
    }

    /**
     * Called by CommonARUtils.loadImage. A failure shows an alert whose OK finishes the activity;
     * success waits for the next layout pass before placing the overlay.
     */
    CommonARUtils.OnImageListener mOnImageListener = new CommonARUtils.OnImageListener() {
        @Override
        public void onError() {
            DialogUtils.showAlert(ARActivity.this, "Unable to load image, Please try again!", "OK", new Runnable() {
                @Override
                public void run() {
                    ARActivity.this.finish();
                }
            });
        }

        @Override
        public void onResourceReady() {
            // The drawable is ready but the view may not be laid out yet, so positioning waits for
            // the global layout listener below.
            mIVOrnament.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    };

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The listener removes itself before positioning, so the matrix transforms are applied
            // once per image load and do not pile up on later layout passes.
            mIVOrnament.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            setOrnamentInitialPosition();
        }
    };

    /**
     * Selects the left or right set of overlay offsets. It starts as "image_left" and is replaced
     * by the "arg_overlay_image" camera result, with an empty value falling back to "image_left".
     */
    String hand = "image_left";

    /**
     * Builds the overlay's start transform on mIVOrnament.matrix in a fixed order: a postScale
     * around the drawable centre picked by screen width, then a postTranslate to a density-scaled
     * anchor picked by product type, device class and `hand`. The matrix is applied once at the
     * end.
     */
    private void setOrnamentInitialPosition() {
        float displayDensity = CommonARUtils.getDisplayDensity(ARActivity.this);
        // Phones and tablets use separate anchor tables and width thresholds.
        if (!ARHelper.isTablet(this)) {
            switch (Constants.PRODUCT_TYPE) {
                case "ring":
                    // Widths under 1001 shrink the ring to 0.6, widths over 1400 enlarge it to
                    // 1.2, and widths 1001..1400 leave the scale unchanged.
                    if (CommonARUtils.getScreenWidth(ARActivity.this) < 1001) {
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else if (CommonARUtils.getScreenWidth(ARActivity.this) > 1400) {
                        mIVOrnament.matrix.postScale(1.2f, 1.2f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    }
                    if (hand.equalsIgnoreCase("image_left")) {
                        // Unlike the other cases, the ring subtracts a fixed 200 rather than half
                        // the drawable size. Example: if getDisplayDensity returns 3, the
                        // left-hand offset is (483 - 200, 714 - 200) = (283, 514).
                        mIVOrnament.matrix.postTranslate((161 * displayDensity) - 200,
                                (238 * displayDensity) - 200);
                    } else {
                        mIVOrnament.matrix.postTranslate((212 * displayDensity) - 200,
                                (238 * displayDensity) - 200);
                    }

                    break;
                case "bracelet":
                    // The max zoom comes from the drawable's intrinsic width. The minimum is 0.2,
                    // 0.4 or 0.5 for narrow, middle and wide screens, set alongside the matching
                    // scale.
                    float maxZoomBracelet = CommonARUtils.calculateMaxZoom(ARActivity.this, mIVOrnament.getDrawable().getIntrinsicWidth());
                    if (CommonARUtils.getScreenWidth(ARActivity.this) < 1001) {
                        mIVOrnament.setConfig(new PZRConfig(0.2f, maxZoomBracelet));
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else if (CommonARUtils.getScreenWidth(ARActivity.this) > 1400) {
                        mIVOrnament.setConfig(new PZRConfig(0.5f, maxZoomBracelet));
                        mIVOrnament.matrix.postScale(1.2f, 1.2f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else {
                        mIVOrnament.setConfig(new PZRConfig(0.4f, maxZoomBracelet));
                    }
                    if (hand.equalsIgnoreCase("image_left")) {
                        // Subtracting half the intrinsic size centres the drawable on the anchor.
                        // Example: with density 3 and a 300x200 drawable, the left-hand offset is
                        // (624 - 150, 795 - 100) = (474, 695).
                        mIVOrnament.matrix.postTranslate((208 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (265 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    } else {
                        mIVOrnament.matrix.postTranslate((166 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (265 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    }
                    break;
                case "bangle":
                    float maxZoomBangle = CommonARUtils.calculateMaxZoom(ARActivity.this, mIVOrnament.getDrawable().getIntrinsicWidth());
                    if (CommonARUtils.getScreenWidth(ARActivity.this) < 1001) {
                        mIVOrnament.setConfig(new PZRConfig(0.2f, maxZoomBangle));
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else if (CommonARUtils.getScreenWidth(ARActivity.this) > 1400) {
                        mIVOrnament.setConfig(new PZRConfig(0.5f, maxZoomBangle));
                        mIVOrnament.matrix.postScale(1.2f, 1.2f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else {
                        mIVOrnament.setConfig(new PZRConfig(0.4f, maxZoomBangle));
                    }
                    if (hand.equalsIgnoreCase("image_left")) {
                        mIVOrnament.matrix.postTranslate((208 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (265 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    } else {
                        mIVOrnament.matrix.postTranslate((166 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (265 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    }
                    break;

                case "pendant":
                    // Pendants use an 800-pixel threshold on phones: 0.4 at or below it, 0.7 above
                    // it.
                    if (CommonARUtils.getScreenWidth(ARActivity.this) <= 800) {
                        mIVOrnament.matrix.postScale(0.4f, 0.4f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else {
                        mIVOrnament.matrix.postScale(0.7f, 0.7f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    }
                    // The pendant is centred horizontally on the screen, with its vertical anchor
                    // at 380 density-scaled units.
                    mIVOrnament.matrix.postTranslate((CommonARUtils.getScreenWidth(ARActivity.this) / 2) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                            (380 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    break;
            }
        } else {
            // Tablets never scale up: widths of 1001 and above keep scale 1, and every non-pendant
            // type shares one pair of anchors, (345 or 424, 420) times density.
            switch (Constants.PRODUCT_TYPE) {
                case "ring":
                    if (CommonARUtils.getScreenWidth(ARActivity.this) < 1001) {
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    }
                    if (hand.equalsIgnoreCase("image_left")) {
                        mIVOrnament.matrix.postTranslate((345 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (420 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    } else {
                        mIVOrnament.matrix.postTranslate((424 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (420 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    }

                    break;
                case "bracelet":
                    float maxZoomBracelet = CommonARUtils.calculateMaxZoom(ARActivity.this, mIVOrnament.getDrawable().getIntrinsicWidth());
                    if (CommonARUtils.getScreenWidth(ARActivity.this) < 1001) {
                        mIVOrnament.setConfig(new PZRConfig(0.2f, maxZoomBracelet));
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else {
                        mIVOrnament.setConfig(new PZRConfig(0.4f, maxZoomBracelet));
                    }
                    if (hand.equalsIgnoreCase("image_left")) {
                        mIVOrnament.matrix.postTranslate((345 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (420 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    } else {
                        mIVOrnament.matrix.postTranslate((424 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (420 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    }
                    break;
                case "bangle":
                    float maxZoomBangle = CommonARUtils.calculateMaxZoom(ARActivity.this, mIVOrnament.getDrawable().getIntrinsicWidth());
                    if (CommonARUtils.getScreenWidth(ARActivity.this) < 1001) {
                        mIVOrnament.setConfig(new PZRConfig(0.2f, maxZoomBangle));
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else {
                        mIVOrnament.setConfig(new PZRConfig(0.4f, maxZoomBangle));
                    }
                    if (hand.equalsIgnoreCase("image_left")) {
                        mIVOrnament.matrix.postTranslate((345 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (420 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    } else {
                        mIVOrnament.matrix.postTranslate((424 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                                (420 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    }
                    break;
                case "pendant":
                    // On tablets the pendant threshold is 1000: 0.4 at or below it, 0.6 above it,
                    // anchored lower at 650 times density.
                    if (CommonARUtils.getScreenWidth(ARActivity.this) <= 1000) {
                        mIVOrnament.matrix.postScale(0.4f, 0.4f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    } else {
                        mIVOrnament.matrix.postScale(0.6f, 0.6f, mIVOrnament.getDrawable().getIntrinsicWidth() / 2, mIVOrnament.getDrawable().getIntrinsicHeight() / 2);
                    }
                    mIVOrnament.matrix.postTranslate((CommonARUtils.getScreenWidth(ARActivity.this) / 2) - (mIVOrnament.getDrawable().getIntrinsicWidth() / 2),
                            (650 * displayDensity) - (mIVOrnament.getDrawable().getIntrinsicHeight() / 2));
                    break;
            }
        }
        // Nothing above is visible until this call; it runs even when no case matched, applying
        // whatever the matrix already holds.
        mIVOrnament.setImageMatrix(mIVOrnament.matrix);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the save and share codes are handled, and each checks only the first grant result;
        // an empty result array counts as a denial.
        switch (requestCode) {
            case ARHelper.PERMISSIONS_REQUEST_SAVE_IMAGE:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mARHelper.saveImage(this, mRlMain);
                } else { // permission denied
                    Toast.makeText(this, "Please give storage permissions to move forward!", Toast.LENGTH_SHORT).show();
                }
                break;
            case ARHelper.PERMISSIONS_REQUEST_SHARE_IMAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mARHelper.shareImage(this, mRlMain);
                } else {
                    Toast.makeText(this, "Please give storage permissions to move forward!", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful capture must return extras holding the photo path and the overlay side. Any
        // other result finishes the screen unless a camera-menu retake is pending.
        if (requestCode == ARHelper.REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                mCurrentPhotoPath = data.getExtras().getString("current_pic_path");
                isCameraMenu = false;
                mARHelper.setPic(mCurrentPhotoPath, mIvCamera);
                // This sets only `hand`; the overlay is placed when the image-load callback fires,
                // and that placement reads this value.
                hand = data.getExtras().getString("arg_overlay_image");
                if (TextUtils.isEmpty(hand)) {
                    hand = "image_left";
                }
            } else {
                // isCameraMenu is cleared in both branches, so it covers a single pending camera
                // result.
                if (!isCameraMenu) {
                    finish();
                }
                isCameraMenu = false;
            }

        } else if (requestCode == 201) {
            // A result from request 201 carrying action 301 starts a new capture with isCameraMenu
            // set, so a cancel there does not close the screen; other actions, or null data, do
            // nothing.
            if (data != null) {
                int action = data.getIntExtra("arg_action_retake", -1);
                switch (action) {
                    case 301:
                        isCameraMenu = true;
                        mARHelper.requestPermissionForTakePicture(this);
                        break;
                }
            }

        } else if (requestCode == ARHelper.REQUEST_IMAGE_RE_CAPTURE) {
            // A successful retake shows the new photo and re-places the overlay for the new
            // `hand`.
            if (resultCode == RESULT_OK) {
                mCurrentPhotoPath = data.getExtras().getString("current_pic_path");
                isCameraMenu = false;
                mARHelper.setPic(mCurrentPhotoPath, mIvCamera);
                hand = data.getExtras().getString("arg_overlay_image");
                if (TextUtils.isEmpty(hand)) {
                    hand = "image_left";
                }

                // Resetting first keeps the new postScale and postTranslate from stacking on the
                // previous placement.
                mIVOrnament.resetPosition();
                setOrnamentInitialPosition();
            } else {
                if (!isCameraMenu) {
                    finish();
                }
                isCameraMenu = false;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The same confirmation as the close button: OK finishes, CANCEL does nothing, and the
        // default back handling is not called.
        DialogUtils.showAlert(this, "You will now be redirected to the product page", "OK", "CANCEL",
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, null);
    }

    @Override
    protected void onStop() {
        // Each lifecycle override hands the event to Callback before calling the superclass
        // method.
        Callback.onStop(this);
        // If super.onStop throws, the catch calls it a second time, and any exception from that
        // second call propagates.
        try {
            super.onStop();
        } catch (Exception e) {
            super.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

}
