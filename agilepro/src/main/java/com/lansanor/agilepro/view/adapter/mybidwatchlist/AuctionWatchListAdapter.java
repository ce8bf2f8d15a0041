/*
 * Shows a watch list of auction products as cards, each with a live countdown, a bid amount field
 * with minus and plus buttons, bid and max bid buttons, a hide toggle and a pay now action.
 * onBindViewHolder fills each card, works out the suggested next bid into the model's userBid, and
 * registers the holder in lstHolders. A Handler runnable then advances currentTime by 1000 ms each
 * second and calls updateTimeRemaining on every registered holder, but only while the RecyclerView
 * is on the window. setProductsData replaces the list, resets the clock and empties the registry.
 * Card clicks and timer expiry go to one static WatchListItemListener.
 */
package com.lansanor.agilepro.view.adapter.mybidwatchlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.utils.ProductListHelper;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.view.checkout.model.request.LocalEntries;
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.fragments.mybids.watchlist.InsideWatchProductlistFragment;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.AuctionProductModel;
import com.lansanor.agilepro.widgets.CustomBidEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AuctionWatchListAdapter extends RecyclerView.Adapter<AuctionWatchListAdapter.ViewHolder> {
    /**
     * Static, so every adapter instance and every holder shares one listener. Holders receive it
     * when they are created, but updateTimeRemaining reads this field itself when an auction
     * expires.
     */
    private static WatchListItemListener watchListItemListener;
    /**
     * Holds the holders that the tick refreshes. Each bind adds one, and only setProductsData
     * empties it. Binding and ticking both lock on this list.
     */
    private final List<ViewHolder> lstHolders;
    public Map<String, AuctionProductModel> mUpdatedProductMap = new LinkedHashMap<>();
    /**
     * Static and set by each constructor, so the most recently built adapter decides how closed
     * cards are laid out in all holders.
     */
    static boolean isPFavriot;
    int apiCall = 0;
    /**
     * When true, bind shows the "show this item" label and hides the bottom container. Otherwise
     * it shows the "hide this item" label and the container.
     */
    private boolean hiddenItem;
    /**
     * Copied into every holder on each tick. It enables the timer colouring, hides the bid status
     * and changes the bid button background during bind.
     */
    private boolean isHideHiddenItem;
    private Context mContext;
    /**
     * Also returned as the view type, so onCreateViewHolder can inflate the view type directly as
     * a layout resource.
     */
    private int mLayout;
    private List<AuctionProductModel> mData;
    /**
     * Clock in milliseconds, compared against each product's end date. setProductsData seeds it,
     * and each tick adds 1000. For example, a value of T becomes T+3000 after three ticks.
     */
    private long currentTime;
    private Handler mHandler;
    /**
     * Held only while the adapter is attached to a RecyclerView. stopUpdateTimer uses it to decide
     * whether to post a new tick.
     */
    private RecyclerView mRecyclerView;

    private Activity activity;

    /**
     * Each tick first advances the shared clock, then refreshes every registered holder. If one
     * holder throws, the exception is swallowed so the remaining holders still update.
     */
    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (lstHolders) {
                currentTime += 1000;
                int i = 0;

                for (ViewHolder holder : lstHolders) {

                    try {
                        Log.d("item", i++ +"   " + currentTime);
                        holder.updateTimeRemaining(currentTime);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // The flag is copied after the refresh, so a changed setHiddenItemDisplay
                    // value affects a holder's timer colour only from the following tick.
                    holder.isHideHiddenItem = isHideHiddenItem;
                }
                // Re-posting from inside run() keeps the loop alive. Only removeCallbacks ends it,
                // which happens while the list is off the window.
                mHandler.postDelayed(this, 1000);
            }
        }
    };
    private DataUpdateInterFace onDataUpdateFromApi;
    /**
     * When false, bind makes the hide button visible. When true, bind leaves the button's
     * visibility as it already was.
     */
    boolean hiddenButtonHide = false;

    /**
     * The context is cast to Activity, so any other context throws ClassCastException. The
     * no-argument Handler binds to the calling thread's Looper, so the ticks run on that thread.
     * Unboxing a null etIsFavorite would throw.
     */
    public AuctionWatchListAdapter(Context context, Boolean etIsFavorite) {
        mData = new ArrayList<>();
        mLayout = R.layout.watchlistitem;
        mContext = context;
        activity = (Activity)context;
        lstHolders = new ArrayList<>();
        mHandler = new Handler();
        isPFavriot = etIsFavorite;
    }

    private void startUpdateTimer() {
        // Removing before posting keeps at most one tick pending, with the first tick arriving one
        // second later.
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
        mHandler.postDelayed(updateRemainingTimeRunnable, 1000);
    }

    /**
     * The timer ticks only while the list is on the window, and starts again when it comes back.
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
        mRecyclerView = recyclerView;
        // If the list is already on the window, no attach callback will follow, so the timer has
        // to be started here.
        recyclerView.addOnAttachStateChangeListener(timerAttachListener);
        if (recyclerView.isAttachedToWindow())
            startUpdateTimer();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregisters the listener and drops the pending tick, so a detached adapter stops
        // refreshing holders.
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(timerAttachListener);
        mRecyclerView = null;
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
    }

    /**
     * Because the layout id doubles as the view type, a new id makes RecyclerView create fresh
     * holders. The layout must contain every view id the ViewHolder constructor looks up, since
     * those views are used without null checks.
     */
    public void changeLayout(int layout) {
        mLayout = layout;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the adapter without any
     * notify call.
     */
    public List<AuctionProductModel> getmData() {
        return mData;
    }

    public void setHiddenButtonHide(boolean hiddenButtonHide) {
        this.hiddenButtonHide = hiddenButtonHide;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getItemViewType. The holder captures whatever
        // static listener is set at this moment.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, watchListItemListener, mContext);
    }

    public void setHiddenItem(boolean hiddenItem) {
        this.hiddenItem = hiddenItem;
    }

    public void setHiddenItemDisplay(boolean isHideHiddenItem) {
        this.isHideHiddenItem = isHideHiddenItem;
    }

    /**
     * Sets the static field, so it replaces the listener for every adapter instance. Holders
     * created earlier keep the listener they were built with for their click handlers.
     */
    public void setOnItemClickListener(WatchListItemListener itemListener) {
        watchListItemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int cardPostion) {
        final AuctionProductModel product = mData.get(cardPostion);
        // Hides the in-progress overlay that a bid or max bid click on a recycled holder may have
        // left visible.
        holder.bidingLy.setVisibility(View.GONE);
        // Writes into the fragment's static field on every bind, so it holds the most recently
        // bound position, not a selected one.
        InsideWatchProductlistFragment.cardPostion = cardPostion;
        // Runs only when a network is available. If auction code, SKU and required code are all
        // present, it saves a one-entry cart as JSON under "entries" plus a flag. It then opens
        // ShoppingCart in either case, and any exception is swallowed.
        holder.payNowCardivew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (NetworkManager.isInternetAvailable(mContext)) {
                        ArrayList<LocalEntries> entries = new ArrayList<>();

                        if (product.getAuctionCode() != null && product.getSkuId() != null && product.getRequiredCode() != null) {
                            entries.add(new LocalEntries(true,product.getAuctionCode(),product.getSkuId(),product.getRequiredCode()));
                            RacartEntriesmodel s = new RacartEntriesmodel(entries);
                            String json = new Gson().toJson(s);
                            Preferences.getPreferenceEditor().putString("entries", json).apply();
                            Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "true").apply();
                        }

                        Intent i = new Intent(mContext, ShoppingCart.class);
                        i.putExtra("auctioncart", "");
                        mContext.startActivity(i);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Suggested next bid. substring(1) drops the price's leading character, and the length
        // check keeps the rest non-empty. For example, with price "$120", increment 5 and 2 bids,
        // the suggestion is 125. A stored userBid of "$110" (at or below 120) becomes "$125",
        // while "$130" is kept. With no bids or no price, the start price is used.
        if (!TextUtils.isEmpty(product.getCurrentPrice()) && product.getCurrentPrice().length()>1 && product.getBidCount()>0) {
            String bid = product.getCurrentPrice().substring(1);
            int bidnumber = (Integer.parseInt(bid)) + product.getIncrementAmount();
            if (product.getUserBid() != null && !TextUtils.isEmpty(product.getUserBid())) {
                int bidnu = Integer.parseInt(product.getUserBid().substring(1));
                if (bidnu <= Integer.parseInt(bid))
                    product.setUserBid("$" + bidnumber);
            } else {
                product.setUserBid("$" + bidnumber);
            }
        } else {
            product.setUserBid("$" + product.getStartPrice());

        }

        // setData has to run before the holder is registered, so the tick never meets a holder
        // whose mProduct is still null.
        holder.setData(product, currentTime);
        synchronized (lstHolders) {
            lstHolders.add(holder);
        }

        // Reparsing normalises the text to "$" plus an integer. A userBid that is not numeric
        // after removing "$" throws NumberFormatException here.
        String userbid = "$" + (Integer.parseInt(product.getUserBid().replace("$", "")));
        holder.mProductBidCount.setText(userbid);
        holder.mProductTitle.setText(ProductListHelper.decodeString(product.getName()));
        holder.mProductNumber.setText(product.getSkuId());

        if (!TextUtils.isEmpty(product.getYourBid())) {
            holder.mProductUserBid.setText("$" + product.getYourBid());
        } else {
            holder.mProductUserBid.setText("-");
        }

        if (!TextUtils.isEmpty(product.getCurrentPrice())) {
            String bid = product.getCurrentPrice().substring(1);
            // This overwrites userBid again after the field text was set above. For example, with
            // price "$120", increment 5 and a kept "$130", the field still shows $130, but the
            // model now holds "$125". The focus listener and the minus button floor read this
            // model value.
            product.setUserBid("$" + (product.getBidCount() > 0 ? ((Integer.parseInt(bid) + product.getIncrementAmount())) : product.getStartPrice()));
            mContext.getResources().getQuantityString(R.plurals.bidder_user, product.getBidCount(),
                    product.getCurrentPrice(), product.getBidCount());
            holder.mProductCurrentBid.setText(product.getCurrentPrice());
            // Only counts above 1 take the plural, so both 0 and 1 read "Bid".
            if (product.getBidCount() > 1)
                holder.totalcounts.setText(product.getBidCount() + " Bids");
            else
                holder.totalcounts.setText(product.getBidCount() + " Bid");
        } else {
            product.setUserBid("$" + product.getStartPrice());
            holder.mProductCurrentBid.setText("$" + product.getStartPrice());
            if (product.getBidCount() > 1)
                holder.totalcounts.setText(product.getBidCount() + " Bids");
            else
                holder.totalcounts.setText(product.getBidCount() + " Bid");
        }

        try {
            if (!TextUtils.isEmpty(product.getMaxBid())) {
                holder.mProductUserMaxBid.setText("$" + product.getMaxBid());
            } else {
                holder.mProductUserMaxBid.setText("-");
            }
        } catch (Exception e) {
            holder.mProductUserMaxBid.setText("-");
        }


        // Loads the first image with a 300×300 size query appended. DATA disk caching stores the
        // fetched source bytes. On failure the listener sets the no-image drawable and returns
        // true, so Glide does not apply its own error handling. On success it returns false, so
        // Glide sets the image.
        if (product.getImage() != null && product.getImage().size() > 0) {

            RequestOptions mOptionsnew = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(mContext)
                    .load(product.getImage().get(0) + "?h=300&w=300").listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).apply(mOptionsnew).into(holder.mProductImage);
        } else {
            // Clearing the Glide request stops an earlier load for a recycled holder from landing
            // on this card after the placeholder background is set.
            Glide.with(mContext).clear(holder.mProductImage);
            holder.mProductImage.setImageDrawable(null);
            holder.mProductImage.setBackgroundResource(R.drawable.noimage);
        }

        int currentBid = 0;

        // Strips "$" and parses an integer. An empty or null price leaves currentBid at 0.
        if (product.getCurrentPrice() != null && product.getCurrentPrice().length() > 0) {
            currentBid = Integer.parseInt(product.getCurrentPrice().contains("$") ? product.getCurrentPrice().replace("$", "") : product.getCurrentPrice());
        }

        int yourBid = 0;

        if (product.getYourBid() != null && product.getYourBid().length() > 0) {
            String _yourBid = product.getYourBid().contains("$") ? product.getYourBid().replace("$", "") : product.getYourBid();

            if (_yourBid.length() > 0) {
                yourBid = Integer.parseInt(_yourBid);
            }
        }

        // Equal amounts mark the user as highest bidder, with the star. A current bid above the
        // user's bid, or the fragment's wish-list flag, shows an underlined red outbid notice. For
        // example, current 120 with your bid 100 shows outbid, and your bid 120 shows highest. Any
        // other case, including no bid of your own, hides the status.
        if (yourBid > 0) {
            if (currentBid == yourBid) {
                holder.mProductBidStatus.setText(R.string.watch_list_highest_bidder);
                holder.mProductstar.setVisibility(View.VISIBLE);
                holder.mProductBidStatus.setVisibility(View.VISIBLE);
                holder.mProductBidStatus.setTextColor(
                        mContext.getResources().getColor(R.color.menu_header)
                );
            } else if (currentBid > yourBid || InsideWatchProductlistFragment.iswhishList) {
                if (yourBid > 0) {
                    holder.mProductstar.setVisibility(View.GONE);
                    holder.mProductBidStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryRed));
                    holder.mProductBidStatus.setText(Html.fromHtml("<u>You have been Outbid</u>"));
                    holder.mProductBidStatus.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mProductstar.setVisibility(View.GONE);
                holder.mProductBidStatus.setVisibility(View.GONE);
            }
        } else {
            holder.mProductstar.setVisibility(View.GONE);
            holder.mProductBidStatus.setVisibility(View.GONE);
        }

        // Restores the active button colours and clickability on every bind, because expiry greys
        // them on recycled holders. The updateTimeRemaining call that follows greys them again if
        // this product has also ended.
        holder.mMaxBidButton.setClickable(true);
        holder.mMaxBidButton.setCardBackgroundColor(Color.parseColor("#387ddc"));
        holder.mBidButton.setClickable(true);
        holder.mBidButton.setCardBackgroundColor(Color.parseColor("#3da147"));

        holder.updateTimeRemaining(currentTime);
        if (hiddenItem) {
            SpannableString spanString = new SpannableString(mContext.getString(R.string.show_this_item_text));
            holder.tvHideThisItem.setText(spanString);
            holder.containerBottomLayout.setVisibility(View.GONE);
        } else {
            SpannableString spanString = new SpannableString(mContext.getString(R.string.hide_this_item_text));
            holder.tvHideThisItem.setText(spanString);
            holder.containerBottomLayout.setVisibility(View.VISIBLE);
        }
        if (!hiddenButtonHide) {
            holder.mProductHide.setVisibility(View.VISIBLE);
        }
        // Applied after the status block, so this setting hides the bid status whatever that block
        // chose.
        if (isHideHiddenItem) {
            holder.mProductBidStatus.setVisibility(View.GONE);
            holder.mBidButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_style_one));
        }
    }

    /**
     * Stores the caller's list by reference. It clears the registry because the rebind that
     * notifyDataSetChanged triggers registers the visible holders again.
     */
    public void setProductsData(List<AuctionProductModel> products, long currenttime) {
        this.mData = products;
        this.currentTime = currenttime;
        if (lstHolders != null) {
            lstHolders.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Despite the name, this removes the pending tick and, while the list is on the window, posts
     * a fresh one. The loop keeps running there, with exactly one tick pending.
     */
    public void stopUpdateTimer() {
        mHandler.removeCallbacks(updateRemainingTimeRunnable);
        if (mRecyclerView != null && mRecyclerView.isAttachedToWindow())
            startUpdateTimer();
    }

    /**
     * The flag is stored inverted. Passing true sets bidSuccess to false, which leaves the overlay
     * as it is. Passing false sets it to true, so the next updateTimeRemaining hides the overlay
     * and re-enables the controls. Any exception, such as a bad position, is swallowed.
     */
    public void updateBidSuccess(int pos, Boolean succes) {
        try {
            if (succes) {
                mData.get(pos).setBidSuccess(false);
            } else {
                mData.get(pos).setBidSuccess(true);
            }
            // The adapter does not override the payload variant of onBindViewHolder, so a payload
            // change still runs the full bind.
            notifyItemChanged(pos, mData.get(pos));
        } catch (Exception e) {

        }
    }

    /**
     * The replacement goes to the position carried inside the model. A position outside the list
     * throws, and nothing here catches it.
     */
    public void updateItemProduct(AuctionProductModel productBackModel) {
        mData.set(productBackModel.getItemPosition(), productBackModel);
        Log.d("item", "Update form pubnub" + mData.get(productBackModel.getItemPosition()).getEndDate());
        notifyItemChanged(productBackModel.getItemPosition(), productBackModel);
    }

    public void updateItemProductFav(AuctionProductModel productBackModel) {
        mData.set(productBackModel.getItemPosition(), productBackModel);
        notifyItemChanged(productBackModel.getItemPosition(), productBackModel);
    }

    public void setOnUpdateDataInterfaceListener(DataUpdateInterFace onDataUpdateFromApi) {
        this.onDataUpdateFromApi = onDataUpdateFromApi;
    }

    public interface WatchListItemListener {
        void onHideItemClicked(int position, AuctionProductModel product);

        void onProductItemClicked(int position, AuctionProductModel product);


        void onMaxBidItemClicked(int position, AuctionProductModel product, int count);

        void onBidItemClicked(int position, AuctionProductModel product, int count);

        void onItemTimerExpired(int position, AuctionProductModel product);

        void onBidFieldFocused(boolean focused, EditText editText);
    }

    public interface DataUpdateInterFace {
        void onDataUpdateFromApi();
    }

    /**
     * Static nested class. setData gives it mProduct, and every click handler and timer update
     * reads from that field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView mProductHide;
        CardView mMaxBidButton, mBidButton, mDecreaseBidButton, mIncreaseBidButton;
        CustomBidEditText mProductBidCount;
        ImageView mProductImage, mProductstar;
        TextView mProductTitle, mProductUserBid, mProductNumber,
                mProductBidStatus, mProductTimer, mProductUserMaxBid, mProductCurrentBid,
                tvHideThisItem, totalcounts,soldEndAuction;
        ConstraintLayout containerBottomLayout,container__bottom_layout_i,container__bottom_layout_2;
        LinearLayout bidingLy, payNowLy;
        MaterialCardView payNowCardivew;

        AuctionProductModel mProduct;
        /**
         * Written by the adapter tick, never by bind. It gates the timer colouring in
         * updateTimeRemaining.
         */
        boolean isHideHiddenItem;

        Context mContext;

        /**
         * The listener is captured at construction. Clicks report getAdapterPosition(), which can
         * be NO_POSITION while a layout is pending.
         */
        ViewHolder(final View itemView, final WatchListItemListener itemListener, Context context) {
            super(itemView);
            mContext = context;
            soldEndAuction = (TextView) itemView.findViewById(R.id.soldEndAuction);
            payNowLy = (LinearLayout) itemView.findViewById(R.id.payNowLy);
            payNowCardivew = (MaterialCardView) itemView.findViewById(R.id.payNowCardivew);
            mProductImage = (ImageView) itemView.findViewById(R.id.auction_product_list_image);
            containerBottomLayout = (ConstraintLayout) itemView.findViewById(R.id.container__bottom_layout);
            mProductTitle = (TextView) itemView.findViewById(R.id.auction_product_name_text);
            mProductNumber = (TextView) itemView.findViewById(R.id.auction_product_sku);
            mProductBidStatus = (TextView) itemView.findViewById(R.id.status_highest_bidder_text);
            mProductTimer = (TextView) itemView.findViewById(R.id.auction_product_timer_text);
            mProductCurrentBid = (TextView) itemView.findViewById(R.id.currentbid);
            tvHideThisItem = (TextView) itemView.findViewById(R.id.tvHideThisItem);
            mProductUserBid = (TextView) itemView.findViewById(R.id.yourbid);
            mProductUserMaxBid = (TextView) itemView.findViewById(R.id.maxbid);
            mProductHide = (MaterialCardView) itemView.findViewById(R.id.hide_item_text_button);
            mProductBidCount = (CustomBidEditText) itemView.findViewById(R.id.item_bid_count);
            mProductstar = (ImageView) itemView.findViewById(R.id.iv_highbid);
            mDecreaseBidButton = (CardView) itemView.findViewById(R.id.constrain_minus);
            mIncreaseBidButton = (CardView) itemView.findViewById(R.id.constrain_plus);
            mMaxBidButton = (CardView) itemView.findViewById(R.id.max_bid_button);
            mBidButton = (CardView) itemView.findViewById(R.id.bid_now_button);
            totalcounts = (TextView) itemView.findViewById(R.id.totalcounts);
            bidingLy = (LinearLayout) itemView.findViewById(R.id.bidingLy);
            container__bottom_layout_i = (ConstraintLayout) itemView.findViewById(R.id.container__bottom_layout_i);
            container__bottom_layout_2 = (ConstraintLayout) itemView.findViewById(R.id.container__bottom_layout_2);
            // A listener that does nothing makes the overlay consume taps, so controls beneath it
            // cannot be pressed while a bid is pending.
            bidingLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //do nothing
                }
            });

            mProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onProductItemClicked(getAdapterPosition(), mProduct);
                }
            });

            mProductTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onProductItemClicked(getAdapterPosition(), mProduct);
                }
            });

            // Acts only when the field has text. It shows the overlay and disables all four bid
            // controls until updateTimeRemaining sees isBidSuccess, then reports the field's
            // amount without "$". The keyboard is hidden in every case, and non-numeric text
            // throws on parse.
            mBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mProductBidCount.getText().toString())) {
                        bidingLy.setVisibility(View.VISIBLE);
                        mMaxBidButton.setClickable(false);
                        mMaxBidButton.setEnabled(false);
                        mBidButton.setClickable(false);
                        mBidButton.setEnabled(false);
                        mDecreaseBidButton.setClickable(false);
                        mDecreaseBidButton.setEnabled(false);
                        mIncreaseBidButton.setClickable(false);
                        mIncreaseBidButton.setEnabled(false);
                        itemListener.onBidItemClicked(getAdapterPosition(), mProduct,
                                Integer.parseInt(mProductBidCount.getText().toString().replace("$", "")));
                    }
                    mProductBidCount.clearFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService
                            (Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mProductBidCount.getWindowToken(), 0);
                }
            });

            // Works like the bid button, but reports a max bid. The same controls stay locked
            // until bidSuccess is set.
            mMaxBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty(mProductBidCount.getText().toString())) {
                        bidingLy.setVisibility(View.VISIBLE);
                        mMaxBidButton.setClickable(false);
                        mMaxBidButton.setEnabled(false);
                        mBidButton.setClickable(false);
                        mBidButton.setEnabled(false);
                        mDecreaseBidButton.setClickable(false);
                        mDecreaseBidButton.setEnabled(false);
                        mIncreaseBidButton.setClickable(false);
                        mIncreaseBidButton.setEnabled(false);
                        itemListener.onMaxBidItemClicked(getAdapterPosition(), mProduct,
                                Integer.parseInt(mProductBidCount.getText().toString().replace("$", "")
                                ));
                    }
                    mProductBidCount.clearFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService
                            (Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mProductBidCount.getWindowToken(), 0);
                }
            });

            mProductHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onHideItemClicked(getAdapterPosition(), mProduct);
                }
            });

            mDecreaseBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Turning focusability off and on leaves the field unfocused, so the focus
                    // listener cannot reload userBid over the adjusted amount.
                    mProductBidCount.clearFocus();
                    mProductBidCount.setFocusableInTouchMode(false);
                    mProductBidCount.setFocusable(false);
                    mProductBidCount.setFocusableInTouchMode(true);
                    mProductBidCount.setFocusable(true);

                    // Lowers the amount by one but never below the model's userBid. An empty field
                    // counts as 0. For example, with userBid 125, $127 becomes $126. $126 becomes
                    // $125 and dims the button to mark the floor. $125 stays as it is, because 124
                    // is below the floor.
                    int value = mProductBidCount.getText().toString().isEmpty() ? 0 : Integer.parseInt(mProductBidCount.getText().toString().replace("$", ""));

                    value = value - 1;

                    int userBid = mProduct.getUserBid().isEmpty() ? 0 : Integer.parseInt(mProduct.getUserBid().replace("$", ""));

                    if (value >= userBid) {
                        String abid = "$" + value;
                        mProductBidCount.setText(abid);
                        mDecreaseBidButton.setCardBackgroundColor(Color.parseColor("#057BF5"));

                    }
                    if (value == userBid) {
                        mDecreaseBidButton.setCardBackgroundColor(Color.parseColor("#8EBDF3"));
                    }

                }
            });

            mIncreaseBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProductBidCount.clearFocus();
                    mProductBidCount.setFocusableInTouchMode(false);
                    mProductBidCount.setFocusable(false);
                    mProductBidCount.setFocusableInTouchMode(true);
                    mProductBidCount.setFocusable(true);

                    // Raises the amount by one with no upper limit, and sets the minus button back
                    // to its active colour. An empty field becomes $1.
                    int value = mProductBidCount.getText().toString().isEmpty() ? 0 : Integer.parseInt(mProductBidCount.getText().toString().replace("$", ""));

                    value = value + 1;

                    String abid = "$" + value;
                    mProductBidCount.setText(abid);
                    mDecreaseBidButton.setCardBackgroundColor(Color.parseColor("#057BF5"));

                }
            });

            mProductBidCount.setImeActionLabel(mContext.getResources().getString(R.string.bid_now), EditorInfo.IME_ACTION_DONE);

            mProductBidCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // On focus the field is reloaded with the model's userBid without "$",
                        // replacing anything shown, so the user edits a bare number. The bid
                        // buttons strip "$" anyway.
                        mProductBidCount.setText(mProduct.getUserBid().replace("$", ""));
                    }
                }
            });

            mProductBidCount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done only closes the keyboard and clears focus. It places no bid, and
                    // returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        mProductBidCount.clearFocus();
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mProductBidCount.getWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
            });

            mProductBidCount.setCustomBidEditTextListener(new CustomBidEditText.CustomBidEditTextListener() {
                @Override
                public void onBackPressed() {
                    // The back key reported by the custom field drops focus, so the next tap on
                    // the field triggers the reload from userBid again.
                    mProductBidCount.clearFocus();
                }
            });

        }

        /**
         * Adds number to the model's userBid and writes the result to both the model and the
         * field. For example, "$125" with number 5 gives "$130".
         */
        void changeBid(int number) {
            int userBid = mProduct.getUserBid().isEmpty() ? 0 : Integer.parseInt(mProduct.getUserBid().replace("$", ""));

            int newBid = userBid + number;

            if (newBid == 1) {
                toggleDecrease(true);
                setBidNumber(newBid);
            } else {
                toggleIncrease(false);
                toggleDecrease(false);
                setBidNumber(newBid);
            }
        }

        void toggleIncrease(boolean activate) {

        }

        void toggleDecrease(boolean activate) {

        }

        void setBidNumber(int number) {
            mProduct.setUserBid("$" + number);
            String aBid = "$" + number;
            mProductBidCount.setText(aBid);
        }

        /**
         * Must be called before updateTimeRemaining or any click handler, because all of them read
         * mProduct.
         */
        void setData(AuctionProductModel data, long currenttime) {
            mProduct = data;
            updateTimeRemaining(currenttime);
        }


        /**
         * The reference time is the stored timer parsed as a long. Whenever it parses, the ticking
         * currentTime argument is ignored, so the countdown moves only when the stored value
         * changes.
         */
        void updateTimeRemaining(long currentTime) {
            Long timestorage;
            try {
                timestorage = Long.parseLong(SharedPrefUtils.getTimer(mContext));
            } catch (Exception e) {
                Log.d("item", "" + e.getMessage());
                // Fall back to the adapter's ticking clock when no stored timer is available
                timestorage = currentTime;
            }
            Log.d("item", mProduct.getEndDate() + " ---  " + timestorage);
            // Milliseconds left before the product's end date. Zero or less means the auction has
            // ended.
            long timeRemaining = mProduct.getEndDate() - timestorage;

            // Clears the lock set by the bid and max bid clicks once the model reports success.
            if (mProduct.isBidSuccess()) {
                bidingLy.setVisibility(View.GONE);
                mMaxBidButton.setClickable(true);
                mMaxBidButton.setEnabled(true);
                mBidButton.setClickable(true);
                mBidButton.setEnabled(true);
                mDecreaseBidButton.setClickable(true);
                mDecreaseBidButton.setEnabled(true);
                mIncreaseBidButton.setClickable(true);
                mIncreaseBidButton.setEnabled(true);
            }

            if (timeRemaining > 0) {
                // A product marked CLOSED before its end date shows an all-zero countdown and
                // keeps its other views as they are.
                if(mProduct.getStatus() !=null && mProduct.getStatus().equalsIgnoreCase("CLOSED")){
                    mProductTimer.setText("00" + " : " + "00" + " : " + "00" + " : " + "00");
                }else {
                    container__bottom_layout_i.setVisibility(View.VISIBLE);
                    container__bottom_layout_2.setVisibility(View.GONE);
                    soldEndAuction.setVisibility(View.GONE);
                    // Splits the remainder into days, hours, minutes and seconds, padding each to
                    // two digits. For example, 90,061,000 ms shows "01 : 01 : 01 : 01". More than
                    // 99 days shows three digits for the day.
                    int sec = (int) (timeRemaining / 1000) % 60;
                    int min = (int) ((timeRemaining / (1000 * 60)) % 60);
                    int hr = (int) ((timeRemaining / (1000 * 60 * 60)) % 24);
                    int day = (int) (timeRemaining / (1000 * 60 * 60 * 24));

                    String sec1, min1, hr1, day1;
                    if (sec > 9) {
                        sec1 = sec + "";
                    } else {
                        sec1 = "0" + sec;
                    }

                    if (min > 9) {
                        min1 = min + "";
                    } else {
                        min1 = "0" + min;
                    }

                    if (hr > 9) {
                        hr1 = hr + "";
                    } else {
                        hr1 = "0" + hr;
                    }

                    if (day > 9) {
                        day1 = day + "";
                    } else {
                        day1 = "0" + day;
                    }

                    String time = "<b>" + day1 + "</b>d : <b>" + hr1 + "</b>h : <b>" + min1 + "</b>m : <b>" + sec1 + "</b>s";
                    mProductTimer.setText(day1 + " : " + hr1 + " : " + min1 + " : " + sec1);

                    // Repeated on every tick, so model fields changed since the bind appear within
                    // a second.
                    if (!TextUtils.isEmpty(mProduct.getYourBid())) {
                        mProductUserBid.setText("$" + mProduct.getYourBid());
                    } else {
                        mProductUserBid.setText("-");
                    }

                    if (!TextUtils.isEmpty(mProduct.getMaxBid())) {
                        mProductUserMaxBid.setText("$" + mProduct.getMaxBid());
                    } else {
                        mProductUserMaxBid.setText("-");
                    }

                    // With no current price, the start price becomes both the displayed bid and
                    // the model's userBid on every tick.
                    if (!TextUtils.isEmpty(mProduct.getCurrentPrice())) {
                        mProductCurrentBid.setText(mProduct.getCurrentPrice());
                    } else {
                        mProduct.setUserBid("$" + mProduct.getStartPrice());
                        mProductCurrentBid.setText("$" + mProduct.getStartPrice());
                    }

                    if (isHideHiddenItem) {
                        // 300000 ms is five minutes. Below that the timer turns dark red, and
                        // otherwise it uses the link colour.
                        if (timeRemaining < 300000) {
                            mProductTimer.setTextColor(ContextCompat.getColor(mContext, R.color.ra_timer_text_dark_red));
                        } else {
                            mProductTimer.setTextColor(ContextCompat.getColor(mContext, R.color.phone_link));
                        }
                    }
                }


            } else {
                // After the end, the bid and max bid buttons stop responding and take lighter
                // colours. Bind re-enables them, but its later call here disables them again.
                mProductTimer.setText(R.string.dhms);
                mMaxBidButton.setClickable(false);
                mMaxBidButton.setCardBackgroundColor(Color.parseColor("#79B7F0"));
                mBidButton.setClickable(false);
                mBidButton.setCardBackgroundColor(Color.parseColor("#7CB976"));
                soldEndAuction.setVisibility(View.GONE);
                // The expired flag on the model makes the callback fire once per model, two
                // seconds later. The callback reports the model's own itemPosition, not the
                // adapter position, and reads the static listener at the moment it fires.
                if (!mProduct.isExpired()) {
                    mProduct.setExpired(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            watchListItemListener.onItemTimerExpired(mProduct.getItemPosition(), mProduct);
                        }
                    }, 2000);
                }
                // For a closed auction, the bottom layout switches to the result row. With a
                // bidder, a stored customerNo matching the product's customer (ignoring case)
                // shows pay now, and any other customer sees the sold label. With no bidder, the
                // label reads "Closed". Favourite and non-favourite modes lay the card out the
                // same way.
                if(mProduct.getStatus() != null && mProduct.getStatus().equalsIgnoreCase("CLOSED")) {
                    if(isPFavriot && mProduct.getStatus() != null && !mProduct.getStatus().equalsIgnoreCase("RUNNING")){

                        if(mProduct.getBidderName() != null && !mProduct.getBidderName().isEmpty()) {
                            container__bottom_layout_i.setVisibility(View.GONE);
                            container__bottom_layout_2.setVisibility(View.VISIBLE);
                            if (Preferences.getPreferences().getString("customerNo", null).equalsIgnoreCase(mProduct.getCustomer())) {
                                soldEndAuction.setVisibility(View.GONE);
                                payNowLy.setVisibility(View.VISIBLE);
                            } else {
                                soldEndAuction.setVisibility(View.VISIBLE);
                                payNowLy.setVisibility(View.GONE);
                            }
                        }else{
                            container__bottom_layout_i.setVisibility(View.GONE);
                            container__bottom_layout_2.setVisibility(View.VISIBLE);
                            soldEndAuction.setVisibility(View.VISIBLE);
                            soldEndAuction.setText("Closed");
                        }

                    }else if(!isPFavriot) {
                        if (mProduct.getBidderName() != null && !mProduct.getBidderName().isEmpty()) {
                            container__bottom_layout_i.setVisibility(View.GONE);
                            container__bottom_layout_2.setVisibility(View.VISIBLE);
                            if (Preferences.getPreferences().getString("customerNo", null).equalsIgnoreCase(mProduct.getCustomer())) {
                                soldEndAuction.setVisibility(View.GONE);
                                payNowLy.setVisibility(View.VISIBLE);
                            } else {
                                soldEndAuction.setVisibility(View.VISIBLE);
                                payNowLy.setVisibility(View.GONE);
                            }
                        } else {
                            container__bottom_layout_i.setVisibility(View.GONE);
                            container__bottom_layout_2.setVisibility(View.VISIBLE);
                            soldEndAuction.setVisibility(View.VISIBLE);
                            soldEndAuction.setText("Closed");
                        }
                    }
                }
            }
        }
    }
}
