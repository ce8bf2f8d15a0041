/*
 * Shows a live-TV product's details: an image carousel with thumbnails and indicator dots, styled
 * price, saving and delivery text, and a countdown for a timed bidding product. The host supplies
 * data through setUpData, setCurrentTime and either setProductDetailData or
 * setProductDetailDataRA, which store the product in productDetailsFragmentModel and fill the
 * bound views. The bidding path starts a one-second Handler loop that advances currentTimeHeader
 * and calls updateTimeRemaining until the end time passes, then reports the end to the listener.
 * Taps on links, prices, zoom and wishlist go to the ProductDetailsFragmentwatchtvListenerNew.
 * Wishlist updates arrive over EventBus, but only while the fragment is started.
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

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentbasicviewnormalLayoutBinding;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.Constants;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.utils.watchtvudpatewishlistnew;
import com.lansanor.agilepro.view.adapter.productdetail.ImageCarouselAdapter;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.fragments.fpc_product.ShareProductFragmentnormal;
import com.lansanor.agilepro.view.listeners.ProductDetailsFragmentwatchtvListenerNew;
import com.lansanor.agilepro.view.listeners.ShareFragmentnormalListener;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductDetailsFragmentModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.ProductsModel;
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

/**
 * Acting as the carousel's page listener keeps the indicator dots, thumbnail borders and the
 * listener's current image in step with the page. Acting as ShareFragmentnormalListener lets the
 * embedded share fragment call back into onShareProduct.
 */
public class ProductDetailsBasicFragment_watchtvnew extends BaseFragment implements ViewPager.OnPageChangeListener, ShareFragmentnormalListener {
    /**
     * Standard time zone ID for US Central time, daylight saving included, used only to format the
     * auction end date.
     */
    public static final String TIME_ZONE_CST = "CST6CDT";

    private LinearLayout pimages,airingVideoLink,airingProductDetailContainer;
    /**
     * Index of the carousel page last reported by onPageSelected; the zoom button passes it to the
     * adapter so the visible image is the one zoomed.
     */
    public int currentImageIndex;
    private ShareProductFragmentnormal shareProductFragment;
    /**
     * Set through setProductDetailsFragmentListener. The wishlist click, the EventBus handler,
     * onPageSelected and the ended branch of updateTimeRemaining call it without a null check, so
     * it must be set before any of those run.
     */
    ProductDetailsFragmentwatchtvListenerNew productDetailsFragmentListener;
    /**
     * Millisecond clock compared against the bid end time; seeded by setCurrentTime and advanced
     * by exactly 1000 on each timer tick.
     */
    private long currentTimeHeader;
    /**
     * isTimerRuning is set when the timer is first posted and is never cleared, so at most one
     * tick chain is started per fragment. isChangeTimerCountDownColor turns on the red/normal
     * countdown colors and suppresses the sold badge and red background.
     */
    private boolean isTimerRuning, isChangeTimerCountDownColor;
    public FragmentbasicviewnormalLayoutBinding binding;
    public ProductDetailsFragmentModel productDetailsFragmentModel;
    public AuctionResponseModelNew auctionResponseModelNew;
    public ImageCarouselAdapter adapter;
    /**
     * While true, carousel paging is off and indicator-dot clicks are ignored.
     */
    boolean isZoomIn = false;
    /**
     * Set once the countdown reaches zero; it stops the runnable from reposting and keeps
     * setProductDetailDataRA from starting the timer again.
     */
    boolean isAuctionEnded = false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; the timer runnable runs there.
     */
    private Handler mHandler = new Handler();
    private View rootView;
    /**
     * Set in onDetach so later timer ticks skip view updates.
     */
    private boolean isDetach = false;
    /**
     * Thumbnail views in page order, so index i matches carousel page i; cleared and refilled by
     * both setupimages overloads.
     */
    List<ImageView> imageViewsArr = new ArrayList<>();

    @Override
    protected void initializeUI(View rootView) {
        // Kept so setCustomLayout can run initializeUI again on the same root.
        this.rootView=rootView;
        binding = FragmentbasicviewnormalLayoutBinding.bind(rootView);
        // Fresh models on every call, including calls from setCustomLayout, so product info and
        // auction data must be supplied again afterwards.
        productDetailsFragmentModel = new ProductDetailsFragmentModel();
        auctionResponseModelNew = new AuctionResponseModelNew();

        // Looked up by ID in this fragment's child manager and cast; if the layout has no such
        // fragment the next line throws a NullPointerException.
        shareProductFragment = (ShareProductFragmentnormal) getChildFragmentManager().findFragmentById(R.id.share_product_fragment);
        shareProductFragment.setShareFragmentListener(this);

        //show share and wishlist
        binding.llWishlistView.setVisibility(View.VISIBLE);
        binding.llShareProduct.setVisibility(View.VISIBLE);
        //Hide rating bar
        binding.ratingbarLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragmentbasicviewnormal_layout;
    }

    @Override
    protected void bindEvents() {

        // Added on every bindEvents call; setCustomLayout removes the previous registration first
        // so page events are not delivered twice.
        binding.productDetailsImageCarousel.addOnPageChangeListener(this);
        // The shared text is the quick-view link of the product at
        // Constants.CURRENT_POSITION_LIVETV, so setUpData must already have supplied an auction
        // whose product list reaches that index.
        binding.llShareProduct.setOnClickListener(v -> {
            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, auctionResponseModelNew.getAuction().getProducts().get(Constants.CURRENT_POSITION_LIVETV).getQuickViewLink());
            sendIntent.setType("text/plain");
            // createChooser makes the system show the app picker every time instead of reusing a
            // default share target.
            startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_text_title)));
        });
        // The three video links all send the video URL of the product last stored by
        // setProductDetailData or setProductDetailDataRA.
        binding.productDetailsVideoLink.videolink.setOnClickListener(v -> {
            if (ProductDetailsBasicFragment_watchtvnew.this.productDetailsFragmentListener != null) {
                ProductDetailsBasicFragment_watchtvnew.this.productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        binding.productDetailsVideoLinkRa.setOnClickListener(v -> {
            if (ProductDetailsBasicFragment_watchtvnew.this.productDetailsFragmentListener != null) {
                ProductDetailsBasicFragment_watchtvnew.this.productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });

        binding.productDetailsVideoLinkAiring.setOnClickListener(v -> {
            if (ProductDetailsBasicFragment_watchtvnew.this.productDetailsFragmentListener != null) {
                ProductDetailsBasicFragment_watchtvnew.this.productDetailsFragmentListener.onVideoClicked(productDetailsFragmentModel.getProductInfo().getVideoUrl());
            }
        });



        // Each tap flips the zoom state. The adapter zooms the current image, paging is turned off
        // while zoomed so swipes do not change page, the listener is told the new ZoomType and the
        // button icon is updated last.
        binding.productDetailsZoom.setOnClickListener(v -> {
            isZoomIn = !isZoomIn;
            adapter.enableZoom(isZoomIn, currentImageIndex);
            binding.productDetailsImageCarousel.setPagingEnabled(!isZoomIn);
            if (productDetailsFragmentListener != null) productDetailsFragmentListener.onZoomClicked(binding.productDetailsZoom, isZoomIn ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT);

            setZoomButtonImage();
        });

        // The normal and bidding layouts each have retail and saving views; all of them pass the
        // tapped view to the same two listener methods.
        binding.productDetailsRetail.setOnClickListener((View v) -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onRetailPriceClicked(v);
            }
        });

        binding.productDetailsSaving.setOnClickListener((View v) -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onSavingClicked(v);
            }
        });

        binding.productDetailsRaRetailPrice.setOnClickListener((View v) -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onRetailPriceClicked(v);
            }
        });

        binding.productDetailsRaSaving.setOnClickListener((View v) -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onSavingClicked(v);
            }
        });


        binding.reviewItemLink.setOnClickListener((View v) -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onReadReviewClicked(v);
            }
        });

        // The fragment itself is passed so the listener knows which details fragment asked for
        // credit information.
        binding.budgetPayPaymentsHyperlink.setOnClickListener((View v) -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onCreditClicked(this);
            }
        });

        //handle click of product rating and review
        binding.llPdpRatingNReview.setOnClickListener(v -> {
            if (productDetailsFragmentListener != null) {
                productDetailsFragmentListener.onRatingClicked();
            }
        });

        //handle click on wishlist
        binding.llWishlistView.setOnClickListener(v -> {
            // This calls the listener with no null check and passes the wishlist icon view so the
            // listener can change it.
            productDetailsFragmentListener.onWishListSelectionNew(ProductDetailsBasicFragment_watchtvnew.this, binding.productListImageWishList);
        });

    }

    /**
     * Runs on the main thread, and only between onStart and onStop, when the fragment is
     * registered. It sets the icon from the event's flag, then forwards the flag and both wishlist
     * IDs to the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkfastbuynew(watchtvudpatewishlistnew event) {
        Common.setWishListIcon(binding.productListImageWishList,event.getIstrue());
        productDetailsFragmentListener.onWishListSelectionChange(this,binding.productListImageWishList, event.getIstrue(), event.getWishlist_id(), event.getWishlist_item_id());
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard is needed because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means wishlist events posted while the fragment is stopped are
        // not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * Skipped when the fragment has no activity, since the image loader needs one as its context.
     */
    public void setReviewImage(String imageUrl) {
        if (getActivity() != null) {
            Utilskotlin.Companion.setimagefromurl(getActivity(),imageUrl,binding.reviewItemsImage);
        }
    }

    /**
     * Should be called before setProductDetailDataRA starts the timer. Example: seeding T with an
     * end time of T+65000 gives a first tick at T+1000 and a shown time of 00d 00h 01m 04s.
     */
    public void setCurrentTime(long currentTime) {
        currentTimeHeader = currentTime;
    }

    /**
     * Besides setting the color flag, this hides the bidder-name row; updateTimeRemaining still
     * writes text into that view, but it stays hidden.
     */
    public void setChangeTimerCountDownColor(boolean isPartialSoldFragment) {
        isChangeTimerCountDownColor = isPartialSoldFragment;
        binding.productDetailsRaBidName.setVisibility(View.GONE);
    }

    public ScaleRatingBar getRatingBar() {
        return binding.rbBasicProductDetailsRating;
    }

    /**
     * Replaces the auction data read by the share actions and by onPageSelected; initializeUI puts
     * back an empty model.
     */
    public void setUpData(AuctionResponseModelNew auctionResponseModelNew) {
        this.auctionResponseModelNew = auctionResponseModelNew;
    }

    /**
     * The count is passed as an Integer to String.valueOf, so a null count is shown as "null
     * Reviews".
     */
    public void setRating(Integer reviewCount, float rating) {
        binding.rbBasicProductDetailsRating.setRating(rating);
        binding.tvPdtScrReviewersCount.setText(String.valueOf(reviewCount) + " Reviews");
        binding.rbBasicProductDetailsRating.setVisibility(View.VISIBLE);
    }

    public void hideRatingBar() {
        binding.rbBasicProductDetailsRating.setVisibility(View.GONE);
    }

    public void hideWishlistView() {
        binding.llWishlistView.setVisibility(View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Needs product info to have been stored first; it updates both the stored flag and the icon.
     */
    public void updateWishlistStatus(boolean isInWishlist) {
        productDetailsFragmentModel.getProductInfo().setIsInWishlist(isInWishlist);
        Common.setWishListIcon(binding.productListImageWishList,isInWishlist);
    }

    /**
     * Passed to onZoomClicked; ZOOM_IN means the image has just been zoomed.
     */
    public enum ZoomType {
        ZOOM_OUT,
        ZOOM_IN
    }

    /**
     * Keeps the spans already on the view's text. The strike runs from the first "$" to the end,
     * or over the whole text when there is no "$".
     */
    private void setStrikeThroughPrice(TextView textView) {
        // Example: for "Retail $49.99" the "$" is at index 7 and the text length is 13, so the
        // strike covers "$49.99" and "Retail " is left plain.
        if (textView.getText().toString().contains("$")) {
            int indexOfDollarSignInPresalePrice = textView.getText().toString().indexOf("$");
            SpannableStringBuilder strikeThroughPrice =
                    new SpannableStringBuilder(textView.getText());

            strikeThroughPrice.setSpan(
                    new StrikethroughSpan(),
                    indexOfDollarSignInPresalePrice,
                    textView.getText().toString().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            textView.setText(strikeThroughPrice, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder strikeThroughPrice =
                    new SpannableStringBuilder(textView.getText());
            strikeThroughPrice.setSpan(
                    new StrikethroughSpan(),
                    0,
                    textView.getText().toString().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            textView.setText(strikeThroughPrice, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Replaces the content of the details container with the given layout and rebinds the views.
     */
    public void setCustomLayout(@LayoutRes int layout) {
        // Does nothing without an activity, since inflation needs a context.
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }
        // The new layout replaces all children of the container, so any views added there earlier
        // are dropped.
        binding.productDetailsContainer.removeAllViews();
        binding.productDetailsContainer.addView(View.inflate(activity, layout, null));
        // The old page listener is removed before bindEvents adds it again; without this every
        // page change would be reported twice.
        binding.productDetailsImageCarousel.removeOnPageChangeListener(this);
        // This rebinds the views and also resets both models to empty ones, so the caller has to
        // supply product and auction data again.
        initializeUI(rootView);
        bindEvents();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentImageIndex = position;

        // Only the dot whose index equals the new page gets the selected drawable; the others are
        // reset.
        for (int i = 0; i < binding.productDetailsCarouselIndicator.getChildCount(); i++) {
            ImageView indicatorImageContainer = (ImageView) binding.productDetailsCarouselIndicator.getChildAt(i);
            if (i == position) {
                ViewUtil.setImageDrawable(indicatorImageContainer, R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(indicatorImageContainer, R.drawable.carousel_indicator_non_selected, getActivity());
            }
        }

        // The loop sets the flag only when 0 <= position < image count. Example: with three
        // images, position 2 gives true and position 3 gives false, so an out-of-range page never
        // reaches get(position).
        boolean isPositionAvailable = false;

        if(auctionResponseModelNew != null && auctionResponseModelNew.getAuction()!= null && auctionResponseModelNew.getAuction().getProducts() != null) {
            for (int i = 0; i <= auctionResponseModelNew.getAuction().getProducts().get(Constants.CURRENT_POSITION_LIVETV).getImages().size() - 1; i++) {
                if (position == i) {
                    isPositionAvailable = true;
                }
            }
        }

        // The listener gets the URL and index of the selected image from the auction data, not
        // from the stored product info.
        if (auctionResponseModelNew != null && auctionResponseModelNew.getAuction()!= null && auctionResponseModelNew.getAuction().getProducts() != null && auctionResponseModelNew.getAuction().getProducts().get(Constants.CURRENT_POSITION_LIVETV).getImages() != null && isPositionAvailable) {
            String imageUrl = auctionResponseModelNew.getAuction().getProducts().get(Constants.CURRENT_POSITION_LIVETV).getImages().get(position);
            productDetailsFragmentListener.onImageChanged(imageUrl, position);
        }

        // Thumbnail borders follow the page, so swiping the carousel also moves the highlighted
        // thumbnail.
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

    /**
     * Calendar.MONTH is zero-based (0 to 11), so the month_calendar array must hold at least
     * twelve names in calendar order.
     */
    private String getMonthFromCalendar(int calendarMonthValue) {
        return getResources().getStringArray(R.array.month_calendar)[calendarMonthValue];
    }

    public void setSoldBadgeImage(int image) {
        if (getActivity() != null) {
            if (image > 0) {
                // the sold badge image itself is not set
                ImageView soldImage = binding.productDetailsRaSoldImage;
            }
        }
    }

    //Life cycles

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The first tick runs one second after the call. The flag keeps setProductDetailDataRA from
     * starting a second chain, which would make the clock advance by two seconds a tick.
     */
    private void startUpdateTimer() {
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
        isTimerRuning = true;
    }

    private void cancelUpdate() {
        // A null token removes every pending callback and message on this handler, which includes
        // the timer runnable.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        // Queued ticks are removed before the flag is set, so no tick touches views once the
        // fragment has left its activity.
        cancelUpdate();
        isDetach = true;
        super.onDetach();
    }

    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // The clock is advanced by a fixed second and does not read the device time, so any
            // delay in running a tick makes the countdown lag.
            currentTimeHeader = currentTimeHeader + 1000;
            // After detach the views are left alone, but the runnable still reposts itself until
            // the auction has ended. cancelUpdate also removes it.
            if (!isDetach) {
                updateTimeRemaining(currentTimeHeader);
            }
            if (!isAuctionEnded) {
                mHandler.postDelayed(this, 1000);
            }
        }

    };

    @SuppressLint("SetTextI18n")
    public void updateTimeRemaining(long currentTime) {
        // The remaining time is split into fields. Example: 90061000 ms gives 90061 s % 60 = 1
        // second, 1501 min % 60 = 1 minute, 25 h % 24 = 1 hour and 1 day, shown as 01d 01h 01m
        // 01s.
        long timeDifference = (productDetailsFragmentModel.getProductInfo().getBidEndTime() - currentTime);
        // The countdown is drawn only with an activity and time left; a difference of zero or
        // less, or no activity, goes to the ended branch.
        if (getActivity() != null && timeDifference > 0) {

            int seconds = (int) (timeDifference / 1000) % 60;
            int minutes = (int) ((timeDifference / (1000 * 60)) % 60);
            int hours = (int) ((timeDifference / (1000 * 60 * 60)) % 24);
            int days = (int) ((timeDifference / (1000 * 60 * 60 * 24)));

            // Values under 10 get a leading zero; days are not capped, so 120 days prints as
            // "120".
            String secondsStr = seconds > 9 ? "" + seconds : "0" + seconds;
            String minutesStr = minutes > 9 ? "" + minutes : "0" + minutes;
            String hoursStr = hours > 9 ? "" + hours : "0" + hours;
            String daysStr = days > 9 ? "" + days : "0" + days;

            String countDown = "<b>" + daysStr + "</b>d " + "<b>" + hoursStr + "</b>h "
                    + "<b>" + minutesStr + "</b>m " + "<b>" + secondsStr + "</b>s";

            // Html.fromHtml turns the <b> tags into bold spans around each number; the unit
            // letters stay regular.
            binding.productDetailsRaTime.setText(Html.fromHtml(countDown));

            // A null or empty bidder name selects the no-bidder text.
            if (productDetailsFragmentModel.getProductInfo().getBidderName() == null
                    || productDetailsFragmentModel.getProductInfo().getBidderName().isEmpty()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(ssb, TextView.BufferType.SPANNABLE);
            }else {
                //Set bidder name
                String bidderNamePrefix = String.format(getResources().getString(R.string.ra_bid_name_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                // The highlight runs from the first place the name appears in the formatted text
                // to the end of that text.
                SpannableStringBuilder ssb = new SpannableStringBuilder(bidderNamePrefix);
                int userNameIndex = bidderNamePrefix.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int userNameLength = bidderNamePrefix.length();
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.bgmybidhightextcolor)), userNameIndex, userNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(ssb, TextView.BufferType.SPANNABLE);
                binding.productDetailsRaBidName.setBackgroundColor(this.getResources().getColor(R.color.cat_text));
                binding.productDetailsRaBidName.setTextColor(this.getResources().getColor(R.color.bgmybidhightextcolor));
            }

            // The threshold is 300000 ms: 299999 ms left gives dark red, and exactly 300000 ms
            // still gives the phone_link color.
            if (isChangeTimerCountDownColor) {
                if (timeDifference < (1000 * 60 * 5)) { // less than 5 mins - red
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
                } else {
                    binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.phone_link));
                }
            }


        } else {
            // Ended branch: it swaps the time container for the sold container, decides the
            // winner, notifies the listener and stops the timer.
            binding.productDetailsRaTime.setText(R.string.ra_bid_time_starting);
            if (getActivity() != null && isChangeTimerCountDownColor) {
                binding.productDetailsRaTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.ra_timer_text_dark_red));
            }
            binding.productDetailsRaBidTimeContainer.setVisibility(LinearLayout.GONE);
            binding.productDetailsRaSoldContainer.setVisibility(LinearLayout.VISIBLE);

            // Sold means at least one bidder, whether or not a bidder name is present.
            boolean isSold = (productDetailsFragmentModel.getProductInfo().getBidderCount() > 0);

            // if product is sold.
            binding.productDetailsRaSoldImage.setVisibility(isSold && !isChangeTimerCountDownColor ? View.VISIBLE : View.GONE);

            // Weight 1 gives the right-hand info panel its share of the row once the time
            // container is gone.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.productDetailsRaInfoRight.getLayoutParams();
            param.weight = 1;
            binding.productDetailsRaInfoRight.setLayoutParams(param);

            // The red background and the sold badge appear only when sold and the color flag is
            // off.
            if (isSold && !isChangeTimerCountDownColor) {
                binding.guideLayout.setBackground(getResources().getDrawable(R.drawable.bg_main_red));
            } else {
                binding.guideLayout.setBackground(getResources().getDrawable(R.drawable.btn_bg_main));
            }

            // Unlike the running branch, an empty but non-null name still takes the winner path
            // here, giving a winner label with a blank name.
            if (isSold && productDetailsFragmentModel.getProductInfo().getBidderName() != null) {
                String winnerName = String.format(getResources().getString(R.string.ra_bid_winner_format_text), productDetailsFragmentModel.getProductInfo().getBidderName());
                SpannableStringBuilder ssb = new SpannableStringBuilder(winnerName);
                int userNameIndex = winnerName.indexOf(productDetailsFragmentModel.getProductInfo().getBidderName());
                int userNameLength = winnerName.length();
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.winner_txt)), userNameIndex, userNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Concatenating with strings turns the builder into plain text, so the foreground
                // span is lost and the whole label takes the winner_txt color set two lines down.
                binding.productDetailsRaBidName.setText(" "+ssb+" ", TextView.BufferType.SPANNABLE);
                binding.productDetailsRaBidName.setBackgroundColor(this.getResources().getColor(R.color.winner_bg));
                binding.productDetailsRaBidName.setTextColor(this.getResources().getColor(R.color.winner_txt));
                binding.productDetailsRaBidName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0);
                // Both branches report the highest bidder, with an empty string when there is
                // none, and pass true.
                productDetailsFragmentListener.onSetHighestBid(this, productDetailsFragmentModel.getProductInfo().getBidderName(), true);

            } else {
                SpannableStringBuilder noBidderName = new SpannableStringBuilder(getResources().getText(R.string.ra_bid_no_bidder));
                noBidderName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, noBidderName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.productDetailsRaBidName.setText(noBidderName, TextView.BufferType.SPANNABLE);
                productDetailsFragmentListener.onSetHighestBid(this, "", true);
            }

            binding.productDetailsRaSaving.setVisibility(TextView.VISIBLE);

            // The listener is told first; then the flag stops the running tick from reposting, and
            // cancelUpdate removes anything already queued.
            productDetailsFragmentListener.onAuctionEnded(this);
            isAuctionEnded = true;

            cancelUpdate();
        }
    }


    public void setProductDetailData(ProductModel product, boolean isNormalProduct, boolean isCarouselChanged) {
        // All three detail sections are hidden here, so the host decides which one to show after
        // the data is filled.
        binding.productDetailsRa.setVisibility(View.GONE);

        productDetailsFragmentModel.setProductInfo(product);

        binding.productDetailsAiring.setVisibility(View.GONE);
        binding.productDetailsNormal.setVisibility(View.GONE);

        setProductDetailsPrice(product);

        setProductDetailsStock(product);

        // The remaining setters write to the views without checking for null, so fields missing
        // from the product pass straight into setText.
        binding.productDetailsShipping.setText(product.getShipDay());

        if (getActivity() != null) {
            // Bold starts at the raw format string's length minus two and runs to the end.
            // Example: a format "Arrives %s" has length 10, so bold starts at index 8, where the
            // inserted delivery text begins.
            String estimatedDeliveryPrefix = String.format(getActivity().getString(R.string.estimated_delivery_format_text), product.getEstimatedDelivery());
            SpannableStringBuilder ssb = new SpannableStringBuilder(estimatedDeliveryPrefix);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), getActivity().getString(R.string.estimated_delivery_format_text).length() - 2, estimatedDeliveryPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.productDetailsEstimatedDelivery.setText(ssb);
        }

        binding.productDetailsShippingTo.setText(product.getShippingTo());

        // A null, empty or ".swf" URL hides the link. Nothing here shows it again, so it stays
        // hidden for later products in this fragment.
        if (product.getVideoUrl() == null || product.getVideoUrl().isEmpty() || product.getVideoUrl().contains(".swf")) {
            binding.productDetailsVideoLink.videolink.setVisibility(View.GONE);
        }

        // An empty promo leaves the view as it was, so an earlier promo stays visible.
        if (!TextUtils.isEmpty(product.getPromo())) {
            binding.productDetailsPromo.setText(product.getPromo());
            binding.productDetailsPromo.setVisibility(View.VISIBLE);
        }

        // Shown for products with that flag and not hidden here for later products.
        if (product.isSankomProduct() && binding.canadaShippingErrorMessage.getVisibility() == View.GONE) {
            binding.canadaShippingErrorMessage.setVisibility(View.VISIBLE);
        }
        setProductTitleSku(product);

        setProductDetailBudgetPay(product);

        // The carousel is rebuilt only when the caller flags that the images changed, so the
        // current page and zoom survive a price or stock refresh.
        if (isCarouselChanged) {
            setUpImageCarousel();
        }

        // The wishlist state is drawn as a background resource here, while the EventBus path and
        // updateWishlistStatus go through Common.setWishListIcon.
        if (product.isInWishlist()) {
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
        } else {
            binding.productListImageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
        }

    }

    public void setProductDetailsPrice(ProductModel productModel) {

        boolean isLcDiff = false;

        // Built before the null check, so a null price type would give "null: ..."; that text is
        // used only when the type is non-null.
        String pricePrefix = productModel.getPrice().getPriceType() + ": " + getString(R.string.lc_price_only_format_text);

        // Types containing "sale" or "offer" in any case count as a discount, which shows two
        // prices.
        if (productModel.getPrice().getPriceType() != null && (productModel.getPrice().getPriceType().toLowerCase().contains("sale") || productModel.getPrice().getPriceType().toLowerCase().contains("offer"))) {
            isLcDiff = true;
        }

        if (isLcDiff) {
            //show 2 prices
            String displayLCPrice = String.format(getString(R.string.lc_price_format_text), productModel.getPrice().getLc());
            // On a discount the LC price is struck through in the presale view and the sale price
            // goes in the main price view.
            SpannableStringBuilder strikeThroughPrice = new SpannableStringBuilder(displayLCPrice);
            strikeThroughPrice.setSpan(
                    new StrikethroughSpan(),
                    0,
                    displayLCPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.productDetailsLcPresale.setText(strikeThroughPrice, TextView.BufferType.SPANNABLE);
            binding.productDetailsLcPresale.setVisibility(View.VISIBLE);
            displayLCPrice = String.format(pricePrefix, productModel.getPrice().getSale());

            // Split at the first "$": text before it takes sale_text and the rest takes lc_price.
            // Example: "Sale: $19.99" has "$" at 6, so 0 to 5 colors "Sale:" and 6 to 12 colors
            // "$19.99", leaving the space uncolored.
            int indexOfDollarSignInLCPrice = displayLCPrice.indexOf("$");
            SpannableStringBuilder lcPrice =
                    new SpannableStringBuilder(displayLCPrice);

            lcPrice.setSpan(
                    new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, getActivity())),
                    indexOfDollarSignInLCPrice,
                    displayLCPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            lcPrice.setSpan(
                    new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.sale_text, getActivity())),
                    0,
                    indexOfDollarSignInLCPrice - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.productDetailsLc.setText(lcPrice, TextView.BufferType.SPANNABLE);
        } else {
            // Without a discount, the price type prefix is used when present; otherwise the plain
            // LC format is shown.
            if (productModel.getPrice().getPriceType() != null) {
                binding.productDetailsLc.setText(String.format(pricePrefix, productModel.getPrice().getLc()));
            } else {
                String lc = String.format(getString(R.string.lc_price_format_text), productModel.getPrice().getLc());
                binding.productDetailsLc.setText(lc);
            }
        }

        //Retail Price
        if (!(String.valueOf(productModel.getPrice().getRetail())).equals("0.0")) {
            binding.productDetailsRetail.setVisibility(View.VISIBLE);
            String retailPrefix = String.format(getActivity().getString(R.string.retail_price_format_text), "", productModel.getPrice().getRetail());
            SpannableStringBuilder ssb = new SpannableStringBuilder(retailPrefix);
            // The color and bold ranges use fixed character offsets instead of ones computed from
            // the text, so they line up only while the formatted label keeps the same length
            // before those points.
            ssb.setSpan(
                    new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.menu_header, getContext())),
                    0,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 15, ssb.length(), 0);
            binding.productDetailsRetail.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            binding.productDetailsRetail.setVisibility(View.GONE);
        }

        if (isLcDiff) {
            // The discount saving text is bolded from a fixed offset of 18; the plain case splits
            // the color at offset 13 and bolds from there.
            String savingsText = String.format(getActivity().getString(R.string.saving_sale_format_text), "", productModel.getPrice().getSaving());
            SpannableStringBuilder ssb = new SpannableStringBuilder(savingsText);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 18, ssb.length(), 0);
            binding.productDetailsSaving.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            String savingsText = String.format(getActivity().getString(R.string.saving_format_text), "", productModel.getPrice().getSaving());
            SpannableStringBuilder ssb = new SpannableStringBuilder(savingsText);
            ssb.setSpan(
                    new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.menu_header, getContext())),
                    0,
                    13,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            ssb.setSpan(
                    new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.light_Red_lc, getContext())),
                    13,
                    ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 13, ssb.length(), 0);
            binding.productDetailsSaving.setText(ssb, TextView.BufferType.SPANNABLE);
        }

        // This adds the strikethrough to the retail text through setStrikeThroughPrice, which
        // keeps the spans already on it.
        setStrikeThroughPrice(binding.productDetailsRetail);
    }

    public void setProductDetailsStock(ProductModel productModel) {

    }

    /**
     * A null subtitle hides the view; an empty one still shows it, with no text.
     */
    public void setProductTitleSku(ProductModel productModel) {

        binding.productDetailsTitle.setText(productModel.getName());
        if (productModel.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(productModel.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }
        binding.productDetailsSku.setText(productModel.getSkuId());
    }

    @SuppressLint("SetTextI18n")
    public void setProductDetailDataRA(ProductModel productModel) {
        // Both sections are hidden, and the host shows the right one after the call.
        binding.productDetailsNormal.setVisibility(View.GONE);
        binding.productDetailsRa.setVisibility(View.GONE);


        productDetailsFragmentModel.setProductInfo(productModel);
        binding.productDetailsTitle.setText(productModel.getName());

        if (productModel.getSubtitle() != null) {
            binding.productDetailsSubtitle.setVisibility(View.VISIBLE);
            binding.productDetailsSubtitle.setText(productModel.getSubtitle());
        } else {
            binding.productDetailsSubtitle.setVisibility(View.GONE);
        }
        binding.productDetailsSku.setText(productModel.getSkuId());

        // Set current bid and retail price.
        String strTemp = String.format(getResources().getString(R.string.rattoalamount), productModel.getPrice().getLc());
        if (getActivity() != null) {
            binding.productDetailsRaBidPrice.setText(strTemp + "");
            // Set No of Bids.
            String strBids = "(" + productModel.getBidderCount() + " Bids)";
            binding.totalbids.setText(strBids);

            // Unlike the normal layout, ": " is passed as the first format argument, and bold
            // starts at offset 14.
            String priceWithRetailLabel = String.format(getActivity().getString(R.string.retail_price_format_text), ": ", productModel.getPrice().getRetail());
            SpannableStringBuilder ssb = new SpannableStringBuilder(priceWithRetailLabel);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 14, ssb.length(), 0);
            binding.productDetailsRaRetailPrice.setText(ssb, TextView.BufferType.SPANNABLE);
        }

        setStrikeThroughPrice(binding.productDetailsRaRetailPrice);

        //Calculate Bid DateTime
        Calendar c = Calendar.getInstance();
        // The end instant is placed in a CST6CDT calendar, so its fields are read in that zone.
        c.setTimeInMillis(productModel.getBidEndTime());

        // Calendar.getInstance with a zone gives a calendar whose fields are read in that zone, so
        // the month, day and year below are Central-time values.
        Calendar cstCalendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_CST));
        cstCalendar.setTimeInMillis(c.getTimeInMillis());

        String month = getMonthFromCalendar(cstCalendar.get(Calendar.MONTH));

        String dayString = String.valueOf(cstCalendar.get(Calendar.DAY_OF_MONTH));
        // The suffix depends on the final digit, except 11, 12 and 13, which take "th". For
        // example, 1 gives "1st", 22 gives "22nd" and 30 gives "30th".
        if (dayString.equals("11") || dayString.equals("12") || dayString.equals("13")) {
            dayString += "th";
        } else if (dayString.endsWith("1")) {
            dayString += "st";
        } else if (dayString.endsWith("2")) {
            dayString += "nd";
        } else if (dayString.endsWith("3")) {
            dayString += "rd";
        } else {
            dayString += "th";
        }

        // Taken from the Central calendar, so the year agrees with the month and day when the
        // local date differs.
        final int year = cstCalendar.get(Calendar.YEAR);

        // "hh" is the 12-hour clock (01–12) with an AM/PM marker in the default locale, read in
        // CST6CDT.
        SimpleDateFormat simpleTimeDateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        simpleTimeDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_CST));

        // The text has a leading space and the order month, day with suffix, comma, year, time,
        // then the literal "CT".
        binding.productDetailsRaDate.setText(" " + month + " " + dayString + ", " + year + " " + simpleTimeDateFormat.format(cstCalendar.getTime()) + " CT");

        // An empty saving leaves the old text in place.
        if (!TextUtils.isEmpty(productModel.getPrice().getSaving())) {
            String priceWithRetailLabel = String.format(getActivity().getString(R.string.saving_format_text), "", productModel.getPrice().getSaving());
            SpannableStringBuilder ssb = new SpannableStringBuilder(priceWithRetailLabel);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 13, ssb.length(), 0);
            binding.productDetailsRaSaving.setText(ssb, TextView.BufferType.SPANNABLE);
        }

        // Hide the video link when there is no playable video.
        if (productModel.getVideoUrl() == null || productModel.getVideoUrl().isEmpty() || productModel.getVideoUrl().contains(".swf")) {
            binding.productDetailsVideoLink.videolink.setVisibility(View.GONE);
        }

        // The carousel is always rebuilt from the stored product on this path.
        setUpImageCarousel();

        // The timer starts only on the first bidding update while the auction is open; later
        // updates reuse the running chain.
        if (!isAuctionEnded && !isTimerRuning) {
            startUpdateTimer();
        }
    }

    /**
     * The icon shows the action a tap will perform: the zoom-in icon while not zoomed and the
     * zoom-out icon while zoomed.
     */
    public void setZoomButtonImage() {
        ViewUtil.setImageDrawable(binding.productDetailsZoom, !isZoomIn ? R.drawable.ic_zoom_in : R.drawable.ic_zoom_out, getActivity());
    }

    /**
     * Both arguments are resource IDs, a drawable and a color, resolved against the activity.
     */
    public void setNoImage(int productImage, int accentColor) {
        if (getActivity() != null) {
            binding.productDetailsNoImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), productImage));
            binding.productDetailsNoImage.setBackgroundColor(ContextCompat.getColor(getActivity(), accentColor));
        }
    }

    /**
     * Copies the images of the given model into a new list. The offscreen limit equals the image
     * count, so every page stays loaded. An empty list hides zoom and shows the no-image view; a
     * non-empty list hides the no-image view but does not show zoom again.
     */
    public void setUpImageCarousel(ProductsModel products) {
        List<String> list = new ArrayList<>();
        for(int i = 0 ;i< products.getImages().size() ;i++){
            list.add(products.getImages().get(i));
        }
        adapter = new ImageCarouselAdapter(getActivity(), list);
        binding.productDetailsImageCarousel.setOffscreenPageLimit(list.size());
        binding.productDetailsImageCarousel.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.productDetailsImageCarousel);
        if(list.isEmpty()){
            binding.productDetailsZoom.setVisibility(View.GONE);
            binding.productDetailsNoImage.setVisibility(View.VISIBLE);
        }else{
            binding.productDetailsNoImage.setVisibility(View.GONE);
        }
        setupimages(list);
    }

    public void setUpImageCarousel() {
        // A null image list is replaced with an empty one so the adapter always gets a list; the
        // no-image view below is shown only for null, not for an empty list.
        List<String> images = productDetailsFragmentModel.getProductInfo().getImage() != null ? productDetailsFragmentModel.getProductInfo().getImage() : new ArrayList<>();
        adapter = new ImageCarouselAdapter(getActivity(), images);
        binding.productDetailsImageCarousel.setOffscreenPageLimit(images.size());
        binding.productDetailsImageCarousel.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.productDetailsImageCarousel);

        if (productDetailsFragmentModel.getProductInfo().getImage() == null) {
            binding.productDetailsZoom.setVisibility(View.GONE);
            binding.productDetailsNoImage.setVisibility(View.VISIBLE);
        }else{
            binding.productDetailsNoImage.setVisibility(View.GONE);
        }
        // Thumbnails are rebuilt from the stored product, so this must follow setProductInfo.
        setupimages();
    }

    private void setupimages() {
        try {
            // Any exception while clearing is caught and ignored, and the rebuild goes on.
            imageViewsArr.clear();
            binding.pimages.removeAllViews();
        } catch (Exception ex) {

        }
        // One thumbnail per stored image, with the null check inside the loop condition; a null
        // list produces no thumbnails.
        for (int i = 0; productDetailsFragmentModel.getProductInfo().getImage() != null && i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            LayoutInflater inflater;
            // The inflater uses the context returned by MainActivity.getInstance, not the
            // fragment's activity.
            inflater = LayoutInflater.from(MainActivity.getInstance());
            LinearLayout listlayout = (LinearLayout) inflater.inflate(R.layout.productimages, binding.pimages, false);
            ImageView imageView = listlayout.findViewById(R.id.ivimage);
            // The tag holds the index as text; the click handler matches it against each position
            // to find the tapped thumbnail.
            imageView.setTag("" + i);
            imageViewsArr.add(imageView);
            final int position = i;
            if(productDetailsFragmentModel.getProductInfo().getImage() == null){
                imageView.setBackgroundResource(R.drawable.noimage);
            }else{
                // The query ?h=100&w=100 is appended to each image URL for the thumbnail request.
                Utilskotlin.Companion.setimagefromurl(getActivity(),productDetailsFragmentModel.getProductInfo().getImage().get(i) + "?h=100&w=100",imageView);

            }

            // A tap moves the carousel to that page and sets the borders directly. ViewPager skips
            // onPageSelected when the page is already current, so the loop here is what highlights
            // a tapped thumbnail in that case.
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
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

            binding.pimages.addView(listlayout);
        }
    }

    /**
     * Same rebuild as the other overload but from a given list, and the first thumbnail starts
     * highlighted when its URL is non-empty.
     */
    private void setupimages(List<String> list) {
        try {
            imageViewsArr.clear();
            binding.pimages.removeAllViews();
        } catch (Exception ex) {

        }
        for (int i = 0; i < list.size(); i++) {
            LayoutInflater inflater;
            inflater = LayoutInflater.from(MainActivity.getInstance());
            LinearLayout listlayout = (LinearLayout) inflater.inflate(R.layout.productimages, binding.pimages, false);
            ImageView imageView = listlayout.findViewById(R.id.ivimage);
            imageView.setTag("" + i);
            imageViewsArr.add(imageView);
            final int position = i;

            Utilskotlin.Companion.setimagefromurl(getActivity(),list.get(i) + "?h=100&w=100",imageView);

            // Only the first thumbnail gets a border at build time; the others get one on the next
            // page change or tap.
            if (position == 0) {
                if(!list.get(0).isEmpty() && list.get(0)!= null) {
                    imageViewsArr.get(0).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selectproduct));
                }
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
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

            binding.pimages.addView(listlayout);
        }
    }

    /**
     * Builds one dot per stored image, with the first dot selected. It needs a non-null image list
     * and calls no null check.
     */
    public void setUpCarouselIndicator() {
        if (binding.productDetailsCarouselIndicator.getChildCount() > 0) {
            binding.productDetailsCarouselIndicator.removeAllViews();
        }

        for (int i = 0; i < productDetailsFragmentModel.getProductInfo().getImage().size(); i++) {
            ImageView indicatorImageContainer = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size),
                    getResources().getDimensionPixelSize(R.dimen.image_carousel_indicator_size));


            // Margins are in raw pixels, not density-scaled like the dot size.
            layoutParams.setMargins(2, 2, 2, 2);
            indicatorImageContainer.setLayoutParams(layoutParams);

            if (i == 0) {
                ViewUtil.setImageDrawable(indicatorImageContainer, R.drawable.carousel_indicator_selected, getActivity());
            } else {
                ViewUtil.setImageDrawable(indicatorImageContainer, R.drawable.carousel_indicator_non_selected, getActivity());
            }

            final int position = i;
            // Tapping a dot jumps to its page only when not zoomed, matching the paging lock set
            // by the zoom button.
            indicatorImageContainer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isZoomIn) {
                        binding.productDetailsImageCarousel.setCurrentItem(position);
                    }
                }
            });

            binding.productDetailsCarouselIndicator.addView(indicatorImageContainer);
        }
    }

    /**
     * Acts only when the product has credit data marked as credit. The label is formatted from the
     * installment count and price and underlined across its whole length.
     */
    public void setProductDetailBudgetPay(ProductModel productDetail) {
        CreditModel credit = productDetail.getCredit();
        if (credit != null) {
            if (credit.isCredit()) {
                binding.budgetPayPaymentsHyperlink.setVisibility(View.VISIBLE);

                String budgetPayLoanFormat = getResources().getString(R.string.budget_pay_payments_format);
                String budgetPayLoanPrefix = String.format(budgetPayLoanFormat, credit.getCountInstallment(), credit.getPriceInstallment());
                SpannableStringBuilder ssb = new SpannableStringBuilder(budgetPayLoanPrefix);
                ssb.setSpan(new UnderlineSpan(), 0, budgetPayLoanPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.budgetPayPaymentsHyperlink.setText(ssb, TextView.BufferType.SPANNABLE);

                binding.budgetPayPaymentsHyperlink.setVisibility(View.GONE);

                // The status icon drawable is loaded only with an activity and a non-zero resource
                // ID.
                if (getActivity() != null && productDetail.getCreditStatusImageResource() != 0) {
                    binding.budgetpayIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), productDetail.getCreditStatusImageResource()));
                    binding.budgetpayIcon.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Must be called before the views it drives are used, since several handlers call the listener
     * without checking it.
     */
    public void setProductDetailsFragmentListener(ProductDetailsFragmentwatchtvListenerNew productDetailsFragmentListener) {
        this.productDetailsFragmentListener = productDetailsFragmentListener;
    }


    /**
     * Called by the embedded share fragment; it sends the same quick-view link as the share
     * button, so it also needs setUpData to have run.
     */
    @Override
    public void onShareProduct(ShareProductFragmentnormal shareProductFragmentnormal) {
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, auctionResponseModelNew.getAuction().getProducts().get(Constants.CURRENT_POSITION_LIVETV).getQuickViewLink());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_text_title)));
    }

    /**
     * Needs product info to have been stored first; it updates the stored flag and redraws the
     * icon.
     */
    public void updateWishListStatus(boolean isAddedToWishList) {
        productDetailsFragmentModel.getProductInfo().setIsInWishlist(isAddedToWishList);
        Common.setWishListIcon(binding.productListImageWishList,isAddedToWishList);
    }


}
