/*
 * Shows a user's bid history as RecyclerView rows, each with product text, bid and order status,
 * an image, a pay-now link and a select toggle. The host fills rows with setProductsData, can
 * register a listener and can switch to a timer layout with setDisplayTimer; each setter rebinds
 * every row. onCreateViewHolder inflates a row and hands the current listener to the ViewHolder,
 * which keeps it for row-body taps. onBindViewHolder reads one model and sets text, colors, click
 * handlers, the image load and selection look. Selection lives in each model, so a recycled view
 * shows the right state when bound again.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ProductListHelper;

import java.util.ArrayList;
import java.util.List;

public class BidHistoryListAdapter extends RecyclerView.Adapter<BidHistoryListAdapter.ViewHolder> {

  /**
   * Pay-now and select handlers read this field when tapped, but each ViewHolder gets its own copy
   * when it is created, so rows built before the listener is set report no row-body taps.
   */
  private BidHistoryListListener bidHistoryListListener;
  private Context mContext;
  private List<BidHistoryProductModel> mData;
  /**
   * When true, binding resizes the row and swaps the end-date and order-status areas for the
   * time/pay area.
   */
  private boolean isTimerDisplay;

  public BidHistoryListAdapter(Context context) {
    mContext = context;
    mData = new ArrayList<>();
  }

  @Override
  public BidHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

    View rowView = inflater.inflate(R.layout.bid_history_list_item, parent, false);
    BidHistoryListAdapter.ViewHolder customViewHolder = new BidHistoryListAdapter.ViewHolder(rowView, bidHistoryListListener);
    return customViewHolder;
  }

  @Override
  public void onBindViewHolder(final BidHistoryListAdapter.ViewHolder holder, int position) {
    // The row's text is set from this model, and the select handler below changes its selected
    // flag directly.
    BidHistoryProductModel current = mData.get(position);
    holder.productName.setText(ProductListHelper.decodeString(current.getName()));
    holder.productSku.setText(current.getSku());
    holder.productBidPrice.setText(current.getBidPrice());
    // When the timezone is empty, the end date is shown without one.
    if (current.getTimezone().length() > 0) {
      // Show the timezone as a smaller superscript after the end date
      String endDateTimezone = current.getEndDate() + current.getTimezone();
      final SpannableStringBuilder sb = new SpannableStringBuilder(endDateTimezone);
      // The span covers only the timezone characters, e.g. a 12-character end date plus a
      // 3-character zone gives start 12 and end 15.
      final int start = endDateTimezone.indexOf(current.getTimezone());
      final int end = start + current.getTimezone().length();
      sb.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      sb.setSpan(new RelativeSizeSpan(0.75f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.productEndDate.setText(sb, TextView.BufferType.SPANNABLE);
    } else {
      holder.productEndDate.setText(current.getEndDate());
    }
    // The match ignores case and only needs the substring, so statuses such as "Pay Now" or
    // "Awaiting Payment" both show the link.
    if (current.getOrderStatus().toLowerCase().contains("pay")) {
      final SpannableStringBuilder orderStatusSB = new SpannableStringBuilder(mContext.getResources().getString(R.string.bid_history_pay_now));
      // The span draws the link look, and its onClick reports a tap on the linked text; the view
      // listener set below reports taps on the whole TextView too.
      final CustomClickableSpan clickSpan = new CustomClickableSpan(mContext) {
        @Override
        public void onClick(View widget) {
          if (bidHistoryListListener != null)
            bidHistoryListListener.onPayNowClicked(holder.getAdapterPosition());
        }

      };
      orderStatusSB.setSpan(clickSpan, 0, orderStatusSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.productOrderStatus.setText(orderStatusSB, TextView.BufferType.SPANNABLE);
      holder.productOrderStatus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (bidHistoryListListener != null)
            bidHistoryListListener.onPayNowClicked(holder.getAdapterPosition());
        }
      });
    } else {
      holder.productOrderStatus.setText(current.getOrderStatus());
      // The listener must be cleared here because a recycled view may still hold the pay-now
      // listener from an earlier row.
      holder.productOrderStatus.setOnClickListener(null);
    }
    holder.productBidStatus.setText(current.getBidStatus());

    final boolean isWon = current.getBidStatus().equalsIgnoreCase("Won");
    // Unlike the "pay" check, these two matches are case-sensitive.
    final boolean isOrderExp = current.getOrderStatus().contains("Expired");
    final boolean isOrderCreated = current.getOrderStatus().contains("Order Created");

    if (isWon) {
      holder.productBidStatus.setTextColor(ContextCompat.getColor(mContext, R.color.button_fast_buy));
    } else {
      holder.productBidStatus.setTextColor(ContextCompat.getColor(mContext, R.color.sale_text));
    }
    // A won bid with status "Won" and an order status of "Awaiting Payment" shows the button; the
    // same bid with "Order Created" or "Expired" hides it.
    holder.selectButton.setVisibility(isWon && !isOrderExp && !isOrderCreated ? View.VISIBLE : View.GONE);
    holder.selectButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The toggle reads the current state from the checkmark's visibility, which the selection
        // block at the end of binding keeps in step with the model's flag.
        if (holder.selectedMark.getVisibility() == View.GONE) {
          holder.selectedMark.setVisibility(View.VISIBLE);
          holder.productContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_button_border));
          holder.selectButton.setText(R.string.bid_history_unselected_item);
          holder.selectButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_fast_buy));
          // Storing the flag on the model is what lets a later rebind of this position restore the
          // selected look.
          current.setSelected(true);
        } else {
          holder.productContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_border));
          holder.selectedMark.setVisibility(View.GONE);
          holder.selectButton.setText(R.string.bid_history_select_item);
          holder.selectButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_style_one));
          current.setSelected(false);
        }

        if (bidHistoryListListener != null)
          bidHistoryListListener.onItemSelected(holder.getAdapterPosition(), holder.selectedMark.getVisibility() == View.VISIBLE);

      }
    });

    final BidHistoryProductModel product = current;
    // With no image, the else branch clears any pending Glide request for this view, so an image
    // from a recycled row is not loaded into it later.
    if (product.getImage() != null) {
      // DATA caches the fetched source bytes on disk, and the memory cache stays on, so scrolling
      // back reuses the images.
      RequestOptions requestOptions = new RequestOptions()
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .priority(Priority.HIGH)
          .fitCenter()
          .skipMemoryCache(false);
      Glide.with(mContext)
          .load(product.getImage())
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
              holder.productImageProgress.setVisibility(View.GONE);
              holder.productImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
              // Returning true stops Glide from replacing the fallback image on the target.
              return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              holder.productImageProgress.setVisibility(View.GONE);
              // Returning false lets Glide put the loaded drawable into the ImageView itself.
              return false;
            }
          })
          .apply(requestOptions)
          .into(holder.productImage);
    } else {
      holder.productImageProgress.setVisibility(View.GONE);
      Glide.with(mContext).clear(holder.productImage);
      holder.productImage.setBackgroundResource(R.drawable.noimage);
    }

    // This block runs on every bind, so a recycled row takes the model's selection look and not
    // the previous row's.
    if (current.isSelected()) {
      holder.selectedMark.setVisibility(View.VISIBLE);
      holder.productContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_button_border));
      holder.selectButton.setText(R.string.bid_history_unselected_item);
      holder.selectButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_fast_buy));
    } else {
      holder.productContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dark_border));
      holder.selectedMark.setVisibility(View.GONE);
      holder.selectButton.setText(R.string.bid_history_select_item);
      holder.selectButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_style_one));
    }

    // This runs after the steps above, so its GONE settings override the select button and order
    // status visibility set earlier in the same bind.
    if (isTimerDisplay) {
      holder.productImageContainer.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.bid_history_layout);
      holder.productImageContainer.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.bid_history_layout);
      holder.productImage.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.bid_history_layout);
      holder.productImage.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.bid_history_layout);
      holder.productName.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.bid_history_product_name);
      // In timer mode the add-to-bag view shows for won bids whose order has not expired, even if
      // an order has been created.
      holder.addToBag.setVisibility(isWon && !isOrderExp ? View.VISIBLE : View.GONE);
      holder.productContentContainer.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.bid_history_layout);
      holder.timePayContaniner.setVisibility(View.VISIBLE);
      holder.endDateContainer.setVisibility(View.GONE);
      holder.selectButton.setVisibility(View.GONE);
      holder.orderStatusContainer.setVisibility(View.GONE);
    }
  }


  @Override
  public int getItemCount() {
    return mData.size();
  }

  public void setBidHistoryListListener(BidHistoryListListener bidHistoryListListener) {
    this.bidHistoryListListener = bidHistoryListListener;
  }

  /**
   * The items are copied into the adapter's own list, so later changes to the caller's list do not
   * affect the rows. A null list fails at addAll after the old items have already been cleared.
   */
  public void setProductsData(List<BidHistoryProductModel> productList) {
    mData.clear();
    mData.addAll(productList);
    // A full refresh is used because the new list may differ in any way from the old one.
    notifyDataSetChanged();
  }

  public void setDisplayTimer(boolean displayTimer) {
    this.isTimerDisplay = displayTimer;
    // Every row is rebound so the layout change reaches rows already on screen.
    notifyDataSetChanged();
  }

  /**
   * Callbacks report adapter positions, which index the list last passed to setProductsData.
   */
  public interface BidHistoryListListener {
    void onProductItemClicked(int position);

    void onItemSelected(int position, boolean isSelected);

    void onPayNowClicked(int adapterPosition);

    void onAddToBagClicked(int adapterPosition);
  }

  /**
   * The empty onClick is overridden where the span is created; this class supplies only the link
   * color and underline.
   */
  private class CustomClickableSpan extends ClickableSpan {
    Context mContext;

    CustomClickableSpan(Context context) {
      mContext = context;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setColor(ContextCompat.getColor(mContext, R.color.tc_link_color));
      ds.setUnderlineText(true);
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    private TextView productName;
    private TextView productSku;
    private TextView productEndDate;
    private TextView productBidPrice;
    private TextView productBidStatus;
    private TextView productOrderStatus;
    private TextView addToBag;
    private ImageView productImage;
    private ProgressBar productImageProgress;
    private FrameLayout productContainer;
    private FrameLayout productImageContainer;
    private Button selectButton;
    private ImageView selectedMark;
    private LinearLayout productContentContainer;
    private LinearLayout endDateContainer;
    private LinearLayout timePayContaniner;
    private LinearLayout orderStatusContainer;
    private TextView mProductTimer;
    private BidHistoryProductModel mProduct;

    /**
     * The listener is captured once here, so a later setBidHistoryListListener call does not reach
     * this holder's row-body click.
     */
    public ViewHolder(View itemView, final BidHistoryListListener productListListener) {
      super(itemView);

      productName = (TextView) itemView.findViewById(R.id.bid_history_list_product_name);
      productSku = (TextView) itemView.findViewById(R.id.bid_history_list_sku);
      productEndDate = (TextView) itemView.findViewById(R.id.bid_history_list_end_date);
      productBidPrice = (TextView) itemView.findViewById(R.id.bid_history_list_bid_price);
      productBidStatus = (TextView) itemView.findViewById(R.id.bid_history_list_bid_status);
      productOrderStatus = (TextView) itemView.findViewById(R.id.bid_history_list_order_status);
      productImage = (ImageView) itemView.findViewById(R.id.bid_history_list_image);
      productImageProgress = (ProgressBar) itemView.findViewById(R.id.bid_history_list_image_loader_indicator);
      productContainer = (FrameLayout) itemView.findViewById(R.id.bid_history_list_root_container);
      productImageContainer = (FrameLayout) itemView.findViewById(R.id.bid_history_image_container);
      selectButton = (Button) itemView.findViewById(R.id.bid_history_list_select_button);
      selectedMark = (ImageView) itemView.findViewById(R.id.bid_history_list_selected_image);
      productContentContainer = (LinearLayout) itemView.findViewById(R.id.bid_history_content_container);
      endDateContainer = (LinearLayout) itemView.findViewById(R.id.bid_history_end_date_container);
      timePayContaniner = (LinearLayout) itemView.findViewById(R.id.bid_history_time_pay_container);
      orderStatusContainer = (LinearLayout) itemView.findViewById(R.id.order_status_container);
      mProductTimer = itemView.findViewById(R.id.payment_product_timer_text);
      addToBag = itemView.findViewById(R.id.bid_history_add_to_bag);

      // Taps on the whole row container report the position at tap time, which is separate from
      // the select button and pay-now link handlers.
      productContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (productListListener != null)
            productListListener.onProductItemClicked(getAdapterPosition());
        }
      });
    }
  }
}
