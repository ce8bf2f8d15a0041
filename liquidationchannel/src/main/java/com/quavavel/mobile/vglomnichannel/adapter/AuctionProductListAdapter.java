/*
 * Shows auction products in a RecyclerView, with each row showing its title, image, current bid,
 * estimated values, bid entry controls and a countdown to the auction end. setProductsData
 * supplies the products together with a reference time. A Handler tick, started when the adapter
 * is attached to a list, moves that time forward one second at a time and asks every bound
 * ViewHolder to redraw its countdown. When a product's countdown reaches zero, the row switches to
 * a winner or ended state and hides its bid controls. User actions such as clicks, bids and editor
 * actions go back to the activity through ProductListListener.
 */
package com.quavavel.mobile.vglomnichannel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;
import com.quavavel.mobile.vglomnichannel.view.CustomBidEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for product list. The is different variation of product list layouts where each viewtype
 * has it own layout.
 *
 */
@SuppressWarnings("unused")
public class AuctionProductListAdapter extends RecyclerView.Adapter<AuctionProductListAdapter.ViewHolder> {

    /**
     * Layout resource id for every row. getItemViewType returns it directly, and
     * onCreateViewHolder inflates it, so any layout passed to changeLayout must contain every view
     * id the ViewHolder looks up.
     */
    private int mLayout = R.layout.auction_product_list_item;

    /**
     * Listener that provide feedback upon user interaction, like click
     */
    public ProductListListener productListListener;
    /**
     * Adapter-owned copy of the product list. setProductsData clears and refills it, and binding
     * reads it by position.
     */
    private List<AuctionProductModel> mData = new ArrayList<>();
    private Context mContext;
    private boolean isUserLogin;
    /**
     * Reference clock in milliseconds used for every countdown. It is set by setProductsData and
     * advanced by 1000 on each tick, so it drifts from the device clock only as far as the
     * Handler's delays do. A product has ended once its end date minus this value is zero or less.
     */
    private long currentTime;
    /**
     * Switches the rows into the alternate countdown style, with timer colours and star or trophy
     * icons. The tick copies it into each holder, and binding reads it when choosing which views
     * to hide.
     */
    private boolean isChangeTimerCountDownColor;

    /**
     * Adapter position of the row whose bid field has focus, or -1 when none has. The focus
     * listener set during binding keeps it current.
     */
    private int currentlyFocusedRow = -1;
    /**
     * A no-argument Handler posts to the Looper of the thread that creates the adapter. The tick
     * therefore runs on that thread and can touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Holders that the tick updates. Access is guarded by synchronizing on the list itself, both
     * when binding adds to it and while the tick walks it.
     */
    private final List<ViewHolder> lstHolders;

    public AuctionProductListAdapter(Context context) {
        mContext = context;
        lstHolders = new ArrayList<>();
    }

    private void startUpdateTimer() {
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing any pending tick first keeps a repeated attach from starting a second chain of
        // ticks that would advance currentTime twice per second.
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
        startUpdateTimer();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @SuppressWarnings("deprecation")
        @Override
        public void run() {
            // Holds the same lock that onBindViewHolder takes, so the list cannot be changed while
            // it is being walked.
            synchronized (lstHolders) {
                currentTime += 1000;
                for (ViewHolder holder : lstHolders) {
                    // The holder's own copy of the colour flag is refreshed only after this call,
                    // so a change made through setChangeTimerCountDownColor shows in the timer on
                    // the following tick.
                    holder.updateTimeRemaining(currentTime, mContext);
                    holder.isChangeTimerCountDownColor = isChangeTimerCountDownColor;

                }
                // Reposting keeps the tick running once a second. The first post is made when the
                // adapter is set on a list, and detaching it from the list removes the tick.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate viewType
        // directly, with no mapping table.
        return mLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(v, productListListener, mContext);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // setData must run before anything below reads the holder's expired state. It stores the
        // product, clears the flag, and computes the countdown once with the current reference
        // time.
        final AuctionProductModel currentProduct = mData.get(position);
        holder.setData(currentProduct, mContext, currentTime);
        synchronized (lstHolders) {
            lstHolders.add(holder);
        }
        // The listener captures this bind's position and product. On focus, the field shows the
        // suggested bid without the dollar sign, so "$26" becomes "26" for editing.
        holder.bidAmmountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentlyFocusedRow = position;
                    holder.bidAmmountField.setText(currentProduct.getUserBid().replace("$", ""));
                } else {
                    currentlyFocusedRow = -1;
                }
            }
        });
        holder.mProductTitle.setText(ProductListHelper.decodeString(currentProduct.getName()));
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        // Loads only the first image URL. DiskCacheStrategy.DATA caches the downloaded source
        // data, not the transformed result.
        if (currentProduct.getImage() != null && currentProduct.getImage().size() > 0) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext).load(currentProduct.getImage().get(0)).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    // Returning true tells Glide the failure is handled, so the bundled no-image
                    // drawable set here is what the row shows.
                    holder.imageLoaderIndicator.setVisibility(View.GONE);
                    holder.mProductImage.setImageDrawable(ContextCompat
                            .getDrawable(mContext, com.quarinix.mobile.ecommercereferenceapp.R.drawable.noimage));
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.imageLoaderIndicator.setVisibility(View.GONE);
                    // Returning false lets Glide place the loaded drawable into the ImageView
                    // itself; this callback only hides the spinner.
                    return false;
                }
            }).apply(options).into(holder.mProductImage);
        } else {
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            // Clearing the view cancels any Glide request left from an earlier product bound to
            // this recycled holder, so its image cannot arrive late and replace the placeholder.
            Glide.with(mContext).clear(holder.mProductImage);
            holder.mProductImage.setBackgroundResource(R.drawable.noimage);
        }
        if (!TextUtils.isEmpty(currentProduct.getCurrentPrice())) {
            // Drops the first character of the price, the currency sign, and parses the rest as a
            // whole number. The suggested bid is one more than the price once bids exist, and the
            // price itself when none do. For example, "$25" with 3 bids suggests "$26", and "$25"
            // with 0 bids suggests "$25".
            String currentPrice = currentProduct.getCurrentPrice().substring(1);
            int bidCount = currentProduct.getBidCount();
            int value = Integer.parseInt(currentPrice);
            currentProduct.setUserBid("$" + (bidCount > 0 ? value + 1 : value));
            // The plural form is chosen by bid count, and both the price text and the count are
            // passed as format arguments.
            String bidralready = mContext.getResources().getQuantityString(R.plurals.bidder_user, currentProduct.getBidCount(), currentProduct.getCurrentPrice(), currentProduct.getBidCount());
            holder.mProductCurrentBid.setText(bidralready);
            holder.bidAmmountField.setText(currentProduct.getUserBid());
        } else {
            // With no current price, the suggested and displayed bid both default to $1, and the
            // count is shown in parentheses.
            currentProduct.setUserBid("$1");
            holder.mProductCurrentBid.setText("$1" + "(" + currentProduct.getBidCount() + ")");
            holder.bidAmmountField.setText("$1");
        }
        if (currentProduct.getRetPrice() != null && !currentProduct.getRetPrice().isEmpty()) {
            holder.mProductEstRet.setVisibility(View.VISIBLE);
            String str = "Est. Ret. Val. " + currentProduct.getRetPrice();
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(str);
            // The strikethrough runs from the first dollar sign to the end, covering only the
            // value, while the underline spans the whole text including the label.
            int dollarIndex = str.indexOf("$");
            spanTxt.setSpan(new StrikethroughSpan(), dollarIndex, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new UnderlineSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mProductEstRet.setText(spanTxt, TextView.BufferType.SPANNABLE);
        } else {
            holder.mProductEstRet.setVisibility(View.GONE);
        }
        // This is read after setData, so it is true when this product has ended. setData resets
        // the flag before each update.
        boolean isExpired = holder.getExpired();
        // Savings appear only when a saving value exists, the alternate countdown style is off,
        // and the holder reported the product as ended during setData. Otherwise the view becomes
        // INVISIBLE rather than GONE, so it keeps its space in the row.
        if (currentProduct.getSaving() != null && !currentProduct.getSaving().isEmpty() && !isChangeTimerCountDownColor && isExpired) {
            holder.mProductEstSaving.setVisibility(View.VISIBLE);
            String str = "Est. Savings. " + currentProduct.getSaving();
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(str);
            spanTxt.setSpan(new UnderlineSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mProductEstSaving.setText(spanTxt, TextView.BufferType.SPANNABLE);
        } else {
            holder.mProductEstSaving.setVisibility(View.INVISIBLE);
        }
        boolean isProductVideo = currentProduct.getVideoUrl() != null && !currentProduct.getVideoUrl().equalsIgnoreCase("");
        holder.mVideo.setVisibility(isProductVideo ? View.VISIBLE : View.GONE);
        // Logged-in users get the amount label, the bid field and a "BID NOW" button. Others get
        // only the button, relabelled "LOGIN TO BID". The button is made visible in both cases,
        // and the countdown update further down hides it again for ended products.
        if (isUserLogin) {
            holder.mProductEnterAmmountInfo.setVisibility(View.VISIBLE);
            holder.bidAmmountField.setVisibility(View.VISIBLE);
            holder.mBidButton.setVisibility(View.VISIBLE);
            holder.mBidButton.setText("BID NOW");
        } else {
            holder.mProductEnterAmmountInfo.setVisibility(View.GONE);
            holder.bidAmmountField.setVisibility(View.GONE);
            holder.mBidButton.setVisibility(View.VISIBLE);
            holder.mBidButton.setText("LOGIN TO BID");
        }
        // The alternate style always hides savings and the amount label and puts a star icon on
        // the bidder line. It runs after the blocks above so that it overrides them.
        if (isChangeTimerCountDownColor) {
            holder.mProductEstSaving.setVisibility(View.INVISIBLE);
            holder.mProductEnterAmmountInfo.setVisibility(View.GONE);
            holder.mProductBidderName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.star_black, 0, 0, 0);
        }
        // Only the last row gets a 60dp bottom margin. Other rows get fresh params without it,
        // because a recycled holder may still carry the margin from a time it was last.
        if (position == (mData.size() - 1)) {
            int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, mContext.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, bottomMargin);
            holder.contentContainer.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.contentContainer.setLayoutParams(params);
        }
        // Running the countdown again after the login block re-applies the ended state, so bid
        // controls that were just made visible are hidden again for products whose time is up.
        holder.updateTimeRemaining(currentTime, mContext);
        Log.i("Product Id", " = " + currentProduct.getSkuId());
        Log.i("Product Id", " = " + currentProduct.isOutbid());
        // An outbid product shows the outbid notice in place of the bidder line. Because
        // updateTimeRemaining only makes the bidder line visible while the outbid view is GONE,
        // this choice survives later ticks.
        if (currentProduct.isOutbid()) {
            Log.i("YOU HAVE BEEN OUTBID", "");
            Spannable wordtoSpan = new SpannableString(mContext.getString(R.string.auction_outbid_text));
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mProductOutbid.setText(wordtoSpan);
            holder.mProductOutbid.setVisibility(View.VISIBLE);
            holder.mProductBidderName.setVisibility(View.GONE);
        } else {
            Log.i("Highest Bidder showing ", "" + holder.mProductBidderName.getText().toString());
            holder.mProductOutbid.setVisibility(View.GONE);
            holder.mProductBidderName.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Changes Layout and reset list according to provied layout
     *
     * @param layout layout identifier
     */
    public void changeLayout(int layout) {
        // The new layout id becomes the view type, and a full refresh makes RecyclerView inflate
        // new holders for it.
        mLayout = layout;
        notifyDataSetChanged();
    }

    /**
     * Set item click listener and provide callback to listener of the action so it can provide
     * information back to activity that attach listener.
     *
     * @param listener listener that will provide feedback back to activity
     */
    public void setOnItemClickListener(ProductListListener listener) {
        // ViewHolder click handlers keep the listener that was set when the holder was created.
        // This should therefore be called before rows are created, or existing rows will keep
        // calling the earlier listener.
        this.productListListener = listener;
    }

    /**
     * Replaces existing list of products with specified product list
     *
     * @param products products list
     */
    public void setProductsData(List<AuctionProductModel> products, long currentTime) {
        mData.clear();
        mData.addAll(products);
        // The new reference time replaces the ticking one, so every countdown restarts from the
        // time given by the caller.
        this.currentTime = currentTime;
        // The context is cast to Activity to find the focused view, so the adapter must be built
        // with an Activity. The keyboard is hidden before the refresh rebinds the bid fields.
        View view = ((Activity) mContext).getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        notifyDataSetChanged();
    }

    public void setUserLogin(boolean isLogin) {
        // A full refresh is needed because binding decides which bid controls are shown.
        this.isUserLogin = isLogin;
        notifyDataSetChanged();
    }

    public void setChangeTimerCountDownColor(boolean isChange) {
        // No refresh is requested here. The new value reaches holders on the next tick and reaches
        // binding on the next rebind.
        this.isChangeTimerCountDownColor = isChange;
    }

    /**
     * Holds one row's views and the product currently bound to it, and owns the countdown and
     * ended-state rendering that both binding and the tick use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mProductTitle,
                mProductTimerInfo,
                mProductCurrentBid,
                mProductBidderName,
                mProductTimer,
                mProductEstRet,
                mProductEstSaving,
                mProductEnterAmmountInfo,
                mVideo,
                mProductOutbid;

        public CustomBidEditText bidAmmountField;
        public ProgressBar imageLoaderIndicator;
        public ImageView mProductImage;
        public ImageView mItemStatusImage;
        public AuctionProductModel mProduct;
        public Button mBidButton;
        public LinearLayout contentContainer;
        /**
         * Per-holder copy of the adapter's colour flag, written by the tick and read by
         * updateTimeRemaining.
         */
        boolean isChangeTimerCountDownColor;

        /**
         * Set false by setData and true by updateTimeRemaining once the product's time has run
         * out.
         */
        boolean isExpired = false;

        public ViewHolder(View itemView, final ProductListListener productListListener, final Context mContext) {
            super(itemView);
            contentContainer = itemView.findViewById(R.id.content_container);
            mProductImage = itemView.findViewById(R.id.auction_product_list_image);
            mItemStatusImage = itemView.findViewById(R.id.auction_item_status_indicator_image);
            imageLoaderIndicator = itemView.findViewById(R.id.auction_product_list_image_loader_indicator);
            mProductTitle = itemView.findViewById(R.id.auction_product_name_text);
            mProductTimer = itemView.findViewById(R.id.auction_product_timer_text);
            mProductTimerInfo = itemView.findViewById(R.id.auction_product_timer_info_text);
            mProductCurrentBid = itemView.findViewById(R.id.auction_product_current_bid_price_text);
            mProductEstRet = itemView.findViewById(R.id.auction_product_est_ret_price_text);
            mProductOutbid = itemView.findViewById(R.id.auction_product_outbid_text);
            mProductBidderName = itemView.findViewById(R.id.auction_product_bidder_name_text);
            mProductEstSaving = itemView.findViewById(R.id.auction_product_est_savings_text);
            mProductEnterAmmountInfo = itemView.findViewById(R.id.auction_product_ammount_info_text);
            mVideo = itemView.findViewById(R.id.auction_product_list_video);
            bidAmmountField = itemView.findViewById(R.id.auction_product_ammount_field);
            mBidButton = itemView.findViewById(R.id.auction_product_bid_button);

            // The clicked row is reported with getAdapterPosition at click time, not the position
            // captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productListListener.onProductClicked(getAdapterPosition());
                }
            });

            mVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productListListener.onProductVideoClicked(getAdapterPosition());
                }
            });

            mBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focus is cleared and the keyboard hidden before the listener is called. The
                    // bid is passed with surrounding spaces and any dollar signs removed, so " $26
                    // " arrives as "26".
                    bidAmmountField.clearFocus();
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(ViewHolder.this.bidAmmountField.getWindowToken(), 0);
                    productListListener.onBidButtonClicked(getAdapterPosition(), bidAmmountField.getText().toString().trim().replace("$", ""));
                }
            });
            // The keyboard's done key is labelled like the button and triggers the same bid path.
            bidAmmountField.setImeActionLabel("BID NOW", EditorInfo.IME_ACTION_DONE);
            bidAmmountField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        bidAmmountField.clearFocus();
                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(ViewHolder.this.bidAmmountField.getWindowToken(), 0);
                        // Unlike the button path, the text here is passed without trimming, with
                        // only the dollar signs removed.
                        productListListener.onBidButtonClicked(getAdapterPosition(), bidAmmountField.getText().toString().replace("$", ""));
                        handled = true;
                    }
                    // Returning true for the done action only consumes it. Other actions return
                    // false and keep their default handling.
                    return handled;
                }
            });
            bidAmmountField.setCustomBidEditTextListener(new CustomBidEditText.CustomBidEditTextListener() {
                @Override
                public void onBackPressed() {
                    // Back on the keyboard clears focus, which makes the focus listener reset the
                    // adapter's focused row to -1.
                    bidAmmountField.clearFocus();
                }
            });

            mProductEstRet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productListListener.onEstRetClicked();
                }
            });

            mProductEstSaving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productListListener.onEstSavingClicked();
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(AuctionProductModel product, Context mContext, long currentTime) {
            mProduct = product;
            setExpired(false);
            updateTimeRemaining(currentTime, mContext);
        }

        @SuppressWarnings("deprecation")
        public void updateTimeRemaining(long currentTime, Context context) {
            // Splits the remaining milliseconds into days, hours, minutes and seconds, each padded
            // to two digits. For example, 93,784,000 ms is 93,784 seconds, which gives 4 seconds,
            // 1563 % 60 = 3 minutes, 26 % 24 = 2 hours and 1 day, shown as "01 : 02 : 03 : 04".
            // Days are not wrapped, so a value of 100 shows as three digits.
            long timeRemaining = mProduct.getEndDate() - currentTime;
            if (timeRemaining > 0) {
                int seconds = (int) (timeRemaining / 1000) % 60;
                int minutes = (int) ((timeRemaining / (60 * 1000L)) % 60);
                int hours = (int) ((timeRemaining / (60 * 60 * 1000L)) % 24);
                int days = (int) ((timeRemaining / (24 * 60 * 60 * 1000L)));
                String back_second = "";
                if (seconds > 9) {
                    back_second = "" + seconds;
                } else {
                    back_second = "0" + seconds;
                }
                String back_minute = "";
                if (minutes > 9) {
                    back_minute = "" + minutes;
                } else {
                    back_minute = "0" + minutes;
                }
                String back_hour = "";
                if (hours > 9) {
                    back_hour = "" + hours;
                } else {
                    back_hour = "0" + hours;
                }
                String back_day = "";
                if (days > 9) {
                    back_day = "" + days;
                } else {
                    back_day = "0" + days;
                }
                // The bidder line is made visible only while the outbid notice is GONE, so a row
                // marked as outbid during binding keeps showing the notice on every tick.
                if (mProduct.getBidderName() != null && !mProduct.getBidderName().isEmpty()) {
                    if (mProductOutbid.getVisibility() == View.GONE) {
                        mProductBidderName.setVisibility(View.VISIBLE);
                    }
                    if (isChangeTimerCountDownColor) {
                        mProductBidderName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.star_black, 0, 0, 0);
                    }
                    String str = "Highest Bidder: " + mProduct.getBidderName();
                    int position = str.indexOf(":");
                    SpannableStringBuilder spanTxt = new SpannableStringBuilder(str);
                    spanTxt.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.default_blue_color, context)), position, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mProductBidderName.setText(spanTxt, TextView.BufferType.SPANNABLE);
                } else {
                    if (mProductOutbid.getVisibility() == View.GONE) {
                        mProductBidderName.setVisibility(View.VISIBLE);
                    }
                    mProductBidderName.setText("no bidder");
                }
                mProductTimer.setText(back_day + " : " + back_hour + " : " + back_minute + " : " + back_second);
                if (isChangeTimerCountDownColor) {
                    // In the alternate style the timer turns dark red under five minutes, which is
                    // 300,000 ms, and uses the other colour otherwise.
                    if (timeRemaining < (5 * 60 * 1000)) {
                        mProductTimer.setTextColor(ContextCompat.getColor(context, R.color.ra_timer_text_dark_red));
                    } else {
                        mProductTimer.setTextColor(ContextCompat.getColor(context, R.color.phone_link));
                    }
                }
                mItemStatusImage.setVisibility(View.GONE);
            } else {
                // Zero or negative time marks the product as ended. The timer is pinned to zeros
                // and all bid entry controls are hidden.
                mProductTimer.setText("00 : 00 : 00 : 00");
                setExpired(true);
                if (isChangeTimerCountDownColor) {
                    mProductTimer.setTextColor(ContextCompat.getColor(context, R.color.ra_timer_text_dark_red));
                }
                mProductEnterAmmountInfo.setVisibility(View.GONE);
                bidAmmountField.setVisibility(View.GONE);
                mBidButton.setVisibility(View.GONE);
                if (mProduct.getBidderName() != null && !mProduct.getBidderName().isEmpty()) {
                    if (mProductOutbid.getVisibility() == View.GONE) {
                        mProductBidderName.setVisibility(View.VISIBLE);
                    }
                    if (isChangeTimerCountDownColor) {
                        mProductBidderName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trophyblack, 0, 0, 0);
                    }
                    // An ended product with a bidder shows that bidder as the winner, gets a
                    // trophy icon in the alternate style, and shows the status image supplied by
                    // the product.
                    String str = "Winner: " + mProduct.getBidderName();
                    int position = str.indexOf(":");
                    SpannableStringBuilder spanTxt = new SpannableStringBuilder(str);
                    spanTxt.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.default_blue_color, context)), position, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mProductBidderName.setText(spanTxt, TextView.BufferType.SPANNABLE);
                    mItemStatusImage.setVisibility(View.VISIBLE);
                    mItemStatusImage.setBackgroundResource(mProduct.getItemStatusImageResource());
                    // This reads the adapter's current listener, not the one captured in the
                    // constructor, and skips the call when none is set. Because the tick calls
                    // this method every second, an ended product with a winner reports onItemSold
                    // again on each tick while its holder stays in the updated list.
                    if (productListListener != null) {
                        productListListener.onItemSold(mProduct.getAuctionCode());
                    }
                } else {
                    // With no bidder, the bidder line becomes INVISIBLE instead of GONE, so the
                    // row keeps its height.
                    mItemStatusImage.setVisibility(View.GONE);
                    mProductBidderName.setVisibility(View.INVISIBLE);
                }
            }
        }

        public void setExpired(boolean aExpired) {
            isExpired = aExpired;
        }

        public boolean getExpired(){
            return isExpired;
        }
    }

    /**
     * Part of basic implementation. Callback that is called when user interact with items. It can be called
     * when user click on specific area of list item.
     */
    public interface ProductListListener {

        /**
         * Receives the adapter position at the moment of the click, which can be
         * RecyclerView.NO_POSITION if the row is being removed.
         */
        void onProductClicked(int position);

        void onProductVideoClicked(int position);

        /**
         * newBidAmmount is the raw text of the bid field with dollar signs removed. It is not
         * parsed or validated before it is passed on.
         */
        void onBidButtonClicked(int position, String newBidAmmount);

        void onInputBidClicked(int position);

        void onEstRetClicked();

        void onEstSavingClicked();

        /**
         * Receives the product's auction code. It can arrive repeatedly for the same auction, once
         * per tick while that row's holder is still being updated.
         */
        void onItemSold(String auctionCode);
    }
}
