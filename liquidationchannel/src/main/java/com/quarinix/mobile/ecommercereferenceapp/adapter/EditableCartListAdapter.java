/*
 * Shows each cart product as an editable row in a RecyclerView and forwards row actions to a
 * CartItemListListener. setProductsData fills the list, and onBindViewHolder pushes one
 * ProductModel into a ViewHolder through the setup helpers. The holder keeps that product, its
 * quantity and its remaining stock, so its click handlers can step the quantity, turn the stepper
 * and refresh buttons on or off, and check an email before reporting it. Quantity changes are
 * written straight into the bound ProductModel, which the caller also holds. The listener must be
 * set before rows are created, and the email and promo flag before rows are bound.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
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
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.Validation;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every row uses one layout, so a single view type covers the whole list.
 */
public class EditableCartListAdapter extends RecyclerView.Adapter<EditableCartListAdapter.ViewHolder> {

    /**
     * Click handlers read currentProduct, so setCurrentProduct must run before any click on this
     * row can be handled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mProductTitleText;
        public TextView mItemNumberText;
        public TextView mProductOptionText;
        public TextView mProductPriceText;
        public TextView mProductCurrentPriceText;
        public TextView mProductAvailabilityText;
        public TextView mProductSubtotalText;
        public TextView mProductQuantityText;
        public TextView mProductCurrentText;
        public TextView mPromotionText;
        public ImageView mDecreaseQuantityButton;
        public ImageView mIncreaseQuantityButton;
        public ImageView mRefreshQuantityButton;
        public ImageView mDeleteItemButton;
        public ProgressBar imageLoaderIndicator;
        /**
         * This is the same ProductModel object held in the adapter's list, not a copy, so quantity
         * edits change it in place.
         */
        private ProductModel currentProduct;
        /**
         * The starting value of 1 is replaced by the product's quantity on every bind.
         */
        private int currentQuantity = 1;
        /**
         * Upper bound for the stepper, taken from getStockRemaining on bind; the starting value of
         * 0 is replaced there too.
         */
        private int currentStock = 0;
        public LinearLayout promotionContainerLayout;
        public LinearLayout invalidQuantityContainerLayout;
        public TextView emailErrorText;
        public EditText emailInputField;
        public Button submitEmailButton;
        private Context mContext;
        public ImageView mProductImage;

        /**
         * The listener passed in is captured by every handler for this holder's whole life, so a
         * null listener makes the title, image, refresh, delete and valid-email clicks throw.
         */
        public ViewHolder(View itemView, final CartItemListListener cartItemListListener, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            mProductImage = itemView.findViewById(R.id.product_list_image);
            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            mProductTitleText = itemView.findViewById(R.id.product_list_title);
            mItemNumberText = itemView.findViewById(R.id.item_number_text);
            mProductOptionText = itemView.findViewById(R.id.item_option_text);
            mProductPriceText = itemView.findViewById(R.id.item_price_text);
            mProductCurrentPriceText = itemView.findViewById(R.id.current_price_text);
            mProductAvailabilityText = itemView.findViewById(R.id.item_availability_text);
            mProductSubtotalText = itemView.findViewById(R.id.item_subtotal_text);
            mProductQuantityText = itemView.findViewById(R.id.item_cart_quantity_count);
            mProductCurrentText = itemView.findViewById(R.id.current_total_text);
            mPromotionText = itemView.findViewById(R.id.promotion_text);
            mDecreaseQuantityButton = itemView.findViewById(R.id.item_cart_quantity_decrease);
            mIncreaseQuantityButton = itemView.findViewById(R.id.item_cart_quantity_increase);
            mRefreshQuantityButton = itemView.findViewById(R.id.refresh_quantity_button);
            mDeleteItemButton = itemView.findViewById(R.id.remove_item_button);
            promotionContainerLayout = itemView.findViewById(R.id.promotion_cointainer);
            invalidQuantityContainerLayout = itemView.findViewById(R.id.invalid_quantity_container_layout);
            emailInputField = itemView.findViewById(R.id.email_input_field);
            submitEmailButton = itemView.findViewById(R.id.submit_email_button);
            emailErrorText = itemView.findViewById(R.id.email_error_text);
            mProductTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no
                    // current adapter position, for example after notifyDataSetChanged and before
                    // the next layout.
                    cartItemListListener.onProductClicked(getAdapterPosition(), currentProduct);
                }
            });
            mProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartItemListListener.onProductClicked(getAdapterPosition(), currentProduct);
                }
            });
            mDecreaseQuantityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both steppers check the stock text as well as the button state, so taps are
                    // ignored for a product whose stock text lacks "in stock".
                    if (productInStock())
                        changeQuantity(-1);
                }
            });
            mIncreaseQuantityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productInStock())
                        changeQuantity(+1);
                }
            });
            mRefreshQuantityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartItemListListener.onRefreshQuantityClicked(getAdapterPosition(), currentProduct);
                }
            });
            mDeleteItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartItemListListener.onRemoveItemClicked(getAdapterPosition(), currentProduct);
                }
            });
            submitEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input and invalid input show different messages. Only text that passes
                    // Validation reaches the listener, and it is passed as typed, without
                    // trimming.
                    if (emailInputField.getText().toString() != null && !emailInputField.getText().toString().isEmpty()) {
                        if (!Validation.isEmailValid(emailInputField.getText().toString())) {
                            showErrorText(emailErrorText, "Please enter a valid email address.", emailInputField);
                        } else {
                            cartItemListListener.onSubmitEmailAvailability(getAdapterPosition(), currentProduct, emailInputField.getText().toString());
                        }
                    } else {
                        showErrorText(emailErrorText, "Please enter your email address.", emailInputField);
                    }
                }
            });
            emailInputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit hides the error and puts back the dark_border background that
                    // showErrorText replaced. This also runs when onBindViewHolder sets the stored
                    // email, which clears an error left over from a recycled row.
                    emailErrorText.setVisibility(View.GONE);
                    emailInputField.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.dark_border, null));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        /**
         * getStock must not be null. The text is lowercased, so "In Stock" matches, while "Out of
         * stock" does not contain the substring and returns false.
         */
        public boolean productInStock() {
            String stock = currentProduct.getStock().toLowerCase();
            return stock.contains("in stock") ? true : false;
        }

        /**
         * Takes a delta of +1 or -1. The count itself is not clamped here, so the limits rely on
         * which buttons stay enabled. Example with stock 3: quantity 2 plus 1 gives 3, which takes
         * the first branch, so increase is disabled, decrease is enabled, and refresh is enabled
         * because the count equals the stock.
         */
        public void changeQuantity(int quantity) {
            currentQuantity = currentQuantity + quantity;
            // Stock is checked before the floor and the cap of 15. If stock is 1 or 0, both
            // steppers end up disabled at quantity 1 through the nested check below.
            if (currentQuantity >= currentStock) {
                toggleIncrease(true);
                toggleDecrease(false);
                if (currentQuantity == currentStock) {
                    refreshQuantity(false);
                } else {
                    // A count above the stock disables refresh, so an over-stock quantity cannot
                    // be sent through that button.
                    refreshQuantity(true);
                }
                if (currentQuantity <= 1)
                    toggleDecrease(true);
            } else if (currentQuantity <= 1) {
                toggleDecrease(true);
                toggleIncrease(false);
            } else if (currentQuantity >= 15) {
                toggleIncrease(true);
                toggleDecrease(false);
            } else {
                // Refresh is enabled again here only in the in-range case. The floor and cap
                // branches leave it in whatever state it had.
                toggleIncrease(false);
                toggleDecrease(false);
                refreshQuantity(false);
            }
            // Both the model and the visible count are updated, so later listener callbacks see
            // the edited quantity on the product.
            setQuantityNumber(currentQuantity);
        }

        /**
         * The flag means disable, so true shows the greyed icon and blocks clicks, and false
         * restores both.
         */
        public void toggleDecrease(boolean disable) {
            ViewUtil.setImageDrawable(mDecreaseQuantityButton, disable ? R.drawable.minus_black_disable : R.drawable.minus_black, mContext);
            mDecreaseQuantityButton.setEnabled(!disable);
            mDecreaseQuantityButton.setClickable(!disable);
        }

        public void toggleIncrease(boolean disable) {
            ViewUtil.setImageDrawable(mIncreaseQuantityButton, disable ? R.drawable.plus_black_disable : R.drawable.plus_black, mContext);
            mIncreaseQuantityButton.setEnabled(!disable);
            mIncreaseQuantityButton.setClickable(!disable);
        }

        public void refreshQuantity(boolean disable) {
            ViewUtil.setImageDrawable(mRefreshQuantityButton, disable ? R.drawable.refresh_disable : R.drawable.refresh, mContext);
            mRefreshQuantityButton.setEnabled(!disable);
            mRefreshQuantityButton.setClickable(!disable);
        }

        public void setQuantityNumber(int quantity) {
            // Mutates the shared ProductModel instead of keeping the count only in the holder.
            currentProduct.setQuantity(quantity);
            mProductQuantityText.setText(String.valueOf(quantity));
        }

        /**
         * Resets the holder's state for a new product. It sets both steppers' state, using the same
         * limits as changeQuantity: decrease at 1, increase at the stock count or 15.
         */
        public void setCurrentProduct(ProductModel product) {
            this.currentProduct = product;
            this.currentQuantity = product.getQuantity();
            this.currentStock = product.getStockRemaining();
            // Decrease is disabled only when the quantity is exactly 1, unlike the at-most-1 test
            // in changeQuantity. Examples: quantity 1 with stock 5 disables decrease and enables
            // increase. Quantity 15 with stock 20 disables increase. Refresh is left to
            // onBindViewHolder.
            toggleDecrease(currentQuantity == 1);
            toggleIncrease(currentQuantity >= currentStock || currentQuantity >= 15);
        }

        /**
         * The error background stays until the next text change triggers the TextWatcher.
         */
        public void showErrorText(TextView errorText, String errorMessage, EditText inputEditField) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorMessage);
            inputEditField.setBackgroundResource(R.drawable.error_edittext);
        }

    }

    /**
     * The adapter owns this list object; setProductsData refills it instead of keeping the
     * caller's list.
     */
    private List<ProductModel> mData = new ArrayList<>();
    private CartItemListListener productListListener;
    /**
     * The layout resource id also serves as the view type.
     */
    private int mLayout = R.layout.editable_cart_list_item;
    private Context mContext;
    /**
     * When true, promo banners are hidden on the next bind. Changing it does not rebind any rows.
     */
    private boolean isPromoApplied = false;
    /**
     * One email shared by every row; binding writes it into each row's input field.
     */
    private String currentEmail;

    public EditableCartListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id lets onCreateViewHolder inflate viewType directly.
        return mLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        // The listener current at creation time is baked into the holder. Changing it later does
        // not reach holders that already exist.
        return new ViewHolder(view, productListListener, mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductModel product = mData.get(position);
        // Runs first so the product, quantity and stock are in place. The availability block below
        // can then override the stepper state it sets.
        holder.setCurrentProduct(product);
        holder.mProductTitleText.setText(product.getName());
        holder.mProductQuantityText.setText(String.valueOf(product.getQuantity()));
        setupItemNumber(holder, product.getSkuId());
        setupOptionText(holder, product.getOption());
        // Retail is passed as the current price and lc as the original price.
        setupCurrentPrice(holder, product.getPrice().getRetail(), product.getPrice().getLc());
        setSubTotalPrice(holder, product.getCurrentSubTotalPrice(), product.getOriginalSubTotalPrice());
        // setText fires the holder's TextWatcher, which hides any error state carried over from
        // the row this view showed before.
        setCurrentEmail(holder);
        holder.mProductAvailabilityText.setText(product.getStock());
        // For an unavailable product, increase and refresh are forced off whatever
        // setCurrentProduct chose, and the stock text is replaced. An available product always
        // gets refresh enabled. Decrease is left as set by setCurrentProduct in both cases.
        if (product.isAvailable()) {
            holder.mProductAvailabilityText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instock, 0, 0, 0);
            holder.refreshQuantity(false);
        } else {
            holder.mProductAvailabilityText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outstock, 0, 0, 0);
            holder.mProductAvailabilityText.setText(mContext.getString(R.string.shoping_cart_out_of_stock));
            holder.toggleIncrease(true);
            holder.refreshQuantity(true);
        }
        // getPromo must not be null. The banner shows only for a non-empty promo while no promo is
        // marked as applied.
        if (!product.getPromo().isEmpty() && !isPromoApplied) {
            holder.promotionContainerLayout.setVisibility(View.VISIBLE);
            holder.mPromotionText.setText(product.getPromo());
        } else {
            holder.promotionContainerLayout.setVisibility(View.GONE);
        }
        holder.mProductAvailabilityText.setCompoundDrawablePadding(5);
        holder.mProductAvailabilityText.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.darkGrey, null));
        // The spinner is shown on each bind and hidden by the listener callbacks or by the
        // no-image branch.
        holder.imageLoaderIndicator.setVisibility(View.VISIBLE);
        if (product.getImage() != null && product.getImage().size() > 0) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH)
                    .fitCenter()
                    .skipMemoryCache(false);
            // Loads only the first image URL, with size query parameters appended. Targeting the
            // ImageView makes Glide replace any earlier request on this recycled view.
            Glide.with(mContext)
                    .load(product.getImage().get(0) + "?sw=270&sh=270&sm=fit")
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            holder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                            // Returning true tells Glide the failure is handled, so the noimage
                            // drawable set here is kept and Glide does not apply its own error
                            // handling to the target.
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.imageLoaderIndicator.setVisibility(View.GONE);
                            // Returning false lets Glide place the loaded drawable into the
                            // ImageView as usual.
                            return false;
                        }
                    })
                    .apply(options)
                    .into(holder.mProductImage);
        } else {
            // clear cancels any request still pending from this view's previous row, so a late
            // image cannot appear in a row that has none.
            holder.imageLoaderIndicator.setVisibility(View.GONE);
            // This path clears the image drawable and sets the background.
            Glide.with(mContext).clear(holder.mProductImage);
            holder.mProductImage.setImageDrawable(null);
            holder.mProductImage.setBackgroundResource(R.drawable.noimage);
        }
        // The invalid-quantity area follows availability, the same condition used for the stepper
        // and refresh overrides above.
        if (!product.isAvailable()) {
            holder.invalidQuantityContainerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.invalidQuantityContainerLayout.setVisibility(View.GONE);
        }
    }

    private void setupItemNumber(ViewHolder holder, String skuId) {
        // skuId is inserted with the default locale.
        String itemNumber = String.format(Locale.getDefault(), mContext.getString(R.string.item_number_format_text), skuId);
        if (itemNumber.contains(":")) {
            int index = itemNumber.indexOf(":");
            SpannableStringBuilder builder = new SpannableStringBuilder(itemNumber);
            // Bold runs from the colon itself to the end. For a formatted text such as "X: 42",
            // the span covers ": 42".
            builder.setSpan(new StyleSpan(Typeface.BOLD), index, itemNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mItemNumberText.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            holder.mItemNumberText.setText(itemNumber);
        }
    }

    private void setupOptionText(ViewHolder holder, String option) {
        if (option != null) {
            holder.mProductOptionText.setVisibility(View.VISIBLE);
            if (option.contains(":")) {
                int index = option.indexOf(":");
                SpannableStringBuilder builder = new SpannableStringBuilder(option);
                builder.setSpan(new StyleSpan(Typeface.BOLD), index, option.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mProductOptionText.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                holder.mProductOptionText.setText(option);
            }
        } else {
            // INVISIBLE keeps the option row's space, so rows with and without an option keep the
            // same height.
            holder.mProductOptionText.setVisibility(View.INVISIBLE);
        }
    }

    private void setupCurrentPrice(ViewHolder holder, Double currentPrice, Double originalPrice) {
        String zeroPrice = mContext.getString(R.string.price_format_text_zero);
        // Both prices are unboxed here, so neither may be null. With a current price of 0, the
        // zero-price text is shown and the current price view is hidden.
        if (currentPrice != 0) {
            if (originalPrice != 0) {

                // Set the original price and strikethrough.
                String formatPrice = mContext.getString(R.string.price_format_text_info) + " " + originalPrice;
                // The label resource must contain a colon, because indexOf returns -1 otherwise
                // and setSpan rejects a negative start. Bold starts at the colon and strikethrough
                // one character after it. The Double is appended via toString, so 12.5 shows as
                // "12.5" and 10 as "10.0".
                int index = formatPrice.indexOf(":");
                SpannableStringBuilder builder = new SpannableStringBuilder(formatPrice);
                builder.setSpan(new StyleSpan(Typeface.BOLD), index, formatPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StrikethroughSpan(), index + 1, formatPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mProductPriceText.setText(builder, TextView.BufferType.SPANNABLE);

                // Set the current price and show it.
                String formatCurrentPrice = mContext.getString(R.string.price_format_tjc) + " " + currentPrice;
                holder.mProductCurrentPriceText.setText(formatCurrentPrice);
                holder.mProductCurrentPriceText.setVisibility(View.VISIBLE);;
            } else {
                // No space is inserted between label and price in this branch. Bold starts just
                // after the colon. With no colon, the start becomes 0 and the whole text is bold.
                String formatPrice = mContext.getString(R.string.price_format_text_info) + currentPrice;
                int index = formatPrice.indexOf(":");
                SpannableStringBuilder builder = new SpannableStringBuilder(formatPrice);
                builder.setSpan(new StyleSpan(Typeface.BOLD), index + 1, formatPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mProductPriceText.setText(builder, TextView.BufferType.SPANNABLE);
                holder.mProductCurrentPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.mProductPriceText.setText(zeroPrice);
            holder.mProductCurrentPriceText.setVisibility(View.GONE);
        }
    }

    private void setCurrentEmail(ViewHolder holder) {
        holder.emailInputField.setText(currentEmail);
    }

    /**
     * Only the exact string "N/A" skips this method's work, and in that case the subtotal views
     * keep whatever text and visibility they already had. A null current subtotal is not "N/A", so
     * it goes through the branches below.
     */
    private void setSubTotalPrice(ViewHolder holder, String currentSubtotalPrice, String originalSubtotalPrice) {
        String zeroPrice = mContext.getString(R.string.price_format_text_zero);
        if (!"N/A".equals(currentSubtotalPrice)) {
            // A null original subtotal, or one containing "n/a" in any letter case, leads to the
            // single-subtotal layout.
            if (originalSubtotalPrice != null && !originalSubtotalPrice.toLowerCase().contains("n/a")) {
                String originalSubtotal = mContext.getString(R.string.subtotal_format_text_info) + " " + originalSubtotalPrice;
                int index = originalSubtotal.indexOf(':');
                SpannableStringBuilder builder = new SpannableStringBuilder(originalSubtotal);
                builder.setSpan(new StyleSpan(Typeface.BOLD), index, originalSubtotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StrikethroughSpan(), index + 1, originalSubtotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mProductSubtotalText.setText(builder, TextView.BufferType.SPANNABLE);
                // The current subtotal is shown as the raw string, with no label.
                holder.mProductCurrentText.setText(currentSubtotalPrice);
                holder.mProductCurrentText.setVisibility(View.VISIBLE);
            } else {
                String formatPrice = mContext.getString(R.string.subtotal_format_text_info) + currentSubtotalPrice;
                int index = formatPrice.indexOf(':');
                SpannableStringBuilder builder = new SpannableStringBuilder(formatPrice);
                builder.setSpan(new StyleSpan(Typeface.BOLD), index + 1, formatPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mProductSubtotalText.setText(builder, TextView.BufferType.SPANNABLE);
                holder.mProductCurrentText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Affects only rows bound after the call. Call notifyDataSetChanged or setProductsData to
     * refresh rows already on screen.
     */
    public void setPromoApplied(boolean isPromoApplied) {
        this.isPromoApplied = isPromoApplied;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Must be called before the RecyclerView creates holders, since each holder keeps the listener
     * it was built with.
     */
    public void setOnItemClickListener(CartItemListListener listener) {
        this.productListListener = listener;
    }

    /**
     * Set the products data.
     * @param products
     */
    public void setProductsData(List<ProductModel> products) {
        mData.clear();
        mData.addAll(products);
        // Rebinds every visible row, which also reapplies the current email and promo flag.
        notifyDataSetChanged();
    }

    /**
     * Takes effect when rows are next bound, not immediately.
     */
    public void setCurrentEmail(String email) {
        currentEmail = email;
    }

    /**
     * Every callback gets the holder's adapter position, which may be NO_POSITION (-1), together
     * with the bound product, whose quantity reflects any stepper changes.
     */
    public interface CartItemListListener {
        void onProductClicked(int position, ProductModel product);
        void onRefreshQuantityClicked(int position, ProductModel product);
        void onRemoveItemClicked(int position, ProductModel product);
        void onSubmitEmailAvailability(int position, ProductModel product, String email);
    }

}
