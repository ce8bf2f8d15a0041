/*
 * Shows watched auction products in a RecyclerView, each row with a countdown, the current and
 * maximum bids, a bid field with plus and minus steppers, and bid, max-bid and hide actions.
 * Binding derives a suggested next bid from the current price and stores it in the model as its
 * user bid, which the holder's stepper and bid field then read and rewrite. A Handler tick
 * advances the adapter's own clock by one second and refreshes the countdown of every holder bound
 * so far, under a lock shared with binding. User actions go out through WatchListItemListener, so
 * setOnItemClickListener must be called before rows are created.
 */
package com.quavavel.mobile.vglomnichannel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.model.AuctionProductModel;

import java.util.ArrayList;
import java.util.List;

public class AuctionWatchListAdapter extends RecyclerView.Adapter<AuctionWatchListAdapter.ViewHolder> {
    private Context mContext;
    private List<AuctionProductModel> mData;
    /**
     * Holds a layout resource id and also serves as the view type, so every row uses the same
     * layout.
     */
    private int mLayout;
    private WatchListItemListener watchListItemListener;
    private Handler mHandler;
    /**
     * These two flags apply to every row alike and are read only when a row is bound, or, for the
     * second, on the next tick.
     */
    private boolean hiddenItem;
    private boolean isHideHiddenItem;

    /**
     * Clock in milliseconds that is compared with each product's end date; set by setProductsData
     * and advanced 1000 per tick.
     */
    private long currentTime;
    /**
     * Every bound holder is added here so the tick can refresh it; the list is also the lock that
     * binding and the tick share.
     */
    private final List<ViewHolder> lstHolders;

    public AuctionWatchListAdapter(Context context) {
        mLayout = R.layout.watch_list_item;
        mHandler = new Handler();
        mData = new ArrayList<>();
        mContext = context;
        lstHolders = new ArrayList<>();

        // The runnable reposts itself every 1000 ms. It is removed while the list is off the
        // window and started again when the list comes back.
        startUpdateTimer();
    }

    /**
     * Removing before posting keeps at most one pending tick, so calling this from the constructor
     * and both attach callbacks does not double the tick rate.
     */
    private void startUpdateTimer() {
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
    }

    /**
     * Stops the tick while the RecyclerView is off the window and restarts it when the view
     * returns, without detaching the adapter.
     */
    private final View.OnAttachStateChangeListener timerAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            startUpdateTimer();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            mHandler.removeCallbacks(updateRemainingTimeRunnable);
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(timerAttachListener);
        startUpdateTimer();
    }

    /**
     * Drops both the attach listener and the pending tick so the Handler no longer holds this
     * adapter once it leaves the RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(timerAttachListener);
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
    }

    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, watchListItemListener, mContext);
    }

    /**
     * Reads and writes the model's user bid, so the model holds the suggested bid after this runs.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuctionProductModel model = mData.get(position);

        // The price is taken to start with one currency character followed by an integer. For
        // "$25" with 3 bids, cur is "25" and the suggested bid is 26.
        if(!TextUtils.isEmpty(model.getCurrentPrice()) && model.getCurrentPrice().length() > 1 && model.getBidCount() > 0) {
            String cur = model.getCurrentPrice().substring(1);
            int value = Integer.parseInt(cur) + 1;

            // An empty user bid becomes the suggestion; with "$20" stored against a price of 25 it
            // is raised to "$26", while "$30" is kept.
            if (model.getUserBid() == null || TextUtils.isEmpty(model.getUserBid())) {
                model.setUserBid("$" + value);
            } else {
                int valueUser = Integer.parseInt(model.getUserBid().substring(1));
                int valueCur = Integer.parseInt(cur);

                if (valueUser <= valueCur) {
                    model.setUserBid("$" + value);
                }
            }

            holder.mProductCurrentBid.setText(model.getCurrentPrice());
        } else {
            // With no usable price or no bids yet, the user bid is reset to "$1" on every bind,
            // replacing any earlier value.
            model.setUserBid("$1");
            holder.mProductCurrentBid.setText("$1");
        }

        // Needs the user bid set above, because setData parses it as a "$"-prefixed integer.
        holder.setData(model, currentTime);

        synchronized (lstHolders) {
            lstHolders.add(holder);
        }

        holder.mProductTitle.setText(ProductListHelper.decodeString(model.getName()));
        holder.mProductNumber.setText(model.getSkuId());
        if(!TextUtils.isEmpty(model.getYourBid())){
            holder.mProductUserBid.setText(model.getYourBid());
        }

        // The max bid is shown only while it is above the current price: "$20" against "$25" shows
        // "-", while "$40" is shown.
        if (TextUtils.isEmpty(model.getMaxBid()) || (model.getCurrentPrice() != null && model.getCurrentPrice().length() > 1 && Integer.parseInt(model.getCurrentPrice().substring(1)) >= Integer.parseInt(model.getMaxBid().substring(1)))) {
            holder.mProductUserMaxBid.setText("-");
        } else {
            holder.mProductUserMaxBid.setText(model.getMaxBid());
        }

        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        if (model.getImage() != null && model.getImage().size() > 0) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            // The spinner stays visible until the request ends in either callback.
            Glide.with(mContext)
                    .load(model.getImage().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, com.quarinix.mobile.ecommercereferenceapp.R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .apply(options)
                    .into(holder.mProductImage);
        } else {
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            // Clearing cancels any request left from an earlier binding of this recycled view, so
            // an old image cannot arrive later.
            Glide.with(mContext).clear(holder.mProductImage);
            holder.mProductImage.setImageDrawable(null);
            holder.mProductImage.setBackgroundResource(R.drawable.noimage);
        }

        if (model.isHighestBidder()) {
            holder.mProductBidStatus.setText(R.string.watch_list_highest_bidder);
            holder.mProductBidStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.star), null, null, null);
            holder.mOutbidWarning.setVisibility(View.GONE);
        } else {
            holder.mProductBidStatus.setText("");
            holder.mProductBidStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.emptystar), null, null, null);
            if(!TextUtils.isEmpty(model.getYourBid())) {
                holder.mOutbidWarning.setVisibility(View.VISIBLE);
            } else {
                holder.mOutbidWarning.setVisibility(View.GONE);
            }
        }

        // Restored on every bind because setData may already have dimmed these for an ended
        // auction on a recycled row; the next line dims them again when this auction has ended.
        holder.mMaxBidButton.setClickable(true);
        holder.mMaxBidButton.setBackgroundColor(Color.parseColor("#387ddc"));
        holder.mBidButton.setClickable(true);
        holder.mBidButton.setBackgroundColor(Color.parseColor("#3da147"));
        holder.mClosedAuctionMessage.setVisibility(View.GONE);

        holder.updateTimeRemaining(currentTime);
        // A hidden row offers "show" instead of "hide" and drops the bid controls and outbid
        // warning.
        if(hiddenItem) {
            SpannableString hideSpannable = new SpannableString(mContext.getString(R.string.show_this_item_text));
            hideSpannable.setSpan(new UnderlineSpan(), 0, hideSpannable.length(), 0);
            holder.mProductHide.setText(hideSpannable);
            holder.bidComponentLayout.setVisibility(View.GONE);
            holder.mOutbidWarning.setVisibility(View.GONE);
        } else {
            SpannableString hideSpannable = new SpannableString(mContext.getString(R.string.hide_this_item_text));
            hideSpannable.setSpan(new UnderlineSpan(), 0, hideSpannable.length(), 0);
            holder.mProductHide.setText(hideSpannable);
            holder.bidComponentLayout.setVisibility(View.VISIBLE);
        }

        // Changes the bid button's background here, but other row styling for this mode, such as
        // the countdown color, waits for the tick to copy the flag to the holder.
        if(isHideHiddenItem) {
            holder.mProductHide.setVisibility(View.GONE);
            holder.mProductBidStatus.setVisibility(View.GONE);
            holder.mBidButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_style_one));
        } else {
            holder.mProductHide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the new id from getItemViewType makes the RecyclerView inflate new holders with
     * this layout.
     */
    public void changeLayout(int layout) {
        mLayout = layout;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(WatchListItemListener itemListener) {
        watchListItemListener = itemListener;
    }

    /**
     * Keeps the given list itself and restarts the clock from currentTime, so later ticks count up
     * from this value.
     */
    public void setProductsData(List<AuctionProductModel> productsData, long currentTime) {
        mData = productsData;
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    /**
     * Neither setter notifies the adapter, so the change shows only on rows bound afterwards.
     */
    public void setHiddenItem(boolean isHiddenItem) {
        this.hiddenItem = isHiddenItem;
    }

    public void setHiddenItemDisplay(boolean isDisplay) {
        this.isHideHiddenItem = isDisplay;
    }

    /**
     * Caches the row views, keeps the bound model in mProduct, and runs the bid stepper and bid
     * field editing against that model.
     */
    public static class ViewHolder
            extends RecyclerView.ViewHolder {

        AuctionProductModel mProduct;
        ImageView mProductImage;
        ProgressBar imageLoaderIndicator;
        TextView mProductTitle;
        TextView mProductNumber;
        TextView mProductBidStatus;
        TextView mProductTimer;
        TextView mProductTimerInfo;
        TextView mProductCurrentBid;
        TextView mProductUserBid;
        TextView mProductUserMaxBid;
        TextView mProductHide;
        EditText mProductBidCount;
        TextView mClosedAuctionMessage;
        LinearLayout mOutbidWarning;
        Button mMaxBidButton;
        Button mBidButton;
        ImageView mDecreaseBidButton;
        ImageView mIncreaseBidButton;
        Context mContext;
        LinearLayout bidComponentLayout;
        /**
         * Copied from the adapter on each tick; until the first tick after binding it keeps its
         * previous value, which starts as false.
         */
        boolean isHideHiddenItem;

        ViewHolder(View view, final WatchListItemListener watchListItemListener, Context context) {
            super(view);
            mContext = context;

            bidComponentLayout = (LinearLayout) view.findViewById(R.id.bid_component_layout);
            mProductImage = (ImageView) view.findViewById(R.id.auction_product_list_image);
            imageLoaderIndicator = (ProgressBar) view.findViewById(R.id.auction_product_list_image_loader_indicator);
            mProductTitle = (TextView) view.findViewById(R.id.auction_product_name_text);
            mProductNumber = (TextView) view.findViewById(R.id.auction_product_number_text);
            mProductBidStatus = (TextView) view.findViewById(R.id.status_highest_bidder_text);
            mProductTimer = (TextView) view.findViewById(R.id.auction_product_timer_text);
            mProductTimerInfo = (TextView) view.findViewById(R.id.auction_product_timer_info_text);
            mProductCurrentBid = (TextView) view.findViewById(R.id.current_bid_text);
            mProductUserBid = (TextView) view.findViewById(R.id.user_bid_text);
            mProductUserMaxBid = (TextView) view.findViewById(R.id.user_max_bid_text);
            mProductHide = (TextView) view.findViewById(R.id.hide_item_text_button);
            mProductBidCount = (EditText) view.findViewById(R.id.item_bid_count);
            mClosedAuctionMessage = (TextView) view.findViewById(R.id.auction_closed_message_text);
            mOutbidWarning = (LinearLayout) view.findViewById(R.id.outbid_warning_container);
            mDecreaseBidButton = (ImageView) view.findViewById(R.id.item_bid_decrease);
            mIncreaseBidButton = (ImageView) view.findViewById(R.id.item_bid_increase);
            mMaxBidButton = (Button) view.findViewById(R.id.max_bid_button);
            mBidButton = (Button) view.findViewById(R.id.bid_now_button);

            mProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position comes from getAdapterPosition at click time; mProduct is the model
                    // of the latest binding.
                    watchListItemListener.onProductItemClicked(getAdapterPosition(), mProduct);
                }
            });

            mProductTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchListItemListener.onProductItemClicked(getAdapterPosition(), mProduct);
                }
            });

            mBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field sends nothing; otherwise "$" is stripped and the rest must
                    // parse as an integer or parseInt throws.
                    if(!TextUtils.isEmpty(mProductBidCount.getText().toString()))
                        watchListItemListener.onBidItemClicked(getAdapterPosition(), mProduct, Integer.parseInt((mProductBidCount.getText().toString().replace("$", ""))));
                }
            });

            mMaxBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(mProductBidCount.getText().toString()))
                        watchListItemListener.onMaxBidItemClicked(getAdapterPosition(), mProduct, Integer.parseInt((mProductBidCount.getText().toString().replace("$", ""))));
                }
            });

            mProductHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchListItemListener.onHideItemClicked(getAdapterPosition(), mProduct);
                }
            });

            mDecreaseBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeBid(-1);
                }
            });

            mIncreaseBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeBid(1);
                }
            });

            // Gaining focus strips "$" so the user edits a bare number, and losing focus accepts
            // or rejects what was typed.
            mProductBidCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On any NumberFormatException the stored bid is put back into the field.
                    try {

                        // The listener is told before the text is touched, so it sees the field as
                        // the user left it.
                        if(watchListItemListener != null) {
                            watchListItemListener.onBidFieldFocused(hasFocus, mProductBidCount);
                        }

                        String newBid = mProductBidCount.getText().toString().replace("$", "");

                        // Without a stored bid nothing can be compared, so the text is only
                        // stripped of "$".
                        if (hasFocus || mProduct == null || mProduct.getUserBid() == null) {
                            mProductBidCount.setText(newBid.replace("$", ""));
                        } else {
                            String productUserBid = mProduct.getUserBid();
                            productUserBid = productUserBid.replace("$","");

                            if (!productUserBid.equals("")) {
                                int priceValue = Integer.parseInt(productUserBid);

                                // A bid lower than the stored one is rejected: with "$26" stored,
                                // typing 20 puts "$26" back, while 30 becomes "$30" in the model
                                // and the field. An empty field is left empty.
                                if (!TextUtils.isEmpty(newBid) && Integer.parseInt(newBid) < priceValue) {
                                    mProductBidCount.setText(mProduct.getUserBid());
                                } else if(!TextUtils.isEmpty(newBid)) {
                                    String value = "$" + newBid;
                                    mProduct.setUserBid(value);
                                    mProductBidCount.setText(value);
                                }
                            }
                        }
                    } catch (NumberFormatException ex) {
                        if (mProduct != null && mProduct.getUserBid() != null) {
                            mProductBidCount.setText(mProduct.getUserBid());
                        }
                    }
                }
            });

            mProductBidCount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Clearing focus runs the focus listener first, which validates and stores the
                    // typed bid.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        mProductBidCount.clearFocus();
                        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mProductBidCount.getWindowToken(), 0);

                        // If the user cleared the field, the stored user bid is written back so
                        // the field is not left blank.
                        if(TextUtils.isEmpty(mProductBidCount.getText().toString())) {
                            int value = Integer.parseInt(mProduct.getUserBid().replace("$", ""));
                            setBidNumber(value);
                        }

                        // Returning true consumes the Done action so no default editor handling
                        // follows.
                        handled = true;
                    }

                    return handled;
                }
            });
        }

        /**
         * Precondition: the model's user bid is non-null and "$" followed by an integer, or
         * parseInt throws.
         */
        void setData(AuctionProductModel data, long currentTime) {
            mProduct = data;
            updateTimeRemaining(currentTime);

            int userBidCount = Integer.parseInt(mProduct.getUserBid().replace("$", ""));
            setBidNumber(userBidCount);

            // At a bid of 1 the decrease button is disabled, and at any other bid it is enabled.
            toggleDecrease(userBidCount == 1);
        }

        /**
         * Formats the time left as days : hours : minutes : seconds, each padded to two digits.
         * For 90061000 ms left it shows "01 : 01 : 01 : 01"; days above 99 take more digits.
         */
        void updateTimeRemaining(long currentTime) {
            long timeDifference = mProduct.getEndDate() - currentTime;
            if (timeDifference > 0) {
                int seconds = (int) (timeDifference / 1000) % 60;
                int minutes = (int) ((timeDifference / (1000*60)) % 60);
                int hours = (int) ((timeDifference / (1000 * 60 * 60)) % 24);
                int days = (int) (timeDifference / (1000 * 60 * 60 * 24));

                String secondsText = "";
                if (seconds > 9) {
                    secondsText = secondsText + seconds;
                } else {
                    secondsText = secondsText + "0" + seconds;
                }

                String minutesText = "";
                if (minutes > 9) {
                    minutesText = minutesText + minutes;
                } else {
                    minutesText = minutesText + "0" + minutes;
                }

                String hoursText = "";
                if (hours > 9) {
                    hoursText = hoursText + hours;
                } else {
                    hoursText = hoursText + "0" + hours;
                }

                String daysText = "";
                if (days > 9) {
                    daysText = daysText + days;
                } else {
                    daysText = daysText + "0" + days;
                }

                mProductTimer.setText(daysText + " : " + hoursText + " : " + minutesText + " : " + secondsText);

                // Under five minutes, 300000 ms, the countdown turns red, but only in the mode
                // copied by the tick.
                if(isHideHiddenItem) {
                    if (timeDifference < 300000)
                        mProductTimer.setTextColor(ContextCompat.getColor(mContext, R.color.ra_timer_text_dark_red));
                    else
                        mProductTimer.setTextColor(ContextCompat.getColor(mContext, R.color.phone_link));
                }
            } else {
                // At or past the end date the buttons are disabled and lightened and the closed
                // message is shown; binding turns them back on only for rows still running.
                mProductTimer.setText(R.string.ra_bid_time_starting);
                mMaxBidButton.setClickable(false);
                mMaxBidButton.setBackgroundColor(Color.parseColor("#79B7F0"));
                mBidButton.setClickable(false);
                mBidButton.setBackgroundColor(Color.parseColor("#7CB976"));
                mClosedAuctionMessage.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Steps the stored bid by priceChange and writes it back through setBidNumber. An empty
         * bid counts as 0, so one increase gives "$1".
         */
        void changeBid(int priceChange) {
            int prevPrice = mProduct.getUserBid().isEmpty() ? 0 : Integer.parseInt(mProduct.getUserBid().replace("$", ""));
            int price = prevPrice + priceChange;

            // Reaching 1 disables the decrease button, so the stepper cannot go below 1 from this
            // state. For "$2", one decrease gives "$1" with decrease disabled.
            if (price == 1) {
                toggleDecrease(true);
                setBidNumber(price);
                return;
            }

            // Passing false enables the button, so every step to a value other than 1 turns both
            // steppers on.
            toggleIncrease(false);
            toggleDecrease(false);
            setBidNumber(price);
        }

        /**
         * Passing true disables the button and false enables it; the increase toggle below works
         * the same way.
         */
        void toggleDecrease(boolean enabled) {
            mDecreaseBidButton.setEnabled(!enabled);
            mDecreaseBidButton.setClickable(!enabled);
        }

        void toggleIncrease(boolean enabled) {
            mIncreaseBidButton.setEnabled(!enabled);
            mIncreaseBidButton.setClickable(!enabled);
        }

        /**
         * The model always takes the new bid, but the field is left alone while focused so typing
         * is not overwritten mid-edit.
         */
        void setBidNumber(int num) {
            mProduct.setUserBid("$" + num);

            String newBid = "$" + num;
            if(!mProductBidCount.isFocused())
                mProductBidCount.setText(newBid);
        }
    }

    /**
     * Runs on the Handler's thread once per second and reposts itself, so it runs until
     * removeCallbacks is called.
     */
    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Holding the lock keeps binding from adding to the list while it is being iterated.
            synchronized (lstHolders) {
                currentTime += 1000;
                for (ViewHolder holder : lstHolders) {
                    holder.updateTimeRemaining(currentTime);
                    holder.isHideHiddenItem = AuctionWatchListAdapter.this.isHideHiddenItem;
                }
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Receives row actions; the bid callbacks get the field's integer value with "$" removed, and
     * onBidFieldFocused gets the field itself on each focus change.
     */
    public interface WatchListItemListener {
        void onProductItemClicked(int position, AuctionProductModel productData);
        void onBidItemClicked(int position, AuctionProductModel productData, int bidValue);
        void onMaxBidItemClicked(int position, AuctionProductModel productData, int bidValue);
        void onHideItemClicked(int position, AuctionProductModel productData);
        void onBidFieldFocused(boolean hasFocus, EditText bidComponent);
    }
}
