/*
 * Shows wishlist entries in a RecyclerView list, one row per entry, and reports row actions to a
 * WishListListener. setProductsData copies the entries into the adapter's own list and triggers a
 * full rebind. onCreateViewHolder builds a ViewHolder that wires its buttons to the listener, and
 * onBindViewHolder fills that holder from the entry's product, date, stock and images. The holder
 * keeps the bound product and its stock level, and its plus and minus buttons change that
 * product's quantity in place between 1 and 5. The listener must be set before rows are created,
 * because each holder keeps the listener it was given.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quarinix.mobile.ecommercereferenceapp.model.ImageData;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListEntriesModel;
import com.quarinix.mobile.ecommercereferenceapp.model.WishListProductData;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolderDefault> {


    private int mLayout = R.layout.wishlist_list_item;
    /**
     * Owned by the adapter: setProductsData copies entries into it instead of keeping the caller's
     * list, so later changes to that list are not seen until it is passed in again.
     */
    private List<WishListEntriesModel> mData = new ArrayList<>();
    /**
     * Used by the holders for fonts and drawables, and by the binding code for resources and Glide
     * requests.
     */
    private Context mContext;
    private WishListListener wishListListener;

    /**
     * Inner rather than static, so it reads the adapter's mContext. The click handlers are set up
     * once here but read wishListProductData at click time, so they act on whichever product was
     * bound last.
     */
    public class ViewHolder extends ViewHolderDefault {

        public ImageView mProductImage;
        public ProgressBar imageLoaderIndicator;
        public TextView mProductTitleText;
        public TextView mItemNumberText;
        public TextView mProductAddedDate;
        public TextView mProductPriceText;
        public TextView mProductQuantityText;
        public ImageView mDecreaseQuantityButton;
        public ImageView mIncreaseQuantityButton;
        public ImageView mDeleteItemButton;
        public LinearLayout availableItemContainerLayout;
        public Button addToBagButton;
        public Button orderFromLiveTv;
        TextView mStockText;
        TextView mShipsText;
        TextView mShopLcPRiceText;
        LinearLayout imageWishlistClickView;
        LinearLayout titleDescriptionView;
        LinearLayout ll_shopLcPrice;
        LinearLayout quantityContainerLayout;
        LinearLayout mDatePriceRow;
        LinearLayout viewWishListItem;
        WishListProductData wishListProductData;

        /**
         * currentQuantity is never changed; a bind starts a product with no quantity chosen at 1.
         * maxQuantity matches the hard-coded limit of 5 in changeQuantity.
         */
        private int currentQuantity = 1;
        private int maxQuantity = 5;
        /**
         * Taken from the product on each bind, 0 when the product has no stock data;
         * setCurrentProduct and setStockStatus set the buttons from it.
         */
        private int stockLevel = 0;


        public ViewHolder(@NonNull View itemView, final WishListListener wishListListener) {
            super(itemView);
            mProductImage = itemView.findViewById(R.id.product_list_image);
            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductTitleText = itemView.findViewById(R.id.product_list_title);
            mItemNumberText = itemView.findViewById(R.id.item_number_text);
            mProductAddedDate = itemView.findViewById(R.id.item_date_added);
            viewWishListItem = itemView.findViewById(R.id.wishlist_item_view);
            mProductPriceText = itemView.findViewById(R.id.item_price_text);
            mProductQuantityText = itemView.findViewById(R.id.item_cart_quantity_count);
            mDecreaseQuantityButton = itemView.findViewById(R.id.item_cart_quantity_decrease);
            mIncreaseQuantityButton = itemView.findViewById(R.id.item_cart_quantity_increase);
            mDeleteItemButton = itemView.findViewById(R.id.remove_item);
            availableItemContainerLayout = itemView.findViewById(R.id.available_item_container);
            addToBagButton = itemView.findViewById(R.id.add_to_bag_button);
            orderFromLiveTv = itemView.findViewById(R.id.order_from_livetv_button);
            mStockText = itemView.findViewById(R.id.item_stock_text);
            mShipsText = itemView.findViewById(R.id.item_ships_text);
            mShopLcPRiceText = itemView.findViewById(R.id.shoplc_price_text);
            imageWishlistClickView = itemView.findViewById(R.id.ll_imageWishlistView);
            titleDescriptionView = itemView.findViewById(R.id.ll_descWishlistView);
            ll_shopLcPrice = itemView.findViewById(R.id.ll_shopLcPrice);
            quantityContainerLayout = itemView.findViewById(R.id.purchase_quantity_container);

            // The three fonts are read from assets again for every new holder; they are not shared
            // between holders.
            Typeface boldTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
            Typeface regularTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
            Typeface semiboldTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");

            mItemNumberText.setTypeface(regularTypeface);
            mProductTitleText.setTypeface(regularTypeface);
            mProductAddedDate.setTypeface(regularTypeface);
            mShipsText.setTypeface(regularTypeface);

            mShopLcPRiceText.setTypeface(boldTypeface);
            mProductPriceText.setTypeface(boldTypeface);
            mProductQuantityText.setTypeface(semiboldTypeface);
            addToBagButton.setTypeface(semiboldTypeface);
            mStockText.setTypeface(semiboldTypeface);


            // wishListListener here is the constructor argument, not the adapter field; if it was
            // null when the holder was made, these clicks throw a NullPointerException.
            orderFromLiveTv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    wishListListener.onWatchTvClicked();
                }
            });

            addToBagButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    wishListListener.onAddToBagClicked(wishListProductData);
                }
            });

            mDecreaseQuantityButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    changeQuantity(-1);
                }
            });
            mIncreaseQuantityButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    changeQuantity(1);
                }
            });

            mDeleteItemButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    wishListListener.onRemoveItemClicked(mDeleteItemButton,wishListProductData);
                }
            });

            titleDescriptionView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    wishListListener.onProductClicked(wishListProductData);
                }
            });

            imageWishlistClickView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View param1View) {
                    wishListListener.onProductClicked(wishListProductData);
                }
            });
        }

        /**
         * Reads the shown quantity back from the text view, adds the step and sets the buttons: at
         * 5 or more plus is disabled, at 1 or less minus is disabled, between them both are
         * enabled. Example: shown 4 with step +1 gives 5, so plus turns off and the product's
         * quantity becomes 5; shown 2 with step -1 gives 1, so minus turns off and 1 is stored.
         */
        public void changeQuantity(int paramInt) {
            int quantity = Integer.parseInt(this.mProductQuantityText.getText().toString()) + paramInt;
            if (quantity >= 5 || quantity >= this.maxQuantity) {
                toggleIncrease(true);
                toggleDecrease(false);
                setQuantityNumber(quantity);
            } else if (quantity <= 1) {
                toggleIncrease(false);
                toggleDecrease(true);
                // A result of 0 leaves the text and the product at their old value, while the
                // buttons still switch.
                if (quantity != 0)
                    setQuantityNumber(quantity);
            } else {
                if (quantity == this.currentQuantity) {
                    toggleIncrease(true);
                    toggleDecrease(false);
                    setQuantityNumber(quantity);
                } else {
                    toggleIncrease(false);
                    toggleDecrease(false);
                    setQuantityNumber(quantity);
                }
            }

        }

        /**
         * True means disabled: the greyed icon is shown and the button stops taking clicks; false
         * restores the normal icon and enables it.
         */
        public void toggleDecrease(boolean paramBoolean) {
            ViewUtil.setImageDrawable(this.mDecreaseQuantityButton, paramBoolean ? R.drawable.minus_black_disable : R.drawable.minus_black, WishListAdapter.this.mContext);
            this.mDecreaseQuantityButton.setEnabled(!paramBoolean);
            this.mDecreaseQuantityButton.setClickable(!paramBoolean);
        }

        /**
         * Same convention as toggleDecrease: true shows the greyed plus icon and blocks clicks.
         */
        public void toggleIncrease(boolean paramBoolean) {
            ViewUtil.setImageDrawable(this.mIncreaseQuantityButton, paramBoolean ? R.drawable.plus_black_disable : R.drawable.plus_black, WishListAdapter.this.mContext);
            this.mIncreaseQuantityButton.setEnabled(!paramBoolean);
            this.mIncreaseQuantityButton.setClickable(!paramBoolean);
        }

        /**
         * Writes the quantity to the bound product as well as to the text, so the choice survives
         * the row being recycled and bound again.
         */
        public void setQuantityNumber(int paramInt) {
            this.wishListProductData.setQuantity(paramInt);
            this.mProductQuantityText.setText(String.valueOf(paramInt));
        }

        /**
         * Must run before setStockStatus in a bind, because that reads the stockLevel set here.
         * Minus is off whenever stock is 1 or less, whatever the quantity; plus is also off once
         * the quantity reaches maxQuantity. Example: stock 3 with quantity 5 leaves minus on and
         * plus off; stock 1 turns both off.
         */
        public void setCurrentProduct(WishListProductData paramProduct) {
            this.wishListProductData = paramProduct;
            this.stockLevel = paramProduct.getStock() != null && paramProduct.getStock().getStockLevel() != null ? paramProduct.getStock().getStockLevel() : 0;
            // A quantity chosen before is kept when the row is bound again; otherwise it is 1.
            if (paramProduct.getQuantity() < 1 || paramProduct.getQuantity() > this.maxQuantity)
                paramProduct.setQuantity(this.currentQuantity);
            this.mProductQuantityText.setText(String.valueOf(paramProduct.getQuantity()));
            toggleDecrease(1 >= this.stockLevel);
            toggleIncrease(1 >= this.stockLevel || paramProduct.getQuantity() >= this.maxQuantity);
        }

    }

    public WishListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the default type 0 for every position, so all rows share the one layout and
     * onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolderDefault onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderDefault vh;
        View v = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        // The listener is passed as it stands now, so a later setOnItemClickListener reaches only
        // holders created after that call.
        vh = new ViewHolder(v, wishListListener);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolderDefault holder, final int position) {
// Any exception, for example a product with no price, ends the bind for this row at that point;
// views not yet set keep what the previous bind left in them.
try {
    if (holder instanceof ViewHolder) {
        final ViewHolder vh = (ViewHolder) holder;
        vh.wishListProductData = mData.get(position).getProductData();
        WishListProductData wishListProductData = mData.get(position).getProductData();
        // setCurrentProduct also stores the product and the stock level that setStockStatus reads
        // further down.
        vh.setCurrentProduct(wishListProductData);

        vh.mProductTitleText.setText(wishListProductData.getName());
        vh.mItemNumberText.setText("" + mData.get(position).getProductData().getCode());

        String stringDate = getDate(mData.get(position).getDateAdded());
        // getDate gives an empty string when the date is missing or fails to parse; INVISIBLE
        // hides the text but keeps its space in the row.
        if (stringDate.equalsIgnoreCase("")) {
            vh.mProductAddedDate.setVisibility(View.INVISIBLE);
        } else {
            vh.mProductAddedDate.setVisibility(View.VISIBLE);
            vh.mProductAddedDate.setText("Date Added: " + stringDate);

        }

        vh.mProductPriceText.setText(mData.get(position).getProductData().getPrice().getFormattedValue());

        setStockStatus(mData.get(position), vh);


        // Every visibility is reset first because holders are recycled: a row that last showed an
        // on-air product would otherwise keep its price, stock and cart views hidden.
        vh.ll_shopLcPrice.setVisibility(View.VISIBLE);
        vh.mStockText.setVisibility(View.VISIBLE);
        vh.mShipsText.setVisibility(View.VISIBLE);
        vh.quantityContainerLayout.setVisibility(View.VISIBLE);
        vh.addToBagButton.setVisibility(View.VISIBLE);
        vh.orderFromLiveTv.setVisibility(View.GONE);
        // An on-air product swaps the price, stock, quantity and cart views for the live-TV order
        // button.
        if (mData.get(position).getProductData().isOnAIR()) {
            vh.ll_shopLcPrice.setVisibility(View.GONE);
            vh.mStockText.setVisibility(View.GONE);
            vh.mShipsText.setVisibility(View.GONE);
            vh.quantityContainerLayout.setVisibility(View.GONE);
            vh.addToBagButton.setVisibility(View.GONE);
            vh.orderFromLiveTv.setVisibility(View.VISIBLE);
        }

        if (wishListProductData.getImages() != null && wishListProductData.getImages().size() > 0) {
            List<ImageData> arrayList = wishListProductData.getImages();
            // Size and fit query parameters are appended to this URL before Glide loads it.
            String url = getThumbnailUrl(arrayList);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH);

            Glide.with(mContext)
                    .load(url + "?sw=270&sh=270&sm=fit")
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            vh.imageLoaderIndicator.setVisibility(View.GONE);
                            vh.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            vh.imageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .apply(options)
                    .into(vh.mProductImage);
        } else {
            vh.imageLoaderIndicator.setVisibility(View.GONE);
            // Cancels any load still pending from an earlier bind of this recycled holder, so it
            // cannot land in this row.
            Glide.with(mContext).clear(vh.mProductImage);
            vh.mProductImage.setBackgroundResource(R.drawable.noimage);
        }


    }
} catch (Exception e){
    e.printStackTrace();
}


    }

    /**
     * Returns the URL of the first image whose format is thumbnail, ignoring case, or an empty
     * string when none matches. An image with a null format throws, and the bind's catch absorbs
     * it.
     */
    private String getThumbnailUrl(List<ImageData> imageData) {
        String url = "";
        for (int i = 0; i < imageData.size(); i++) {
            if (imageData.get(i).getFormat().equalsIgnoreCase("thumbnail")) {
                url = imageData.get(i).getUrl();
                break;
            }
        }
        return url;
    }

    //get the simple date string from the complete date
    private String getDate(String dateString) {
        // Parses a timestamp with a numeric zone offset and reformats it as month/day/two-digit
        // year in the default locale; a null or unparseable input yields an empty string, which
        // onBindViewHolder treats as no date.
        String date = "";
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

        try {
            date = new SimpleDateFormat("MM/dd/yy").format(dateParser.parse(dateString));
            return date;
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Any stockLevel above 0 counts as in stock. The in-stock branch restores full opacity, texts,
     * colour and the cart button so a recycled row does not stay dimmed; its quantity buttons keep
     * what setCurrentProduct set. Otherwise the row is dimmed to 40% and the cart and both
     * quantity buttons stop taking clicks.
     */
    private void setStockStatus(WishListEntriesModel wishListEntriesModel, ViewHolder vh) {
        try {
            if (vh.stockLevel > 0) {
                vh.mShipsText.setText(mContext.getResources().getString(R.string.wishlist_usually_ships_in_a_day));
                vh.mStockText.setText("In Stock");
                vh.addToBagButton.setText("ADD TO CART");
                vh.mStockText.setTextColor(mContext.getResources().getColor(R.color.lc_wishlist_price));
                vh.viewWishListItem.setAlpha(1f);
                vh.addToBagButton.setEnabled(true);
                vh.addToBagButton.setClickable(true);

            } else {
                vh.viewWishListItem.setAlpha((float) (0.4));
                vh.mShipsText.setText("");
                vh.mStockText.setText("Out of Stock");
                vh.addToBagButton.setText("Out of Stock");
                vh.mStockText.setTextColor(mContext.getResources().getColor(R.color.light_Red_lc));
                vh.addToBagButton.setEnabled(false);
                vh.addToBagButton.setClickable(false);
                vh.mIncreaseQuantityButton.setClickable(false);
                vh.mDecreaseQuantityButton.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // An empty list reports no rows
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Call this before the list creates its rows, since each holder captures the listener at
     * creation.
     */
    public void setOnItemClickListener(WishListListener listener) {
        wishListListener = listener;
    }

    /**
     * Callbacks for row actions. onRemoveItemClicked receives the delete button view along with
     * the product; the adapter does not change mData itself, so a removal needs a new
     * setProductsData call.
     */
    public interface WishListListener {
        void onProductClicked(WishListProductData wishListProductData);

        void onAddToBagClicked(WishListProductData wishListProductData);

        void onRemoveItemClicked(View imageView, WishListProductData wishListProductData);

        void onWatchTvClicked();
    }

    /**
     * Replaces the whole list and rebinds every row; no per-item change notifications are sent.
     */
    public void setProductsData(List<WishListEntriesModel> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Base holder type the adapter is declared with; onBindViewHolder only fills holders that are
     * ViewHolder instances.
     */
    class ViewHolderDefault extends RecyclerView.ViewHolder {


        ViewHolderDefault(@NonNull View itemView) {
            super(itemView);
        }
    }

}
