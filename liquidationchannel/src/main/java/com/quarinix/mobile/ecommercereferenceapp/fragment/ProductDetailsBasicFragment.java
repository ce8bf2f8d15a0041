/*
 * Fills a product-details screen from a ProductModel in one of three layouts: a normal listing
 * with prices, stock, shipping and promo; an airing layout; or an auction ("RA") layout with a
 * live countdown. Each data setter stores the product in productDetailsFragmentModel, and the
 * image carousel, page listener and click handlers read it from there later, so a data setter has
 * to run before any of them is used. initializeUI finds the views and bindEvents wires them, and
 * user actions are forwarded to a ProductDetailsFragmentListener. The countdown starts from a time
 * passed to setCurrentTime and adds one second per tick on mHandler. When the end is reached it
 * shows the result, notifies the listener and stops ticking.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.ImageCarouselAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ProductDetailsFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductDetailsFragmentModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.HackyViewPager;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements ViewPager.OnPageChangeListener so the indicator dots and currentImageIndex stay in
 * step with the page the carousel shows.
 */
public class ProductDetailsBasicFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Zone ID used by both the end-date calendar and the hour formatter, so the date and the time
     * of day come from the same zone. CST6CDT observes daylight saving, so the real offset changes
     * with the season while the text suffix stays " CT".
     */
    public static final String TIME_ZONE_CST = "CST6CDT";
    public LinearLayout containerLayout;
    public LinearLayout carouselIndicator;
    public ImageView noImage;
    public HackyViewPager imageCarousel;
    public TextView productTitle;
    public TextView productSubtitle;
    public TextView productSku;
    public TextView lcPrice;
    public TextView lcPreSalePrice;
    public TextView retailPrice;
    public TextView saving;
    public TextView stock;
    public TextView shipping;
    public TextView estimatedDelivery;
    public TextView shippingTo;
    public TextView videoLink;
    public ImageView zoomButton;
    /**
     * Written by onPageSelected and passed to adapter.enableZoom, so zoom applies to the image
     * currently on screen.
     */
    public int currentImageIndex;
    public LinearLayout productDetailNormalContainer;
    public TextView promo;
    public ImageCarouselAdapter adapter;
    public TextView canada_shipping_error_message;

    public ImageView reviewImage;
    public TextView reviewLink;
    public ImageView budgetPayIcon;
    public TextView budgetpayPayments;
    public ImageView soldBadge;

    public LinearLayout productDetailRAContainer;
    public TextView raBidPrice;
    public TextView raBidName;
    public TextView raCountTimer;
    public TextView raRetailPrice;
    public TextView raBidEndDate;
    public TextView raBidEndHour;
    /**
     * Holds the product from the last data setter. initializeUI replaces it with an empty model.
     */
    public ProductDetailsFragmentModel productDetailsFragmentModel;
    public LinearLayout reviewContainer;
    public LinearLayout llRatingNReview;
    public ScaleRatingBar ratingBar;
    public LinearLayout raBidTimeContainer;
    public LinearLayout raSoldContainer;
    public LinearLayout raVideoLink;
    public LinearLayout raInfoRightContainer;
    public TextView raSavings;
    ProductDetailsFragmentListener productDetailsFragmentListener;
    /**
     * Toggled by the zoom button. While true, carousel paging is disabled and taps on indicator
     * dots are ignored.
     */
    boolean isZoomIn = false;
    /**
     * Set to true only in updateTimeRemaining's ended branch. Once set, the runnable stops
     * reposting and setProductDetailDataRA no longer starts a timer.
     */
    boolean isAuctionEnded = false; //used to check if timer ended
    private ImageView wishListImageView;
    private LinearLayout wishListView;
    private LinearLayout airingProductDetailContainer;
    private LinearLayout airingVideoLink;
    /**
     * Millisecond clock value that the countdown compares with the bid end time. It starts from
     * setCurrentTime and each tick adds 1000.
     */
    private long currentTimeHeader;
    /**
     * Carries the countdown ticks. cancelUpdate clears everything queued on it, not just the
     * countdown runnable.
     */
    private Handler mHandler = new Handler();
    private View rootView;
    /**
     * Set by startUpdateTimer so repeated setProductDetailDataRA calls do not queue a second tick
     * loop. Nothing in this class clears it.
     */
    private boolean isTimerRuning;
    /**
     * Copied from the product in the normal layout. When true, the shipping error message is made
     * visible.
     */
    private boolean isSankomProduct = false;
    /**
     * Set in onDetach, so a tick that is already running does not touch views after detach.
     */
    private boolean isDetach = false;

    /**
     * Ticks once a second from the time given to setCurrentTime, not from the device clock. It
     * keeps reposting itself until the auction has ended; cancelUpdate also removes every pending
     * message on mHandler.
     */
    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            currentTimeHeader += 1000;
            // After detach the clock still advances, but the screen is not updated.
            if (!isDetach) {
                updateTimeRemaining(currentTimeHeader);
            }
            // updateTimeRemaining sets isAuctionEnded before this check, so the tick that reaches
            // the end does not post another one.
            if (!isAuctionEnded) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * When true, the timer turns red in its last five minutes, the sold badge stays hidden and
     * raBidName is hidden. It is set through setChangeTimerCountDownColor.
     */
    private boolean isChangeTimerCountDownColor;


    /**
     * Receives the inflated root and binds each view field by id, then creates a new, empty model.
     * setCustomLayout runs it again after replacing the content, which is why every field is
     * reassigned here.
     */
    @Override
    protected void initializeUI(View rootView) {

        // Kept so setCustomLayout can repeat these lookups and getRootView can return it.
        this.rootView = rootView;

        containerLayout = rootView.findViewById(R.id.product_details_container);
        carouselIndicator = rootView.findViewById(R.id.product_details_carousel_indicator);
        noImage = rootView.findViewById(R.id.product_details_no_image);
        imageCarousel = rootView.findViewById(R.id.product_details_image_carousel);

        videoLink = rootView.findViewById(R.id.product_details_video_link);
        retailPrice = rootView.findViewById(R.id.product_details_retail);
        zoomButton = rootView.findViewById(R.id.product_details_zoom);
        productTitle = rootView.findViewById(R.id.product_details_title);
        productSubtitle = rootView.findViewById(R.id.product_details_subtitle);
        productSku = rootView.findViewById(R.id.product_details_sku);
        lcPrice = rootView.findViewById(R.id.product_details_lc);
        lcPreSalePrice = rootView.findViewById(R.id.product_details_lc_presale);
        saving = rootView.findViewById(R.id.product_details_saving);
        stock = rootView.findViewById(R.id.product_details_stock);
        shipping = rootView.findViewById(R.id.product_details_shipping);
        estimatedDelivery = rootView.findViewById(R.id.product_details_estimated_delivery);
        shippingTo = rootView.findViewById(R.id.product_details_shipping_to);
        productDetailNormalContainer = rootView.findViewById(R.id.product_details_normal);
        promo = rootView.findViewById(R.id.product_details_promo);
        productDetailRAContainer = rootView.findViewById(R.id.product_details_ra);
        raBidPrice = rootView.findViewById(R.id.product_details_ra_bid_price);
        raBidName = rootView.findViewById(R.id.product_details_ra_bid_name);
        raCountTimer = rootView.findViewById(R.id.product_details_ra_time);
        raRetailPrice = rootView.findViewById(R.id.product_details_ra_retail_price);
        raBidEndDate = rootView.findViewById(R.id.product_details_ra_date);
        raBidEndHour = rootView.findViewById(R.id.product_details_ra_hour);
        raSavings = rootView.findViewById(R.id.product_details_ra_saving);
        raBidTimeContainer = rootView.findViewById(R.id.product_details_ra_bid_time_container);
        raSoldContainer = rootView.findViewById(R.id.product_details_ra_sold_container);
        soldBadge = rootView.findViewById(R.id.product_details_ra_sold_image);
        raInfoRightContainer = rootView.findViewById(R.id.product_details_ra_info_right);
        raVideoLink = rootView.findViewById(R.id.product_details_video_link_ra);
        airingVideoLink = rootView.findViewById(R.id.product_details_video_link_airing);
        reviewContainer = rootView.findViewById(R.id.review_item_container);
        reviewImage = rootView.findViewById(R.id.review_items_image);
        reviewLink = rootView.findViewById(R.id.review_item_link);
        budgetPayIcon = rootView.findViewById(R.id.budgetpay_icon);
        budgetpayPayments = rootView.findViewById(R.id.budget_pay_payments_hyperlink);
        canada_shipping_error_message = rootView.findViewById(R.id.canada_shipping_error_message);
        llRatingNReview = rootView.findViewById(R.id.ll_pdp_ratingNReview);
        ratingBar = rootView.findViewById(R.id.rb_basicProductDetails_rating);
        airingProductDetailContainer = rootView.findViewById(R.id.product_details_airing);
        wishListView = rootView.findViewById(R.id.ll_wishlist_view);
        wishListImageView = rootView.findViewById(R.id.product_list_image_wishList);
        productDetailsFragmentModel = new ProductDetailsFragmentModel();
    }

    /**
     * A null subtitle hides its row. An empty string still shows the row, because only null is
     * checked.
     */
    public void setProductTitleSku(ProductModel productModel) {
        productTitle.setText(productModel.getName());
        if (productModel.getSubtitle() != null) {
            productSubtitle.setVisibility(View.VISIBLE);
            productSubtitle.setText(productModel.getSubtitle());
        } else {
            productSubtitle.setVisibility(View.GONE);
        }
        productSku.setText(productModel.getSkuId());
    }

    /**
     * Chooses between three price displays from the price type text. A sale or offer type gives a
     * struck-through regular price plus a coloured sale price. Any other non-null type gives
     * "type: price". A null type gives the plain price. It then fills retail and savings, and
     * strikes through the retail price.
     */
    public void setProductDetailsPrice(ProductModel productModel) {
        // Built before the null check; if the type is null the text would start with "null", but
        // only branches that have already checked for null use it.
        String priceTypeText = productModel.getPrice().getPriceType() + ": " +
                getString(R.string.lc_price_only_format_text);
        boolean isSalePriceExist = false;
        // Case-insensitive substring test. For example, a type of "Flash Sale" or "Special OFFER"
        // counts as a sale, while "Clearance" does not.
        if (productModel.getPrice().getPriceType() != null && (productModel.getPrice().getPriceType().toLowerCase().contains("sale") ||
                productModel.getPrice().getPriceType().toLowerCase().contains("offer")))
            isSalePriceExist = true;

        if (isSalePriceExist) {

            // In sale mode the regular lc price is shown struck through in the separate pre-sale
            // view, and lcPrice then carries the sale amount.
            String lcPricePreSale = String.format(getString(R.string.lc_price_format_text), productModel.getPrice().getLc());
            SpannableStringBuilder spannableStringPreSale = new SpannableStringBuilder(lcPricePreSale);
            spannableStringPreSale.setSpan(new StrikethroughSpan(), 0, lcPricePreSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lcPreSalePrice.setText(spannableStringPreSale, TextView.BufferType.SPANNABLE);
            lcPreSalePrice.setVisibility(View.VISIBLE);

            String lcPrice = String.format(priceTypeText, productModel.getPrice().getSale());
            // The text from the first "$" to the end gets the lc_price colour. The label before it
            // gets sale_text and stops one character short of the "$". If the text were "Sale:
            // $9.99", "$" is at index 6 and the label span covers indexes 0 to 4, which leaves out
            // the space.
            int spanIndex = lcPrice.indexOf("$");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(lcPrice);
            spannableString.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, getActivity())), spanIndex, lcPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.sale_text, getActivity())), 0, spanIndex -1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.lcPrice.setText(spannableString, TextView.BufferType.SPANNABLE);

        } else if (productModel.getPrice().getPriceType() != null) {
            lcPrice.setText(String.format(priceTypeText, productModel.getPrice().getLc()));
        } else {
            lcPrice.setText(String.format(getString(R.string.lc_price_format_text), productModel.getPrice().getLc()));
        }

        // Compares the text form of the retail value with "0.0". A zero stored as a double prints
        // as "0.0" and hides the row; any other text keeps it visible.
        if (!String.valueOf(productModel.getPrice().getRetail()).equals("0.0")) {
            retailPrice.setVisibility(View.VISIBLE);
            // The first format argument is the separator between label and amount. It is empty
            // here, while the auction layout passes ": ".
            retailPrice.setText(String.format(getActivity().getString(R.string.retail_price_format_text), "", productModel.getPrice().getRetail()));
        } else {
            retailPrice.setVisibility(View.GONE);
        }

        String savingsText = String.format(getActivity().getString(R.string.saving_format_text), "", productModel.getPrice().getSaving());

        String savedSaleText = "";
        // The sale variant of the savings wording is used only when the price type was recognised
        // as a sale or offer. Otherwise the plain savings text is used.
        if (isSalePriceExist)
            savedSaleText = String.format(getActivity().getString(R.string.saving_sale_format_text), "", productModel.getPrice().getSaving());
        else
            savedSaleText = savingsText;

        saving.setText(savedSaleText);
        // Runs after the retail text is set, because it reads that text back. It runs even when
        // the row is hidden.
        setStrikeThroughPrice(retailPrice);
    }

    /**
     * Quantity decides both the text and its colour. Quantities 1 to 5 show the remaining count;
     * 0, negatives and anything over 5 show the product's stock string. Only quantities over 5 get
     * the normal colour, so 0 gets the limit colour. For example, 3 shows the count in the limit
     * colour, and 8 shows the stock string in the normal colour.
     */
    public void setProductDetailsStock(ProductModel productModel) {
        // display remaining stock if 5 or less
        if (getActivity() != null && productModel.getQuantity() > 0 && productModel.getQuantity() <= 5) {
            // Uses a plain text replace rather than String.format, so every "%s" in the resource
            // becomes the quantity.
            stock.setText(getActivity().getString(R.string.remaining_stock_pdp_text).replace("%s", String.valueOf(productModel.getQuantity())));
        } else {
            stock.setText(productModel.getStock());
        }

        if (productModel.getQuantity() > 5) {
            // The colour is set even when the activity is null, unlike the text branch above.
            ViewUtil.setTextColor(stock, R.color.stock_text, getActivity());
        } else {
            ViewUtil.setTextColor(stock, R.color.stock_limit_text, getActivity());
        }

    }

    /**
     * Changes views only when the product has credit enabled. There is no branch that hides them,
     * so without credit they keep their previous visibility.
     */
    public void setProductDetailBudgetPay(ProductModel productModel) {
        CreditModel creditModel = productModel.getCredit();

        if (creditModel != null && creditModel.isCredit()) {
            budgetpayPayments.setVisibility(View.VISIBLE);
            // The pattern takes the number of instalments and the amount per instalment. The whole
            // result is underlined so it reads as a link; bindEvents makes it clickable.
            String budgetPayHyperLink = String.format(getResources().getString(R.string.budget_pay_payments_format),
                    creditModel.getCountInstallment(), creditModel.getPriceInstallment());

            SpannableStringBuilder spannableStringBudget = new SpannableStringBuilder(budgetPayHyperLink);
            spannableStringBudget.setSpan(new UnderlineSpan(), 0, budgetPayHyperLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            budgetpayPayments.setText(spannableStringBudget, TextView.BufferType.SPANNABLE);

            if (getActivity() != null) {
                // A resource id of 0 means no status icon, and the icon is left unchanged.
                if (productModel.getCreditStatusImageResource() != 0) {
                    budgetPayIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), productModel.getCreditStatusImageResource()));
                    budgetPayIcon.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Shows the airing layout or the normal layout, always hiding the auction container, and
     * stores the product first. The airing branch only manages its video link. Prices, stock,
     * shipping and promo are filled only in the normal branch. Title, SKU, credit, carousel and
     * wishlist icon are set for both.
     */
    public void setProductDetailData(ProductModel productModel, boolean isAiring) {

        productDetailRAContainer.setVisibility(View.GONE);
        productDetailsFragmentModel.setProductInfo(productModel);

        if (isAiring) {
            productDetailNormalContainer.setVisibility(View.GONE);
            airingProductDetailContainer.setVisibility(View.VISIBLE);

            // A URL that is null, empty or contains ".swf" hides the link. No branch makes it
            // visible again, so once hidden it stays hidden on later calls.
            if (productModel.getVideoUrl() == null || productModel.getVideoUrl().isEmpty() ||
                    productModel.getVideoUrl().contains(".swf")) {
                airingVideoLink.setVisibility(View.GONE);
            }
        } else {

            airingProductDetailContainer.setVisibility(View.GONE);
            productDetailNormalContainer.setVisibility(View.VISIBLE);

            setProductDetailsPrice(productModel);
            setProductDetailsStock(productModel);

            shipping.setText(productModel.getShipDay());

            if (getActivity() != null) {

                String estimatedDeliveryText = String.format(getActivity().getString(R.string.estimated_delivery_format_text),
                        productModel.getEstimatedDelivery());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(estimatedDeliveryText);
                // The bold span starts at the pattern's length minus 2. This relies on the pattern
                // ending in a two-character placeholder whose prefix is copied unchanged. If the
                // pattern were "Estimated Delivery: %s" (22 characters), bold would start at index
                // 20, exactly where the delivery text is inserted.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                        getActivity().getString(R.string.estimated_delivery_format_text).length() - 2,
                        estimatedDeliveryText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                estimatedDelivery.setText(spannableStringBuilder);
            }

            shippingTo.setText(productModel.getShippingTo());

            if (productModel.getVideoUrl() == null || productModel.getVideoUrl().isEmpty() || productModel.getVideoUrl().contains(".swf")) {
                videoLink.setVisibility(View.GONE);
            }

            // The promo is shown only for non-empty text. Nothing here hides it again, so a later
            // product without a promo keeps the earlier one on screen.
            if (!TextUtils.isEmpty(productModel.getPromo())) {
                promo.setText(productModel.getPromo());
                promo.setVisibility(View.VISIBLE);
            }

            isSankomProduct = productModel.isSankomProduct();
            // Only shows the message, and only if it is currently GONE. It is never hidden here
            // when the flag is false.
            if (isSankomProduct && canada_shipping_error_message.getVisibility() == View.GONE) {
                canada_shipping_error_message.setVisibility(View.VISIBLE);
            }

        }

        setProductTitleSku(productModel);
        setProductDetailBudgetPay(productModel);

        // Reads the product stored at the top of this method, so that store has to come first.
        setUpImageCarousel();

        if(productModel.isInWishlist()){
            wishListImageView.setBackgroundResource(R.drawable.ic_favorite_selected);
        }else {
            wishListImageView.setBackgroundResource(R.drawable.ic_favorite_unselected);
        }
    }

    /**
     * Fills the auction layout: bid price with bidder count, struck-through retail, savings, and
     * the end time written in CT with an ordinal day. It then builds the carousel and starts the
     * countdown if one is not already running. It does not go through setProductTitleSku, credit
     * or the wishlist.
     */
    public void setProductDetailDataRA(ProductModel productModel) {

        productDetailNormalContainer.setVisibility(View.GONE);
        productDetailRAContainer.setVisibility(View.VISIBLE);
        productDetailsFragmentModel.setProductInfo(productModel);

        productTitle.setText(productModel.getName());
        if (productModel.getSubtitle() != null) {
            productSubtitle.setVisibility(View.VISIBLE);
            productSubtitle.setText(productModel.getSubtitle());
        } else {
            productSubtitle.setVisibility(View.GONE);
        }

        productSku.setText(productModel.getSkuId());

        // The pattern takes the lc price and the number of bidders. The colour span starts at the
        // first "$", or at 0 when there is none, and runs to the end.
        String bidPriceTxt = String.format(getResources().getString(R.string.ra_bid_price_format_text), productModel.getPrice().getLc(), productModel.getBidderCount());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bidPriceTxt);
        int firstIndex = bidPriceTxt.contains("$") ? bidPriceTxt.indexOf("$") : 0;
        int lastIndex = bidPriceTxt.length();

        // Without an activity, neither the coloured bid text nor the retail text is set, and both
        // views keep whatever they held before.
        if (getActivity() != null) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.lc_price)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            raBidPrice.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

            String retailPrice = String.format(getActivity().getString(R.string.retail_price_format_text), ": ", productModel.getPrice().getRetail());
            raRetailPrice.setText(retailPrice);
        }


        // Strikes from the first "$" to the end, or the whole text when there is no "$". This also
        // runs when the retail text was not refreshed above.
        setStrikeThroughPrice(raRetailPrice);

        // The bid end instant is placed in a calendar in CST6CDT. The month and day shown below
        // come from that calendar.
        Calendar calendarCST = java.util.Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_CST));
        calendarCST.setTimeInMillis(productModel.getBidEndTime());

        // Calendar.MONTH is zero-based (January is 0), so it indexes the month_calendar array
        // directly. The array needs all twelve entries.
        String monthText = getMonthFromCalendar(calendarCST.get(Calendar.MONTH));
        // The day of month (1 to 31) is turned into text so the ordinal checks below can test its
        // last digits. For example, 21 gives "21st", 22 gives "22nd" and 12 gives "12th".
        String day = String.valueOf(calendarCST.get(Calendar.DAY_OF_MONTH));

        // 11th, 12th and 13th take "th" despite their last digit
        if (day.endsWith("1") && !day.equals("11"))
            day += "st";
        else if (day.endsWith("2") && !day.equals("12"))
            day += "nd";
        else if (day.endsWith("3") && !day.equals("13"))
            day += "rd";
        else
            day += "th";

        String year = String.valueOf(calendarCST.get(Calendar.YEAR));

        // The formatter formats in CST6CDT with a 12-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_CST));
        // Produces text shaped like "<month> <day><suffix>, <year> <hh>:<mm>:<ss> <AM/PM> CT". The
        // AM/PM marker comes from the device's default locale.
        raBidEndDate.setText(monthText + " " + day + ", " + year + " " + dateFormat.format(calendarCST.getTime()) + " CT");

        // Savings are written only when the text is non-empty. Unlike the retail text above, this
        // does not check for an activity.
        if (!TextUtils.isEmpty(productModel.getPrice().getSaving())) {
            raSavings.setText(String.format(getActivity().getString(R.string.saving_format_text), "", productModel.getPrice().getSaving()));
        }

        if (productModel.getVideoUrl() == null || productModel.getVideoUrl().isEmpty() || productModel.getVideoUrl().contains(".swf")) {
            raVideoLink.setVisibility(View.GONE);
        }

        setUpImageCarousel();
        // Calling this again refreshes the labels but never adds a second tick loop, and it starts
        // nothing after the auction has ended.
        if (!isAuctionEnded && !isTimerRuning)
            startUpdateTimer();

    }

    /**
     * Builds a new adapter from the stored product's image list every time. The offscreen limit
     * equals the image count, so the ViewPager keeps every page alive. An empty list hides the
     * zoom button and shows the placeholder; nothing here shows the zoom button again when images
     * exist.
     */
    private void setUpImageCarousel() {
        adapter = new ImageCarouselAdapter(getActivity(), productDetailsFragmentModel.getProductInfo().getImage());
        imageCarousel.setOffscreenPageLimit(productDetailsFragmentModel.getProductInfo().getImage().size());
        imageCarousel.setAdapter(adapter);
        setUpCarouselIndicator();
        if (!productDetailsFragmentModel.getProductInfo().getImage().isEmpty()) {
            noImage.setVisibility(View.GONE);
        } else {
            zoomButton.setVisibility(View.GONE);
            noImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the dots from scratch, one per image, with the first marked selected. That matches
     * a freshly set adapter, which starts on page 0.
     */
    public void setUpCarouselIndicator() {
        if (carouselIndicator.getChildCount() > 0) {
            carouselIndicator.removeAllViews();
        }

        for (int index = 0; index < productDetailsFragmentModel.getProductInfo().getImage().size(); index++) {
            // A final copy of the loop index, so each dot's click listener keeps its own page
            // number.
            final int position = index;
            ImageView imageView = new ImageView(getActivity());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources()
                    .getDimensionPixelSize(R.dimen.image_carousel_indicator_size),
                    getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size));
            // setMargins takes raw pixels, so this is 1 px on each side whatever the screen
            // density.
            int margin = 1;

            params.setMargins(margin, margin, margin, margin);
            imageView.setLayoutParams(params);

            if (index == 0) {
                ViewUtil.setImageDrawable(imageView,
                        R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(imageView,
                        R.drawable.carousel_indicator_non_selected, getActivity());
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While zoomed, paging is off, so taps on dots are ignored to avoid changing
                    // the page under the zoomed image.
                    if (!isZoomIn)
                        imageCarousel.setCurrentItem(position);
                }
            });

            carouselIndicator.addView(imageView);
        }

    }

    /**
     * Attaches the page listener and the click handlers. Most handlers forward to
     * productDetailsFragmentListener and do nothing when it has not been set. The video handlers
     * read the URL from the stored product when clicked, not when bound.
     */
    @Override
    protected void bindEvents() {

        // setCustomLayout removes this listener before calling this method again, so the fragment
        // is not registered twice on the same pager.
        imageCarousel.addOnPageChangeListener(this);

        videoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        raVideoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        airingVideoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first, so the adapter, the pager, the listener and
                // setZoomButtonImage all see the new state. Paging is turned off while zoomed in.
                isZoomIn = !isZoomIn;
                adapter.enableZoom(isZoomIn, currentImageIndex);
                imageCarousel.setPagingEnabled(!isZoomIn);

                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onZoomClicked(zoomButton,isZoomIn ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT);
                }
                setZoomButtonImage();
            }
        });

        retailPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onRetailPriceClicked(v);
                }
            }
        });

        saving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onSavingClicked(v);
            }
        });

        raRetailPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onRetailPriceClicked(v);
            }
        });

        raSavings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onSavingClicked(v);
            }
        });

        reviewLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onReadReviewClicked(v);
            }
        });

        budgetpayPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onCreditClicked(ProductDetailsBasicFragment.this);
            }
        });

        llRatingNReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onRatingClicked();
            }
        });

        wishListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailsFragmentListener.onWishListSelection(ProductDetailsBasicFragment.this
                        ,productDetailsFragmentModel.getProductInfo(),wishListImageView,-1);
            }
        });
    }

    /**
     * Hides the wishlist control only. Its click listener stays attached.
     */
    public void hideWishlistView(){
        wishListView.setVisibility(View.GONE);
    }

    /**
     * Updates the stored product's wishlist flag, then asks the listener to refresh recent items
     * and the product list entry with the same SKU. The heart icon is not changed here.
     */
    public void updateWishListStatus(boolean isInWishlist){
        productDetailsFragmentModel.getProductInfo().setIsInWishlist(isInWishlist);
        productDetailsFragmentListener.updateRecentItemsListing();
        productDetailsFragmentListener.updatePLP_productData(productDetailsFragmentModel.getProductInfo().getSkuId(),isInWishlist);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_product_details_basic;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Records the page for zoom, marks its dot as selected and the others as not selected, then
     * reports the image URL at that position to the listener.
     */
    @Override
    public void onPageSelected(int position) {
        currentImageIndex = position;

        for (int index = 0; index < carouselIndicator.getChildCount(); index++) {
            ImageView imageView = (ImageView) carouselIndicator.getChildAt(index);

            if (index == position) {
                ViewUtil.setImageDrawable(imageView,
                        R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(imageView,
                        R.drawable.carousel_indicator_non_selected, getActivity());
            }
        }

        // The position is reported only when it falls inside the image list and the entry is not
        // null. Otherwise only the dots and the index change.
        if (position < productDetailsFragmentModel.getProductInfo().getImage().size()) {
            if (productDetailsFragmentModel.getProductInfo().getImage().get(position) != null) {
                String currentImage = productDetailsFragmentModel.getProductInfo().getImage().get(position);
                productDetailsFragmentListener.onImageChanged(currentImage, position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The icon shows the action a tap would take: zoom_in while not zoomed, zoom_out while zoomed.
     */
    public void setZoomButtonImage() {
        ViewUtil.setImageDrawable(zoomButton,
                !isZoomIn ? R.drawable.zoom_in :
                        R.drawable.zoom_out, getActivity());
    }

    public void setProductDetailsFragmentListener(ProductDetailsFragmentListener productDetailsFragmentListener) {
        this.productDetailsFragmentListener = productDetailsFragmentListener;
    }

    /**
     * Rebuilds the view's text from its plain string, which drops any spans already on it, and
     * then adds one strikethrough. If the text were "Retail: $20.00", only "$20.00" is struck.
     * Text with no "$" is struck in full.
     */
    private void setStrikeThroughPrice(TextView priceTextView) {
        if (priceTextView.getText().toString().contains("$")) {
            int spanIndex = priceTextView.getText().toString().indexOf("$");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(priceTextView.getText().toString());
            spannableString.setSpan(new StrikethroughSpan(), spanIndex, priceTextView.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(priceTextView.getText().toString());
            spannableString.setSpan(new StrikethroughSpan(), 0, priceTextView.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Both arguments are resource ids: a drawable for the placeholder and a colour for its
     * background. Nothing happens when the fragment has no activity.
     */
    public void setNoImage(int drawable, int imageBackground) {
        if (getActivity() != null) {
            noImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), drawable));
            noImage.setBackgroundColor(ContextCompat.getColor(getActivity(), imageBackground));
        }
    }

    public void setReviewImage(String link) {
        if (getActivity() != null) {
            // Glide ties the load to the activity's lifecycle, so a request still pending when the
            // activity is destroyed is dropped.
            Glide.with(getActivity()).load(link).into(reviewImage);
        }
    }

    /**
     * Replaces everything inside containerLayout with a newly inflated layout, then finds and
     * binds the views again. It does nothing without an activity.
     */
    public void setCustomLayout(int layoutId) {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Removing the old children detaches the views the fields pointed to, so the fields are
        // stale until initializeUI runs below.
        containerLayout.removeAllViews();

        View inflatedView = View.inflate(activity, layoutId, null);
        containerLayout.addView(inflatedView);

        // The lookups search this fragment's root view. initializeUI also creates a new, empty
        // ProductDetailsFragmentModel, so product data must be set again after this call.
        imageCarousel.removeOnPageChangeListener(this);
        initializeUI(rootView);
        bindEvents();
    }

    /**
     * Turns the remaining milliseconds into a "DD : HH : MM : SS" text and the current bidder
     * line, or, once time is up, switches to the sold or ended display and stops the ticks. For
     * example, timeDiff 90,061,000 ms is 90,061 s, giving 1 s, 1 min, 1 h and 1 day, shown as "01
     * : 01 : 01 : 01".
     */
    public void updateTimeRemaining(long currentTime) {
        long timeDiff = productDetailsFragmentModel.getProductInfo().getBidEndTime() - currentTime;
        if (getActivity() != null && timeDiff > 0) {
            int seconds = (int) (timeDiff / 1000) % 60;
            int minutes = (int) ((timeDiff / (1000 * 60)) % 60);
            int hours = (int) ((timeDiff / (1000 * 60 * 60)) % 24);
            // Days are not wrapped, so 100 or more days prints three digits. Padding only ensures
            // at least two.
            int days = (int) ((timeDiff / (1000 * 60 * 60 * 24)));

            String secondsStr = seconds > 9 ? "" + seconds : "0" + seconds;
            String minutesStr = minutes > 9 ? "" + minutes : "0" + minutes;
            String hoursStr = hours > 9 ? "" + hours : "0" + hours;
            String daysStr = "";
            if (days <= 9) {
                daysStr = "0";
            } else {
                daysStr = "";
            }
            daysStr += days;


            raCountTimer.setText(daysStr + " : " + hoursStr + " : " + minutesStr + " : " + secondsStr);

            if (productDetailsFragmentModel.getProductInfo().getBidderName() != null
                    && !productDetailsFragmentModel.getProductInfo().getBidderName().isEmpty()) {
                String bidHighText = String.format(getResources().getString(R.string.ra_bid_name_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bidHighText);

                // Colouring starts at the first place the bidder's name appears in the formatted
                // text and runs to the end.
                int firstIndex = bidHighText.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int lastIndex = bidHighText.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.lc_price)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                raBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                // false tells the listener the auction is still running. The same call is made on
                // every tick.
                productDetailsFragmentListener.onSetHighestBid(this, productDetailsFragmentModel.getProductInfo().getBidderName(), false);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.lc_price)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                raBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                productDetailsFragmentListener.onSetHighestBid(this, "", false);
            }

            // Colours change only when the mode is on. The threshold is 300,000 ms, which is five
            // minutes.
            if (isChangeTimerCountDownColor) {
                if (timeDiff < 300000) { //less than 5min show red counter
                    raCountTimer.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                }else{
                    raCountTimer.setTextColor(ContextCompat.getColor(getActivity(), R.color.phone_link));
                }
            }

        } else {
            // This branch is reached when the condition above fails, which includes an end time
            // that has already passed. It shows the ended label, replaces the timer row with the
            // sold row and notifies the listener.
            raCountTimer.setText(R.string.ra_bid_time_starting);
            if (getActivity() != null) {
                if (isChangeTimerCountDownColor) {
                    raCountTimer.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                }
            }

            raBidTimeContainer.setVisibility(View.GONE);
            raSoldContainer.setVisibility(View.VISIBLE);
            // The item counts as sold when there is at least one bidder. The badge appears only
            // when it is sold and the colour-change mode is off.
            boolean isSold = productDetailsFragmentModel.getProductInfo().getBidderCount() > 0;
            soldBadge.setVisibility(isSold && !isChangeTimerCountDownColor ? View.VISIBLE : View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) raInfoRightContainer.getLayoutParams();

            // Gives the right-hand info block a weight of 1 so it fills the space left by the
            // hidden timer row.
            layoutParams.weight = 1.0f;
            raInfoRightContainer.setLayoutParams(layoutParams);

            if (isSold && productDetailsFragmentModel.getProductInfo().getBidderName() != null) {
                String bidHighText = String.format(getResources().getString(R.string.ra_bid_winner_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bidHighText);

                int firstIndex = bidHighText.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int lastIndex = bidHighText.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.lc_price)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                raBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                // true tells the listener the auction has ended, along with the winner's name.
                productDetailsFragmentListener.onSetHighestBid(this, productDetailsFragmentModel.getProductInfo().getBidderName(), true);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.lc_price)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                raBidName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                productDetailsFragmentListener.onSetHighestBid(this, "", true);
            }

            raSavings.setVisibility(View.VISIBLE);
            productDetailsFragmentListener.onAuctionEnded(this);

            // Set after the listener call and before the handler is cleared, so a tick that is
            // already running will not repost.
            isAuctionEnded = true;

            cancelUpdate();
        }
    }

    /**
     * The first tick comes one second after the start. Every later tick is posted by the runnable
     * itself.
     */
    private void startUpdateTimer() {
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
        isTimerRuning = true;
    }

    /**
     * Expects a zero-based month index, as Calendar.MONTH supplies.
     */
    private String getMonthFromCalendar(int month) {
        return getResources().getStringArray(R.array.month_calendar)[month];
    }

    public void setSoldBadgeImage(int badgeResId) {
        // Ids of 0 or below are ignored, as is any call made without an activity.
        if (getActivity() != null && badgeResId > 0) {
            if (soldBadge != null) {
                soldBadge.setImageDrawable(ContextCompat.getDrawable(getActivity(), badgeResId));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops the ticks before marking the fragment detached, and both happen before the superclass
     * detaches it.
     */
    @Override
    public void onDetach() {
        cancelUpdate();
        isDetach = true;
        super.onDetach();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * A null token makes removeCallbacksAndMessages clear every pending runnable and message on
     * this handler.
     */
    private void cancelUpdate() {
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * Turns on the alternate timer colours and hides the bidder-name line. updateTimeRemaining
     * still writes its text, which stays hidden.
     */
    public void setChangeTimerCountDownColor(boolean changeTimerCountDownColor) {
        isChangeTimerCountDownColor = changeTimerCountDownColor;
        raBidName.setVisibility(View.GONE);
    }


    /**
     * Passed to onZoomClicked to say which state the carousel just entered.
     */
    public enum ZoomType {
        ZOOM_OUT,
        ZOOM_IN
    }

    public ScaleRatingBar getRatingBar() {
        return ratingBar;
    }

    /**
     * Also makes the rating bar visible, in case hideRatingBar was called earlier.
     */
    public void setRating(float rating) {
        this.ratingBar.setRating(rating);
        this.ratingBar.setVisibility(View.VISIBLE);
    }

    public void hideRatingBar() {
        ratingBar.setVisibility(View.GONE);
    }

    /**
     * Sets the base for the countdown. Each tick adds 1000 to whatever is stored here, so a later
     * call moves the next tick to the new time. This call does not refresh the display itself.
     */
    public void setCurrentTime(long currentTimeHeader) {
        this.currentTimeHeader = currentTimeHeader;
    }
}
