/*
 * Fills the basic product-detail section with a product's images, prices, title, rating and
 * shipping text, forwards taps to a ProductDetailsFragmentnormalListener, and shows a rotating
 * promotion banner. initializeUI binds the view and creates an empty ProductDetailsFragmentModel.
 * The host then sets the listener and calls setProductDetailData for a fixed-price product or
 * setProductDetailDataRA for an auction product; most other methods read the product back from
 * that model, so they need one of those calls first. For auctions, updateTimeRemaining switches
 * the panel to its ended state once no time is left and tells the listener. mHandler repeats
 * updateRemainingTimeRunnable every second and promotionHandler alternates banner promotions;
 * onDetach clears both.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentbasicviewnormalLayoutBinding;
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.DialogWriteReview;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.productdetail.ImageCarouselAdapter;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.common.NavigationFragment;
import com.lansanor.agilepro.view.fragments.DashboardHomeFragment;
import com.lansanor.agilepro.view.fragments.auctionproduct.Productdetailfragmentnew;
import com.lansanor.agilepro.view.fragments.auctionshome.AuctionDashBoardHomeScreen;
import com.lansanor.agilepro.view.fragments.shopbag.ProductListPageFragment;
import com.lansanor.agilepro.view.listeners.ProductDetailsFragmentnormalListener;
import com.lansanor.agilepro.view.listeners.ShareFragmentnormalListener;
import com.lansanor.agilepro.view.loginSignUp.SignUpActivity;
import com.lansanor.agilepro.view.models.dypromotion.DYExample;
import com.lansanor.agilepro.view.models.dypromotion.Detailnaviagtion;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductDetailsFragmentModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.dynamicyield.dyapi.DYApi;
import com.dynamicyield.dyapi.DYApiResults.DYEvaluatorSet;
import com.dynamicyield.dyapi.DYApiResults.DYJsonObjectResult;
import com.dynamicyield.listener.itf.DYListenerItf;
import com.dynamicyield.state.DYExperimentsState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.willy.ratingbar.ScaleRatingBar;

import java.net.URLDecoder;
import java.sql.DriverManager;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailsBasicFragmentnormal extends BaseFragment implements ViewPager.OnPageChangeListener, ShareFragmentnormalListener {

    //region Variables
    List<ImageView> imageViewsArr = new ArrayList<ImageView>();
    /**
     * Rebuilt by setUpImageCarousel each time product data is set. The zoom button calls
     * enableZoom on it inside a try, so a tap before any product is set finds it null and the
     * catch absorbs the exception.
     */
    public ImageCarouselAdapter adapter;
    /**
     * Set by onPageSelected and passed to enableZoom, so zoom applies to the page currently on
     * screen.
     */
    public int currentImageIndex;
    /**
     * initializeUI replaces this with a new, empty model on every call. setProductDetailData and
     * setProductDetailDataRA store the ProductModel here, and almost every other method reads
     * getProductInfo() from it, so they need product data set first.
     */
    public ProductDetailsFragmentModel productDetailsFragmentModel;
    private LinearLayout pimages, airingVideoLink, airingProductDetailContainer;
    ProductDetailsFragmentnormalListener productDetailsFragmentListener;
    /**
     * A time zone ID with daylight saving, so bid end times show Central standard or daylight
     * time, whichever applies on that date.
     */
    public static final String TIME_ZONE_CST = "CST6CDT";
    /**
     * Toggled by the zoom button. While true, carousel paging is disabled and taps on the dot
     * indicators are ignored.
     */
    boolean isZoomIn;
    /**
     * Set through setChangeTimerCountDownColor. In updateTimeRemaining it enables the
     * red-under-five-minutes coloring, and in the ended state it hides the sold image and keeps
     * the non-winner background.
     */
    private boolean isChangeTimerCountDownColor;
    private long currentTimeHeader;
    /**
     * Set true once updateTimeRemaining finds no time left; after that setProductDetailDataRA no
     * longer starts the update timer.
     */
    boolean isAuctionEnded = false;
    public TextView raRetailPrice, raBidName, raBidEndDate, raCountTimer, raSavings, raBidPrice, productSubtitle, raBidEndHour, promo, totalbids;
    public ImageView soldBadge;
    public LinearLayout raSoldContainer, raVideoLink;
    public TextView retailPrice, saving;
    public TextView videoLink, reviewLink, tvReviewsCount;
    public TextView canada_shipping_error_message;
    public LinearLayout reviewContainer;
    public ScaleRatingBar ratingBar;
    public TextView shipping, shippingTo, estimatedDelivery, budgetpayPayments, stock, lcPreSalePrice;
    public ImageView reviewImage, budgetPayIcon;
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries the once-a-second
     * updateRemainingTimeRunnable chain, and cancelUpdate drops everything queued on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Uses the main looper and carries only the banner rotation posts from setcountdowntimer1.
     * Because cancelUpdate does not touch it, the rotation survives the auction ending and is
     * cleared only in onDetach.
     */
    private final Handler promotionHandler = new Handler(Looper.getMainLooper());
    /**
     * Checked by the review call's onResponse before it shows dialogs or dismisses the review
     * dialog.
     */
    private boolean isDetach = false;
    /**
     * Set true by startUpdateTimer, so repeated setProductDetailDataRA calls post the timer
     * runnable only once.
     */
    private boolean isTimerRuning;
    /**
     * Holds the dialog created by the latest write-review tap. WriteReviewCallback checks it
     * before submitting, and a successful response dismisses it.
     */
    private DialogWriteReview writeReview;
    /**
     * Bound in initializeUI. Every view access below goes through it, so initializeUI must have
     * run before any setter or bindEvents.
     */
    private FragmentbasicviewnormalLayoutBinding binding;


    public List<RequestWriteReviewData.CateLogItems> catalogItems = new ArrayList<RequestWriteReviewData.CateLogItems>();


    /**
     * The view handed to initializeUI; setCustomLayout passes it back to initializeUI to rebind
     * after swapping the container's content.
     */
    private View rootView;
    public LinearLayout productDetailRAContainer;
    public LinearLayout raBidTimeContainer, raInfoRightContainer;
    public LinearLayout llRatingNReview;
    Boolean coundowntimerrunning = false;
    Boolean coundowntimerrunning1 = false;
    /**
     * End time in milliseconds, kept as text. setpromotionaldata copies it from the current
     * promotion's timer, and updateRemainingTimeRunnable parses it on each tick; until it holds
     * digits, parseLong throws and the runnable's catch logs the failure.
     */
    String timerlongforpromotionbanner = "";
    /**
     * Set true by the first run of updateRemainingTimeRunnable. Once true, setpromotionaldata
     * removes any queued run of that runnable before posting a fresh one.
     */
    Boolean isrunning = false;
    /**
     * setBannerData cancels this timer when it is non-null and coundowntimerrunning is true, then
     * clears that flag; an IllegalStateException from cancel is ignored.
     */
    CountDownTimer countDownTimer = null;
    //endregion

    //region Constructor
    public ProductDetailsBasicFragmentnormal() {
    }
    //endregion

    //region Overriden Methods

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragmentbasicviewnormal_layout;
    }

    @Override
    protected void initializeUI(View view) {
        rootView = view;
        // The binding is attached to the already-inflated view, so this does not inflate a second
        // copy of the layout.
        binding = FragmentbasicviewnormalLayoutBinding.bind(view);

        videoLink = view.findViewById(R.id.product_details_video_link);
        productDetailRAContainer = view.findViewById(R.id.product_details_normal);
        // Any product stored earlier is dropped here. The next statement looks up the child
        // fragment with id share_product_fragment, casts it and registers this fragment as its
        // share listener, so onShareProduct receives its taps; if the layout lacks that fragment,
        // the lookup returns null and the call throws NullPointerException.
        productDetailsFragmentModel = new ProductDetailsFragmentModel();
        ((ShareProductFragmentnormal) getChildFragmentManager().findFragmentById(R.id.share_product_fragment)).setShareFragmentListener(this);
    }

    /**
     * Returns the view last passed to initializeUI, or null before the first call.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending post on mHandler, which stops the
     * updateRemainingTimeRunnable chain that also drives the banner's countdown text.
     */
    private void cancelUpdate() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops the mHandler and promotionHandler callbacks and sets isDetach, which the review
     * response checks before touching resources.
     */
    @Override
    public void onDetach() {
        cancelUpdate();
        promotionHandler.removeCallbacksAndMessages(null);
        isDetach = true;
        super.onDetach();
    }

    //endregion

    //region Listener Methods
    @Override
    protected void bindEvents() {
        // Registers this fragment for page changes, so onPageSelected keeps the dot indicators and
        // thumbnails in step with the carousel. setCustomLayout removes this registration before
        // calling bindEvents again.
        binding.productDetailsImageCarousel.addOnPageChangeListener(this);
        // All three video links (normal, RA and airing) send the same getVideoUrl value to the
        // listener.
        videoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
                }
            }
        });
        binding.productDetailsVideoLinkRa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
                }
            }
        });

        binding.productDetailsVideoLinkAiring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
                }
            }
        });
        binding.productDetailsZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the zoom state first, so the adapter, the paging switch, the listener and
                // setZoomButtonImage all see the new value. Paging is turned off while zoomed in
                // and back on after zooming out.
                isZoomIn = !isZoomIn;
                try {
                    adapter.enableZoom(isZoomIn, currentImageIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.productDetailsImageCarousel.setPagingEnabled(!isZoomIn);
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onZoomClicked(binding.productDetailsZoom, isZoomIn ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT);
                }
                setZoomButtonImage();
            }

        });

        // The normal retail label and the RA retail label both report to onRetailPriceClicked with
        // the tapped view, and the two saving labels likewise share onSavingClicked, so the
        // listener can tell them apart only by that view.
        binding.productDetailsRetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onRetailPriceClicked(v);
                }
            }
        });

        binding.productDetailsSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onSavingClicked(v);
                }
            }
        });
        binding.productDetailsRaRetailPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onRetailPriceClicked(v);
                }
            }
        });

        binding.productDetailsRaSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onSavingClicked(v);
                }
            }
        });



        binding.reviewItemLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onReadReviewClicked(v);
                }
            }
        });

        binding.budgetPayPaymentsHyperlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    // Passes this fragment rather than the tapped view, so the listener can reach
                    // the fragment that holds the product.
                    productDetailsFragmentListener.onCreditClicked(ProductDetailsBasicFragmentnormal.this);
                }
            }
        });

        binding.llPdpRatingNReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onRatingClicked();

                }
            }
        });
        binding.llWishlistView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Unlike the other handlers, this one calls the listener without a null check, so
                // a listener must be set before the wishlist view can be tapped.
                productDetailsFragmentListener.onWishListSelection(ProductDetailsBasicFragmentnormal.this, productDetailsFragmentModel.getProductInfo(), binding.productListImageWishList, -1);
            }
        });

        binding.productDetailsWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every tap creates and shows a new dialog and stores it in writeReview;
                // WriteReviewCallback reads that field when the user submits.
                writeReview = new DialogWriteReview();
                writeReview.setCallback(new WriteReviewCallback());
                writeReview.show(getChildFragmentManager(), "");

                if (productDetailsFragmentModel != null) {
                    String productImage = "";
                    try {
                        // The title and first image are passed to the dialog only when the product
                        // has at least one image; otherwise, or if product info is missing, the
                        // catch leaves the dialog without a title.
                        if (productDetailsFragmentModel.getProductInfo().getImage() != null && productDetailsFragmentModel.getProductInfo().getImage().size() > 0) {
                            productImage = productDetailsFragmentModel.getProductInfo().getImage().get(0);
                            writeReview.setProductTitle(productDetailsFragmentModel.getProductInfo().getName(), productImage);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }
    public void hideWishlistView()
    {
        binding.llWishlistView.setVisibility(View.GONE);
    }
    //endregion
    private static DecimalFormat df = new DecimalFormat("0.0");

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Marks indicator i as selected and every other one as not, reports the image URL at i to the
     * listener, then gives thumbnail i the selected background. For example, selecting page 2 of 4
     * highlights dot 2 and imageViewsArr[2] and resets 0, 1 and 3. The listener must be set,
     * because onImageChanged is called without a null check.
     */
    @Override
    public void onPageSelected(int i) {
        currentImageIndex = i;
        for (int index = 0; index < binding.productDetailsCarouselIndicator.getChildCount(); index++) {
            ImageView imageView = (ImageView) binding.productDetailsCarouselIndicator.getChildAt(index);
            if (index == i) {
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_non_selected, getActivity());
            }
        }
        // Reports the change only when i is within the image list and the URL at i is non-null.
        if (i < productDetailsFragmentModel.getProductInfo().getImage().size() && productDetailsFragmentModel.getProductInfo().getImage().get(i) != null) {
            String attachmentUri = productDetailsFragmentModel.getProductInfo().getImage().get(i);
            productDetailsFragmentListener.onImageChanged(attachmentUri, i);
        }
        for (int index = 0; index < imageViewsArr.size(); index++) {
            if (index == i) {
                imageViewsArr.get(index).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
            } else {
                imageViewsArr.get(index).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sends the product link as plain text through a chooser; when the model, product or link is
     * null nothing happens.
     */
    @Override
    public void onShareProduct(ShareProductFragmentnormal shareProductFragment) {
        if (productDetailsFragmentModel != null && productDetailsFragmentModel.getProductInfo() != null && productDetailsFragmentModel.getProductInfo().getProductLink() != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, productDetailsFragmentModel.getProductInfo().getProductLink());
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_text_title)));
        }
    }

    /**
     * Replaces the container's content with layoutId, then reruns initializeUI on the fragment's
     * root view and reruns bindEvents. initializeUI creates a new
     * ProductDetailsFragmentModel, so product data set earlier is gone. Product data has to be set
     * again after this call.
     */
    public void setCustomLayout(int layoutId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        binding.productDetailsContainer.removeAllViews();
        binding.productDetailsContainer.addView(View.inflate(activity, layoutId, null));
        initializeUI(rootView);
        // Removing this fragment as a page listener before bindEvents adds it again keeps a single
        // registration, so each page change is handled once.
        binding.productDetailsImageCarousel.removeOnPageChangeListener(this);
        bindEvents();
    }

    /**
     * Shows the normal container and hides the RA and airing ones, stores the product, then fills
     * price, stock, delivery, shipping, video link, promo, title, SKU, installments, images and
     * wishlist icon in that order. Storing the product comes before setUpImageCarousel and the
     * wishlist check, which read it back from the model.
     */
    public void setProductDetailData(ProductModel productDetail, boolean isFbPixelEnable, boolean isGenericFlag) {

        binding.productDetailsRa.setVisibility(View.GONE);
        productDetailsFragmentModel.setProductInfo(productDetail);
        binding.productDetailsAiring.setVisibility(View.GONE);
        binding.productDetailsNormal.setVisibility(View.VISIBLE);

        setProductDetailsPrice(productDetail);
        setProductDetailsStock(productDetail);

        // Fills a second delivery label with a literal prefix; the spanned version below goes to
        // productDetailsEstimatedDelivery.
        binding.productDetailsEstimated.setText("Est. Delivery : " + productDetail.getEstimatedDelivery());
        binding.productDetailsShipping.setText(productDetail.getShipDay());

        if (getActivity() != null) {

            String deliveryText = String.format(getActivity().getString(R.string.estimated_delivery_format_text), productDetail.getEstimatedDelivery());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(deliveryText);
            // Bolding starts two characters before the end of the raw format string. If the format
            // ends in a two-character placeholder such as %s, that is where the inserted delivery
            // value begins: a 22-character format plus the 6-character value "5 days" gives a
            // 26-character text, bold from 20 to 26.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), getActivity().getString(R.string.estimated_delivery_format_text).length() - 2, deliveryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.productDetailsEstimatedDelivery.setText(spannableStringBuilder);
        }
        binding.productDetailsShippingTo.setText(productDetail.getShippingTo());
        // hide swf videos
        if (productDetail.getVideoUrl() != null && !productDetail.getVideoUrl().isEmpty() && !productDetail.getVideoUrl().contains(".swf")) {
            videoLink.setVisibility(View.VISIBLE);
        } else {
            videoLink.setVisibility(View.GONE);
        }


        // An empty promo leaves the label's text and visibility as they were; this method only
        // ever shows it.
        if (!TextUtils.isEmpty(productDetail.getPromo())) {
            binding.productDetailsPromo.setText(productDetail.getPromo());
            binding.productDetailsPromo.setVisibility(View.VISIBLE);
        }
        // Shown for isSankomProduct when currently hidden; no branch here hides it again.
        if (productDetail.isSankomProduct() && binding.canadaShippingErrorMessage.getVisibility() == View.GONE) {
            binding.canadaShippingErrorMessage.setVisibility(View.VISIBLE);
        }
        setProductTitleSku(productDetail, isGenericFlag);
        setProductDetailBudgetPay(productDetail);

        setUpImageCarousel();

        // Sets the heart icon from the stored product's isInWishlist flag.
        if (productDetailsFragmentModel.getProductInfo().isInWishlist()) {
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
        } else {
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
        }
    }

    public void setProductDetailsStock(ProductModel productDetail) {
    }

    public void setProductDetailBudgetPay(ProductModel productDetail) {

        CreditModel creditModel = productDetail.getCredit();
        if (creditModel != null && creditModel.isCredit()) {

            binding.budgetPayPaymentsHyperlink.setVisibility(View.VISIBLE);
            // The format receives the installment count and then the installment price, and the
            // underline covers the whole text so it reads as a link; a tap on it goes to
            // onCreditClicked.
            String paymentsText = String.format(getResources().getString(R.string.budget_pay_payments_format), creditModel.getCountInstallment(), creditModel.getPriceInstallment());

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(paymentsText);

            spannableStringBuilder.setSpan(new UnderlineSpan(), 0, paymentsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.budgetPayPaymentsHyperlink.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

           binding.budgetPayPaymentsHyperlink.setVisibility(View.GONE);
            if (getActivity() != null) {
                // Only a non-zero drawable resource id is loaded into the installment icon.
                if (productDetail.getCreditStatusImageResource() != 0) {
                    binding.budgetpayIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), productDetail.getCreditStatusImageResource()));
                    binding.budgetpayIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setProductDetailsPrice(ProductModel productDetail) {
        // Built before the null check, so a null type would give the text "null: ..."; the text is
        // used only in branches where the type is known to be non-null.
        String lc = productDetail.getPrice().getPriceType() + ": " + getString(R.string.lc_price_only_format_text);
        // Case-insensitive: a type containing "sale" or "offer" anywhere, for example "Flash
        // Sale", takes the sale layout. A null type is never a sale.
        boolean isSale = productDetail.getPrice().getPriceType() != null && (productDetail.getPrice().getPriceType().toLowerCase().contains("sale") || productDetail.getPrice().getPriceType().toLowerCase().contains("offer"));
        if (isSale) {
            String lre_price = String.format(getString(R.string.lc_price_format_text), productDetail.getPrice().getLc());
            SpannableStringBuilder strikethroughLc = new SpannableStringBuilder(lre_price);
            strikethroughLc.setSpan(new StrikethroughSpan(), 0, lre_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsLcPresale.setText(strikethroughLc, TextView.BufferType.SPANNABLE);

            String sale_price = String.format(lc, productDetail.getPrice().getSale());

            // The '$' splits the sale text into a label part and a price part. For a text such as
            // "Sale: $19.99" the '$' is at 6, so lc_price colors 6 to 12 and sale_text colors 0 to
            // 5 ("Sale:", without the space). With no '$' the index is -1, setSpan throws
            // IndexOutOfBoundsException, and the catch leaves the text uncolored.
            int positionStart = sale_price.indexOf("$");

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sale_price);
            try {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, getActivity())), positionStart, sale_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.sale_text, getActivity())), 0, positionStart - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IndexOutOfBoundsException e) {
                Log.d("EXCEPTION ", "--> " + e.getMessage());
            }
            binding.productDetailsLc.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            if (productDetail.getPrice().getPriceType() != null) {

                binding.productDetailsLc.setText(String.format(lc, productDetail.getPrice().getLc()));
            } else {

                binding.productDetailsLc.setText(String.format(getString(R.string.lc_price_format_text), productDetail.getPrice().getLc()));
            }
        }

        // The retail label is hidden only when the value's text form is exactly "0.0", as a double
        // zero prints. Any other value shows it.
        if (!String.valueOf(productDetail.getPrice().getRetail()).equals("0.0")) {
            binding.productDetailsRetail.setVisibility(View.VISIBLE);
            String retailText = String.format(getActivity().getString(R.string.retail_price_format_text), "", productDetail.getPrice().getRetail());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(retailText);
            try
            {
                // Fixed offsets: 0 to 14 gets the menu_header color and 15 to the end is bold,
                // leaving index 14 unstyled. A text shorter than 14 throws on the first span and
                // one of 14 characters throws on the second; either way the catch keeps whatever
                // spans were set.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.menu_header, getContext())), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 15, spannableStringBuilder.length(), 0);
            } catch (IndexOutOfBoundsException ignored) {
            }
            binding.productDetailsRetail.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            binding.productDetailsRetail.setVisibility(View.GONE);
        }
        if (isSale) {
            // Fixed offsets again. The sale saving text is bold from 18 on, and the regular one is
            // split at 13 into a menu_header part and a bold light-red part. These spans are not
            // wrapped in a catch, so the formatted texts must be at least that long.
            String saving = String.format(getActivity().getString(R.string.saving_sale_format_text), "", productDetail.getPrice().getSaving());
            SpannableStringBuilder savingSpannableStringBuilder = new SpannableStringBuilder(saving);
            savingSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 18, savingSpannableStringBuilder.length(), 0);
            binding.productDetailsSaving.setText(savingSpannableStringBuilder, TextView.BufferType.SPANNABLE);

        } else {
            String saving = String.format(getActivity().getString(R.string.saving_format_text), "", productDetail.getPrice().getSaving());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(saving);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.menu_header, getContext())), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.light_Red_lc, getContext())), 13, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 13, spannableStringBuilder.length(), 0);
            binding.productDetailsSaving.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        }

        // setStrikeThroughPrice keeps the spans already on the retail label and adds the
        // strikethrough.
        setStrikeThroughPrice(binding.productDetailsRetail);
    }

    /**
     * Builds from getText() itself rather than its string form, which copies the spans already set
     * into the new builder. The strikethrough runs from the first '$' to the end: for "Retail
     * Value: $49.99" that is 14 to 20. Without a '$', the whole text is struck.
     */
    private void setStrikeThroughPrice(TextView priceText) {
        if (priceText.getText().toString().contains("$")) {
            int startingIndexOfPrice = priceText.getText().toString().indexOf("$");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText.getText());
            spannableStringBuilder.setSpan(new StrikethroughSpan(), startingIndexOfPrice, priceText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText.getText());
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, priceText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }

    }

    public void setProductTitleSku(ProductModel productDetail, boolean isGenericFlag) {
        // The flag picks the generic name over the regular name for the title. A null subtitle
        // hides its label.
        if (isGenericFlag) {
            binding.productDetailsTitle.setText(productDetail.getGenericName());
        } else {
            binding.productDetailsTitle.setText(productDetail.getName());
        }
        if (productDetail.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(productDetail.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }
        binding.productDetailsSku.setText(productDetail.getSkuId());

        String skuId=productDetail.getSkuId();
        JSONArray sku_id = new JSONArray();
        sku_id.put(skuId);
        // The SKU is sent to DYApi as a one-element JSON array. When the evaluator reports it is
        // set, getPromotion runs, so each call here leads to a new promotion request.
        DYApi.getInstance().setEvaluator("24538", sku_id, true, new DYEvaluatorSet() {
            @Override
            public void onEvaluatorSet(String s, JSONArray jsonArray, boolean b) {
                getPromotion();
            }
        });
    }

    /**
     * Shows the RA container and hides the normal one, stores the product, and fills the title,
     * subtitle and SKU as setProductTitleSku does but without its evaluator call. It then fills
     * bid price, bid count, retail, bid end date, saving, video link and images, and finally
     * starts the timer.
     */
    @SuppressLint("SetTextI18n")
    public void setProductDetailDataRA(ProductModel productModel, boolean isGenericFlag) {
        binding.productDetailsNormal.setVisibility(View.GONE);
        binding.productDetailsRa.setVisibility(View.VISIBLE);

        productDetailsFragmentModel.setProductInfo(productModel);
        if (isGenericFlag) {
            binding.productDetailsTitle.setText(productModel.getGenericName());
        } else {
            binding.productDetailsTitle.setText(productModel.getName());
        }
        if (productModel.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(productModel.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }
        binding.productDetailsSku.setText(productModel.getSkuId());
        String str = String.format(getResources().getString(R.string.rattoalamount), productModel.getPrice().getLc());
        if (getActivity() != null) {
            binding.productDetailsRaBidPrice.setText("" + str);
            // Shows the bidder count in brackets, e.g. 3 becomes "(3 Bids)".
            binding.totalbids.setText("(" + productModel.getBidderCount() + " Bids)");
            str = String.format(getActivity().getString(R.string.retail_price_format_text), ": ", productModel.getPrice().getRetail());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            // Unlike the normal layout, the RA retail text gets ": " as its first format argument,
            // and bold runs from a fixed index 14 to the end.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 14, spannableStringBuilder.length(), 0);
            binding.productDetailsRaRetailPrice.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
        // As in normal mode, the strikethrough is added to the bold span.
        setStrikeThroughPrice(binding.productDetailsRaRetailPrice);
        // The bid end's wall-clock fields in Central time are copied into a Central time
        // calendar, so month, day and year read back from it are the Central time date.
        // The time part is formatted by SimpleDateFormat in Central time as well, so date and
        // time both show the bid end in Central time. set() does not reset milliseconds, which
        // the seconds-level format does not show anyway.
        Calendar bidEndTimeinCST = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_CST));
        bidEndTimeinCST.setTimeInMillis(productModel.getBidEndTime());
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_CST));
        cal.set(bidEndTimeinCST.get(Calendar.YEAR), bidEndTimeinCST.get(Calendar.MONTH), bidEndTimeinCST.get(Calendar.DAY_OF_MONTH), bidEndTimeinCST.get(Calendar.HOUR_OF_DAY),
                bidEndTimeinCST.get(Calendar.MINUTE), bidEndTimeinCST.get(Calendar.SECOND));

        // Calendar months are zero-based, so this index points into the month_calendar array.
        String month = getMonthFromCalendar(cal.get(Calendar.MONTH));
        String date = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        String finalDateString;
        // The suffix follows the last digit of the day: 1 and 21 give "st", 2 gives "nd", 3 gives
        // "rd", and others, including 11, 12 and 13, give "th", e.g. 30 gives "30th".
        if (date.endsWith("1") && !date.equals("11")) {
            finalDateString = date + "st";
        } else if (date.endsWith("2") && !date.equals("12")) {
            finalDateString = date + "nd";
        } else if (date.endsWith("3") && !date.equals("13")) {
            finalDateString = date + "rd";
        } else {
            finalDateString = date + "th";
        }
        String year = String.valueOf(cal.get(Calendar.YEAR));
        // "hh" and "a" give a 12-hour clock with an AM/PM marker in the default locale, so the
        // label ends like "03:04:05 PM CT".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_CST));
        binding.productDetailsRaDate.setText(" " + month + " " + finalDateString + ", " + year + " " + simpleDateFormat.format(cal.getTime()) + " CT");
        // The saving label is filled only for a non-empty saving value; bold runs from index 13 to
        // the end.
        if (!TextUtils.isEmpty(productModel.getPrice().getSaving())) {
            String saving = String.format(getActivity().getString(R.string.saving_format_text), "", productModel.getPrice().getSaving());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(saving);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 13, spannableStringBuilder.length(), 0);
            binding.productDetailsRaSaving.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }

        // hide swf videos
        if (productModel.getVideoUrl() != null && !productModel.getVideoUrl().isEmpty() && !productModel.getVideoUrl().contains(".swf")) {
            videoLink.setVisibility(View.VISIBLE);
        } else {
            videoLink.setVisibility(View.GONE);
        }

        setUpImageCarousel();
        // Starts the update timer only for a live auction that has no timer chain yet; a second
        // call with new data does not post a second chain.
        if (!isAuctionEnded && !isTimerRuning) {
            startUpdateTimer();
        }

    }

    /**
     * Calendar.MONTH is 0 to 11, so the month_calendar array needs 12 entries, the first for
     * January; index 0 returns the first entry.
     */
    private String getMonthFromCalendar(int value) {
        String[] monthArray = getResources().getStringArray(R.array.month_calendar);
        return monthArray[value];
    }

    /**
     * Also hides the bid name label. updateTimeRemaining later changes its text and colors but not
     * its visibility, so it stays hidden.
     */
    public void setChangeTimerCountDownColor(boolean changeTimerCountDownColor) {
        isChangeTimerCountDownColor = changeTimerCountDownColor;
        binding.productDetailsRaBidName.setVisibility(View.GONE);
    }

    public void setCurrentTime(long currentTime) {
        currentTimeHeader = currentTime;
    }

    /**
     * A new adapter is created for the current image list every time. The offscreen limit equals
     * the image count, so every page stays loaded; ViewPager raises any value below 1 to 1. An
     * empty list hides the zoom button and shows productDetailsNoImage instead.
     */
    private void setUpImageCarousel() {
        adapter = new ImageCarouselAdapter(getActivity(), productDetailsFragmentModel.getProductInfo().getImage());
        binding.productDetailsImageCarousel.setOffscreenPageLimit(productDetailsFragmentModel.getProductInfo().getImage().size());
        binding.productDetailsImageCarousel.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.productDetailsImageCarousel);
        if (productDetailsFragmentModel.getProductInfo().getImage().isEmpty()) {
            binding.productDetailsZoom.setVisibility(View.GONE);
            binding.productDetailsNoImage.setVisibility(View.VISIBLE);
        } else {
            binding.productDetailsNoImage.setVisibility(View.GONE);
        }
        setupimages();
    }

    /**
     * Clears the old thumbnails first, so calling this again for a new product does not leave
     * stale entries in imageViewsArr, which onPageSelected walks by index. The catch ignores
     * failures during that clearing.
     */
    private void setupimages() {
        try {
            imageViewsArr.clear();
            binding.pimages.removeAllViews();
        } catch (Exception e) {

        }
        for (int i = 0; i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            LinearLayout imageView = (LinearLayout) LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.productimages, binding.pimages, false);
            ImageView imageView1 = (ImageView) imageView.findViewById(R.id.ivimage);
            // The tag stores the index as text; the click handler compares it against each
            // position to choose the selected background.
            imageView1.setTag("" + i);
            imageViewsArr.add(imageView1);
            if (productDetailsFragmentModel.getProductInfo().getImage().isEmpty()) {
                imageView1.setBackgroundResource(R.drawable.noimage);
            } else {
                // Height and width query parameters of 100 are appended to each image URL for the
                // thumbnail.
                Utilskotlin.Companion.setimagefromurl(getActivity(), productDetailsFragmentModel.getProductInfo().getImage().get(i) + "?h=100&w=100", imageView1);
            }

            // Only the first thumbnail starts highlighted, matching page 0 of the new adapter.
            if (i == 0 && !productDetailsFragmentModel.getProductInfo().getImage().get(0).isEmpty() && productDetailsFragmentModel.getProductInfo().getImage().get(0) != null) {
                imageViewsArr.get(0).setBackground(getActivity().getResources().getDrawable( R.drawable.bg_selectproduct));
            }
            final int position = i;
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the carousel to this thumbnail's page, then highlights thumbnails by
                    // comparing each index with this view's tag, without waiting for
                    // onPageSelected.
                    binding.productDetailsImageCarousel.setCurrentItem(position);
                    for (int j = 0; j < imageViewsArr.size(); j++) {

                        if (view.getTag().toString().equalsIgnoreCase("" + j)) {

                            imageViewsArr.get(j).setBackground(getActivity(). getResources().getDrawable(R.drawable.bg_selectproduct));
                        } else {

                            imageViewsArr.get(j).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
                        }
                    }
                }
            });
            binding.pimages.addView(imageView);
        }
    }

    /**
     * Skipped when the fragment has no activity, since the drawable and color are resolved through
     * it.
     */
    public void setNoImage(final int resId, final int colorId) {
        if (getActivity() != null) {
            binding.productDetailsNoImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), resId));
            binding.productDetailsNoImage.setBackgroundColor(ContextCompat.getColor(getActivity(), colorId));
        }
    }

    public void setProductDetailsFragmentListener(ProductDetailsFragmentnormalListener productDetailsFragmentListener) {
        this.productDetailsFragmentListener = productDetailsFragmentListener;
    }

    /**
     * Remaining time is bid end minus currentTime. While positive, it is split into two-digit
     * days, hours, minutes and seconds with bold numbers: 90,061,000 ms gives "01d 01h 01m 01s".
     * Otherwise the panel switches to its ended state, reports the highest bid and the end to the
     * listener, and stops mHandler. Days are not capped, so three or more digits show unpadded.
     */
    @SuppressLint("SetTextI18n")
    public void updateTimeRemaining(long currentTime) {
        long timeDiff = productDetailsFragmentModel.getProductInfo().getBidEndTime() - currentTime;
        if (getActivity() != null && timeDiff > 0) {
            int seconds = (int) (timeDiff / 1000) % 60;
            int minutes = (int) ((timeDiff / (1000 * 60)) % 60);
            int hours = (int) ((timeDiff / (1000 * 60 * 60)) % 24);
            int days = (int) ((timeDiff / (1000 * 60 * 60 * 24)));
            String formattedDate = "";
            String sec = "", min = "", hr = "", day = "";
            if (seconds > 9) {
                sec = sec + seconds;
            } else {
                sec = sec + "0" + seconds;
            }
            if (minutes > 9) {
                min = min + minutes;
            } else {
                min = min + "0" + minutes;
            }
            if (hours > 9) {
                hr = hr + hours;
            } else {
                hr = hr + "0" + hours;
            }

            if (days > 9) {
                day = day + days;
            } else {
                day = day + "0" + days;
            }

            formattedDate += "<b>" + day + "</b>" + "d ";

            formattedDate += "<b>" +hr+"</b>"+ "h ";
            formattedDate += "<b>" +min+"</b>"+ "m ";
            formattedDate += "<b>" +sec+"</b>"+ "s";


            // Html.fromHtml turns the b tags into bold spans.
            binding.productDetailsRaTime.setText(Html.fromHtml(formattedDate));

            // A null or empty name shows the no-bidder text instead.
            // The color span starts where the name first appears in the formatted text; for
            // example, in "Bid by xy" it covers 7 to 9.
            if (productDetailsFragmentModel.getProductInfo().getBidderName() != null
                    && !productDetailsFragmentModel.getProductInfo().getBidderName().isEmpty()) {
                String name = String.format(getResources().getString(R.string.ra_bid_name_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
                int startIndex = name.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int endIndex = name.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.bgmybidhightextcolor)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

                binding.productDetailsRaBidName.setBackgroundColor(getResources().getColor(R.color.cat_text));
                binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.bgmybidhightextcolor));

            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            }
            if (isChangeTimerCountDownColor) {
                // Under five minutes (300,000 ms) the countdown turns dark red, otherwise it uses
                // the phone_link color; neither applies unless the color flag is set.
                if (timeDiff < 5 * 60 * 1000) {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                } else {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.phone_link));

                }
            }

        } else {
            binding.productDetailsRaTime.setText(R.string.ra_bid_time_starting);
            if (getActivity() != null && isChangeTimerCountDownColor) {
                binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
            }
            binding.productDetailsRaBidTimeContainer.setVisibility(View.GONE);
            binding.productDetailsRaSoldContainer.setVisibility(View.GONE);
            // A product counts as won when it has at least one bidder. The sold image and red
            // background appear only for a won product while the color flag is off.
            boolean isWinner = productDetailsFragmentModel.getProductInfo().getBidderCount() > 0;
            binding.productDetailsRaSoldImage.setVisibility(isWinner && !isChangeTimerCountDownColor ? View.VISIBLE : View.GONE);
            int LayoutWeightValue = 1;
            // Sets the right info panel's layout weight to 1 and reapplies the params so the
            // layout picks up the change.
            LinearLayout.LayoutParams raInfoRight = (LinearLayout.LayoutParams) binding.productDetailsRaInfoRight.getLayoutParams();
            raInfoRight.weight = LayoutWeightValue;

            binding.productDetailsRaInfoRight.setLayoutParams(raInfoRight);

            if (isWinner && !isChangeTimerCountDownColor) {
                binding.guideLayout.setBackground(getResources().getDrawable(R.drawable.bg_main_red));
            } else {
                binding.guideLayout.setBackground(getResources().getDrawable(R.drawable.btn_bg_main));
            }
            // Both branches call onSetHighestBid, with the winner's name or an empty string,
            // before onAuctionEnded, so the listener must be set by the time the auction ends.
            if (isWinner && productDetailsFragmentModel.getProductInfo().getBidderName() != null) {
                String name = String.format(getResources().getString(R.string.ra_bid_winner_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
                int startIndex = name.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int endIndex = name.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.winner_txt)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.productDetailsRaBidName.setText(" " + spannableStringBuilder + " ", TextView.BufferType.SPANNABLE);

                binding.productDetailsRaBidName.setBackgroundColor(getResources().getColor(R.color.winner_bg));
                binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.winner_txt));
                binding.productDetailsRaBidName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0);


                productDetailsFragmentListener.onSetHighestBid(ProductDetailsBasicFragmentnormal.this, productDetailsFragmentModel.getProductInfo().getBidderName(), true);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                productDetailsFragmentListener.onSetHighestBid(ProductDetailsBasicFragmentnormal.this, "", true);
            }
            binding.productDetailsRaSaving.setVisibility(View.VISIBLE);

            productDetailsFragmentListener.onAuctionEnded(ProductDetailsBasicFragmentnormal.this);
            // Marking the auction ended stops setProductDetailDataRA from restarting the timer,
            // and cancelUpdate clears what is queued on mHandler.
            isAuctionEnded = true;
            cancelUpdate();
        }

    }

    /**
     * The first run comes one second later, and the runnable reposts itself every second after
     * that until mHandler is cleared.
     */
    private void startUpdateTimer() {
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
        isTimerRuning = true;
    }

    public void setSoldBadgeImage(int bidcount) {
        if (getActivity() != null && bidcount > 0) {
            ImageView soldImage = binding.productDetailsRaSoldImage;
        }
    }

    /**
     * Counts of 0 and 1 take the singular, e.g. "1 Review"; any other count, such as 5, gives "5
     * Reviews".
     */
    public void setRating(Integer countrating, float ratingvalue) {
        binding.rbBasicProductDetailsRating.setRating(ratingvalue);
        if (!String.valueOf(countrating).equals("0") && !String.valueOf(countrating).equals("1")) {
            binding.productDetailsRatingCount.setText(countrating + " Reviews");
        } else {
            binding.productDetailsRatingCount.setText(countrating + " Review");
        }
        if (df.format(ratingvalue).equals("0.00")) {
            binding.tvPdtScrReviewersCount.setVisibility(View.VISIBLE);
            binding.tvPdtScrReviewersCount.setText(" (0.0) ");
        } else {
            binding.tvPdtScrReviewersCount.setVisibility(View.VISIBLE);

            try {
                Double dvalue = Double.parseDouble(String.valueOf(ratingvalue));
                // "%.1f" rounds to one decimal in the default locale, so 3.67 shows as " (3.7) ";
                // a locale with a decimal comma shows a comma.
                String s = String.format("%.1f", dvalue);
                binding.tvPdtScrReviewersCount.setText(" (" + s + ") ");
            } catch (NullPointerException | NumberFormatException ignored) {
            }
        }
        binding.rbBasicProductDetailsRating.setVisibility(View.VISIBLE);
    }

    public ScaleRatingBar getRatingBar() {
        return binding.rbBasicProductDetailsRating;
    }

    public void setReviewImage(String url) {
        if (getActivity() != null) {
            Utilskotlin.Companion.setimagefromurl(getActivity(), url, binding.reviewItemsImage);
        }
    }

    public void hideRatingBar() {
        binding.rbBasicProductDetailsRating.setVisibility(View.GONE);
    }

    /**
     * Rebuilds one dot per product image, with the size from image_carousel_indicator_size and 2
     * px margins, and selects the first. onPageSelected finds dots by child index, so the dots
     * must follow the image order. A dot tap moves the carousel only when not zoomed in.
     */
    public void setUpCarouselIndicator() {
        if (binding.productDetailsCarouselIndicator.getChildCount() > 0) {
            binding.productDetailsCarouselIndicator.removeAllViews();
        }
        for (int index = 0; index < productDetailsFragmentModel.getProductInfo().getImage().size(); index++) {
            final ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size), getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size));
            layoutParams.setMargins(2, 2, 2, 2);
            imageView.setLayoutParams(layoutParams);
            if (index == 0) {
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_non_selected, getActivity());
            }
            final int position = index;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isZoomIn) {
                        binding.productDetailsImageCarousel.setCurrentItem(position);
                    }
                }
            });
            binding.productDetailsCarouselIndicator.addView(imageView);
        }
    }

    /**
     * The icon shows what the next tap does: zoom-in while not zoomed, zoom-out while zoomed in.
     */
    public void setZoomButtonImage() {
        ViewUtil.setImageDrawable(binding.productDetailsZoom, !isZoomIn ? R.drawable.ic_zoom_in : R.drawable.ic_zoom_out, getActivity());
    }

    /**
     * Method updates favorite button selection status in product details
     *
     * @param isFavourite   boolean which shows whether product is added to favorite list
     * @param wishListId
     * @param wishListJunId
     */
    public void updateWishListStatus(boolean isFavourite, String wishListId, String wishListJunId) {
        productDetailsFragmentModel.getProductInfo().setIsInWishlist(isFavourite);
        productDetailsFragmentModel.getProductInfo().setWishlist_id(wishListId);
        productDetailsFragmentModel.getProductInfo().setWishlist_item_id(wishListJunId);
        // After the model is updated, the listener is asked to refresh recent items and the list
        // page entry for this SKU with the same wishlist ids; the listener must be set.
        productDetailsFragmentListener.updateRecentItemsListing();
        productDetailsFragmentListener.updatePLP_productData(productDetailsFragmentModel.getProductInfo().getSkuId(), isFavourite, wishListId, wishListJunId);
    }

    /**
     * Each run marks the chain as running and updates the banner countdown from the current clock
     * and the stored end time. Any exception is only logged to Crashlytics, and the post at the
     * end runs either way, so the chain keeps going until mHandler is cleared or
     * setpromotionaldata removes it.
     */
    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Looper.prepare runs only on a thread without a looper; on a Handler's own thread
                // one already exists.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                isrunning = true;
                updatetimerinpromotionbanner(System.currentTimeMillis(), Long.parseLong(timerlongforpromotionbanner));

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("CustomLog-->63");

            }
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Passed to onZoomClicked to say which zoom state the tap has just entered.
     */
    public enum ZoomType {
        ZOOM_OUT,
        ZOOM_IN
    }

    /**
     * Closing the dialog does nothing here. A submission is sent only while a dialog exists and a
     * network connection is reported; otherwise it is dropped without a message.
     */
    private class WriteReviewCallback implements DialogWriteReview.Callback {
        @Override
        public void closeClick() {

        }

        @Override
        public void submitClick(RequestWriteReviewData result) {

            if (writeReview != null && NetworkManager.isInternetAvailable(getActivity())) {
                writeReview(result);
            }
        }
    }

    /**
     * Fills the request with its app key and the product's SKU, name and link before the Retrofit
     * call is built, so the dialog only supplies the review fields. The call is stored under
     * "yotpoCreateReviewAPI" in the activity's running requests and then enqueued; Retrofit on
     * Android delivers its callbacks on the main thread.
     */
    private void writeReview(RequestWriteReviewData result) {
        result.appkey = "YOUR_YOTPO_APP_KEY";
        result.sku = productDetailsFragmentModel.getProductInfo().getSkuId();

        result.productTitle = productDetailsFragmentModel.getProductInfo().getName();
        result.productUrl = productDetailsFragmentModel.getProductInfo().getProductLink();
        Call<ResponseYotpoModel> call = RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).writeReview(result);

        getBaseActivity().showProgressDialog();
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateReviewAPI", call);

        call.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                // The progress dialog is dismissed even after detaching; only the result dialogs
                // and dismissing the review dialog depend on isDetach.
                getBaseActivity().dismissProgressDialog();
                if (!isDetach) {
                    // Any non-2xx status shows the generic error dialog and leaves the review
                    // dialog open, so the user can submit again.
                    if (!response.isSuccessful()) {
                        getBaseActivity().showServerErrorDialog(null);
                        return;
                    }
                    String successMsg = getString(R.string.str_writeReviewSuccess);
                    getBaseActivity().showServerErrorDialog(null, successMsg, true);
                    writeReview.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                getBaseActivity().dismissProgressDialog();
                getBaseActivity().showServerErrorDialog(null);
            }

        });
    }

    //region Promotion banner
    void setcountdowntimer1(int i, DYExample response) {
        // Shows promotion i now. After getTimeintervalformessage milliseconds it calls itself with
        // the other index, so the banner alternates between promotions 0 and 1. At least two
        // promotions are needed for this. With only one, index 1 throws inside setpromotionaldata,
        // the catch swallows it, no further post is made, and promotion 0 stays on screen. A
        // non-numeric interval likewise stops the cycle after the first display. These posts go
        // through promotionHandler rather than mHandler, so cancelUpdate does not stop them;
        // onDetach clears them.
        try {


            setpromotionaldata(i, response);

            promotionHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {

                            if (i == 0) {
                                setcountdowntimer1(1, response);
                            } else {
                                setcountdowntimer1(0, response);
                            }
                        }
                    },
                    Long.parseLong(response.getData().getTimeintervalformessage()));
        } catch (Exception e) {

        }
    }

    /**
     * Fills the banner from promotion pos: message and detail text first, then colors, then either
     * the register link or the detail action, then the countdown. pos must be a valid index into
     * the promotion list, otherwise get throws.
     */
    void setpromotionaldata(int pos, DYExample response) {

        binding.tvMessage.setText(response.getData().getPromotion().get(pos).getMessage());
        binding.tvDetail.setText(response.getData().getPromotion().get(pos).getIsdetailshowtext());


        try {
            // Colors apply only when both the text and background color are non-empty. They arrive
            // without '#', so "FF0000" becomes "#FF0000". An unparsable value makes parseColor
            // throw IllegalArgumentException; the catch keeps the colors already set and skips the
            // rest.
            if (response.getData().getPromotion().get(pos).getTextcolor() != null && response.getData().getPromotion().get(pos).getBackgroundcolor() != null && response.getData().getPromotion().get(pos).getTextcolor().length() > 0 && response.getData().getPromotion().get(pos).getBackgroundcolor().length() > 0) {
                binding.tvMessage.setTextColor(Color.parseColor("#" + response.getData().getPromotion().get(pos).getTextcolor()));
                binding.tvDetail.setTextColor(Color.parseColor("#" + response.getData().getPromotion().get(pos).getTextcolor()));
                binding.tvTimer.setTextColor(Color.parseColor("#" + response.getData().getPromotion().get(pos).getTextcolor()));
                binding.tvRegister.setTextColor(Color.parseColor("#" + response.getData().getPromotion().get(pos).getTextcolor()));
                binding.materialcardivew.setCardBackgroundColor(Color.parseColor("#" + response.getData().getPromotion().get(pos).getBackgroundcolor()));
            }
        } catch (Exception e) {
        }
        binding.tvDetail.setPaintFlags(binding.tvDetail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // For a sign-up promotion, the detail link is hidden and the register link shows unless
        // the user is a guest. A tap sets both close flags in Constants to "true" and starts
        // SignUpActivity.
        if (response.getData().getPromotion().get(pos).getNavigateToSignup()) {
            if (SharedPrefUtils.getIsguestlogin(requireContext())) {
                binding.tvRegister.setVisibility(View.GONE);
            } else {
                binding.tvRegister.setText("Register");
                binding.tvRegister.setVisibility(View.VISIBLE);
            }
            binding.tvDetail.setVisibility(View.GONE);
            binding.tvRegister.setText(getActivity().getResources().getString(R.string.registerkeyword));

            binding.tvRegister.setPaintFlags(binding.tvRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constants.SIGNUP_CLOSE = "true";
                    Constants.LOGIN_CLOSE = "true";
                    Intent i = new Intent( v.getContext() , SignUpActivity.class );
                    startActivity( i );
                }
            });
        } else {

            // Only the detail-click values "poppup" and "pagenavigation" are handled: the first
            // opens a PopupDialog with the promotion's title and message, the second calls
            // redirecttopage. Any other value leaves the detail and register visibility unchanged.
            if (response.getData().getPromotion().get(pos).getDetailclick().equals("poppup")) {
                binding.tvDetail.setVisibility(View.VISIBLE);
                binding.tvRegister.setVisibility(View.GONE);

                binding.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        PopupDialog dialog = new PopupDialog(requireActivity());
                        dialog.createDialog(response.getData().getPromotion().get(pos).getDetailpopup().getTitle(),
                                response.getData().getPromotion().get(pos).getDetailpopup().getMessage(), requireActivity().getString(R.string.ok_button_text));
                        dialog.hideCloseButton();
                        dialog.show();
                    }
                });


            } else if (response.getData().getPromotion().get(pos).getDetailclick().equals("pagenavigation")) {

                binding.tvDetail.setVisibility(View.VISIBLE);
                binding.tvRegister.setVisibility(View.GONE);
                binding.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        redirecttopage(response.getData().getPromotion().get(pos).getDetailnaviagtion());
                    }
                });

            }


        }

        // A non-empty timer shows tvTimer and restarts the mHandler chain one second later,
        // removing the pending run first when the chain has already run. The end time is then
        // stored for the runnable to parse.
        if (!response.getData().getPromotion().get(pos).getTimer().equals("")) {
            binding.tvTimer.setVisibility(View.VISIBLE);
            if (isrunning) {
                mHandler.removeCallbacks(updateRemainingTimeRunnable);
            }
            mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
            timerlongforpromotionbanner = response.getData().getPromotion().get(pos).getTimer().toString();
        } else {
            binding.tvTimer.setVisibility(View.GONE);
        }

    }

    /**
     * Asks DYApi for the smart object named by CUSTOMJSON_PDP_PROMOTIONBANNER and registers a
     * DYApi listener; the onEnd callback and all three listener callbacks are empty.
     */
    void getPromotion() {

        DYApi.getInstance().getSmartObjectData(Constants.CUSTOMJSON_PDP_PROMOTIONBANNER, new DYJsonObjectResult() {
            @Override
            public void onEnd(JSONObject jsonObject) {
            }
        });

        DYApi.getInstance().setListener(new DYListenerItf() {
            @Override
            public void onSmartObjectLoadResult(String s, String s1, View view) {
            }

            @Override
            public void onSmartActionReturned(String s, JSONObject jsonObject) {

            }

            @Override
            public void experimentsReadyWithState(DYExperimentsState dyExperimentsState) {

            }


        });

    }

    /**
     * Acts only when the name matches CUSTOMJSON_PDP_PROMOTIONBANNER_API, ignoring case. The work
     * is posted to the main looper because it parses the JSON with Gson and then changes views.
     */
    void setBannerData(String name, JSONObject jsonObject) {
        if (name.equalsIgnoreCase(Constants.CUSTOMJSON_PDP_PROMOTIONBANNER_API)) {
            Handler uih = new Handler(Looper.getMainLooper());
            uih.post(new Runnable() {
                @Override
                public void run() {

                    DYExample response = new Gson().fromJson(jsonObject.toString(), DYExample.class);
                    if (response.getData() != null) {


                        // With an interval, a running countDownTimer is cancelled and rotation
                        // starts at promotion 0; without one, promotion 0 is shown once. The card
                        // is made visible even when the parsed data is null.
                        if (response.getData().getTimeintervalformessage() != null) {
                            if (countDownTimer != null) {
                                try {
                                    if (coundowntimerrunning) {
                                        countDownTimer.cancel();
                                        coundowntimerrunning = false;
                                    }
                                } catch (IllegalStateException ignored) {}
                            }
                            setcountdowntimer1(0, response);
                        }
                        else {
                            setpromotionaldata(0,response);
                        }

                    }

                    binding.materialcardivew.setVisibility(View.VISIBLE);
                }
            });

        }
    }


    /**
     * Shows the time left as two-digit "DD : HH : MM : SS": 3,725,000 ms gives "00 : 01 : 02 :
     * 05". When the end has passed, nothing is updated and the last text stays. Each quotient goes
     * through Integer.parseInt, so one beyond int range throws NumberFormatException, which the
     * calling runnable catches.
     */
    void updatetimerinpromotionbanner(Long currentTimestamp, Long remainingTimestamp) {

        long timeDiff = remainingTimestamp - currentTimestamp;

        if (timeDiff > 0) {
            int seconds = Integer.parseInt(timeDiff / 1000 + "") % 60;
            int minutes = Integer.parseInt((timeDiff / (1000 * 60)) + "") % 60;
            int hours = Integer.parseInt((timeDiff / (1000 * 60 * 60)) + "") % 24;
            int days = Integer.parseInt((timeDiff / (1000 * 60 * 60 * 24)) + "");
            String sec = (seconds > 9) ? ("" + seconds) : ("0" + seconds);
            String min = (minutes > 9) ? ("" + minutes) : ("0" + minutes);
            String hrs = (hours > 9) ? ("" + hours) : ("0" + hours);
            String day = (days > 9) ? ("" + days) : ("0" + days);


            String timeFormat = day + " : ";

            timeFormat += hrs + " : ";
            timeFormat += min + " : ";
            timeFormat += sec;


            binding.tvTimer.setText(timeFormat);
            binding.tvDetail.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends the user to the screen a banner promotion points to. The branch is chosen by the first
     * substring the type contains: "raplp" or "rasearch", then "fpcpdp" or "rapdp", then "tlv",
     * else the default list page. A null type always takes the default branch. Nothing happens
     * when the product id is empty.
     */
    private void redirecttopage(final Detailnaviagtion detailnaviagtion) {

        String decodeUrl = detailnaviagtion.getProductid();


        try {
            // Only ids containing ':' are decoded. A '%' not followed by two hex digits becomes
            // "%25" and '+' becomes "%2B", so URLDecoder keeps them literal instead of failing or
            // turning '+' into a space. For example "a:b%zz+c%20d" becomes "a:b%zz+c d". A
            // decoding failure leaves the id as it was.
            if (decodeUrl.contains(":")) {
                decodeUrl = decodeUrl.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                decodeUrl = decodeUrl.replaceAll("\\+", "%2B");
                decodeUrl = URLDecoder.decode(decodeUrl, "utf-8");
            }

        } catch (Exception e) {

        }


        if (!TextUtils.isEmpty(detailnaviagtion.getProductid())) {

            try {
                Bundle bundle = new Bundle();
                bundle.putString( FirebaseAnalytics.Param.ITEM_ID, detailnaviagtion.getProductid() );
                bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, detailnaviagtion.getTitle() );
                bundle.putString( FirebaseAnalytics.Param.ITEM_CATEGORY, detailnaviagtion.getType() );
                getBaseActivity().firebaseAnalytics.logEvent( "HOME_OFFERS_BANNER_TAPPED", bundle );
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Auction list and auction search banners open AuctionDashBoardHomeScreen with the
            // decoded id, pushed onto the fragment tagged "Home". An empty title falls back to
            // "Free Shipping", otherwise it is upper-cased.
            if (detailnaviagtion.getType() != null && (detailnaviagtion.getType().contains("raplp") || detailnaviagtion.getType().contains("rasearch"))) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString( "ProductListPageData", decodeUrl);
                    bundle.putString("HomeBannerType", detailnaviagtion.getType());
                    getBaseActivity().firebaseAnalytics.logEvent( "HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle );
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                Fragment productListPageFragment1 = new AuctionDashBoardHomeScreen();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductListPageData", decodeUrl);
                bundle.putSerializable("HomeBannerType", detailnaviagtion.getType());
                bundle.putString("ProductListPageDataTitle", !(detailnaviagtion.getTitle().equals("")) ? detailnaviagtion.getTitle().toUpperCase() : "Free Shipping");
                productListPageFragment1.setArguments(bundle);

                DashboardHomeFragment dashboardHomeFragment =
                        (DashboardHomeFragment) getBaseActivity().getSupportFragmentManager().findFragmentByTag("Home");
                dashboardHomeFragment.pushFragment(productListPageFragment1, "ProductDetailsFragment", true);

            } else if (detailnaviagtion.getType() != null && (detailnaviagtion.getType().contains("fpcpdp") || detailnaviagtion.getType().contains("rapdp"))) {

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString( FirebaseAnalytics.Param.ITEM_ID, detailnaviagtion.getProductid() );
                    bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, detailnaviagtion.getTitle() );
                    bundle.putString( FirebaseAnalytics.Param.ITEM_CATEGORY, detailnaviagtion.getType() );

                    getBaseActivity().firebaseAnalytics.logEvent( "HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle );
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }


                // "rapdp" opens Productdetailfragmentnormal with list mode 10; any other
                // product-page type opens Productdetailfragmentnew. Both get the raw, undecoded
                // product id and are pushed onto the NavigationFragment of the current tab.
                if (detailnaviagtion.getType().contains("rapdp")) {
                    Fragment productDetailsActivity = new Productdetailfragmentnormal();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductDetailPageData", detailnaviagtion.getProductid());
                    bundle.putString("ProductListPageDataTitle", !(detailnaviagtion.getTitle().equals("")) ? detailnaviagtion.getTitle().toUpperCase() : "Free Shipping");
                    bundle.putInt("productListPageDataMode", 10);
                    bundle.putBoolean("is_from_aution", true);
                    productDetailsActivity.setArguments(bundle);

                    NavigationFragment homeActivity = (NavigationFragment) getBaseActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                    homeActivity.pushFragment(productDetailsActivity, "ProductDetailsFragment", true);

                } else {
                    Fragment productDetailsActivity = new Productdetailfragmentnew();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductDetailPageData", detailnaviagtion.getProductid());
                    ProductListHelper.decodeString(detailnaviagtion.getTitle());
                    bundle.putString("ProductListPageDataTitle", !(detailnaviagtion.getTitle().equals("")) ? detailnaviagtion.getTitle().toUpperCase() : "Free Shipping");
                    bundle.putBoolean("is_from_aution", true);
                    productDetailsActivity.setArguments(bundle);

                    NavigationFragment homeActivity = (NavigationFragment) getBaseActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                    homeActivity.pushFragment(productDetailsActivity, "ProductDetailsFragment", true);
                }


            }
            else if (detailnaviagtion.getType() != null && (detailnaviagtion.getType().contains("tlv")) ) {

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString( "ProductListPageData", detailnaviagtion.getProductid() );
                    bundle.putString("HomeBannerType", detailnaviagtion.getType());
                    getBaseActivity().firebaseAnalytics.logEvent( "HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle );
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // "tlv" opens ProductListPageFragment with the raw product id and welcomePage set,
                // pushed under the tag "subcat".
                Fragment subcategoryHome = new ProductListPageFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductListPageData", detailnaviagtion.getProductid());

                ProductListHelper.decodeString(detailnaviagtion.getTitle());

                bundle.putString("ProductListPageDataTitle", !(detailnaviagtion.getTitle().equals("")) ? detailnaviagtion.getTitle().toUpperCase() : "Free Shipping");
                bundle.putBoolean("welcomePage", true);
                subcategoryHome.setArguments(bundle);

                NavigationFragment homeActivity = (NavigationFragment) getBaseActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                homeActivity.pushFragment(subcategoryHome, "subcat", true);
            } else {
                Log.e("Item clicked", "decodeUrl==$decodeUrl");
                DriverManager.println("promotionsafsdfds " + decodeUrl);


                try {
                    Bundle bundle = new Bundle();

                    bundle.putString( "ProductListPageData", decodeUrl );
                    bundle.putString("HomeBannerType", detailnaviagtion.getType());
                    getBaseActivity().firebaseAnalytics.logEvent( "HOME_VIEW_PRODUCT_DETAILS_TAPPED", bundle );
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // The default branch uses the decoded id and pushes the list page through
                // runOnUiThread, so it needs an attached activity.
                final ProductListPageFragment productListPageFragment = new ProductListPageFragment();


                Bundle bundle = new Bundle();

                bundle.putString("ProductListPageData", decodeUrl);


                bundle.putString("ProductListPageDataTitle", !(detailnaviagtion.getTitle().equals("")) ? detailnaviagtion.getTitle().toUpperCase() : "Free Shipping");
                bundle.putBoolean("welcomePage", true);
                productListPageFragment.setArguments(bundle);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        NavigationFragment homeActivity = (NavigationFragment) getBaseActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.getInstance().mTabHost.getCurrentTabTag());
                        homeActivity.pushFragment(productListPageFragment, "subcat", true);
                    }
                });

            }

        }

    }
    //endregion
}
