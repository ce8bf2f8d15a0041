/*
 * Fills a product detail page for either a regular or a rising-auction product: price and stock
 * texts, rating, budget-pay link, an image carousel with thumbnails and indicator circles, and,
 * for auctions, a countdown that ends in a sold or winner state. A host passes a ProductModel
 * through setProductDetailData or setProductDetailDataRA after initializeUI has bound the view and
 * made a fresh ProductDetailsFragmentModel, which every later method reads the product from. Most
 * taps are forwarded to the ProductDetailsFragmentListener, and the share child fragment calls
 * back through onShareProduct. For auctions a Handler runnable calls updateTimeRemaining each
 * second until no time is left; then the winner is fetched once and a pay-now card may appear.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentbasicviewLayoutBinding;
import com.lansanor.agilepro.networking.api.RisingAuctionsAPI;
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.DialogWriteReview;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.adapter.productdetail.ImageCarouselAdapter;
import com.lansanor.agilepro.view.checkout.model.request.LocalEntries;
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.mybids.bidhistory.MybidHistoryFragment;
import com.lansanor.agilepro.view.listeners.ProductDetailsFragmentListener;
import com.lansanor.agilepro.view.listeners.ShareFragmentListener;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductDetailsFragmentModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.PubnubBidModelNew;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ProductDetailsBasicFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ShareFragmentListener {

    /**
     * Both the end-date calendar and the time formatter in setProductDetailDataRA use this zone
     * id, so the printed date and the printed clock time are read in the same zone.
     */
    public static final String TIME_ZONE_CST = "CST6CDT";
    public enum ZoomType { ZOOM_OUT, ZOOM_IN }
    /**
     * Set by onPageSelected and passed to the adapter when zoom is toggled, so zoom acts on the
     * page now shown; it starts at 0.
     */
    public int currentImageIndex;
    /**
     * Thumbnail views built by setupimages, in image order; each one's string tag holds its index,
     * which the thumbnail click handler compares to pick the one to highlight.
     */
    List<ImageView> imageViewsArr= new ArrayList<>();
    /**
     * Guards the winner request in updateTimeRemaining so it is sent at most once per fragment
     * instance; it is set before the request goes out and never cleared.
     */
    public boolean isBidWinnerApiCalled = false;
    public List<RequestWriteReviewData.CateLogItems> catalogItems = new ArrayList<>();
    private FragmentbasicviewLayoutBinding binding;
    ProductDetailsFragmentListener productDetailsFragmentListener;
    public ProductDetailsFragmentModel productDetailsFragmentModel;
    public ImageCarouselAdapter adapter;
    private boolean isChangeTimerCountDownColor;
    /**
     * The view passed to initializeUI, kept so getRootView can return it and setCustomLayout can
     * run initializeUI again on the same view.
     */
    private View rootView;
    /**
     * Clock value for the countdown, set by setCurrentTime and advanced 1000 ms per tick;
     * updateTimeRemaining uses it only when the stored timer preference cannot be parsed as a
     * number.
     */
    private long currentTimeHeader;
    private static DecimalFormat df = new DecimalFormat("0.0");
    private DialogWriteReview writeReview;
    boolean isZoomIn=false;
    boolean isAuctionEnded = false;
    /**
     * Set once startUpdateTimer posts the runnable and never cleared, so later calls to
     * setProductDetailDataRA on the same fragment do not start a second ticking chain, even after
     * cancelUpdate.
     */
    private boolean isTimerRuning;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructed the fragment, and the countdown runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onDetach and never cleared; while true the countdown stops touching views and the
     * review response skips its result dialogs.
     */
    private boolean isDetach = false;
    // Advances the header time by one second and refreshes the countdown every second
    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            currentTimeHeader = currentTimeHeader + 1000;
            // After detach the header time still advances by one second per run; only the view
            // update is skipped.
            if(!isDetach){
                updateTimeRemaining(currentTimeHeader);
            }
            // The runnable reposts itself on every run, even when the update was skipped, until
            // the auction has ended. Removing the callback also ends the chain.
            if (!isAuctionEnded) {
                mHandler.postDelayed(this, 1000);
            }

        }
    };

    /**
     * Called from onDetach and when updateTimeRemaining reaches the ended state. isTimerRuning
     * stays true afterwards, so setProductDetailDataRA will not start the countdown again on this
     * fragment.
     */
    private void cancelUpdate() {
        if(mHandler!=null){
            mHandler.removeCallbacks(updateRemainingTimeRunnable);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragmentbasicview_layout;
    }

    /**
     * Runs on every onViewCreated and again from setCustomLayout. Each run binds the view anew and
     * replaces productDetailsFragmentModel with an empty model, so the product must be passed
     * again through setProductDetailData or setProductDetailDataRA before any handler or the timer
     * reads getProductInfo.
     */
    @Override
    protected void initializeUI(View rootView) {

        this.rootView = rootView;

        binding = FragmentbasicviewLayoutBinding.bind(rootView);

        productDetailsFragmentModel = new ProductDetailsFragmentModel();

        // The share fragment is declared in this fragment's layout, so it is looked up in the
        // child fragment manager by its id; it reports share taps back through onShareProduct.
        ShareProductFragment shareProduct =
                (ShareProductFragment) getChildFragmentManager().
                        findFragmentById(R.id.share_product_fragment);
        shareProduct.setShareFragmentListener(this);

        // Pay now hands this auction item alone to the cart: one LocalEntries with the auction
        // code, SKU and required code is wrapped in a RacartEntriesmodel, stored as JSON under
        // "entries" with "fromwhichpageauctionpo" set to "true", and ShoppingCart is started with
        // an empty "racartpo" extra. Any exception, such as a product not yet set, is caught and
        // the tap then does nothing.
        binding.payNowCardivew.setOnClickListener(view ->{
            try{
                if (NetworkManager.isInternetAvailable(getActivity())) {
                    ArrayList<LocalEntries> entriestamp=new ArrayList<>();
                    entriestamp.add(new LocalEntries(true,productDetailsFragmentModel.getProductInfo().getAuctionCode(),productDetailsFragmentModel.getProductInfo().getSkuId(),productDetailsFragmentModel.getProductInfo().getRequiredCode()));
                    RacartEntriesmodel entries=new RacartEntriesmodel(entriestamp);
                    Preferences.getPreferenceEditor().putString("entries", new Gson().toJson(entries)).apply();
                    Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo","true").apply();
                    Intent intent = new Intent(getActivity(), ShoppingCart.class);
                    intent.putExtra("racartpo","");
                    getActivity().startActivity(intent);
                } else {
                    getBaseActivity().showNoInternetConnectionDialog();
                }

            }catch (Exception e){

            }
        });

    }

    /**
     * Whatever the text holds, an underline span covering all of it is added and the text is set
     * back as spannable; it must run after the view's text has been set, as both callers do.
     */
    private void setStrikeThroughPrice(TextView paymentsHyperlink) {

        if (paymentsHyperlink.getText().toString().contains("$")) {
            paymentsHyperlink.getText().toString().indexOf("$");

            SpannableStringBuilder paymentSpannableString = new SpannableStringBuilder(paymentsHyperlink.getText());
            paymentSpannableString.setSpan(new UnderlineSpan(), 0, paymentSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            paymentsHyperlink.setText(paymentSpannableString, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder paymentSpannableString = new SpannableStringBuilder(paymentsHyperlink.getText());
            paymentSpannableString.setSpan(new UnderlineSpan(), 0, paymentSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            paymentsHyperlink.setText(paymentSpannableString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Runs after initializeUI on each onViewCreated and from setCustomLayout. The click handlers
     * read the product from productDetailsFragmentModel when tapped, not when bound, so they
     * follow whichever product was set last. Most forward to the listener and do nothing when none
     * is set.
     */
    @Override
    protected void bindEvents() {
        // Added on every bindEvents run; setCustomLayout removes it first so the carousel does not
        // report each page change twice.
        binding.productDetailsImageCarousel.addOnPageChangeListener(this);

        // The three video links, in the normal, auction and airing sections, all hand the same
        // product video URL to the listener.
        binding.productDetailsVideoLink.getRoot().setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        binding.productDetailsVideoLinkRa.setOnClickListener(view -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        binding.productDetailsVideoLinkAiring.setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        // Each tap flips isZoomIn; while zoomed the adapter zooms the current page, carousel
        // swiping is turned off and the indicator circles ignore taps. The listener gets the new
        // state, then the button icon is switched to match it.
        binding.productDetailsZoom.setOnClickListener(v -> {
            isZoomIn = !isZoomIn;
            adapter.enableZoom(isZoomIn,currentImageIndex);
            binding.productDetailsImageCarousel.setPagingEnabled(!isZoomIn);

            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onZoomClicked(binding.productDetailsZoom,
                        isZoomIn ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT);
            }

            setZoomButtonImage();
        });

        binding.productDetailsRetail.setOnClickListener(view -> {

            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onRetailPriceClicked(view);
            }
        });

        binding.productDetailsSaving.setOnClickListener(view -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onSavingClicked(view);
            }

        });

        binding.productDetailsRaRetailPrice.setOnClickListener(view -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onRetailPriceClicked(view);
            }

        });

        binding.productDetailsRaSaving.setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onSavingClicked(v);
            }
        });

        binding.reviewItemLink.setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onReadReviewClicked(v);
            }
        });

        binding.budgetPayPaymentsHyperlink.setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onCreditClicked(ProductDetailsBasicFragment.this);
            }
        });

        binding.llPdpRatingNReview.setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onRatingClicked();
            }
        });

        binding.llWishlistView.setOnClickListener(v -> {
            productDetailsFragmentListener.onWishListSelection(this,
                    productDetailsFragmentModel.getProductInfo(),
                    binding.productListImageWishList, -1);
        });

        // The dialog is shown before its title and image are set. Only the first image goes with
        // the title, and with an empty image list neither is set. Submit comes back through
        // WriteReviewCallback.
        binding.productDetailsWriteReview.setOnClickListener(v ->{
            writeReview = new DialogWriteReview();
            writeReview.setCallback(new WriteReviewCallback());
            writeReview.show(getChildFragmentManager(), "");
            if(productDetailsFragmentModel != null) {
                try {
                    if (productDetailsFragmentModel.getProductInfo().getImage().size() > 0) {
                        String imgPath = productDetailsFragmentModel.getProductInfo().getImage().get(0);
                        writeReview.setProductTitle(productDetailsFragmentModel.getProductInfo().getName(),imgPath);
                    }
                }catch (IndexOutOfBoundsException e){

                }
            }
        });
    }

    /**
     * This method sets the data for PDP fragment when it's not RA(AUCTION) item.
     *
     * @param product product to show
     */
    public void setProductDetailData(ProductModel product, boolean isAiringProduct,
                                     boolean isTabletPtoductDetailActivity) {

        // Hiding the auction section first leaves only one of the normal and airing sections below
        // visible; the product stored here is what the click handlers, carousel and thumbnails
        // read afterwards.
        binding.productDetailsRa.setVisibility(View.GONE);
        productDetailsFragmentModel.setProductInfo(product);

        // An airing product shows only the airing section with its own video link; price, stock,
        // shipping and promo are filled only for the normal section.
        if (isAiringProduct) {
            binding.productDetailsNormal.setVisibility(View.GONE);
            binding.productDetailsAiring.setVisibility(View.VISIBLE);
            // A video URL that is null, empty or contains ".swf" hides the link. These lines only
            // hide it, so a link hidden for one product stays hidden in this view.
            if (product.getVideoUrl() == null || product.getVideoUrl().isEmpty() ||
                    product.getVideoUrl().contains(".swf")) {
                binding.productDetailsVideoLinkAiring.setVisibility(View.GONE);
            }
        } else {
            binding.productDetailsAiring.setVisibility(View.GONE);
            binding.productDetailsNormal.setVisibility(View.VISIBLE);

            setProductDetailsPrice(product);
            setProductDetailsStock(product);
            binding.productDetailsShipping.setText(product.getShipDay());

            // The bold span starts two characters before the end of the raw template and runs to
            // the end of the formatted text; e.g. a 24-character template makes everything from
            // index 22 onward bold.
            if (getActivity() != null) {
                String estimatedDeliveryFullText = String.format(getActivity().getString(R.string.estimated_delivery_format_text),
                        product.getEstimatedDelivery());
                SpannableStringBuilder magSpannable = new SpannableStringBuilder(estimatedDeliveryFullText);
                magSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                        getActivity().getString(R.string.estimated_delivery_format_text).length() - 2,
                        estimatedDeliveryFullText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsEstimatedDelivery.setText(magSpannable);
            }

            binding.productDetailsShippingTo.setText(product.getShippingTo());
            if (product.getVideoUrl() == null || product.getVideoUrl().isEmpty() ||
                    product.getVideoUrl().contains(".swf")) {
                binding.productDetailsVideoLink.getRoot().setVisibility(View.GONE);
            }
            // Promo and the Canada shipping message are only ever made visible here; a product
            // without them leaves them as the layout or an earlier product left them.
            if (!TextUtils.isEmpty(product.getPromo())) {
                binding.productDetailsPromo.setText(product.getPromo());
                binding.productDetailsPromo.setVisibility(View.VISIBLE);
            }
            if (product.isSankomProduct() &&
                    binding.canadaShippingErrorMessage.getVisibility() == View.GONE) {
                //only show this message if item is sankom
                binding.canadaShippingErrorMessage.setVisibility(View.VISIBLE);
            }

        }

        // Title, budget pay, carousel and wishlist icon are set for both airing and normal
        // products.
        setProductTitleSku(product,isTabletPtoductDetailActivity);
        setProductDetailBudgetPay(product);

        setUpImageCarousel();

        if (product.isInWishlist()) {
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
        } else {
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
        }
    }

    /**
     * Both arguments are resource ids, a drawable and a color; nothing changes while the fragment
     * has no activity.
     */
    public void setNoImage(int imageResId, int backgroundColor) {
        if (getActivity() != null) {
            binding.productDetailsNoImage.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), imageResId));
            binding.productDetailsNoImage.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), backgroundColor));
        }
    }

    public void hideWishlistView() {
        binding.llWishlistView.setVisibility(View.GONE);
    }


    /**
     * Shows the installment link only when the product has credit data flagged as credit; the text
     * is the format string filled with installment count, then price, fully underlined. The status
     * icon is set only for a non-zero drawable resource. Nothing here hides the link or icon
     * otherwise, so they keep any earlier state.
     */
    public void setProductDetailBudgetPay(ProductModel product) {
        CreditModel paymentData = product.getCredit();
        if (paymentData != null) {
            if (paymentData.isCredit()) {

                binding.budgetPayPaymentsHyperlink.setVisibility(View.VISIBLE);
                String linkText = String.format(
                        getResources().getString(R.string.budget_pay_payments_format),
                        paymentData.getCountInstallment(),
                        paymentData.getPriceInstallment()
                );
                final SpannableStringBuilder spannableString = new SpannableStringBuilder(linkText);
                spannableString.setSpan(new UnderlineSpan(), 0, linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.budgetPayPaymentsHyperlink.setText(spannableString, TextView.BufferType.SPANNABLE);
                if (getActivity() != null && product.getCreditStatusImageResource() != 0) {
                    binding.budgetpayIcon.setImageDrawable(
                            ContextCompat.getDrawable(getActivity(),
                                    product.getCreditStatusImageResource()));
                    binding.budgetpayIcon.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * This method sets the data for PDP fragment when it's RA(Rising Auction) product.
     *
     * @param product product to show
     */
    @SuppressLint("SetTextI18n")
    public void setProductDetailDataRA(ProductModel product, boolean isTabletProductDetailActivity) {
        // Shows only the auction section and stores the product, from which each countdown tick
        // reads the end time, bidder name and bidder count.
        binding.productDetailsNormal.setVisibility(View.GONE);
        binding.productDetailsRa.setVisibility(View.VISIBLE);
        productDetailsFragmentModel.setProductInfo(product);


        // Unlike setProductTitleSku, a null name or generic name leaves the title as it was.
        if (isTabletProductDetailActivity) {
            if (product.getGenericName() != null) {
                binding.productDetailsTitle.setText(product.getGenericName());
            }
        } else {
            if (product.getName() != null) {
                binding.productDetailsTitle.setText(product.getName());
            }
        }

        if (product.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(product.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }
        binding.productDetailsSku.setText(product.getSkuId());
        String bidprice= String.format(getResources().getString(R.string.rattoalamount), product.getPrice().getLc());

        if (getActivity() != null) {
            binding.productDetailsRaBidPrice.setText("" + bidprice);
            // Singular only for a count of 1 or less: 1 reads "(1 Bid)", 0 reads "(0 Bid)", and 3
            // reads "(3 Bids)".
            if (product.getBidderCount() > 1) {
                binding.totalbids.setText("(" + product.getBidderCount() + " Bids)");
            } else {
                binding.totalbids.setText("(" + product.getBidderCount() + " Bid)");
            }
            // The retail text is bold from a fixed offset of 13 to its end and fully underlined;
            // setStrikeThroughPrice then adds one more underline over the same range.
            String retailPriceFullText = String.format(getActivity().
                            getString(R.string.retail_price_format_text), "",
                    product.getPrice().getRetail());
            SpannableStringBuilder magSpannable = new SpannableStringBuilder(retailPriceFullText);

            magSpannable.setSpan(new StyleSpan(Typeface.BOLD), 13,
                    magSpannable.length(),
                    0);

            magSpannable.setSpan(new UnderlineSpan(), 0, magSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsRaRetailPrice.setText(magSpannable, TextView.BufferType.SPANNABLE);
        }
        setStrikeThroughPrice(binding.productDetailsRaRetailPrice);

        // The end instant is placed in a calendar in the CST6CDT zone, so its date and time
        // fields are read in that zone.
        Calendar gmtCal = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_CST));

        gmtCal.setTimeInMillis(product.getBidEndTime());

        // Calendar.MONTH is zero-based, so it indexes the month_calendar array directly, from 0
        // for the first month to 11.
        String month = getMonthFromCalendar(gmtCal.get(Calendar.MONTH));
        String day = String.valueOf(gmtCal.get(Calendar.DAY_OF_MONTH));

        // Ordinal suffix from the day number: 11, 12 and 13 take "th", otherwise the last digit
        // decides, e.g. 21 gives "21st", 22 gives "22nd", 23 gives "23rd" and 30 gives "30th".
        if (day.equals("11") || day.equals("12") || day.equals("13")) {
            day = day + "th";
        } else if (day.endsWith("1")) {
            day = day + "st";
        } else if (day.endsWith("2")) {
            day = day + "nd";
        } else if (day.endsWith("3")) {
            day = day + "rd";
        } else {
            day = day + "th";
        }
        String year = String.valueOf(gmtCal.get(Calendar.YEAR));

        // The formatter uses the CST6CDT zone, so the time of day is rendered in that zone from
        // the CST calendar's instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_CST));
        String timereadable = simpleDateFormat.format(gmtCal.getTime());

        // The HTML shows the date in bold on one line and the 12-hour time in bold on the next,
        // followed by a small superscript CST label.
        binding.productDetailsRaDate.setText(Html.fromHtml(
                "<b> " + month + " " + day + ", " + year + "</b> <br> <b>" +
                         timereadable + "</b><sup><small><font size='-20'>CST</small></font></sup></br>"));

        // Saving is shown only for a non-empty saving text; bold and the ra_sold_text color run
        // from offset 12 to the end, with the whole text underlined.
        if (!TextUtils.isEmpty(product.getPrice().getSaving())) {
            String savingFullText = String.format(getActivity().getString(R.string.saving_format_text),
                    "" , product.getPrice().getSaving());
            SpannableStringBuilder magSpannable = new SpannableStringBuilder(savingFullText);

            magSpannable.setSpan(new StyleSpan(Typeface.BOLD), 12, magSpannable.length(),
                    0);

            magSpannable.setSpan(new UnderlineSpan(), 0, magSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            magSpannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(
                            R.color.ra_sold_text, getActivity())),
                    12,
                    magSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            binding.productDetailsRaSaving.setText(magSpannable, TextView.BufferType.SPANNABLE);
        }


        if (product.getVideoUrl() == null || product.getVideoUrl().isEmpty() ||
                product.getVideoUrl().contains(".swf")) {
            binding.productDetailsVideoLink.getRoot().setVisibility(View.GONE);
        }
        setUpImageCarousel();

        // The countdown starts at most once per fragment: later calls while it runs, or after the
        // auction has ended, leave it alone. The first tick comes one second after this call.
        if (!isAuctionEnded && !isTimerRuning) {
            startUpdateTimer();
        }

    }


    /**
     * Expects monthNumber from 0 to 11, as Calendar.MONTH returns it.
     */
    private String getMonthFromCalendar(int monthNumber) {
        return getResources().getStringArray(R.array.month_calendar)[monthNumber];
    }

    /**
     * Rebuilds the thumbnail strip from the product's image list: old views are dropped, then one
     * inflated row per image is added with its index as tag. Thumbnails load the image URL with
     * "?h=100&w=100" appended, and the first one starts highlighted. Inflation uses
     * MainActivity.getInstance() as its context.
     */
    private void setupimages() {
        try {
            imageViewsArr.clear();
            binding.pimages.removeAllViews();
        } catch (Exception e) {

        }
        for (int i = 0; i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            final int index = i;
            LinearLayout line = (LinearLayout) LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.productimages, binding.pimages, false);
            ImageView img = line.findViewById(R.id.ivimage);
            img.setTag("" + i);
            imageViewsArr.add(img);

            if (productDetailsFragmentModel.getProductInfo().getImage().isEmpty()) {
                img.setBackgroundResource(R.drawable.noimage);
            } else {
                Utilskotlin.Companion.setimagefromurl(getActivity(), productDetailsFragmentModel.getProductInfo().getImage().get(i) + "?h=100&w=100", img);
            }

            if(i==0) {
                if(!productDetailsFragmentModel.getProductInfo().getImage().get(0).isEmpty() && productDetailsFragmentModel.getProductInfo().getImage().get(0)!=null) {
                    imageViewsArr.get(0).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
                }
            }

            // Tapping a thumbnail moves the carousel to its page and highlights it by comparing
            // tags; when the page changes, onPageSelected also runs and sets the same highlight.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.productDetailsImageCarousel.setCurrentItem(index);
                    for (int i = 0; i < imageViewsArr.size(); i++) {
                        if (view.getTag().toString().equalsIgnoreCase("" + i)) {
                            imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
                        } else {
                            imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
                        }
                    }
                }
            });
            binding.pimages.addView(line);

        }


    }

    /**
     * Fills the review request with the app key and with the SKU, name and product link of the
     * current product, then posts it while a progress dialog shows. The call is kept in
     * BaseActivity's current-request map under "yotpoCreateReviewAPI".
     */
    private void writeReview(RequestWriteReviewData writeReviewData){
        writeReviewData.appkey = "YOUR_YOTPO_APP_KEY";
        writeReviewData.sku = productDetailsFragmentModel.getProductInfo().getSkuId();
        writeReviewData.productTitle = productDetailsFragmentModel.getProductInfo().getName();
        writeReviewData.productUrl = productDetailsFragmentModel.getProductInfo().getProductLink();

        YotPoAPI yotPoAPI = RESTClientAPI.getHTTPClient(getActivity())
                .create(YotPoAPI.class);

        Call<ResponseYotpoModel> writeReviewCall = yotPoAPI.writeReview(writeReviewData);
        getBaseActivity().showProgressDialog();
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateReviewAPI", writeReviewCall);
        writeReviewCall.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                getBaseActivity().dismissProgressDialog();
                // The dialog is dismissed and the success message shown only when the review was
                // accepted while the fragment is still attached. The progress dialog is dismissed either way.
                if(!isDetach){
                    if (response.isSuccessful()) {
                        String dialogMsg = getString(R.string.str_writeReviewSuccess);
                        getBaseActivity().showServerErrorDialog(null,dialogMsg,true);
                        writeReview.dismiss();
                    } else {
                        getBaseActivity().showServerErrorDialog(null);
                    }
                }

            }

            // On failure the error popup is shown whether or not the fragment is still attached,
            // and the review dialog stays open for another try.
            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable throwable) {
                getBaseActivity().dismissProgressDialog();
                getBaseActivity().showServerErrorDialog(null);
            }
        });

    }

    /**
     * Builds the price texts for a normal product. A price type containing "sale" or "offer" in
     * any case, e.g. "Special Offer", counts as a sale: the LC price is shown struck through
     * above, and the sale price goes into the price-type template. Otherwise only the LC price is
     * shown, with the price-type prefix when a type exists.
     */
    public void setProductDetailsPrice(ProductModel productModel) {
        String priceType=productModel.getPrice().getPriceType()+": "+getString(R.string.lc_price_only_format_text);
        boolean isSale;
        if(productModel.getPrice().getPriceType()!=null&&(productModel.getPrice().getPriceType().toLowerCase().contains("sale")||productModel.getPrice().getPriceType().toLowerCase().contains("offer"))) {
            isSale=true;
        } else {
            isSale=false;
        }
        if(isSale) {
            String LcprePrice= String.format(getString(R.string.lc_price_format_text), productModel.getPrice().getLc());
            SpannableStringBuilder magSpannable = new SpannableStringBuilder(LcprePrice);
            magSpannable.setSpan(new StrikethroughSpan(), 0, LcprePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsLcPresale.setText(magSpannable, TextView.BufferType.SPANNABLE);
            binding.productDetailsLcPresale.setVisibility(View.VISIBLE);

            // The part from the first "$" to the end gets the lc_price color, and the part before
            // it, stopping one character short of the "$", gets sale_text; e.g. "Sale: $19.99"
            // colors "Sale:" and "$19.99", leaving the space between plain.
            String lcPrice = String.format(priceType, productModel.getPrice().getSale());
            int startIndexOfLink = lcPrice.indexOf("$");
            SpannableStringBuilder magSpannables = new SpannableStringBuilder(lcPrice);
            magSpannables.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(
                            R.color.lc_price, getActivity())), startIndexOfLink, lcPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            magSpannables.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(
                            R.color.sale_text, getActivity())), 0, startIndexOfLink - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsLc.setText(magSpannables, TextView.BufferType.SPANNABLE);

        }
        else {
            if(productModel.getPrice().getPriceType()!=null){
                String productDetailsLcvalue=String.format(priceType, productModel.getPrice().getLc());
                binding.productDetailsLc.setText(productDetailsLcvalue);
            } else {
                String productDetailsLcvalue=String.format(getString(R.string.lc_price_format_text), productModel.getPrice().getLc());
                binding.productDetailsLc.setText(productDetailsLcvalue);
            }

        }
        // The retail row is hidden when the retail value prints as "0.0", as a zero price does;
        // otherwise it is bold from offset 14 and underlined.
        if(!String.valueOf(productModel.getPrice().getRetail()).equals("0.0")){
            binding.productDetailsRetail.setVisibility(View.VISIBLE);
            String retailPriceFullText = String.format(getActivity().getString(R.string.retail_price_format_text), "", productModel.getPrice().getRetail());
            SpannableStringBuilder magSpannable = new SpannableStringBuilder(retailPriceFullText);
            magSpannable.setSpan(new StyleSpan(Typeface.BOLD), 14, magSpannable.length(), 0);
            magSpannable.setSpan(new UnderlineSpan(), 0, magSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsRetail.setText(magSpannable, TextView.BufferType.SPANNABLE);
        } else {
            binding.productDetailsRetail.setVisibility(View.GONE);
        }

        // The sale and regular saving texts use different templates and bold offsets, 18 and 13;
        // only the regular one is also colored with ra_sold_text.
        if(isSale) {
            String savingFullText = String.format(getActivity().getString(R.string.saving_sale_format_text), "", productModel.getPrice().getSaving());
            SpannableStringBuilder magSpannable = new SpannableStringBuilder(savingFullText);
            magSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                    18, magSpannable.length(),
                    0);
            binding.productDetailsSaving.setText(magSpannable, TextView.BufferType.SPANNABLE);
        } else {
            String savingFullText = String.format(getActivity().getString(R.string.saving_format_text), "", productModel.getPrice().getSaving());
            SpannableStringBuilder magSpannable = new SpannableStringBuilder(savingFullText);
            magSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                    13, magSpannable.length(),
                    0);

            magSpannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(
                            R.color.ra_sold_text, getActivity())),
                    13,
                    magSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.productDetailsSaving.setText(magSpannable, TextView.BufferType.SPANNABLE);
        }
        setStrikeThroughPrice(binding.productDetailsRetail);
    }

    /**
     * Counts 0 and 1 take the singular, e.g. "1 Review", and larger counts the plural, e.g. "5
     * Reviews". The average is printed with one decimal in the default locale, between spaces and
     * brackets, e.g. 3.67 becomes " (3.7) ".
     */
    public void setRating(Integer reviewsCount, float averageRating) {

        binding.rbBasicProductDetailsRating.setRating(averageRating);

        if (String.valueOf(reviewsCount).equals("0")||String.valueOf(reviewsCount).equals("1")) {
            binding.productDetailsRatingCount.setText(reviewsCount + " Review");
        } else {
            binding.productDetailsRatingCount.setText(reviewsCount + " Reviews");
        }

        if (df.format(averageRating).equals("0.00")){
            binding.tvPdtScrReviewersCount.setVisibility(View.VISIBLE);
            binding.tvPdtScrReviewersCount.setText(" (0.0) ");
        } else {
            binding.tvPdtScrReviewersCount.setVisibility(View.VISIBLE);
            try {
                String avgRating = String.format("%.1f", Double.parseDouble(String.valueOf(averageRating)));
                binding.tvPdtScrReviewersCount.setText(" (" + avgRating + ") ");
            } catch ( NullPointerException | NumberFormatException e) {

            }
        }
        binding.rbBasicProductDetailsRating.setVisibility(View.VISIBLE);
    }

    public void hideRatingBar() {
        binding.rbBasicProductDetailsRating.setVisibility(View.GONE);
    }

    public ScaleRatingBar getRatingBar() {
        return binding.rbBasicProductDetailsRating;
    }

    /**
     * Quantities 1 to 5 show the remaining-stock text with its "%s" replaced by the quantity;
     * anything else, including 0, shows the product's stock text. Quantities above 5 get the
     * stock_text color, and all others get stock_limit_text.
     */
    public void setProductDetailsStock(ProductModel product) {
        if (getActivity() != null &&
                product.getQuantity() > 0 &&
                product.getQuantity() <= 5) {
            binding.productDetailsStock.setText(getActivity().getString(R.string.remaining_stock_pdp_text)
                    .replace("%s", String.valueOf(product.getQuantity())));
        } else {
            binding.productDetailsStock.setText(product.getStock());
        }

        if (product.getQuantity() > 5) {
            ViewUtil.setTextColor(binding.productDetailsStock, R.color.stock_text, getActivity());
        } else {
            ViewUtil.setTextColor(binding.productDetailsStock, R.color.stock_limit_text, getActivity());
        }
    }

    /**
     * Sets the title, subtitle and SKU of the product.
     *
     */
    public void setProductTitleSku(ProductModel productModel,boolean isTabletPtoductDetailActivity) {

        // Tablet screens show the generic name and others the name; unlike the auction path, a
        // null value is set as it is.
        if (isTabletPtoductDetailActivity) {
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
    }

    /**
     * The review image loads only while the fragment has an activity.
     */
    public void setReviewImage(String imageUrl) {
        if (getActivity() != null) {
            Utilskotlin.Companion.setimagefromurl(getActivity(), imageUrl, binding.reviewItemsImage);
        }
    }

    /**
     * Only the winner request at auction end reads this code; it stays empty until a host sets it.
     */
    public void setauctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setProductDetailsFragmentListener(ProductDetailsFragmentListener productDetailsFragmentListener) {
        this.productDetailsFragmentListener = productDetailsFragmentListener;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Sets only the starting value; the countdown runnable adds 1000 ms to it on each tick.
     */
    public void setCurrentTime(long timetaken) {
        this.currentTimeHeader = timetaken;
    }

    String auctionCode ="";
    /**
     * Called each second by the countdown runnable. The current time comes from the stored timer
     * preference; when that is missing or not a number, the argument is used. While time remains
     * it shows the countdown and the high-bidder state; at zero or below it switches to the ended
     * state, stops the timer and, given at least one bidder and a bidder name, asks once for the
     * winner.
     */
    @SuppressLint("SetTextI18n")
    public void updateTimeRemaining(long timetaken) {
        Long CurrentTime = null;
        try {
            CurrentTime = Long.parseLong(SharedPrefUtils.getTimer(getActivity()));
        } catch (Exception e) {
            CurrentTime = (long) timetaken;
        }

        long timeRemaining = productDetailsFragmentModel.getProductInfo().getBidEndTime() -
                CurrentTime;

        if (getActivity() != null && timeRemaining > 0) {
            // Example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second, shown as "01
            // : 01 : 01 : 01"; each field is zero-padded to two digits.
            int seconds = (int) (timeRemaining / 1000) % 60;
            int minutes = (int) ((timeRemaining / (1000 * 60)) % 60);
            int hours = (int) ((timeRemaining / (1000 * 60 * 60)) % 24);
            int days = (int) ((timeRemaining / (1000 * 60 * 60 * 24)));
            String second = (seconds > 9 ? "" : "0") + seconds;
            String minute = (minutes > 9 ? "" : "0") + minutes;
            String hour = (hours > 9 ? "" : "0") + hours;
            String day = (days > 9 ? "" : "0") + days;

            binding.productDetailsRaTime.setText(day + " : " + hour + " : " + minute + " : " + second);
            // A null or empty bidder name shows the no-bidder state while the countdown is
            // running.
            if (productDetailsFragmentModel.getProductInfo().getBidderName() != null
                    && !productDetailsFragmentModel.getProductInfo().getBidderName().isEmpty()) {
                binding.productDetailsRaBidStatus.setText(getResources().getString(R.string.hifgh_ra_bid_name));
                binding.productDetailsRaBidName.setText(productDetailsFragmentModel.getProductInfo().
                        getBidderName());
                binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                // The listener is told the high bidder on every tick, with false as the last
                // argument while the auction runs.
                productDetailsFragmentListener.onSetHighestBid(ProductDetailsBasicFragment.this,
                        productDetailsFragmentModel.getProductInfo().getBidderName(),false);
            } else {
                SpannableStringBuilder spannable = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannable.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)),
                        0, spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannable, TextView.BufferType.SPANNABLE);
                binding.productDetailsRaBidName.setText("-");
                binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.black));
                binding.productDetailsRaBidStatus.setText(spannable);
                productDetailsFragmentListener.onSetHighestBid(ProductDetailsBasicFragment.this,
                        "",false);
            }
            if (isChangeTimerCountDownColor) {
                // Under five minutes, 300,000 ms, the countdown turns dark red, e.g. at 299,999
                // ms; at 300,000 ms or more it uses phone_link. This applies only after
                // setChangeTimerCountDownColor(true).
                if (timeRemaining < 5 * 60 * 1000) {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                } else {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.phone_link));
                }
            }
        } else {
            // Zero or negative time leads here, and so does a fragment with no activity, whatever
            // the time left: the time container is swapped for the sold container and the listener
            // is told the auction ended.
            binding.productDetailsRaTime.setText(R.string.ra_bid_time_starting);
            if (getActivity() != null) {
                if (isChangeTimerCountDownColor) {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                }
            }

            binding.productDetailsRaBidTimeContainer.setVisibility(View.GONE);
            binding.productDetailsRaSoldContainer.setVisibility(View.VISIBLE);
            boolean isSoldOut = productDetailsFragmentModel.getProductInfo().getBidderCount() > 0;
            if (isSoldOut){
                Preferences.getPreferences().getString("customerNo",null);
            }


            LinearLayout.LayoutParams soldLabelParams =
                    (LinearLayout.LayoutParams) binding.productDetailsRaInfoRight.getLayoutParams();
            // The right info column gets weight 1 so the sold details take their share of the row.
            soldLabelParams.weight = 1.00f;
            binding.productDetailsRaInfoRight.setLayoutParams(soldLabelParams);

            binding.productDetailsRaSaving.setVisibility(View.VISIBLE);

            productDetailsFragmentListener.onAuctionEnded(ProductDetailsBasicFragment.this);
            // Setting isAuctionEnded here stops the runnable from reposting once this tick
            // returns, and cancelUpdate drops any post still pending.
            isAuctionEnded = true;

            cancelUpdate();
            // The winner request needs both a bidder count above zero and a bidder name; the flag
            // is set before sending, so later ticks or calls do not send it again.
            if (isSoldOut && productDetailsFragmentModel.getProductInfo().getBidderName() != null){
                if (!isBidWinnerApiCalled) {
                    isBidWinnerApiCalled = true;
                    RisingAuctionsAPI auctionsAPI = RESTClientAPI.
                            getHTTPClient(getActivity()).
                            create(RisingAuctionsAPI.class);
                    auctionsAPI.getUpdatedWinner(auctionCode).enqueue(
                            new Callback<PubnubBidModelNew>() {
                                @Override
                                public void onResponse(Call<PubnubBidModelNew> call, Response<PubnubBidModelNew> response) {

                                    // Only a successful response with a body changes the view: the
                                    // winner's name replaces the bidder name in dark red, the
                                    // status gets the winner text with a star on each side, and
                                    // the listener gets the winner and the high bidder with true.
                                    // Any exception inside is caught and printed, and the steps
                                    // after it are not done.
                                    if (response.isSuccessful() && response.body() != null) {
                                        try {
                                            String winnerTextFullText = String.format(getActivity().
                                                            getResources().getString(R.string.ra_bid_winner_format_text),
                                                    response.body().
                                                            getCustomerName());
                                            SpannableStringBuilder spannable = new SpannableStringBuilder(winnerTextFullText);
                                            winnerTextFullText.indexOf(response.body().
                                                    getCustomerName());
                                            int lastIndex = winnerTextFullText.length();

                                            spannable.setSpan(
                                                    new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)),
                                                    8, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            productDetailsFragmentListener.onAuctionWinner(response.body());

                                            binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.ra_timer_text_dark_red));
                                            binding.productDetailsRaBidName.setText(" " + response.body().
                                                    getCustomerName() + " ", TextView.BufferType.SPANNABLE);
                                            binding.productDetailsRaBidStatus.setText(getResources().
                                                    getString(R.string.ra_bid_winner_text));

                                            binding.productDetailsRaWinnerTitle.setVisibility(View.GONE);

                                            Drawable d = DrawableCompat.wrap(AppCompatResources
                                                    .getDrawable(requireContext(), R.drawable.ic_star_winner));
                                            binding.productDetailsRaBidStatus.setCompoundDrawablesWithIntrinsicBounds(d,
                                                    null, d, null);
                                            productDetailsFragmentListener.onSetHighestBid(ProductDetailsBasicFragment.this,
                                                    response.body().
                                                            getCustomerName(),true);
                                            if (productDetailsFragmentModel.getProductInfo().getBidderCount() > 0) {
                                                // The stored customer number is compared
                                                // case-insensitively with the winner's customer id:
                                                // a match shows the won label and the pay-now card,
                                                // and any other value shows the sold labels. If no
                                                // number is stored this call throws, and the catch
                                                // below ends the update.
                                                if (Preferences.getPreferences().getString("customerNo",null).equalsIgnoreCase(response.body().getCustomer())) {
                                                    binding.productDetailsRaSoldText.setVisibility(View.GONE);
                                                    binding.soldEndAuction.setVisibility(View.GONE);
                                                    binding.youWonAuction.setVisibility(View.VISIBLE);
                                                    binding.payNowCardivew.setVisibility(View.VISIBLE);
                                                    String status = MybidHistoryFragment.wonStatus;
                                                    // An "Expired" won status, read from
                                                    // MybidHistoryFragment, shows the card disabled in
                                                    // other colors; any other status, or none, leaves it
                                                    // enabled.
                                                    if (status != null && status.equalsIgnoreCase("Expired")) {
                                                        binding.payNowCardivew.setEnabled(false);
                                                        binding.payNowCardivew.setStrokeColor(Color.parseColor("#000000"));
                                                        binding.payNowCardivew.setCardBackgroundColor(Color.parseColor("#6DA67E"));
                                                        binding.payNow.setBackgroundColor(Color.parseColor("#6DA67E"));
                                                    } else {
                                                        binding.payNowCardivew.setEnabled(true);
                                                        binding.payNowCardivew.setStrokeColor(Color.parseColor("#198C41"));
                                                        binding.payNowCardivew.setCardBackgroundColor(Color.parseColor("#3da147"));
                                                        binding.payNow.setBackgroundColor(Color.parseColor("#3da147"));
                                                    }


                                                } else {
                                                    binding.productDetailsRaSoldText.setVisibility(View.VISIBLE);
                                                    binding.soldEndAuction.setVisibility(View.VISIBLE);
                                                    binding.youWonAuction.setVisibility(View.GONE);
                                                    binding.payNowCardivew.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // With no bidders the sold label reads "Closed" and
                                                // no pay-now card is shown.
                                                binding.productDetailsRaSoldText.setVisibility(View.VISIBLE);
                                                binding.soldEndAuction.setVisibility(View.VISIBLE);
                                                binding.soldEndAuction.setText("Closed");
                                                binding.youWonAuction.setVisibility(View.GONE);
                                                binding.payNowCardivew.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<PubnubBidModelNew> call, Throwable throwable) {
                                    // The flag stays set, so a failed winner request is not
                                    // repeated by this fragment.
                                    isBidWinnerApiCalled = true;
                                }
                            }
                    );
                }
            } else {
                // No bidder or no bidder name: the status shows the no-bidder text, the name a
                // dash, the listener gets an empty name with true, and the sold label reads
                // "Closed".
                binding.productDetailsRaBidStatus.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannable = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannable.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)),
                        0, spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText("-", TextView.BufferType.SPANNABLE);
                productDetailsFragmentListener.onSetHighestBid(ProductDetailsBasicFragment.this,
                        "",true);
                binding.productDetailsRaBidStatus.setText(spannable);

                binding.productDetailsRaSoldText.setVisibility(View.VISIBLE);
                binding.soldEndAuction.setVisibility(View.VISIBLE);
                binding.soldEndAuction.setText("Closed");
                binding.youWonAuction.setVisibility(View.GONE);
                binding.payNowCardivew.setVisibility(View.GONE);

            }
        }
    }

    public void setSoldBadgeImage(int imageResId) {
        getActivity();
    }

    public View getRootView() {
        return rootView;
    }

    private void startUpdateTimer() {

        mHandler.postDelayed(updateRemainingTimeRunnable,1000);
        isTimerRuning = true;
    }

    /**
     * Runs on every page change of the carousel, including ones caused by thumbnail or indicator
     * taps. It records the index for zoom, highlights the matching indicator circle and thumbnail,
     * and passes the image URL to the listener when the index is within the image list and that
     * entry is non-null.
     */
    @Override
    public void onPageSelected(int index) {
        this.currentImageIndex = index;
        for (int i = 0; i < binding.productDetailsCarouselIndicator.getChildCount(); i++) {
            ImageView imageView = (ImageView) binding.productDetailsCarouselIndicator.getChildAt(i);
            if (i == index) {
                // Draw highlighted circle
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_non_selected, getActivity());
            }
        }

        if(index<productDetailsFragmentModel.getProductInfo().getImage().size() &&productDetailsFragmentModel.getProductInfo().getImage().get(index)!=null) {
            String url = productDetailsFragmentModel.getProductInfo().getImage().get(index);
            productDetailsFragmentListener.onImageChanged(url, index);
        }

        for(int iv=0;iv<imageViewsArr.size();iv++) {
            if(iv==index) {
                imageViewsArr.get(iv).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
            } else {
                imageViewsArr.get(iv).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
            }
        }
    }

    /**
     * Rebuilds one circle per product image, with the first highlighted; sizes come from
     * image_carousel_indicator_size, and the margins are 2 px on each side. A tap moves the
     * carousel to that page unless zoomed.
     */
    public void setUpCarouselIndicator() {
        if (binding.productDetailsCarouselIndicator.getChildCount() > 0) {
            binding.productDetailsCarouselIndicator.removeAllViews();
        }
        for (int i = 0; i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size),
                    getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size));
            layoutParams.setMargins(2, 2, 2, 2);
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                // Draw highlighted circle
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_non_selected, getActivity());
            }
            imageView.setOnClickListener(view -> {
                if(!isZoomIn) {
                    binding.productDetailsImageCarousel.setCurrentItem(index);
               }
            });
            binding.productDetailsCarouselIndicator.addView(imageView);
        }
    }

    /**
     * A new adapter is built from the current image list on each call. The offscreen limit equals
     * the image count, so every page stays loaded; e.g. 6 images keep 6 pages. An empty list hides
     * the zoom button while keeping its space, and shows the placeholder image; the thumbnails are
     * rebuilt last.
     */
    private void setUpImageCarousel() {

        adapter = new ImageCarouselAdapter(getActivity(),
                productDetailsFragmentModel.getProductInfo().getImage());
        binding.productDetailsImageCarousel.setOffscreenPageLimit(
                productDetailsFragmentModel.getProductInfo().getImage().size());
        binding.productDetailsImageCarousel.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.productDetailsImageCarousel);
        if (productDetailsFragmentModel.getProductInfo().getImage().isEmpty()) {
            binding.productDetailsZoom.setVisibility(View.INVISIBLE);
            binding.productDetailsNoImage.setVisibility(View.VISIBLE);
        } else {
            binding.productDetailsNoImage.setVisibility(View.GONE);
        }
        setupimages();
    }

    /**
     * This method should be called to change the zoom button drawable.
     */
    public void setZoomButtonImage() {
        // The icon offers zoom-out while zoomed and zoom-in otherwise.
        ViewUtil.setImageDrawable(binding.productDetailsZoom,
                isZoomIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, getActivity());
    }

    /**
     * Sends the product link as plain text through the system chooser, titled with
     * share_text_title.
     */
    @Override
    public void onShareProduct(ShareProductFragment fragment) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, productDetailsFragmentModel.
                getProductInfo().getProductLink());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,
                getResources().getText(R.string.share_text_title)));
    }

    /**
     * Turns on the red-or-normal countdown coloring in updateTimeRemaining and hides the bid name
     * view; the view must already be bound, as binding is used here.
     */
    public void setChangeTimerCountDownColor(boolean changeTimerCountDownColor) {
        isChangeTimerCountDownColor = changeTimerCountDownColor;
        binding.productDetailsRaBidName.setVisibility(View.GONE);
    }

    /**
     * Replaces the container's content with the given layout, then runs initializeUI and
     * bindEvents again on the kept root view. The page listener is removed first because
     * bindEvents adds it again. Since initializeUI makes a new empty model, the product has to be
     * set again afterwards. Nothing happens while the fragment has no activity.
     */
    public void setCustomLayout(int layoutResId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        binding.productDetailsContainer.removeAllViews();
        View customView = View.inflate(activity, layoutResId, null);
        binding.productDetailsContainer.addView(customView);
        binding.productDetailsImageCarousel.removeOnPageChangeListener(this);
        initializeUI(rootView);
        bindEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The timer is cancelled before isDetach is set; a tick already running still checks isDetach
     * before touching views.
     */
    @Override
    public void onDetach() {
        cancelUpdate();
        isDetach = true;
        super.onDetach();
    }
    /**
     * Submit sends the review only when the dialog exists and the network is available; otherwise
     * the tap does nothing and the dialog stays open. Close has no extra work here.
     */
    private class WriteReviewCallback implements DialogWriteReview.Callback {
        @Override
        public void submitClick(RequestWriteReviewData data) {
            if(writeReview!=null) {

                if (NetworkManager.isInternetAvailable(getActivity())) {
                    writeReview(data);
                }
            }

        }

        @Override
        public void closeClick() {

        }
    }

}
