/*
 * Fills in a product-detail panel for the live-TV screen from a ProductModel, in two modes: a
 * fixed-price mode driven by setProductDetailData and an auction mode driven by
 * setProductDetailDataRA, which also starts a one-second countdown. Both store the product in
 * productDetailsFragmentModel, which the click handlers, the countdown and the carousel callbacks
 * read afterwards, so product data must be set before the user can interact. The image carousel,
 * the thumbnail strip in imageViewsArr and the dot indicators are kept in step through
 * onPageSelected. User actions go to a ProductDetailsFragmentwatchtvListener set from outside, and
 * wishlist state comes back through updateWishListStatus, updateWishlistStatus or an EventBus
 * event received while the fragment is started. The countdown runs on its own clock, seeded by
 * setCurrentTime and advanced one second per tick.
 */
package com.lansanor.agilepro.view.fragments.watchlivetvmenu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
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

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentbasicviewnormalLayoutBinding;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.utils.watchtvudpatewishlist;
import com.lansanor.agilepro.view.adapter.productdetail.ImageCarouselAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.fpc_product.ShareProductFragmentnormal;
import com.lansanor.agilepro.view.listeners.ProductDetailsFragmentwatchtvListener;
import com.lansanor.agilepro.view.listeners.ShareFragmentnormalListener;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductDetailsFragmentModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ProductInfoModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsBasicFragment_watchtv extends BaseFragment  implements ViewPager.OnPageChangeListener, ShareFragmentnormalListener {

    /**
     * Receives clicks, image changes and auction results. Most handlers skip it when null, but the
     * wishlist click, the page-change callback and the auction-end path call it directly, so it
     * must be set before those can run.
     */
    ProductDetailsFragmentwatchtvListener productDetailsFragmentListener;
    /**
     * Zone id used to show the auction end date and time in US Central time, with daylight saving
     * applied.
     */
    public static final String TIME_ZONE_CST = "CST6CDT";
    /**
     * Passed to the listener on each zoom toggle to say which state the carousel has just entered.
     */
    public enum ZoomType {
        ZOOM_OUT,
        ZOOM_IN
    }

    private View rootView;

    private ShareProductFragmentnormal shareProductFragment;

    public FragmentbasicviewnormalLayoutBinding binding;
    /**
     * Page last selected in the carousel; the zoom button applies zoom to this page.
     */
    public int currentImageIndex;
    /**
     * Thumbnail views in display order; each view's tag is its index as text, which the click
     * handlers compare against to mark the selected one.
     */
    List<ImageView> imageViewsArr = new ArrayList<ImageView>();
    private LinearLayout pimages;
    public ImageCarouselAdapter adapter;
    /**
     * True while the carousel is zoomed; paging and indicator clicks are disabled in that state.
     */
    boolean isZoomIn = false;
    /**
     * Set once the countdown reaches zero; it stops the timer from being started again and stops
     * the runnable from re-posting.
     */
    boolean isAuctionEnded = false;
    private boolean isChangeTimerCountDownColor;
    private boolean isTimerRuning;
    /**
     * Created with the looper of the thread that constructs the fragment; the countdown runnable
     * is posted on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onDestroy so that a tick already running no longer touches the views.
     */
    private boolean isDetach = false;
    /**
     * Simulated clock in milliseconds, seeded by setCurrentTime and advanced by the runnable on
     * each tick.
     */
    private long currentTimeHeader;
    /**
     * Holds the product currently shown; initializeUI replaces it with an empty model each time it
     * runs.
     */
    public ProductDetailsFragmentModel productDetailsFragmentModel = null;
    private LinearLayout airingProductDetailContainer;
    private LinearLayout airingVideoLink;


    /**
     * Runnable, to repeatedly update product timer
     */
    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // The clock is advanced locally rather than read from the system, so the countdown
            // stays relative to the time given to setCurrentTime.
            currentTimeHeader += 1000; //1s
            if (!isDetach) {
                updateTimeRemaining(currentTimeHeader);
            }
            // The runnable re-posts itself on every tick until the auction has ended.
            // cancelUpdate, which removes every callback on mHandler, also stops the loop; onDestroy
            // calls it.
            if (!isAuctionEnded) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };


    @Override
    protected int getLayout() {
        return R.layout.fragmentbasicviewnormal_layout;
    }

    /**
     * Initialize views and values
     */
    @Override
    protected void initializeUI(View view) {
        // Kept so setCustomLayout can re-bind the views and getRootView can return it.
        rootView = view;
        binding = FragmentbasicviewnormalLayoutBinding.bind(view);
        productDetailsFragmentModel = new ProductDetailsFragmentModel();
        // The layout must host a ShareProductFragmentnormal under this id; the next line calls it
        // without a null check.
        shareProductFragment = (ShareProductFragmentnormal) getChildFragmentManager().findFragmentById(R.id.share_product_fragment);
        shareProductFragment.setShareFragmentListener(this);


        // Wishlist and share entries start visible; hideWishlistView can hide the wishlist
        // afterwards.
        binding.llWishlistView.setVisibility(View.VISIBLE);
        binding.llShareProduct.setVisibility(View.VISIBLE);
    }

    /**
     * Initialize event listeners
     */
    @Override
    protected void bindEvents() {
        // The fragment itself handles page changes so thumbnails and indicators follow the
        // carousel.
        binding.productDetailsImageCarousel.addOnPageChangeListener(this);
        // Shares the product's own link as plain text through the system chooser; onShareProduct,
        // the callback from the embedded share fragment, shares a fixed page address instead.
        binding.llShareProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, productDetailsFragmentModel.getProductInfo().getProductLink());
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_text_title)));


            }
        });
        // All three video links hand the same product video URL to the listener;
        // setProductDetailData and setProductDetailDataRA hide the first one when there is no
        // usable URL.
        binding.productDetailsVideoLink.videolink.setOnClickListener(new View.OnClickListener() {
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
                // Order matters: the flag flips first, the adapter zooms the current page, and
                // paging is turned off while zoomed so a swipe does not change page. adapter is
                // created by setUpImageCarousel, which must have run before this click.
                isZoomIn = !isZoomIn;
                adapter.enableZoom(isZoomIn, currentImageIndex);
                binding.productDetailsImageCarousel.setPagingEnabled(!isZoomIn);

                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onZoomClicked(binding.productDetailsZoom, isZoomIn ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT);
                }
                // The icon is refreshed last so it reflects the state just entered.
                setZoomButtonImage();
            }
        });
        // The retail and saving labels in both modes report the clicked view to the listener.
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
        // Passes this fragment so the listener can act on the credit section.
        binding.budgetPayPaymentsHyperlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null) {
                    productDetailsFragmentListener.onCreditClicked(ProductDetailsBasicFragment_watchtv.this);
                }
            }
        });

        binding.llPdpRatingNReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentListener != null)
                    productDetailsFragmentListener.onRatingClicked();
            }
        });

        // Chooses remove or add from the wishlist flag stored on the product, passing -1 as the
        // last argument. The icon is not changed here; the stored flag and icon change only
        // through updateWishListStatus, updateWishlistStatus or the EventBus event.
        binding.llWishlistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailsFragmentModel.getProductInfo().isInWishlist()) {
                    productDetailsFragmentListener.onWishListSelectionremove(
                            ProductDetailsBasicFragment_watchtv.this, productDetailsFragmentModel.getProductInfo(), binding.productListImageWishList, -1
                    );
                } else {
                    productDetailsFragmentListener.onWishListSelection(
                            ProductDetailsBasicFragment_watchtv.this, productDetailsFragmentModel.getProductInfo(), binding.productListImageWishList, -1
                    );
                }
            }
        });

    }


    /**
     * Sets up the product details with price, stock, shipping and estimated delivery info,
     * Sets up image carousel if requested
     *
     * @param product             model containing the product data
     */
    public void setProductDetailData(ProductModel product, boolean isNorChinaWarehouse, boolean isSetUpImageCarousel) {
        // Fixed-price mode: the auction, airing and normal containers are all hidden before the
        // product is stored and the fields are filled.
        binding.productDetailsRa.setVisibility(View.GONE);
        // Stored before the setters below, since setUpImageCarousel reads the product back from
        // the model.
        productDetailsFragmentModel.setProductInfo(product);
        binding.productDetailsAiring.setVisibility(View.GONE);
        binding.productDetailsNormal.setVisibility(View.GONE);
        setProductDetailsPrice(product);
        setProductDetailsStock(product);
        binding.productDetailsShipping.setText(product.getShipDay());
        if (getActivity() != null) {
            String deliveryText = String.format(getActivity().getString(R.string.estimated_delivery_format_text), product.getEstimatedDelivery());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(deliveryText);
            // The bold span starts two characters before the end of the unformatted template,
            // where the inserted delivery value begins when the template ends in a two-character
            // placeholder such as %s. With a 20-character template, the span runs from index 18 to
            // the end.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD)
                    , getActivity().getString(R.string.estimated_delivery_format_text).length()-2, deliveryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.productDetailsEstimatedDelivery.setText(spannableString);
        }
        binding.productDetailsShippingTo.setText(product.getShippingTo());
        // The link is only hidden here, never shown, so its visible state comes from the layout.
        // URLs that are null, empty or contain ".swf" count as having no video.
        if (product.getVideoUrl() == null || product.getVideoUrl().isEmpty() || product.getVideoUrl().contains(".swf")) {
            binding.productDetailsVideoLink.videolink.setVisibility(View.GONE);
        }
        // The promo line is shown only for a non-empty promo; an empty one leaves its current
        // visibility unchanged.
        if (!TextUtils.isEmpty(product.getPromo())) {
            binding.productDetailsPromo.setText(product.getPromo());
            binding.productDetailsPromo.setVisibility(View.VISIBLE);
        }
        // Shows the shipping message for products flagged by isSankomProduct; nothing here hides
        // it again.
        if (product.isSankomProduct()) {
            if (binding.canadaShippingErrorMessage.getVisibility() == View.GONE)
                binding.canadaShippingErrorMessage.setVisibility(View.VISIBLE);
        }

        setProductTitleSku(product);
        setProductDetailBudgetPay(product);
        // Callers that keep the current carousel pass false, so the adapter and thumbnails are not
        // rebuilt.
        if (isSetUpImageCarousel)
            setUpImageCarousel();

        // The icon follows the wishlist flag carried on the product.
        if (product.isInWishlist())
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
        else
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
    }

    /**
     * Sets up the product details with price, current highest bid, bid end date,
     * Sets up image carousel and starts the bid timer
     *
     * @param product model containing the product data
     */
    @SuppressLint("SetTextI18n")
    public void setProductDetailDataRA(ProductModel product) {
        // Auction mode: both the normal and auction containers are hidden, the product is stored,
        // then title, subtitle and SKU are set the same way as in setProductTitleSku.
        binding.productDetailsNormal.setVisibility(View.GONE);
        binding.productDetailsRa.setVisibility(View.GONE);
        productDetailsFragmentModel.setProductInfo(product);
        binding.productDetailsTitle.setText(product.getName());
        if (product.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(product.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }

        binding.productDetailsSku.setText(product.getSkuId());
        // getResources() needs the fragment to be attached, while the rest of the price block
        // checks getActivity first.
        String price = String.format(getResources().getString(R.string.rattoalamount),product.getPrice().getLc());


        if (getActivity() != null) {

              binding.productDetailsRaBidPrice.setText(""+price);
            // The bid count is shown as, for example, "(7 Bids)".
            binding.totalbids.setText("("+product.getBidderCount()+" Bids)");

            String retail = String.format(getActivity().getString(R.string.retail_price_format_text), ": ", product.getPrice().getRetail());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(retail);
            // The bold span starts at a fixed offset of 14 into the formatted retail text. setSpan
            // throws if that text is shorter, so the offset has to stay in line with the
            // retail_price_format_text resource.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 14, spannableString.length(), 0);
            binding.productDetailsRaRetailPrice.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        // Strikes the retail price from its first "$" onward and keeps the bold span just set.
        setStrikeThroughPrice(binding.productDetailsRaRetailPrice);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(product.getBidEndTime());


        // The end instant is placed in a calendar in CST6CDT, so the month, day and year shown
        // below are read in that zone.
        Calendar convertedCalendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_CST));
        convertedCalendar.setTimeInMillis(calendar.getTimeInMillis());

        // Calendar.MONTH is zero-based, so it indexes the month_calendar array directly.
        String monthName = getMonthFromCalendar(convertedCalendar.get(Calendar.MONTH));
        String day_no = String. valueOf(convertedCalendar.get(Calendar.DAY_OF_MONTH));
        // 11, 12 and 13 take "th"
        boolean isTeen = day_no.equals("11") || day_no.equals("12") || day_no.equals("13");
        // Examples: 1 gives "1st", 22 gives "22nd", 3 gives "3rd", 12 gives "12th", 30 gives
        // "30th".
        if (!isTeen && day_no .endsWith("1")){
            day_no  = day_no  + "st";
        }else if (!isTeen && day_no .endsWith("2")){
            day_no  = day_no  + "nd";
        }else if (!isTeen && day_no .endsWith("3")){
            day_no  = day_no  + "rd";
        }else {
            day_no  = day_no  + "th";
        }
        String year = String. valueOf(convertedCalendar.get(Calendar.YEAR));

        // This formatter uses CST6CDT, so the time of day is the end instant read in that zone.
        SimpleDateFormat sdf= new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_CST));
        String amPmTime = sdf.format(convertedCalendar.getTime());

        // Reads as " <month> <day>, <year> hh:mm:ss AM CT"; for example, day 3 at five past two in
        // the afternoon gives "3rd, <year> 02:05:09 PM CT". The AM/PM marker follows the default
        // locale.
        binding.productDetailsRaDate.setText(" "+monthName+" "+day_no+", "+year+" "+amPmTime+" CT");



        // Saving is only rewritten when present; otherwise the view keeps its earlier text. Its
        // bold span begins at a fixed offset of 13.
        if (!TextUtils.isEmpty(product.getPrice().getSaving())) {
            String saving = String.format(getActivity().getString(R.string.saving_format_text), "", product.getPrice().getSaving());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(saving);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 13, spannableString.length(), 0);
            binding.productDetailsRaSaving.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        if (product.getVideoUrl() == null || product.getVideoUrl().isEmpty() || product.getVideoUrl().contains(".swf")) {
            binding.productDetailsVideoLink.videolink.setVisibility(View.GONE);
        }
        // In auction mode the carousel is always rebuilt.
        setUpImageCarousel();

        // Starts the countdown only once: isTimerRuning stays true after the first start, and an
        // ended auction never restarts it.
        if (!isAuctionEnded && !isTimerRuning) {
            startUpdateTimer();
        }

    }

    /**
     * Index 0 is January, as Calendar counts months, so the array must hold at least twelve
     * entries.
     */
    private String getMonthFromCalendar(int month) {
        return getResources().getStringArray(R.array.month_calendar)[month];
    }

    /**
     * The strikethrough runs from the first "$" to the end of the text, or across the whole text
     * when there is no "$". Spans already on the view are kept.
     */
    private void setStrikeThroughPrice(TextView textview) {
        // Example: for "Retail: $49.99" the strike covers "$49.99" and leaves the label unstruck.
        if (textview.getText().toString().contains("$")) {
            int startindex = textview.getText().toString().indexOf("$");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(textview.getText());
            spannableString.setSpan(new StrikethroughSpan(), startindex, textview.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(textview.getText());
            spannableString.setSpan(new StrikethroughSpan(), 0, textview.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * The first tick fires one second after start; the flag keeps setProductDetailDataRA from
     * starting a second chain of posts.
     */
    private void startUpdateTimer() {
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
        isTimerRuning = true;
    }

    /**
     * image is a drawable resource id and color a colour resource id; nothing changes once the
     * fragment is detached.
     */
    public void setNoImage(int image, @ColorRes int color) {
        if (getActivity() != null) {
            binding.productDetailsNoImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), image));
            binding.productDetailsNoImage.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
        }
    }


    /**
     * Sets the LC price, Retail price and saving in product details
     *
     * @param product Model containing product data
     */
    public void setProductDetailsPrice(ProductModel product) {
        // Built for both branches. When getPriceType is null the text starts with "null: ", but
        // that case takes the last branch below and does not use it.
        String lcPresalePrice = product.getPrice().getPriceType() + ": " + getString(R.string.lc_price_only_format_text);
        boolean isPresale = false;
        // Counts as presale when the lower-cased price type contains "sale" or "offer": "Presale"
        // and "Special Offer" both qualify, "Regular" does not.
        if (product.getPrice().getPriceType() != null && (product.getPrice().getPriceType().toLowerCase().contains("sale") || product.getPrice().getPriceType().toLowerCase().contains("offer")))
            isPresale = true;
        if (isPresale) {
            // In presale mode the regular LC price goes on its own line, struck through, and the
            // sale price takes the main price line.
            String lcPrice = String.format(getString(R.string.lc_price_format_text), product.getPrice().getLc());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lcPrice);
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, lcPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsLcPresale.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            binding.productDetailsLcPresale.setVisibility(View.VISIBLE);

            String salePrice = String.format(lcPresalePrice, product.getPrice().getSale());
            // The sale text is split at its first "$". From "$" on it gets the lc_price colour,
            // and the label before it gets the sale_text colour, ending one character before "$"
            // so that character stays uncoloured. setSpan throws on a negative index, so the
            // formatted sale text must contain "$".
            int indexOfDollar = salePrice.indexOf("$");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(salePrice);
            int colorTxt = ViewUtil.getCompatibleResourceColor(R.color.lc_price, getActivity());
            spannableString.setSpan(new ForegroundColorSpan(colorTxt), indexOfDollar, salePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            colorTxt = ViewUtil.getCompatibleResourceColor(R.color.sale_text, getActivity());
            spannableString.setSpan(new ForegroundColorSpan(colorTxt), 0, indexOfDollar - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsLc.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            // Without presale, a known price type prefixes the LC price as type plus ": ";
            // otherwise the plain LC format is used.
            if (product.getPrice().getPriceType() != null) {
                binding.productDetailsLc.setText(String.format(lcPresalePrice, product.getPrice().getLc()));
            } else {
                binding.productDetailsLc.setText(String.format(getString(R.string.lc_price_format_text), product.getPrice().getLc()));
            }
        }
        // Retail is hidden when its text form is exactly "0.0", as a zero double prints.
        if (!String.valueOf(product.getPrice().getRetail()).equals("0.0")) {
            binding.productDetailsRetail.setVisibility(View.VISIBLE);
            String retail = String.format(getActivity().getString(R.string.retail_price_format_text), "", product.getPrice().getRetail());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(retail);
            // The label colour covers characters 0 to 13 and bold starts at 15; both are fixed
            // offsets into the formatted retail text.
            spannableString.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.menu_header, getContext())), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 15, spannableString.length(), 0);
            binding.productDetailsRetail.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            binding.productDetailsRetail.setVisibility(View.GONE);
        }
        if (isPresale) {
            // Presale savings use their own format, with bold from offset 18. The regular format
            // below colours characters 0 to 12 as a label and sets the rest light red and bold.
            String saving = String.format(getActivity().getString(R.string.saving_sale_format_text), "", product.getPrice().getSaving());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(saving);

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 18, spannableString.length(), 0);
            binding.productDetailsSaving.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            String saving = String.format(getActivity().getString(R.string.saving_format_text), "", product.getPrice().getSaving());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(saving);
            spannableString.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.menu_header, getContext())), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.light_Red_lc, getContext())), 13, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 13, spannableString.length(), 0);
            binding.productDetailsSaving.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
        // This runs after the spans above are set. setStrikeThroughPrice adds its strikethrough to
        // the spans already on the view.
        setStrikeThroughPrice(binding.productDetailsRetail);
    }

    public void setProductDetailsStock(ProductModel product) {

    }

    /**
     * Sets up the product title, subtitle and SKU
     *
     * @param product Model containing product data
     */
    public void setProductTitleSku(ProductModel product) {
        // A null subtitle hides the subtitle view; an empty string still shows it.
        binding.productDetailsTitle.setText(product.getName());
        if (product.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(product.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }
        binding.productDetailsSku.setText(product.getSkuId());
    }

    /**
     * Sets up the budget pay section with appropriate image and message
     *
     * @param product Model containing product data
     */
    public void setProductDetailBudgetPay(ProductModel product) {
        // Nothing changes unless the product has a credit model flagged as credit. The message
        // combines the installment count and the per-installment price and is underlined along its
        // whole length.
        CreditModel credit = product.getCredit();
        if (credit != null && credit.isCredit()) {
            binding.budgetPayPaymentsHyperlink.setVisibility(View.VISIBLE);
            String priceInstallmentMessage = String.format(getResources().getString(R.string.budget_pay_payments_format), credit.getCountInstallment(), credit.getPriceInstallment());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(priceInstallmentMessage);
            spannableString.setSpan(new UnderlineSpan(), 0, priceInstallmentMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.budgetPayPaymentsHyperlink.setText(spannableString, TextView.BufferType.SPANNABLE);
            binding.budgetPayPaymentsHyperlink.setVisibility(View.GONE);
            // A resource id of 0 means no icon and is skipped.
            if (getActivity() != null && product.getCreditStatusImageResource() != 0) {
                binding.budgetpayIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), product.getCreditStatusImageResource()));
                binding.budgetpayIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets average rating and reviewers count, shows the rating bar
     *
     * @param avgRate        Average rating for the product
     * @param reviewersCount No of reviews for the product
     */
    public void setRating(Integer reviewersCount, float avgRate) {
        // Note the argument order: count first, then average. The count is shown as, for example,
        // "12 Reviews".
        binding.rbBasicProductDetailsRating.setRating(avgRate);
        binding.tvPdtScrReviewersCount.setText(reviewersCount + " Reviews");
        binding.rbBasicProductDetailsRating.setVisibility(View.VISIBLE);
    }

    public View getRootView() {
        return rootView;
    }

    public void setProductDetailsFragmentListener(ProductDetailsFragmentwatchtvListener listener) {
        this.productDetailsFragmentListener = listener;
    }

    /**
     * Clears all the existing image views representing product images
     * Creates the image views for each product image and adds onclick listener that moves the carousel to the 'no' image
     *
     * @param product Model containing the product data
     */
    public void setUpImageCarousel(ProductInfoModel product) {
        // A null image list is shown as an empty carousel with the no-image view below.
        List<String> images = product.getImages() != null ? product.getImages() : new ArrayList<>();
        adapter = new ImageCarouselAdapter(getActivity(), images);
        // Keeps every page in memory. ViewPager raises a limit below 1 to 1, so an empty list
        // still works.
        binding.productDetailsImageCarousel.setOffscreenPageLimit(images.size());
        binding.productDetailsImageCarousel.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.productDetailsImageCarousel);
        // Only a null list shows the no-image view and hides zoom; an empty non-null list hides
        // the no-image view and shows no pages.
        if (product.getImages() == null) {
            binding.productDetailsZoom.setVisibility(View.GONE);
            binding.productDetailsNoImage.setVisibility(View.VISIBLE);
        } else {
            binding.productDetailsNoImage.setVisibility(View.GONE);
        }
        // Builds the thumbnail strip from the same product.
        setupimages(product);
    }

    /**
     * Rebuilds the thumbnail strip, removing the old views first so repeated calls do not stack
     * thumbnails.
     */
    private void setupimages(ProductInfoModel product) {
        try {
            imageViewsArr.clear();
            binding.pimages.removeAllViews();
        } catch (Exception e) {
        }
        // The null check sits in the loop condition, so a null list yields no thumbnails.
        for (int i = 0; product.getImages() != null && i < product.getImages().size(); i++) {
            final int position = i;

            // Inflated through MainActivity.getInstance() rather than the fragment's activity; it
            // joins pimages only through the addView call at the end of the loop.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.productimages, binding.pimages, false);
            final ImageView productimages = layout.findViewById(R.id.ivimage);
            // The index as text lets the click handler find which thumbnail was pressed.
            productimages.setTag(i + "");
            imageViewsArr.add(productimages);

            if (product.getImages() == null)
                productimages.setBackgroundResource(R.drawable.noimage);
            else {
                // thumbnail size
                Utilskotlin.Companion.setimagefromurl(getActivity(), product.getImages().get(i) + "?h=100&w=100", productimages);
            }
            productimages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the carousel, then marks only the pressed thumbnail; onPageSelected
                    // repaints the same borders when the page actually changes.
                    binding.productDetailsImageCarousel.setCurrentItem(position);
                    for (int i = 0; i < imageViewsArr.size(); i++) {
                        if (v.getTag().toString().equalsIgnoreCase("" + i)) {
                            imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
                        } else {
                            imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
                        }
                    }
                }
            });
            binding.pimages.addView(layout);
        }
    }

    /**
     * Sets zoom button image
     */
    public void setZoomButtonImage() {
        // Shows the zoom-in icon while not zoomed and the zoom-out icon while zoomed.
        ViewUtil.setImageDrawable(binding.productDetailsZoom, !isZoomIn ? R.drawable.ic_zoom_in : R.drawable.ic_zoom_out, getActivity());
    }

    /**
     * Enables changing the timer text color according to remaining time, hides the bid name
     */
    public void setChangeTimerCountDownColor(boolean isChangeTimerCountDownColor) {
        // Read on every tick: when true, the timer turns dark red under five minutes, and at the
        // end the sold image and the red guide background are left out.
        this.isChangeTimerCountDownColor = isChangeTimerCountDownColor;
        binding.productDetailsRaBidName.setVisibility(View.GONE);
    }

    /**
     * Seeds the countdown clock in milliseconds. Call it before setProductDetailDataRA starts the
     * timer, since the runnable only adds to this value.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTimeHeader = currentTime;
    }

    /**
     * Updates timer with relevant countdown, and info related to highest bid
     * <p>
     * When the auction has ended with a bidder, shows the winner with a star icon
     *
     * @param currentTime Current time used to compute the time remaining for the auction
     */
    @SuppressLint("SetTextI18n")
    public void updateTimeRemaining(long currentTime) {
        // Computed before the attachment check; a result of zero or less takes the ended branch.
        long remainingTime = productDetailsFragmentModel.getProductInfo().getBidEndTime() - currentTime;
        if (getActivity() == null)
            return;
        if (remainingTime > 0) {
            // Worked example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second, shown
            // with two-digit padding as "01d 01h 01m 01s" with the numbers in bold. Days are not
            // capped, so 120 days prints as "120".
            int seconds = (int) (remainingTime / 1000) % 60;
            int minutes = (int) ((remainingTime / (1000 * 60)) % 60);
            int hours = (int) ((remainingTime / (1000 * 60 * 60)) % 24);
            int day = (int) (remainingTime / (1000 * 60 * 60 * 24));
            String sec = seconds > 9 ? "" + seconds : "0" + seconds;
            String minute = minutes > 9 ? "" + minutes : "0" + minutes;
            String hour = hours > 9 ? "" + hours : "0" + hours;
            String dayer = day > 9 ? "" + day : "0" + day;
            String time = "<b>" + dayer + "</b>d <b>" + hour + "</b>h <b>" + minute + "</b>m <b>" + sec + "</b>s";

            // Html.fromHtml turns the b tags into bold spans.
            binding.productDetailsRaTime.setText(Html.fromHtml(time));

            // While running, a non-empty bidder name is highlighted from where the name appears in
            // the formatted text to the end; otherwise the no-bidder text is shown in black.
            if (productDetailsFragmentModel.getProductInfo().getBidderName() != null
                    && !productDetailsFragmentModel.getProductInfo().getBidderName().isEmpty()) {
                String bidName = String.format(getResources().getString(R.string.ra_bid_name_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(bidName);
                int bidNamePosition = bidName.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int end = bidName.length();
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.bgmybidhightextcolor)), bidNamePosition, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannableString, TextView.BufferType.SPANNABLE);
                binding.productDetailsRaBidName.setBackgroundColor(getResources().getColor(R.color.cat_text));
                binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.bgmybidhightextcolor));
            } else {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
            if (isChangeTimerCountDownColor) {
                // under 5 minutes left
                if (remainingTime < 300000L) {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                } else {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.phone_link));
                }
            }

        } else {
            // Ended branch. It runs once per auction, because cancelUpdate stops the ticks and
            // isAuctionEnded blocks both re-posting and restarting.
            binding.productDetailsRaTime.setText(R.string.ra_bid_time_starting);
            if (getActivity() != null && isChangeTimerCountDownColor) {
                binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
            }
            // The countdown row is swapped for the sold row, and the right-hand info block takes
            // weight 1 in its LinearLayout.
            binding.productDetailsRaBidTimeContainer.setVisibility(View.GONE);
            binding.productDetailsRaSoldContainer.setVisibility(View.VISIBLE);
            // Sold means at least one bidder. With no bidders, or no bidder name, the no-bidder
            // text is shown and the listener gets an empty name.
            boolean isSold = productDetailsFragmentModel.getProductInfo().getBidderCount() > 0;
            binding.productDetailsRaSoldImage.setVisibility(isSold && !isChangeTimerCountDownColor ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.productDetailsRaInfoRight.getLayoutParams();
            layoutParams.weight = 1.0f;
            binding.productDetailsRaInfoRight.setLayoutParams(layoutParams);
            if (isSold && !isChangeTimerCountDownColor)
                binding.guideLayout.setBackground(getResources().getDrawable(R.drawable.bg_main_red));
            else
                binding.guideLayout.setBackground(getResources().getDrawable(R.drawable.btn_bg_main));

            if (isSold && productDetailsFragmentModel.getProductInfo().getBidderName() != null) {
                String bidName = String.format(getResources().getString(R.string.ra_bid_winner_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(bidName);
                int bidNamePosition = bidName.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int end = bidName.length();
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.winner_txt)), bidNamePosition, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Concatenation turns the builder into a plain String, so the colour shown comes
                // from setTextColor below; the star icon sits at the end of the text.
                binding.productDetailsRaBidName.setText(" " + spannableString + " ", TextView.BufferType.SPANNABLE);
                binding.productDetailsRaBidName.setBackgroundColor(getResources().getColor(R.color.winner_bg));
                binding.productDetailsRaBidName.setTextColor(getResources().getColor(R.color.winner_txt));
                binding.productDetailsRaBidName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0);
                // The listener learns the winner before onAuctionEnded is sent.
                productDetailsFragmentListener.onSetHighestBid(this, productDetailsFragmentModel.getProductInfo().getBidderName(), true);
            } else {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(spannableString, TextView.BufferType.SPANNABLE);
                productDetailsFragmentListener.onSetHighestBid(this, "", true);
            }
            binding.productDetailsRaSaving.setVisibility(View.VISIBLE);
            productDetailsFragmentListener.onAuctionEnded(this);

            // The flag is set before cancelUpdate. When this runs inside the runnable, the
            // runnable then sees the flag and does not post again, so the removal is not undone.
            isAuctionEnded = true;
            cancelUpdate();
        }
    }

    /**
     * Updates the wishlist state of the product and its icon
     *
     * @param isInWishlist true/false representing product is in wishlist or not
     */
    public void updateWishListStatus(boolean isInWishlist) {
        // Updates the stored flag so the next wishlist click picks the opposite action, then
        // refreshes the icon.
        productDetailsFragmentModel.getProductInfo().setIsInWishlist(isInWishlist);
        Common.setWishListIcon(binding.productListImageWishList, isInWishlist);
    }

    /**
     * Same effect as updateWishListStatus.
     */
    public void updateWishlistStatus(boolean isInWishlist) {
        productDetailsFragmentModel.getProductInfo().setIsInWishlist(isInWishlist);
        Common.setWishListIcon(binding.productListImageWishList, isInWishlist);
    }

    /**
     * Passing null removes every pending callback and message on mHandler, not only the countdown
     * runnable.
     */
    private void cancelUpdate() {
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears all the existing image views representing product images
     * Creates the image views for each product image and adds onclick listener that moves the carousel to the 'no' image
     */
    public void setUpImageCarousel() {
        // Same as the overload taking ProductInfoModel, but reads the stored product's getImage
        // list.
        List<String> images = productDetailsFragmentModel.getProductInfo().getImage() != null ? productDetailsFragmentModel.getProductInfo().getImage() : new ArrayList<>();
        adapter = new ImageCarouselAdapter(getActivity(), images);

        binding.productDetailsImageCarousel.setOffscreenPageLimit(images.size());
        binding.productDetailsImageCarousel.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.productDetailsImageCarousel);
        if (productDetailsFragmentModel.getProductInfo().getImage() == null) {
            binding.productDetailsZoom.setVisibility(View.GONE);
            binding.productDetailsNoImage.setVisibility(View.VISIBLE);
        } else {
            binding.productDetailsNoImage.setVisibility(View.GONE);
        }
        setupimages();
    }
    /**
     * Uses the stored product, and thumbnails load the image URL as given, without the size query
     * added by the other overload.
     */
    private void setupimages() {
        try {
            imageViewsArr.clear();
            binding.pimages.removeAllViews();
        } catch (Exception e) {
        }
        for (int i = 0; productDetailsFragmentModel.getProductInfo().getImage() != null && i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            final int position = i;

            LinearLayout layout = (LinearLayout) LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.productimages, binding.pimages, false);
            final ImageView productimages = layout.findViewById(R.id.ivimage);
            productimages.setTag(i + "");
            imageViewsArr.add(productimages);

            if (productDetailsFragmentModel.getProductInfo().getImage() == null)
                productimages.setBackgroundResource(R.drawable.noimage);
            else {
                Utilskotlin.Companion.setimagefromurl(getActivity(), productDetailsFragmentModel.getProductInfo().getImage().get(i), productimages);
            }
            productimages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.productDetailsImageCarousel.setCurrentItem(position);
                    for (int i = 0; i < imageViewsArr.size(); i++) {
                        if (v.getTag().toString().equalsIgnoreCase("" + i + "")) {
                            imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));

                        } else {
                            imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
                        }
                    }
                }
            });
            binding.pimages.addView(layout);
        }
    }
    /**
     * Creates and add indicator for each image in image carousel
     */
    public void setUpCarouselIndicator() {
        // Indicators are recreated on each call; the first starts selected and onPageSelected
        // moves the selection. getImage() must not be null here.
        if (binding.productDetailsCarouselIndicator.getChildCount() > 0)
            binding.productDetailsCarouselIndicator.removeAllViews();
        for (int i = 0; i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size), getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size));
            // Margins are raw pixels, not dp.
            layoutParams.setMargins(2, 2, 2, 2);
            imageView.setLayoutParams(layoutParams);
            if (i == 0)
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_selected, getActivity());
            else
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_non_selected, getActivity());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored while zoomed, to match the disabled paging.
                    if (!isZoomIn) {
                        binding.productDetailsImageCarousel.setCurrentItem(position);
                    }
                }
            });
            binding.productDetailsCarouselIndicator.addView(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Stored first because the listener call below reads the image at this index.
        this.currentImageIndex = position;

        for (int i = 0; i < binding.productDetailsCarouselIndicator.getChildCount(); i++) {
            ImageView imageView = (ImageView) binding.productDetailsCarouselIndicator.getChildAt(i);
            if (i == position)
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_selected, getActivity());
            else
                ViewUtil.setImageDrawable(imageView, R.drawable.carousel_indicator_non_selected, getActivity());
        }

        // correctIndex becomes 1 only when position is a valid index into the stored image list;
        // position 2 qualifies with three images but not with two.
        int correctIndex = 0;
        if (productDetailsFragmentModel != null
                && productDetailsFragmentModel.getProductInfo() != null
                && productDetailsFragmentModel.getProductInfo().getImage() != null) {
            for (int i = 0; i <= productDetailsFragmentModel.getProductInfo().getImage().size() - 1; i++) {
                if (position == i)
                    correctIndex = 1;
            }
        }

        if (productDetailsFragmentModel != null
                && productDetailsFragmentModel.getProductInfo() != null
                && productDetailsFragmentModel.getProductInfo().getImage() != null
                && correctIndex == 1) {
            String productImage = productDetailsFragmentModel.getProductInfo().getImage().get(currentImageIndex);
            // Called without a null check, so the listener must be set before the carousel changes
            // page.
            productDetailsFragmentListener.onImageChanged(productImage, position);
        }
        // Borders follow the carousel, so swipes and thumbnail clicks end with the same selection.
        for (int i = 0; i < imageViewsArr.size(); i++) {
            if (i == position) {
                imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
            } else {
                imageViewsArr.get(i).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unselectproduct));
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public ScaleRatingBar getRatingBar() {
        return binding.rbBasicProductDetailsRating;
    }

    public void hideRatingBar() {
        binding.rbBasicProductDetailsRating.setVisibility(View.GONE);
    }

    public void hideWishlistView() {
        binding.llWishlistView.setVisibility(View.GONE);
    }

    public void setSoldBadgeImage(int winnerReviewCount) {
        if (getActivity() != null && winnerReviewCount > 0) {
        }
    }

    /**
     * Loads the given URL into the review image, only while attached.
     */
    public void setReviewImage(String productImage) {
        if (getActivity() != null) {
            Utilskotlin.Companion.setimagefromurl(getActivity(), productImage, binding.reviewItemsImage);
        }
    }

    /**
     * Method to setup a custom layout for product basic info
     *
     * @param layoutId id of the layout file
     */
    public void setCustomLayout(int layoutId) {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        // View.inflate with a null parent drops the layout params of the new layout's root.
        binding.productDetailsContainer.removeAllViews();
        binding.productDetailsContainer.addView(View.inflate(activity, layoutId, null));

        // The new layout is re-bound from the fragment's root view. initializeUI also replaces
        // productDetailsFragmentModel with an empty one, so product data must be set again after
        // this call before any click handler reads getProductInfo().
        binding.productDetailsImageCarousel.removeOnPageChangeListener(this);
        initializeUI(rootView);
        bindEvents();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked in both directions, so repeated start and stop calls neither
        // register twice nor unregister a subscriber that is not registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Delivered on the main thread while started; applies the posted wishlist state to the product
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkfastbuy(watchtvudpatewishlist watchtvudpatewishlist) {
      updateWishListStatus(watchtvudpatewishlist.getIstrue());
    }
    @Override
    public void onDestroy() {
        // isDetach is set before the callbacks are removed, so a tick already in progress skips
        // the view update.
        isDetach = true;
        cancelUpdate();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onShareProduct(ShareProductFragmentnormal fragment) {
        // Callback from the embedded share fragment; it shares a fixed page address rather than
        // the product link used by the share button in bindEvents.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://www.storefront.example/livetv");
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_text_title)));
    }
}
