/*
 * Feeds a RecyclerView with product rows followed by one trailing footer row that holds a loading
 * indicator. Callers configure it through the setters and setProductsData. onCreateViewHolder then
 * inflates either the footer or a product row from the current mLayout. onBindViewHolder fills
 * each product row, delegating the retail, sale, subtotal and saving texts to private helpers that
 * style parts of each string with spans. Row clicks go to the ProductListListener that each
 * ViewHolder captures when it is built, so the listener has to be set before rows are first
 * created.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.quarinix.mobile.ecommercereferenceapp.model.CreditModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quarinix.mobile.ecommercereferenceapp.view.RatingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The shared ViewHolderDefault type lets one adapter hand out both FooterViewHolder and ViewHolder
 * instances, telling them apart by view type and instanceof.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolderDefault>
{
    /**
     * View type of the trailing footer row; it differs from 0, the type the default
     * getItemViewType returns for every product row.
     */
    private static final int FOOTER_VIEW = 1;
    private Context mContext;
    /**
     * Only the footer created most recently is kept, and showFooterProgressIndicator acts on that
     * one view.
     */
    private View mFooterView;
    /**
     * The adapter's own list of products; setProductsData replaces its contents, never the list
     * object itself.
     */
    private List<ProductModel> mData;
    /**
     * Layout resource for new product rows; it also decides the span styling in the price helpers,
     * the newline from getAdditionalText and which credit icon shows.
     */
    private int mLayout;

    private ProductListListener mProductListListener;
    /**
     * When true, the right-hand button is hidden on every row bound afterwards.
     */
    private boolean mIsFastBuyHidden;
    /**
     * Picks GONE over INVISIBLE for rows without promo text; INVISIBLE keeps the text's space so
     * rows keep the same height.
     */
    private boolean mIsPromoGone;
    /**
     * Only matters together with the grid layout, where it swaps the normal credit icon for the
     * tablet one.
     */
    private boolean mIsTablet;
    /**
     * When false, the whole wishlist area is hidden on each bound row.
     */
    private boolean isWishListToBeDisplayed;

    /**
     * Starts with the list layout, an empty product list and every flag false; the context is kept
     * for resources and for Glide loads.
     */
    public ProductListAdapter(Context pContext)
    {
        mLayout = R.layout.product_list_item;
        mData = new ArrayList<>();
        mIsFastBuyHidden = false;
        mIsPromoGone = false;
        mIsTablet = false;
        isWishListToBeDisplayed = false;
        mContext = pContext;
    }

    /**
     * Method to setup the wishlist as enabled or disabled
     *
     * @param bWishList boolean value
     */
    public void isWishListDisplayed(boolean bWishList)
    {
        isWishListToBeDisplayed = bWishList;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The index just past the last product is the footer, so with no products position 0 is
        // the footer.
        if (position == mData.size())
        {
            return FOOTER_VIEW;
        }

        return super.getItemViewType(position);
    }

    @Override
    public ViewHolderDefault onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        ViewHolderDefault viewHolder;
        if (viewType == FOOTER_VIEW)
        {
            // The footer is inflated from its own layout and given full width, wrapped height and
            // centered gravity.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_footer, parent, false);

            LinearLayout.LayoutParams params
                    = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);

            viewHolder = new FooterViewHolder(view);
            // The footer starts hidden and is kept so showFooterProgressIndicator can reveal it
            // later.
            mFooterView = view;
            mFooterView.setVisibility(View.GONE);
        }
        else
        {
            // Product rows use whatever mLayout holds at the moment the holder is created.
            view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
            // The listener is handed over now and captured by the holder's click handlers, so a
            // later setOnItemClickListener call does not reach holders that already exist.
            viewHolder = new ViewHolder(view, mProductListListener);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolderDefault pViewHolderDefault, final int pPosition)
    {
        // Any exception while binding is printed and swallowed, so the row keeps whatever values
        // were set before the failure.
        try
        {
            // Footer holders need no binding, so only product holders are filled.
            if (pViewHolderDefault instanceof ViewHolder)
            {
                final ViewHolder viewHolder = (ViewHolder) pViewHolderDefault;

                ProductModel productModel = mData.get(pPosition);

                viewHolder.mProductTitle.setText(productModel.getName());

                String quantity = "QTY: " + productModel.getQuantity();
                viewHolder.mQuantity.setText(quantity);

                setupSubtotalPrice(viewHolder, productModel.getSubtotal());

                if (viewHolder.mProductColors != null)
                {
                    if (productModel.isMoreColorFlag())
                    {
                        viewHolder.mProductColors.setVisibility(View.VISIBLE);
                    } else
                    {
                        viewHolder.mProductColors.setVisibility(View.GONE);
                    }
                }

                if (viewHolder.mProductSizes != null)
                {
                    if (productModel.isMoreSizeFlag())
                    {
                        viewHolder.mProductSizes.setVisibility(View.VISIBLE);
                    } else
                    {
                        viewHolder.mProductSizes.setVisibility(View.GONE);
                    }
                }

                // Promo text shows when present; when missing, mIsPromoGone chooses GONE, which
                // collapses the space, or INVISIBLE, which keeps it. setupLCPrice runs later and
                // may replace this text for sale prices.
                if (productModel.getPromoText() != null && !productModel.getPromoText().isEmpty())
                {
                    viewHolder.mPromoText.setVisibility(View.VISIBLE);
                    viewHolder.mPromoText.setText(productModel.getPromoText());
                }
                else
                {
                    if (mIsPromoGone)
                    {
                        viewHolder.mPromoText.setVisibility(View.GONE);
                    }
                    else
                    {
                        viewHolder.mPromoText.setVisibility(View.INVISIBLE);
                    }

                }
                // Retail price is styled first, then the lc or sale price, and the order matters
                // because setupLCPrice can overwrite the promo view set just above.
                setupRetailPrice(viewHolder, productModel.getPrice().getRetail());
                setupLCPrice(viewHolder, productModel);

                // A saving is shown unless it is null or equals "0.00%" ignoring case; any other
                // text, such as "0%", is still shown.
                if (productModel.getPrice().getSaving() != null && !productModel.getPrice().getSaving().equalsIgnoreCase("0.00%"))
                {
                    viewHolder.mProductSaving.setVisibility(View.VISIBLE);
                    setupSaving(viewHolder, productModel);
                }
                else
                {
                    viewHolder.mProductSaving.setVisibility(View.INVISIBLE);
                }

                // shows the wishlist as selected or unselected, or hides it when disabled
                if (isWishListToBeDisplayed)
                {
                    if (productModel.isInWishlist())
                    {
                        viewHolder.imageWishList.setBackgroundResource(R.drawable.ic_favorite_selected);
                    } else
                    {
                        viewHolder.imageWishList.setBackgroundResource(R.drawable.ic_favorite_unselected);
                    }
                } else
                {
                    viewHolder.mwishListLayoutView.setVisibility(View.GONE);
                }

                // The spinner shows until Glide reports success or failure, or is hidden at once
                // when the product has no image.
                viewHolder.imageLoaderIndicator.setVisibility(View.VISIBLE);

                if (productModel.getImage() != null && productModel.getImage().size() > 0)
                {
                    // DATA keeps the downloaded source data in the disk cache, and the memory
                    // cache stays in use.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .priority(Priority.HIGH)
                            .fitCenter()
                            .skipMemoryCache(false);

                    // Only the first image is loaded, with query parameters asking for a 270 by
                    // 270 fitted image.
                    Glide.with(this.mContext)
                            .load(productModel.getImage().get(0) + "?sw=270&sh=270&sm=fit")
                            .listener(new RequestListener<Drawable>()
                            {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                                {
                                    // Returning true tells Glide the failure is handled, so Glide
                                    // sets no error drawable itself and the noimage drawable set
                                    // here stays.
                                    viewHolder.imageLoaderIndicator.setVisibility(View.GONE);
                                    viewHolder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                                {
                                    // Returning false lets Glide put the loaded drawable into the
                                    // image view as usual.
                                    viewHolder.imageLoaderIndicator.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .apply(options)
                            .into((viewHolder).mProductImage);
                }
                else
                {
                    (viewHolder).imageLoaderIndicator.setVisibility(View.GONE);
                    (viewHolder).mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                }
                // Unavailable products get the sold overlay pinned to the top start and both
                // buttons disabled; the else branch re-enables them and hides the overlay, which
                // recycled holders need.
                if (!productModel.isAvailable())
                {
                    viewHolder.mItemStatusImage.setVisibility(View.VISIBLE);
                    viewHolder.mItemStatusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sold));
                    viewHolder.mItemStatusImage.setScaleType(ImageView.ScaleType.FIT_START);
                    if (!productModel.isAvailable())
                    {
                        viewHolder.mLeft.setEnabled(false);
                        viewHolder.mRight.setEnabled(false);
                    }
                }
                else
                {
                    viewHolder.mLeft.setEnabled(true);
                    viewHolder.mRight.setEnabled(true);
                    viewHolder.mItemStatusImage.setVisibility(View.GONE);
                }

                // The video link hides when the URL is null, empty or contains ".swf", and shows
                // otherwise.
                viewHolder.mVideo.setVisibility(productModel.getVideoUrl() == null || productModel.getVideoUrl().equalsIgnoreCase("") || productModel.getVideoUrl().contains(".swf") ? View.GONE : View.VISIBLE);

                // Applies the fast-buy flag on every bind, so a recycled row follows the current
                // setting.
                viewHolder.mRight.setVisibility(mIsFastBuyHidden ? View.GONE : View.VISIBLE);

                // The special-product container shows only when a special model exists; its image
                // and text are then shown or hidden one by one.
                if (productModel.getSpecialProductModel() != null)
                {
                    viewHolder.mSpecialProductContainer.setVisibility(View.VISIBLE);

                    if (productModel.getSpecialProductModel().getImageUrl() != null && !TextUtils.isEmpty(productModel.getSpecialProductModel().getImageUrl()))
                    {
                        viewHolder.mSpecialProductImage.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(productModel.getSpecialProductModel().getImageUrl()).into(viewHolder.mSpecialProductImage);
                    }
                    else
                    {
                        viewHolder.mSpecialProductImage.setVisibility(View.GONE);
                    }

                    if (productModel.getSpecialProductModel().getText() != null && !productModel.getSpecialProductModel().getText().isEmpty())
                    {
                        viewHolder.mSpecialProductText.setVisibility(View.VISIBLE);

                        // The underline covers the whole special text, from 0 up to its length.
                        Spannable spannable = new SpannableStringBuilder(productModel.getSpecialProductModel().getText());
                        spannable.setSpan(new UnderlineSpan(), 0, productModel.getSpecialProductModel().getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.mSpecialProductText.setText(spannable, TextView.BufferType.SPANNABLE);
                    }
                    else
                    {
                        viewHolder.mSpecialProductText.setVisibility(View.GONE);
                    }
                }
                else
                {
                    viewHolder.mSpecialProductContainer.setVisibility(View.GONE);
                }

                // Credit info drives the budget-pay section, which a row layout may lack, so each
                // credit view is null-checked before use.
                CreditModel creditModel = productModel.getCredit();

                if (creditModel != null && creditModel.isCredit() && viewHolder.mBudgetPayLayout != null)
                {
                    viewHolder.mBudgetPayLayout.setVisibility(View.VISIBLE);

                    if (viewHolder.mBudgetpayPaymentsText != null)
                    {
                        // The payments template is filled with the installment count and the
                        // installment price, then underlined in full so it reads as a link.
                        String paymentText = String.format(mContext.getResources().getString(R.string.budget_pay_payments_format), creditModel.getCountInstallment(), creditModel.getPriceInstallment());

                        Spannable spannable = new SpannableStringBuilder(paymentText);
                        spannable.setSpan(new UnderlineSpan(), 0, paymentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.mBudgetpayPaymentsText.setText(spannable, TextView.BufferType.SPANNABLE);
                    }

                    // Both icons are hidden first so that at most one ends up visible: the tablet
                    // icon in the tablet grid layout, the normal icon otherwise.
                    if (viewHolder.mBudgetpayIcon != null)
                    {
                        viewHolder.mBudgetpayIcon.setVisibility(View.GONE);
                    }
                    if (viewHolder.mBudgetPayIconTablet != null)
                    {
                        viewHolder.mBudgetPayIconTablet.setVisibility(View.GONE);
                    }

                    // A resource id of 0 means no credit status image, and both icons then stay
                    // hidden.
                    if (productModel.getCreditStatusImageResource() != 0 && viewHolder.mBudgetpayIcon != null)
                    {
                        viewHolder.mBudgetpayIcon.setBackgroundResource(productModel.getCreditStatusImageResource());

                        // Tablet grid rows show the tablet icon; every other case shows the normal
                        // icon, so at most one icon is visible.
                        if (mIsTablet && mLayout == R.layout.product_list_item_grid && viewHolder.mBudgetPayIconTablet != null)
                        {
                            viewHolder.mBudgetPayIconTablet.setBackgroundResource(productModel.getCreditStatusImageResource());
                            viewHolder.mBudgetPayIconTablet.setVisibility(View.VISIBLE);
                        }
                        else if (viewHolder.mBudgetpayIcon != null)
                        {
                            viewHolder.mBudgetpayIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if (viewHolder.mBudgetPayLayout != null)
                {
                    viewHolder.mBudgetPayLayout.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        // With products, the count is one more than the list for the footer; for example 10
        // products give 11 rows with the footer at position 10.
        if (mData == null)
        {
            return 0;
        }
        else if (mData.size() == 0)
        {
            return 1; //FOOTER VIEW ONLY
        }
        return mData.size() + 1;  //FOOTER VIEW
    }

    /**
     * Changing the layout rebinds every row so span styling and the grid newline follow the new
     * mLayout.
     */
    public void changeLayout(int pLayout)
    {
        mLayout = pLayout;

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ProductListListener listener)
    {
        mProductListListener = listener;
    }

    /**
     * Copies the given products into the adapter's own list, so later changes to the caller's list
     * do not show; pData must not be null, since ArrayList.addAll throws NullPointerException on
     * null.
     */
    public void setProductsData(List<ProductModel> pData)
    {
        mData.clear();
        mData.addAll(pData);

        notifyDataSetChanged();
    }

    /**
     * Builds the struck-through retail text from the template, the grid newline and the price
     * formatted in the default locale. With a dollar sign, only the amount from the dollar to the
     * end is struck through and the list layout also underlines the label; without one, the whole
     * text is struck through.
     */
    private void setupRetailPrice(ViewHolder pViewHolder, double pRetailPrice)
    {
        String priceText = String.format(Locale.getDefault(), mContext.getString(R.string.retail_price_format_text), getAdditionalText(), pRetailPrice);

        if (priceText.contains("$"))
        {
            int dollarIndex = priceText.indexOf("$");

            Spannable spannable = new SpannableStringBuilder(priceText);
            spannable.setSpan(new StrikethroughSpan(), dollarIndex, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (mLayout == R.layout.product_list_item)
            {
                // The end index dollarIndex - 1 leaves out the character just before the dollar;
                // for a text like "Retail $12.50" the dollar is at 7, so the underline covers 0 to
                // 6, "Retail" without the space, and the strike covers 7 to 13.
                spannable.setSpan(new UnderlineSpan(), 0, dollarIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            pViewHolder.mProductRetailPrice.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        else
        {
            Spannable spannable = new SpannableStringBuilder(priceText);
            spannable.setSpan(new StrikethroughSpan(), 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            pViewHolder.mProductRetailPrice.setText(spannable, TextView.BufferType.SPANNABLE);
        }

        // A zero retail price hides the view after its text has been set.
        if (pRetailPrice == 0)
        {
            pViewHolder.mProductRetailPrice.setVisibility(View.GONE);
        }
        else
        {
            pViewHolder.mProductRetailPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses one of three texts for the lc price view by price type: a sale layout, a typed
     * label, or the plain price.
     */
    private void setupLCPrice(ViewHolder pViewHolder, ProductModel pProductModel)
    {
        // Any price type containing "sale" or "offer", in any letter case, counts as a sale.
        boolean isSalePrice = pProductModel.getPrice().getPriceType() != null && (pProductModel.getPrice().getPriceType().toLowerCase().contains("sale") || pProductModel.getPrice().getPriceType().toLowerCase().contains("offer"));

        if (isSalePrice)
        {
            // The uppercased price type and a colon form the label, the price-only template is
            // appended, and the result is then used as a format string itself.
            String salePrice = pProductModel.getPrice().getPriceType().toUpperCase() + ": " + mContext.getString(R.string.lc_price_only_format_text);

            // In a sale the regular lc price moves into the promo view, uppercased and struck
            // through, replacing any promo text set during binding.
            String price = String.format(mContext.getString(R.string.lc_price_format_text), pProductModel.getPrice().getLc()).toUpperCase();
            Spannable spannable = new SpannableStringBuilder(price);
            spannable.setSpan(new StrikethroughSpan(), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pViewHolder.mPromoText.setText(spannable, TextView.BufferType.SPANNABLE);

            pViewHolder.mPromoText.setVisibility(View.VISIBLE);

            // For a result such as "SALE: $9.99" the dollar is at 6, so the lc_price color covers
            // 6 to 11 and the sale_text color covers 0 to 5, "SALE:" without the space.
            String priceText = String.format(salePrice, pProductModel.getPrice().getSale());
            int dollarIndex = priceText.indexOf("$");

            spannable = new SpannableStringBuilder(priceText);
            spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, mContext)), dollarIndex, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.sale_text, mContext)), 0, dollarIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            pViewHolder.mProductLcPrice.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        else if (pProductModel.getPrice().getPriceType() != null)
        {
            // A non-sale type gets the same label-plus-price text, uppercased as a whole, with
            // only the amount from the dollar onward colored.
            String priceText = String.format(pProductModel.getPrice().getPriceType().toUpperCase() + ": " + mContext.getString(R.string.lc_price_only_format_text), pProductModel.getPrice().getLc()).toUpperCase();
            int dollarIndex = priceText.indexOf("$");

            Spannable spannable = new SpannableStringBuilder(priceText);
            spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, mContext)), dollarIndex, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            pViewHolder.mProductLcPrice.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        else
        {
            // Without a price type, the lc price is shown uppercased with no spans.
            pViewHolder.mProductLcPrice.setText(String.format(mContext.getString(R.string.lc_price_format_text), pProductModel.getPrice().getLc()).toUpperCase());
        }
    }

    /**
     * Formats the subtotal in the default locale and colors the amount from the dollar to the end;
     * with no dollar sign the plain text is shown.
     */
    private void setupSubtotalPrice(ViewHolder pViewHolder, double pSubtotalPrice)
    {
        String subtotalPriceText = String.format(Locale.getDefault(), mContext.getString(R.string.lc_price_only_format_text), pSubtotalPrice);

        if (subtotalPriceText.contains("$"))
        {
            int dollarIndex = subtotalPriceText.indexOf("$");

            Spannable spannable = new SpannableStringBuilder(subtotalPriceText);
            spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, mContext)), dollarIndex, subtotalPriceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            pViewHolder.mSubtotal.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        else
        {
            pViewHolder.mSubtotal.setText(String.format(Locale.getDefault(), mContext.getString(R.string.lc_price_only_format_text), pSubtotalPrice));
        }
    }

    /**
     * Builds the saving text from the sale or regular template, the grid newline and the saving
     * string, then styles it by layout.
     */
    private void setupSaving(ViewHolder pViewHolder, ProductModel pProductModel)
    {
        boolean isSalePrice = pProductModel.getPrice().getPriceType() != null && (pProductModel.getPrice().getPriceType().toLowerCase().contains("sale") || pProductModel.getPrice().getPriceType().toLowerCase().contains("offer"));

        String percentText = String.format((isSalePrice ? mContext.getString(R.string.saving_sale_format_text) : mContext.getString(R.string.saving_format_text)), getAdditionalText(), pProductModel.getPrice().getSaving());
        // numberIndex is where the saving string sits in the formatted text; for "Save 25%" with
        // saving "25%" it is 5, so the red span covers 5 to 8 and the underline covers 0 to 5.
        int numberIndex = percentText.indexOf(pProductModel.getPrice().getSaving());
        int priceIndexSaving = percentText.length();

        Spannable spannable = new SpannableStringBuilder(percentText);

        // Red coloring applies only in the list and grid layouts; the underline applies only in
        // the list layout and only when the price is not a sale.
        if (mLayout == R.layout.product_list_item || mLayout == R.layout.product_list_item_grid)
        {
            spannable.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lightRed, mContext)), numberIndex, priceIndexSaving, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (mLayout == R.layout.product_list_item && !isSalePrice)
        {
            spannable.setSpan(new UnderlineSpan(), 0, numberIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pViewHolder.mProductSaving.setText(spannable, TextView.BufferType.SPANNABLE);

    }


    /**
     * Grid rows put the label on its own line above the value, list rows keep both on one line.
     */
    private String getAdditionalText()
    {
        return mLayout == R.layout.product_list_item_grid ? "\n" : "";
    }

    /**
     * Takes effect on rows bound after the call; rows already on screen change only when rebound.
     */
    public void setFastBuyHidden(boolean pFastBuyHidden)
    {
        mIsFastBuyHidden = pFastBuyHidden;
    }

    public void setPromoGone(boolean isPromoGone)
    {
        mIsPromoGone = isPromoGone;
    }

    public void setTablet(boolean isTablet)
    {
        mIsTablet = isTablet;
    }

    /**
     * Shows or hides the footer created most recently; before any footer exists the call does
     * nothing.
     */
    public void showFooterProgressIndicator(boolean show)
    {
        if (mFooterView != null)
        {
            if (show)
            {
                mFooterView.setVisibility(View.VISIBLE);
            }
            else
            {
                mFooterView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for row clicks; position arguments come from getAdapterPosition, which
     * RecyclerView reports as NO_POSITION (-1) when the holder has no current adapter position.
     */
    public interface ProductListListener
    {
        void onProductClicked(int position);

        void onLeftButtonClicked(int position);

        void onRightButtonClicked(int position);

        /**
         * The wishlist image view is passed along so the receiver can change its icon directly.
         */
        void onWishListIconClicked(int position, View view);

        void onRetailClicked();

        void onSavingClicked();

        void onProductVideoClicked(int position);

        void onSpecialProductTextClicked(int position);

        void onCreditClicked();
    }

    /**
     * Common base so the adapter can be typed once for both footer and product holders.
     */
    class ViewHolderDefault extends RecyclerView.ViewHolder
    {
        ViewHolderDefault(View view)
        {
            super(view);
        }
    }

    public class FooterViewHolder extends ViewHolderDefault
    {
        /**
         * Wraps the footer view and gives it a click listener that does nothing.
         */
        FooterViewHolder(View footerView)
        {
            super(footerView);
            // consumes clicks on the footer without any action
            footerView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                }
            });
        }
    }

    public class ViewHolder extends ViewHolderDefault
    {
        /**
         * Views looked up by id; the size, color and credit views are null-checked during binding
         * because a row layout may not contain them.
         */
        TextView mProductTitle;
        TextView mProductSizes;
        TextView mProductColors;
        ImageView mProductImage;
        ImageView mItemStatusImage;
        private LinearLayout mBudgetPayLayout;
        ImageView mBudgetpayIcon;
        ImageView mBudgetPayIconTablet;
        TextView mBudgetpayPaymentsText;
        TextView mProductRetailPrice;
        TextView mProductLcPrice;
        TextView mProductSaving;
        private LinearLayout mCustomRatingViewContainer;
        TextView mVideo;
        TextView mReviews;
        TextView mQuantity;
        TextView mSubtotal;
        Button mLeft;
        Button mRight;
        ImageView imageWishList;
        LinearLayout mwishListLayoutView;
        ProgressBar imageLoaderIndicator;
        TextView mPromoText;
        private LinearLayout mSpecialProductContainer;
        TextView mSpecialProductText;
        ImageView mSpecialProductImage;
        private RatingView mCustomRatingView;

        public ViewHolder(final View pView, final ProductListListener pProductListListener)
        {
            super(pView);

            mPromoText = pView.findViewById(R.id.product_promo_text);
            mSpecialProductContainer = pView.findViewById(R.id.special_items_container);
            mSpecialProductText = pView.findViewById(R.id.special_items_text);
            mSpecialProductImage = pView.findViewById(R.id.special_items_image);
            mProductTitle = pView.findViewById(R.id.product_list_title);
            mProductSizes = pView.findViewById(R.id.product_more_sizes);
            mProductColors = pView.findViewById(R.id.product_more_colors);
            mProductImage = pView.findViewById(R.id.product_list_image);
            mItemStatusImage = pView.findViewById(R.id.item_status_indicator_image);
            mBudgetPayLayout = pView.findViewById(R.id.budget_pay_section);
            mBudgetpayIcon = pView.findViewById(R.id.budgetpay_icon);
            mBudgetPayIconTablet = pView.findViewById(R.id.budgetpay_icon_tablet);
            mBudgetpayPaymentsText = pView.findViewById(R.id.budget_pay_payments_hyperlink);
            mProductRetailPrice = pView.findViewById(R.id.product_list_retail);
            mProductLcPrice = pView.findViewById(R.id.product_list_lc);
            mProductSaving = pView.findViewById(R.id.product_list_saving);
            mCustomRatingViewContainer = pView.findViewById(R.id.custom_rating_view_container);
            mVideo = pView.findViewById(R.id.product_list_video);
            mReviews = pView.findViewById(R.id.rating_value);
            mQuantity = pView.findViewById(R.id.cart_quantity_text);
            mSubtotal = pView.findViewById(R.id.item_subtotal_text);
            mLeft = pView.findViewById(R.id.product_list_left_button);
            mRight = pView.findViewById(R.id.product_list_right_button);
            imageWishList = pView.findViewById(R.id.product_list_image_wishList);
            mwishListLayoutView = pView.findViewById(R.id.ll_wishlist_view);
            imageLoaderIndicator = pView.findViewById(R.id.product_list_image_loader_indicator);
            // A RatingView is built in code and added to its container, then hidden together with
            // the reviews text.
            mCustomRatingView = new RatingView(pView.getContext(), null, null);
            mCustomRatingViewContainer.addView(mCustomRatingView);
            mReviews.setVisibility(View.GONE);
            mCustomRatingView.setVisibility(View.GONE);
            // A click anywhere on the row reports the product's current position.
            pView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View pView)
                {
                    pProductListListener.onProductClicked(getAdapterPosition());
                }
            });

            mVideo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    pProductListListener.onProductVideoClicked(getAdapterPosition());
                }
            });

            mLeft.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pProductListListener.onLeftButtonClicked(getAdapterPosition());
                }
            });

            mRight.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    pProductListListener.onRightButtonClicked(getAdapterPosition());
                }
            });

            // Wishlist clicks come from the surrounding layout, not the image, but the image view
            // is passed to the callback.
            mwishListLayoutView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pProductListListener.onWishListIconClicked(getAdapterPosition(), imageWishList);
                }
            });

            // Retail and saving clicks carry no position, so the receiver gets no row information
            // from them.
            mProductRetailPrice.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pProductListListener.onRetailClicked();
                }
            });

            mProductSaving.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pProductListListener.onSavingClicked();
                }
            });

            mSpecialProductText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    pProductListListener.onSpecialProductTextClicked(getAdapterPosition());
                }
            });

            // The payments view may be absent from the layout, so this handler is attached only
            // when the view exists and a listener was supplied.
            if (mBudgetpayPaymentsText != null && pProductListListener != null)
            {
                mBudgetpayPaymentsText.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        pProductListListener.onCreditClicked();
                    }
                });
            }
        }
    }

}
