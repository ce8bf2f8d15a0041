/*
 * Shows a list of product cards in a RecyclerView, filling each card from a ProductModel with its
 * title, rating, promotion callout, price rows, saving, wish-list heart, availability and
 * notify-me state, variant thumbnails and installment-payment section. Taps on a card's parts go,
 * with the card's adapter position, to a ProductListListener, and each holder captures that
 * listener when it is created. Tapping a variant thumbnail opens a bottom sheet that rewrites the
 * card's ProductModel inside the shared row list and hands the list back through onRefreshdata. A
 * notify-me tap goes through MainActivity, which answers through onNotifyMeResponce; that call
 * marks the matching row notified and redraws. Most setters only store a flag that binding reads
 * later, while changeLayout and setFastBuyHidden redraw at once.
 */
package com.lansanor.agilepro.view.adapter.shopbag;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.LocalStorage;
import com.lansanor.agilepro.utils.RatingView;
import com.lansanor.agilepro.utils.SharedPrefUtils;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.normalproduct.NotifyMeResponseModel;
import com.lansanor.agilepro.view.models.request.product.CreditModel;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.BaseOptionsModelNew;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;
import com.lansanor.agilepro.view.models.wishlist.WishListResponseModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements MainActivity.NotifyMeResponce so a row's notify-me tap can register this adapter as
 * the receiver of the result.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.BaseViewHolder> implements MainActivity.NotifyMeResponce {

    /**
     * View type that getItemViewType returns for the position one past the last row.
     * onCreateViewHolder ignores viewType, so its only effect is to keep that row out of the
     * recycling pool that data rows share.
     */
    private static final int FOOTER_VIEW = 1;

    /**
     * Row list read by every bind and click. setProductsData copies into it, setProductsDatanew
     * swaps in the caller's own list, and the bottom sheet and getmData work on this same list
     * object, so edits made through them show up at the next bind.
     */
    private List<ProductModel> mData = new ArrayList<>();
    /**
     * Used for resources and image loading, and cast to MainActivity when notify-me is tapped, so
     * the adapter must be built with that activity for the tap to work.
     */
    private Context mContext;
    /**
     * Layout inflated for every row and also returned as the data rows' view type. The holder
     * looks up the choice and option views only when this is the list layout, so with the grid
     * layout those fields stay null.
     */
    private int mLayout = R.layout.shopbag_listviewitem;
    /**
     * Copied into each ViewHolder when it is constructed; a holder keeps the listener it got even
     * if a new one is set later.
     */
    private ProductListListener productListListener;
    /**
     * Read together with LocalStorage.isGridHidden(): the quick-buy row of an available product is
     * hidden only when both are true.
     */
    private boolean isFastBuyHidden = true;
    /**
     * Chooses how a row without promo text hides its promo line: GONE frees the space, INVISIBLE
     * keeps it so rows line up.
     */
    private boolean isPromoGone = false;
    private int selectedPosition = -1;
    /**
     * Comma-joined SKUs of unavailable rows. Each bind of such a row appends to it, and this class
     * never resets it, so a row bound twice adds its SKU twice (for example "A1,B2,A1").
     */
    String soldSku = "";
    private View footerView;
    /**
     * Only matters with the grid layout, where it makes the installment status image go to the
     * tablet icon view instead of the normal one.
     */
    private boolean isTablet = false;
    /**
     * Decides at bind time whether the wish-list heart is shown at all; each row's product then
     * picks the filled or empty icon.
     */
    private boolean isWishListToBeDisplayed = false;
    private WishListResponseModel wishListData;
    /**
     * When true, binding fills the choice and option labels; only the list layout holds those
     * views.
     */
    private boolean isOptionChoiceVisible = false;
    /**
     * When true, binding hides the variant thumbnail strip instead of building it.
     */
    private boolean isLast25 = false;

    public ProductListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Set this before the RecyclerView creates holders. Each holder reads the listener only once,
     * in its constructor, and a holder built with a null listener throws NullPointerException on a
     * tap.
     */
    public void setOnItemClickListener(ProductListListener productListListener) {
        this.productListListener = productListListener;
    }

    public void setPromoGone(boolean promoGone) {
        isPromoGone = promoGone;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }


    public boolean isLast25() {
        return isLast25;
    }

    /**
     * Only stores the flag. Rows already on screen change at their next bind, because nothing is
     * redrawn here.
     */
    public void setLast25(boolean last25) {
        isLast25 = last25;
    }

    public void setWishListData(WishListResponseModel wishListData) {
        this.wishListData = wishListData;
    }

    /**
     * Returns the comma-joined SKUs gathered while unavailable rows were bound. It is empty until
     * such a row has been bound.
     */
    public String getSoldSku() {
        return soldSku;
    }

    /**
     * Like the other plain setters it does not redraw, so the caller must refresh rows for the
     * change to show.
     */
    public void isOptionChoiceVisible(boolean isOptionChoiceVisible) {
        this.isOptionChoiceVisible = isOptionChoiceVisible;
    }

    /**
     * Holds the view lookups for one product card. Being an inner class, it reads the adapter's
     * current mLayout, mData and mContext when it is built and when it is tapped.
     */
    public class ViewHolder extends BaseViewHolder {

        TextView mPromoText;
        TextView mProductTitle;
        TextView mProductSizes;
        ImageView mProductImage;
        CardView mproductsold;
        ImageView mItemStatusImage;
        private LinearLayout mBudgetPayLayout;
        ImageView mBudgetpayIcon;
        ImageView mBudgetPayIconTablet;
        TextView mBudgetpayPaymentsText;
        TextView mProductRetailPrice;
        TextView mProductLcPrice;
        TextView mProductprice;
        TextView mProductPriceStrike;
        TextView mProductpriceTitle;
        TextView mProductSaving;
        TextView mVideo;
        TextView mQuantity;
        TextView mReviews;
        ScaleRatingBar scaleRatingBar;

        CardView tanjiblee;
        LinearLayout ll_shop, ll_multi;
        AppCompatImageView clearImg;
        TextView tv_get_free_shipping;

        LinearLayout llChoiceOption;
        TextView options, choices;
        TextView mSpecialProductText;
        TextView mProductColors;
        ImageView mSpecialProductImage;
        View hideView;
        TextView mSubtotal;
        private RatingView mCustomRatingView;
        private LinearLayout mCustomRatingViewContainer;
        private LinearLayout mSpecialProductContainer;

        MaterialCardView notifyMe;
        ImageView notifyMEIM;
        TextView notifyMET;
        MaterialCardView mLeft;
        MaterialCardView mRight;
        ImageView imageWishList;
        LinearLayout mwishListLayoutView;
        ProgressBar imageLoaderIndicator;

        private LinearLayout promotionContainer;
        TextView promo_dis_txt;

        /**
         * Each click handler asks getAdapterPosition() at tap time instead of keeping the bind
         * position, so taps stay correct after rows move. During a pending layout change that call
         * can return RecyclerView.NO_POSITION (-1), and the handlers pass that value on unchanged.
         */
        public ViewHolder(View itemView, final ProductListListener productListListener) {

            super(itemView);
            mPromoText = (TextView) itemView.findViewById(R.id.product_promo_text);
            mProductTitle = (TextView) itemView.findViewById(R.id.product_list_title);
            mProductSizes = (TextView) itemView.findViewById(R.id.product_more_sizes);
            tv_get_free_shipping = (TextView) itemView.findViewById(R.id.tv_get_free_shipping);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_list_image);
            mproductsold = (CardView) itemView.findViewById(R.id.card_sold);
            mItemStatusImage = (ImageView) itemView.findViewById(R.id.item_status_indicator_image);
            mBudgetPayLayout = (LinearLayout) itemView.findViewById(R.id.budget_pay_section);
            mBudgetpayIcon = (ImageView) itemView.findViewById(R.id.budgetpay_icon);
            mBudgetPayIconTablet = (ImageView) itemView.findViewById(R.id.budgetpay_icon_tablet);
            mBudgetpayPaymentsText = (TextView) itemView.findViewById(R.id.budget_pay_payments_hyperlink);
            mProductRetailPrice = (TextView) itemView.findViewById(R.id.product_list_retail);
            mProductLcPrice = (TextView) itemView.findViewById(R.id.product_list_lc);
            mProductprice = (TextView) itemView.findViewById(R.id.product_list_price);
            mProductPriceStrike = (TextView) itemView.findViewById(R.id.shoplc_price_strike);
            mProductpriceTitle = (TextView) itemView.findViewById(R.id.product_list_lc_title);
            mProductSaving = (TextView) itemView.findViewById(R.id.product_list_saving);
            mVideo = (TextView) itemView.findViewById(R.id.product_list_video);
            mReviews = itemView.findViewById(R.id.tv_pdt_scr_reviewers_count);
            scaleRatingBar = itemView.findViewById(R.id.rb_basicProductDetails_rating);
            tanjiblee = (CardView) itemView.findViewById(R.id.tanjiblee);
            ll_shop = (LinearLayout) itemView.findViewById(R.id.ll_shop);
            clearImg = (AppCompatImageView) itemView.findViewById(R.id.clearImg);
            ll_multi = (LinearLayout) itemView.findViewById(R.id.ll_multi);
            // These views are part of the list layout only, so they are looked up, and later given
            // listeners, only when the list layout is in use.
            if (mLayout == R.layout.shopbag_listviewitem) {
                llChoiceOption = (LinearLayout) itemView.findViewById(R.id.ll_options_choices);
                choices = (TextView) itemView.findViewById(R.id.choices);
                options = (TextView) itemView.findViewById(R.id.options);
                hideView = (View) itemView.findViewById(R.id.hideView);
            }

            if (isLast25()) {
                notifyMe = itemView.findViewById(R.id.notifyMe25);
                notifyMEIM = itemView.findViewById(R.id.notifyMEIM25);
                notifyMET = itemView.findViewById(R.id.notifyMET25);
            } else {
                notifyMe = itemView.findViewById(R.id.notifyMe25);
                notifyMEIM = itemView.findViewById(R.id.notifyMEIM25);
                notifyMET = itemView.findViewById(R.id.notifyMET25);
            }

            mLeft = itemView.findViewById(R.id.product_list_left_button);
            mRight = itemView.findViewById(R.id.product_list_right_button);
            imageWishList = itemView.findViewById(R.id.product_list_image_wishList);
            mwishListLayoutView = itemView.findViewById(R.id.ll_wishlist_view);
            imageLoaderIndicator = itemView.findViewById(R.id.product_list_image_loader_indicator);
            promotionContainer = itemView.findViewById(R.id.promotionContainer);
            promo_dis_txt = (TextView) itemView.findViewById(R.id.promo_dis_txt);
            // A tap anywhere else on the card counts as opening the product.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    productListListener.onProductClicked(getAdapterPosition());
                }
            });

            mVideo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    productListListener.onProductVideoClicked(getAdapterPosition());
                }
            });
            if (mLayout == R.layout.shopbag_listviewitem) {
                choices.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        productListListener.onProductChoiceClicked(getAdapterPosition());
                    }
                });
                options.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        productListListener.onProductOptionClicked(getAdapterPosition());
                    }
                });
            }
            mLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productListListener.onLeftButtonClicked(getAdapterPosition());
                }
            });
            mRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productListListener.onRightButtonClicked(getAdapterPosition());
                }
            });
            // The heart image view is passed on as well so the listener can change its icon after
            // adding or removing the product.
            mwishListLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productListListener.onWishListIconClicked(getAdapterPosition(), imageWishList);
                }
            });
            // This handler passes the wish-list heart image as well, not the card that was tapped.
            tanjiblee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productListListener.onTanjibleeClicked(getAdapterPosition(), imageWishList);
                }
            });
            mProductRetailPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productListListener.onRetailClicked();
                }
            });
            mProductSaving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productListListener.onSavingClicked();
                }
            });
            // Guarded because a layout without the notify-me card leaves this field null.
            if (notifyMe != null) {
                notifyMe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the flag is true, this adapter is registered first and the request
                        // for the row's SKU follows, so the reply reaches onNotifyMeResponce; when
                        // it is false, the login page opens instead.
                        boolean checkGuestLogin = SharedPrefUtils.getIsguestlogin(mContext);
                        if (checkGuestLogin) {
                            ((MainActivity) mContext).setNotifyMeListner(ProductListAdapter.this);
                            ((MainActivity) mContext).callNotifyMe(mData.get(getAdapterPosition()).getSkuId());
                        } else {
                            MainActivity.getInstance().goToLoginPage(true);
                        }
                    }
                });
            }
            // Both checks run when the holder is built, so a holder built without a listener, or
            // from a layout without the payments link, gets no handler here.
            if (mBudgetpayPaymentsText != null && productListListener != null) {
                mBudgetpayPaymentsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productListListener.onCreditClicked();
                    }
                });
            }


        }
    }

    /**
     * Shared parent type so the adapter can be typed over both the product holder and the footer
     * holder.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its row click handler is empty, so a tap on this row does nothing.
     */
    public class FooterViewHolder extends BaseViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {

                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // One past the last data row is reported as the footer type. Every other row gets the
        // layout resource id as its type, and onCreateViewHolder inflates mLayout for both.
        if (position == mData.size()) {
            //Return type as loading view if it is last row
            //otherwise return type as view holder
            return FOOTER_VIEW;
        } else
            return mLayout;
    }


    /**
     * Redraws every row because the quick-buy row's visibility for available products depends on
     * this flag.
     */
    public void setFastBuyHidden(boolean fastBuyHidden) {
        isFastBuyHidden = fastBuyHidden;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the hearts change when rows are next bound.
     */
    public void isWishListDisplayed(boolean isWishListToBeDisplayed) {
        this.isWishListToBeDisplayed = isWishListToBeDisplayed;
    }


    /**
     * This method is responsible to show the footer progress indicator on the product view, whenever required
     */
    public void showFooterProgressIndicator(boolean show) {
        if (footerView != null) {
            if (show) {
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns the live list the adapter draws from, not a copy. Passing it back into
     * setProductsData empties it, because that method clears the list before adding.
     */
    public List<ProductModel> getmData() {
        return mData;
    }

    /**
     * Bottom sheet that lists one base option's choices side by side. Choosing one rewrites the
     * row at pos in the shared list and hands the list to the listener. Its fields are filled only
     * by the package constructor; the public no-argument constructor leaves them null.
     */
    public static class MyBottomSheetDialogFragment extends BottomSheetDialogFragment implements MultiLevelBottomsheetPLP.MultiLevelListener {

        ArrayList<OptionNew> product;
        Context ctx;
        String category;
        private RecyclerView multilevelrec;
        MultiLevelBottomsheetPLP adapter;
        private TextView txtcat;
        private ImageView imageCan;
        List<ProductModel> mData;
        int pos;
        ProductListListener productListListener;

        public MyBottomSheetDialogFragment() {
        }

        /**
         * pos is the row's adapter position at the moment the thumbnail was tapped, and mData is
         * the adapter's own list, so later edits go straight into the rows shown.
         */
        MyBottomSheetDialogFragment(Context ctx, ArrayList<OptionNew> product, String category, List<ProductModel> mData, int pos, ProductListListener productListListener) {
            this.ctx = ctx;
            this.product = product;
            this.category = category;
            this.mData = mData;
            this.pos = pos;
            this.productListListener = productListListener;

        }

        /**
         * Turns a price label into a number after removing "$" and ",". For example "$1,299.99"
         * gives 1299.99. A null or empty string, "free" in any letter case, or text that still
         * fails to parse all give 0.0.
         */
        protected Double convertPriceStringToDouble(final String priceString) {
            Double returnPrice = 0.0;
            try {
                if (priceString != null && !TextUtils.isEmpty(priceString)) {
                    if (priceString.compareToIgnoreCase("free") != 0) {
                        // replace $ & , to avoid NumberFormatException
                        String updatedPriceString = priceString.replace("$", "").replace(",", "");
                        returnPrice = Double.parseDouble(updatedPriceString);
                    }
                }
            } catch (NumberFormatException nfe) {

            }
            return returnPrice;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the framework (a turn of the phone), the sheet has no options, rows or
            // listener to act on, so it closes.
            if (product == null) {
                dismiss();
            }
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

        }

        @Override
        @Nullable
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // Sets up a horizontal list of this option group's choices under a header showing the
            // group name, with this fragment receiving the pick.
            View v = inflater.inflate(R.layout.multilevel_bottomsheet, container, false);
            multilevelrec = v.findViewById(R.id.bottomRec);
            txtcat = v.findViewById(R.id.txt_cat);
            imageCan = v.findViewById(R.id.img_cancel);
            // The sheet's list keeps a fixed size whatever its content, which lets RecyclerView
            // skip measuring again when items change.
            multilevelrec.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
            multilevelrec.setLayoutManager(linearLayoutManager);

            txtcat.setText(category);
            adapter = new MultiLevelBottomsheetPLP(this.product, ctx);
            multilevelrec.setAdapter(adapter);
            adapter.setOnItemClickListener(this);

            imageCan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dialog.cancel() closes the sheet as if the user backed out, and no row data
                    // is changed.
                    getDialog().cancel();

                }
            });


            return v;
        }

        @Override
        public void onProductClicked(OptionNew model) {
            // An empty list has no row at pos to update, so the pick is ignored.
            if (mData.size() != 0) {
                for (int i = 0; i < mData.get(pos).getBaseOptions().size(); i++) {
                    for (int j = 0; j < mData.get(pos).getBaseOptions().get(i).getOptions().size(); j++) {
                        mData.get(pos).getBaseOptions().get(i).getOptions().get(j).setSelected(false);
                    }
                }
                if (mData.get(pos).getBaseOptions().size() > 0) {
                    for (int i = 0; i < mData.get(pos).getBaseOptions().get(0).getOptions().size(); i++) {
                        if (mData.get(pos).getBaseOptions().get(0).getOptions().get(i).getProductId().compareToIgnoreCase(model.getProductId()) == 0) {
                            mData.get(pos).getBaseOptions().get(0).getOptions().get(i).setSelected(true);
                            mData.get(pos).getBaseOptions().get(0).getOptions().get(i).setOrderable(model.isOrderable());
                            mData.get(pos).setName(model.getName());
                            // The row's image list is replaced by a one-item list holding the
                            // option's single image.
                            List<String> image = new ArrayList<>();
                            image.add(model.getImage());
                            mData.get(pos).setImage(image);
                            // Both the SKU and the product link take the option's product id.
                            mData.get(pos).setSkuId(model.getProductId());
                            mData.get(pos).setProductLink(model.getProductId());
                            mData.get(pos).setClearance(model.isClearance());
                            mData.get(pos).setRating(model.getRating());
                            mData.get(pos).setReviewCount(model.getReviewCount());
                            // Both lc and sale start from the option's current price, and retail
                            // comes from the original price. Null prices leave the old values in
                            // place.
                            if (model.getProductPrice().getCurrent() != null) {
                                mData.get(pos).getPrice().setLc(convertPriceStringToDouble(model.getProductPrice().getCurrent()));
                            }
                            if (model.getProductPrice().getOriginal() != null) {
                                mData.get(pos).getPrice().setRetail(convertPriceStringToDouble(model.getProductPrice().getOriginal()));
                            }
                            if (model.getProductPrice().getCurrent() != null) {
                                mData.get(pos).getPrice().setSale(convertPriceStringToDouble(model.getProductPrice().getCurrent()));
                            }
                            mData.get(pos).getPrice().setPriceType(model.getProductPrice().getType());
                            // The promotion codes come from the matched option stored in the row,
                            // not from the picked model.
                            mData.get(pos).setPromotionCodes(mData.get(pos).getBaseOptions().get(0).getOptions().get(i).getPromotionCodes());
                            // For a "sale" price type, lc is replaced by the pre-sale value. For
                            // example, with current "$19.99" and pre-sale "$29.99", lc becomes
                            // 29.99 and sale stays 19.99, so the card can strike the higher price.
                            if (model.getProductPrice().getType().compareToIgnoreCase("sale") == 0) {
                                mData.get(pos).getPrice().setLc(convertPriceStringToDouble(model.getProductPrice().getPreSaleValue()));
                            }
                            mData.get(pos).getPrice().setSaving(model.getProductPrice().getSavedPercentage());
                            mData.get(pos).getCredit().setCredit(model.getBudgetPay().isStatus());
                            mData.get(pos).getCredit().setCountInstallment(model.getBudgetPay().getCount());
                            mData.get(pos).getCredit().setPriceInstallment(model.getBudgetPay().getPrice());
                            // Only the host refreshes the list; this sheet does not notify the
                            // adapter itself.
                            productListListener.onRefreshdata(mData);
                            break;

                        }
                    }
                }
            }

        }

    }

    //multi Dynamic view
    private void multiLevelPLP(List<BaseOptionsModelNew> baseOptionList, ViewHolder holder, List<ProductModel> mData) {
        if (baseOptionList != null) {
            if (baseOptionList.size() == 0) {
                holder.ll_multi.setVisibility(View.GONE);
            }
            for (int i = 0; i < baseOptionList.size(); i++) {
                final int optionIndex = i;
                // Sizes never appear in the strip; they use the option and choice labels instead.
                if (baseOptionList.get(i).getId().compareToIgnoreCase("size") != 0) {

                    if (baseOptionList.get(i).getOptions().size() > 1) {

                        holder.ll_multi.setVisibility(View.VISIBLE);
                        holder.ll_multi.removeAllViews();
                        // Only the first two choices are added as thumbnails. At the third, a "+N"
                        // label is added, where N is the count minus two. For example, four
                        // choices give two thumbnails and "+2", and three choices give two
                        // thumbnails and "+1".
                        for (int j = 0; j < baseOptionList.get(i).getOptions().size(); j++) {

                            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated with no parent, so the strip applies its own default layout
                            // params to the child.
                            View myView = inflater.inflate(R.layout.multilevel_dynamic_image, null);
                            ImageView imgView = myView.findViewById(R.id.multilevel_img);
                            LinearLayout ll_img = myView.findViewById(R.id.img_ll);

                            Utilskotlin.Companion.setimagefromurlProducts(mContext, baseOptionList.get(i).getOptions().get(j).getImage(), imgView);
                            // The chosen option gets a blue border; the others get no background.
                            if (baseOptionList.get(i).getOptions().get(j).isSelected()) {
                                ll_img.setBackground(mContext.getResources().getDrawable(R.drawable.card_blue_border));
                            } else {
                                ll_img.setBackground(null);
                            }

                            // Added on the third pass, so the label comes right after the two
                            // thumbnails.
                            if (j == 2) {

                                LayoutInflater inflater2 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View myView2 = inflater2.inflate(R.layout.textview_dynamic, null);
                                TextView txtMore = myView2.findViewById(R.id.txt_dynamic);
                                txtMore.setText("+" + (baseOptionList.get(i).getOptions().size() - 2));
                                holder.ll_multi.addView(myView2);
                                txtMore.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Needs the image's context to be a FragmentActivity in
                                        // order to get the fragment manager that shows the sheet.
                                        FragmentManager fragmentManager = ((FragmentActivity) imgView.getContext()).getSupportFragmentManager();
                                        // optionIndex is a final copy of i so the click can refer
                                        // to the right base option after the loop ends. The row's
                                        // position is read when the user taps.
                                        MyBottomSheetDialogFragment myBottomSheetDialogFragment = new MyBottomSheetDialogFragment(
                                                mContext, baseOptionList.get(optionIndex).getOptions(), baseOptionList.get(optionIndex).getName(), mData, holder.getAdapterPosition(), productListListener
                                        );
                                        myBottomSheetDialogFragment.show(fragmentManager, "bottomSheet");

                                    }
                                });
                            }
                            // Thumbnails for the third choice onward get an image and a click
                            // handler but are never added to the strip.
                            if (j < 2) {
                                holder.ll_multi.addView(myView);
                            }

                            imgView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentManager fragmentManager = ((FragmentActivity) imgView.getContext()).getSupportFragmentManager();
                                    MyBottomSheetDialogFragment myBottomSheetDialogFragment = new MyBottomSheetDialogFragment(
                                            mContext, baseOptionList.get(optionIndex).getOptions(), baseOptionList.get(optionIndex).getName(), mData, holder.getAdapterPosition(), productListListener
                                    );
                                    myBottomSheetDialogFragment.show(fragmentManager, "bottomSheet");
                                }
                            });

                        }

                    } else {
                        // A non-size base option with zero or one choice hides the strip.
                        holder.ll_multi.setVisibility(View.GONE);
                    }

                } else {
                    holder.ll_multi.setVisibility(View.GONE);
                }
            }
        } else {
            holder.ll_multi.setVisibility(View.GONE);
        }
    }

    private String getAdditionalText() {
        String additionalText = "";
        if (mLayout == R.layout.shopbag_gridviewitem) {
        }
        return additionalText;
    }

    /**
     * The layout is the rows' view type, so after a switch RecyclerView makes new holders of the
     * new layout.
     */
    public void changeLayout(int layoutId) {
        mLayout = layoutId;
        notifyDataSetChanged();
    }

    /**
     * Inflates the current mLayout for every viewType, including FOOTER_VIEW, so every row gets a
     * ViewHolder. The holder is given whatever listener is set now.
     */
    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new ViewHolder(v, productListListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {

        // Every step of the bind runs inside this try. An exception, such as a bad rating string,
        // stops the bind at that point. Views not yet reached keep whatever the recycled holder
        // showed for its previous row.
        try {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Positions come from the RecyclerView; a position with no row makes get() throw,
                // and the catch at the end of the bind swallows it.
                final ProductModel model = mData.get(position);
                // The strip is built from the current row's options on every bind, because a
                // recycled holder may still hold another product's thumbnails.
                if (!isLast25) {
                    multiLevelPLP(model.getBaseOptions(), viewHolder, mData);
                } else {
                    viewHolder.ll_multi.setVisibility(View.GONE);
                }

                viewHolder.mProductTitle.setText(model.getName());

                String quantity = "QTY: " + model.getQuantity();

                // Only the first promotion code's callout is shown. It is parsed as HTML, with
                // compact mode on Android N and later and the older one-argument call before N.
                if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {
                    if (model.getPromotionCodes().get(0).getCallout().length() > 0) {
                        viewHolder.promotionContainer.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            viewHolder.promo_dis_txt.setText(Html.fromHtml(model.getPromotionCodes().get(0).getCallout(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            viewHolder.promo_dis_txt.setText(Html.fromHtml(model.getPromotionCodes().get(0).getCallout()));
                        }
                    }
                } else {
                    viewHolder.promotionContainer.setVisibility(View.GONE);
                }

                // The rating row is hidden for a null, empty or "0" rating. Any other value must
                // parse as a float; for example "4.5" shows four and a half stars with the review
                // count in brackets, such as "(12)".
                if (model.getRating() != null && !model.getRating().equals("") && !model.getRating().equals("0")) {
                    viewHolder.scaleRatingBar.setVisibility(View.VISIBLE);
                    viewHolder.mReviews.setVisibility(View.VISIBLE);
                    viewHolder.scaleRatingBar.setRating(Float.valueOf(model.getRating()));
                    viewHolder.mReviews.setText("(" + model.getReviewCount() + ")");
                } else {
                    viewHolder.scaleRatingBar.setVisibility(View.GONE);
                    viewHolder.mReviews.setVisibility(View.GONE);
                    viewHolder.mReviews.setText("(0.0)");
                }

                // The notified flag is set by onNotifyMeResponce after a successful request, which
                // switches the card from the bell to the check mark.
                if (model.isNotified()) {
                    viewHolder.notifyMe.setCardBackgroundColor(mContext.getResources().getColor(R.color.button_pay_selected));
                    viewHolder.notifyMEIM.setImageDrawable(mContext.getDrawable(R.drawable.check_white_circle));
                    viewHolder.notifyMET.setText("Thank you ");
                } else {
                    viewHolder.notifyMe.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                    viewHolder.notifyMEIM.setImageDrawable(mContext.getDrawable(R.drawable.ic_notify_bell));
                    viewHolder.notifyMET.setText("NOTIFY ME");
                }

                setupSubtotalPrice(viewHolder, model.getSubtotal());

                //Product Sizes
                if (viewHolder.mProductSizes != null) {
                    if (model.isMoreSizeFlag()) {
                        viewHolder.mProductSizes.setVisibility(View.GONE);
                    } else {
                        viewHolder.mProductSizes.setVisibility(View.GONE);
                    }
                }

                //product promo text
                if (model.getPromoText() != null && !model.getPromoText().isEmpty()) {
                    viewHolder.mPromoText.setVisibility(View.VISIBLE);
                    viewHolder.mPromoText.setText(model.getPromoText());
                } else {
                    viewHolder.mPromoText.setVisibility(isPromoGone ? View.GONE : View.INVISIBLE);
                }

                if (model.getPromo() != null && !model.getPromo().isEmpty()) {
                    viewHolder.tv_get_free_shipping.setVisibility(View.VISIBLE);
                    viewHolder.tv_get_free_shipping.setText(model.getPromoText());
                } else {
                    viewHolder.tv_get_free_shipping.setVisibility(View.INVISIBLE);
                }

                //product retail price
                setupRetailPrice(viewHolder, model.getPrice().getRetail());
                //product lc price
                setupLCPrice(viewHolder, model);

                //Product Saving
                if (model.getPrice().getSaving() != null && !model.getPrice().getSaving().equalsIgnoreCase("0.00%")) {
                    viewHolder.mProductSaving.setVisibility(View.VISIBLE);
                    setupSaving(viewHolder, model);
                } else {
                    viewHolder.mProductSaving.setVisibility(View.INVISIBLE);
                }

                if (isWishListToBeDisplayed) {
                    viewHolder.mwishListLayoutView.setVisibility(View.VISIBLE);
                    if (model.isInWishlist()) {
                        viewHolder.imageWishList.setBackgroundResource(R.drawable.ic_wishlist_add);
                    } else {
                        viewHolder.imageWishList.setBackgroundResource(R.drawable.ic_wishlistnotadd);
                    }
                } else {
                    viewHolder.mwishListLayoutView.setVisibility(View.GONE);
                }

                // Needs the list layout, the only one where the choice and option views were
                // looked up. The stored selections are shown in upper case, with default prompts
                // when none is stored.
                if (isOptionChoiceVisible) {
                    setBaseOptionForProduct(model, viewHolder);
                    if (model.getSetSelectedChoice() != null && !model.getSetSelectedChoice().isEmpty()) {
                        viewHolder.choices.setText(model.getSetSelectedChoice().toUpperCase());
                    } else {
                        viewHolder.choices.setText("Select Choice");
                    }
                    if (model.getSetSelectedOption() != null && !model.getSetSelectedOption().isEmpty()) {
                        viewHolder.options.setText(model.getSetSelectedOption().toUpperCase());
                    } else {
                        viewHolder.options.setText("Select Option");
                    }
                }

                // The loader is shown before each load because the holder may have hidden it for a
                // previous row; the image helper gets the indicator along with the image view.
                viewHolder.imageLoaderIndicator.setVisibility(View.VISIBLE);

                // Only the first image is used. A URL with a query keeps only the part before "?",
                // so "a.jpg?v=2" becomes "a.jpg". One without a query gets a size request, so
                // "a.jpg" becomes "a.jpg?h=300&w=300". With no images, the no-image drawable is
                // shown and the loader hidden.
                if (model.getImage() != null && model.getImage().size() > 0) {
                    if (model.getImage().get(0).contains("?")) {
                        String url = model.getImage().get(0).substring(0, model.getImage().get(0).indexOf("?"));
                        Utilskotlin.Companion.setimagefromurlProducts(mContext.getApplicationContext(), url, viewHolder.mProductImage, viewHolder.imageLoaderIndicator);
                    } else {
                        Utilskotlin.Companion.setimagefromurlProducts(mContext.getApplicationContext(), model.getImage().get(0) + "?h=300&w=300", viewHolder.mProductImage, viewHolder.imageLoaderIndicator);
                    }
                } else {
                    viewHolder.imageLoaderIndicator.setVisibility(View.GONE);
                    viewHolder.mProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.noimage));
                }

                // Three states set the sold badge, notify-me card and quick-buy row. If notify-me
                // is to be gone, all three are hidden. An unavailable product shows the badge and
                // notify-me, records its SKU and dims both buttons. An available product resets
                // the buttons, then checks its selected size.
                if (model.isGoneNotifyme()) {
                    viewHolder.mproductsold.setVisibility(View.GONE);
                    viewHolder.notifyMe.setVisibility(View.GONE);
                    viewHolder.ll_shop.setVisibility(View.GONE);
                } else if (!model.isAvailable()) {
                    viewHolder.mproductsold.setVisibility(View.VISIBLE);
                    viewHolder.notifyMe.setVisibility(View.VISIBLE);
                    viewHolder.ll_shop.setVisibility(View.GONE);

                    // A row with no base options has no sizes to check. Its SKU is still recorded
                    // and its buttons disabled below.
                    ArrayList<OptionNew> option25 = model.getBaseOptions() != null && model.getBaseOptions().size() > 0 ? model.getBaseOptions().get(0).getOptions() : new ArrayList<>();
                    for (int i = 0; i < option25.size(); i++) {
                        if (option25.get(i).getSize().equalsIgnoreCase(model.getSetSelectedOption())) {
                            if (!option25.get(i).isOrderable()) {
                                viewHolder.notifyMe.setVisibility(View.VISIBLE);
                                viewHolder.ll_shop.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }

                    // The first SKU is stored without a leading comma; each later one is appended
                    // after a comma.
                    if (soldSku.length() > 0) {
                        soldSku = soldSku + "," + model.getSkuId();
                    } else {
                        soldSku = model.getSkuId();
                    }

                    if (!model.isAvailable()) {
                        viewHolder.mLeft.setEnabled(false);
                        viewHolder.mRight.setEnabled(false);
                        viewHolder.mLeft.setAlpha(0.5f);
                        viewHolder.mRight.setAlpha(0.5f);
                    }
                } else {
                    // Enabled state and alpha are reset because a recycled holder may still show
                    // the dimmed buttons of an unavailable product.
                    viewHolder.mLeft.setEnabled(true);
                    viewHolder.mRight.setEnabled(true);

                    viewHolder.mLeft.setAlpha(1.0f);
                    viewHolder.mRight.setAlpha(1.0f);
                    viewHolder.mproductsold.setVisibility(View.GONE);
                    viewHolder.notifyMe.setVisibility(View.GONE);
                    if (isFastBuyHidden && LocalStorage.isGridHidden()) {
                        viewHolder.ll_shop.setVisibility(View.GONE);
                    } else {
                        viewHolder.ll_shop.setVisibility(View.VISIBLE);
                    }

                    // This inner try keeps bad option data, such as an option with no size, from
                    // ending the bind early. Without it, the outer catch would skip the video,
                    // badge and installment steps below.
                    try {
                        if (model.getBaseOptions() != null && model.getBaseOptions().size() > 0) {
                            ArrayList<OptionNew> option25 = model.getBaseOptions().get(0).getOptions();
                            for (int i = 0; i < option25.size(); i++) {
                                // The row's selected option is compared with each option's size,
                                // ignoring case. A null selection matches nothing, so the buttons
                                // stay enabled. When the matched size cannot be ordered, the card
                                // switches to notify-me even though the product is available.
                                if (option25.get(i).getSize().equalsIgnoreCase(model.getSetSelectedOption())) {
                                    if (!option25.get(i).isOrderable()) {
                                        viewHolder.notifyMe.setVisibility(View.VISIBLE);
                                        viewHolder.ll_shop.setVisibility(View.GONE);
                                        viewHolder.mLeft.setEnabled(false);
                                        viewHolder.mRight.setEnabled(false);
                                        viewHolder.mLeft.setAlpha(0.5f);
                                        viewHolder.mRight.setAlpha(0.5f);
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {

                    }


                }

                //Product Video URL
                if (model.getVideoUrl() != null && !model.getVideoUrl().equalsIgnoreCase("") && !model.getVideoUrl().contains(".swf")) {
                    viewHolder.mVideo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mVideo.setVisibility(View.INVISIBLE);
                }

                if (model.isTanjiblee()) {
                    viewHolder.tanjiblee.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tanjiblee.setVisibility(View.GONE);
                }

                // The right button is made visible on every bind, whatever the product's state.
                viewHolder.mRight.setVisibility(View.VISIBLE);

                //Special Product image and text
                if (model.getSpecialProductModel() != null) {
                    String specalProductImageURL = model.getSpecialProductModel().getImageUrl();
                    if (specalProductImageURL != null && !TextUtils.isEmpty(specalProductImageURL)) {
                    }

                    String specialProductText = model.getSpecialProductModel().getText();
                    if (specialProductText != null && !specialProductText.isEmpty()) {
                        SpannableStringBuilder str = new SpannableStringBuilder(model.getSpecialProductModel().getText());
                        str.setSpan(new UnderlineSpan(), 0, model.getSpecialProductModel().getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                //If this product is BudgetPay enabled
                final CreditModel credit = model.getCredit();
                if (credit != null && credit.isCredit() && viewHolder.mBudgetPayLayout != null) {
                    viewHolder.mBudgetPayLayout.setVisibility(View.VISIBLE);
                    //Set payment text for BudgetPay
                    if (viewHolder.mBudgetpayPaymentsText != null) {
                        // The installment count and the price per installment fill the format
                        // resource; the text is set as a SPANNABLE buffer.
                        String paymentsText = String.format(mContext.getResources().getString(R.string.budget_pay_payments_format), credit.getCountInstallment(), credit.getPriceInstallment());
                        SpannableStringBuilder str = new SpannableStringBuilder(paymentsText);
                        viewHolder.mBudgetpayPaymentsText.setText(paymentsText, TextView.BufferType.SPANNABLE);
                    }
                    //Set status image respective for BudgetPay
                    // Both icons are hidden first, so a recycled row keeps no icon of the product
                    // it showed before when this one has a status image of 0.
                    if (viewHolder.mBudgetpayIcon != null) {
                        viewHolder.mBudgetpayIcon.setVisibility(View.GONE);
                    }
                    if (viewHolder.mBudgetPayIconTablet != null) {
                        viewHolder.mBudgetPayIconTablet.setVisibility(View.GONE);
                    }
                    // A status image resource of 0 means there is no image, so both icons stay
                    // hidden.
                    if (model.getCreditStatusImageResource() != 0) {
                        if (viewHolder.mBudgetpayIcon != null) {
                            // The tablet icon is shown only on a tablet with the grid layout when
                            // that view exists; otherwise the normal icon is shown.
                            viewHolder.mBudgetpayIcon.setBackgroundResource(model.getCreditStatusImageResource());
                            // For example, a tablet in the grid layout shows the image in the
                            // tablet icon, while a phone in either layout shows it in the normal
                            // icon.
                            if (isTablet && mLayout == R.layout.shopbag_gridviewitem && viewHolder.mBudgetPayIconTablet != null) {
                                viewHolder.mBudgetPayIconTablet.setBackgroundResource(model.getCreditStatusImageResource());
                                viewHolder.mBudgetPayIconTablet.setVisibility(View.VISIBLE);
                            } else {
                                if (viewHolder.mBudgetpayIcon != null) {
                                    viewHolder.mBudgetpayIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // Hidden explicitly so a recycled card does not keep the installment section
                    // of a product that had one.
                    if (viewHolder.mBudgetPayLayout != null) {
                        viewHolder.mBudgetPayLayout.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            String exception = e.getMessage();
        }

    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else if (mData.size() == 0) {
            //Return 1 here to show nothing
            return 1;
        } else {
            return mData.size();
        }
    }

    /**
     * Copies the given rows into the adapter's own list and redraws everything. A null argument
     * throws from addAll. Passing the adapter's own list (from getmData) leaves it empty, because
     * clear() runs first.
     */
    public void setProductsData(List<ProductModel> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Keeps the caller's list object itself. Later changes to that list show up at the next bind,
     * and a later setProductsData call would clear the caller's list.
     */
    public void setProductsDatanew(List<ProductModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Three cases, chosen by price type. A sale type (text equal to "sale price" or containing
     * "offer", ignoring case) shows a struck-through old price in the promo line. A "shop lc
     * price" type colors the lc line from "$" on. Any other type, null included, shows the plain
     * lc price. Each case also sets the main price and its strike view from the first promotion
     * code.
     */
    private void setupLCPrice(ViewHolder holder, ProductModel model) {
        final String priceType = model.getPrice().getPriceType();
        boolean isPriceTypeSale = false;

        if (priceType != null) {
            isPriceTypeSale = priceType.toLowerCase().equalsIgnoreCase("SALE PRICE") || priceType.toLowerCase().contains("offer");
        }


        if (isPriceTypeSale) {

            // A clearance sale colors the price red, shows the clearance image and hides the title
            // and strike views. Its struck-through old price uses the sale value when the first
            // promotion is automatic, and the lc value otherwise.
            if (model.isClearance()) {
                String calculatedFinalClearancePrice = "";
                if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {

                    if (model.getPromotionCodes().get(0).getAutoPromotion()) {
                        calculatedFinalClearancePrice = String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getSale());
                    } else {
                        calculatedFinalClearancePrice = String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getLc());
                    }
                } else {
                    calculatedFinalClearancePrice = String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getLc());
                }
                SpannableStringBuilder stre = new SpannableStringBuilder(calculatedFinalClearancePrice);
                stre.setSpan(new StrikethroughSpan(), 0, calculatedFinalClearancePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mPromoText.setText(stre, TextView.BufferType.SPANNABLE);

                holder.mProductpriceTitle.setText("CLEARANCE");
                holder.mProductpriceTitle.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.red_color_title, mContext));
                holder.mProductprice.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.red_color_title, mContext));
                holder.mPromoText.setVisibility(View.VISIBLE);
                holder.mProductPriceStrike.setVisibility(View.GONE);
                holder.mProductpriceTitle.setVisibility(View.GONE);
                holder.mProductpriceTitle.setVisibility(View.GONE);
                holder.clearImg.setVisibility(View.VISIBLE);

            } else {

                String calculatedFinalClearancePrice = "";
                if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {

                    if (model.getPromotionCodes().get(0).getAutoPromotion()) {
                        calculatedFinalClearancePrice = String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getSale());
                    } else {
                        calculatedFinalClearancePrice = String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getLc());
                    }
                } else {
                    calculatedFinalClearancePrice = String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getLc());
                }

                String calculatedFinalClearancePriceTitle = mContext.getString(R.string.lc_price_only_format_text);
                calculatedFinalClearancePriceTitle = priceType.toUpperCase() + ": " + calculatedFinalClearancePriceTitle;
                SpannableStringBuilder stre = new SpannableStringBuilder(calculatedFinalClearancePrice);

                // The strike starts at index 5, so the first five characters of the formatted text
                // stay plain.
                stre.setSpan(new StrikethroughSpan(), 5, calculatedFinalClearancePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.mPromoText.setText(stre, TextView.BufferType.SPANNABLE);
                // A non-clearance sale labels the price "Now" in black. The strike view shows only
                // under an automatic promotion.
                holder.mProductpriceTitle.setText("Now");
                holder.mProductpriceTitle.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
                holder.mProductprice.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
                if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {
                    if (model.getPromotionCodes().get(0).getAutoPromotion()) {
                        holder.mProductPriceStrike.setVisibility(View.VISIBLE);
                    } else {
                        holder.mProductPriceStrike.setVisibility(View.GONE);
                    }
                } else {
                    holder.mProductPriceStrike.setVisibility(View.GONE);
                }

                holder.mProductpriceTitle.setVisibility(View.VISIBLE);
                holder.clearImg.setVisibility(View.GONE);
            }

            // The price title shows as written, because the title keeps the case it was given.
            holder.mProductpriceTitle.setAllCaps(false);
            // With an automatic first promotion, the main price is the promotional price, and the
            // strike view holds the lc value as String.valueOf prints it. For example, 29.9 prints
            // as "29.9", not "29.90". Without one, the sale value is shown.
            if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {
                if (model.getPromotionCodes().get(0).getAutoPromotion()) {
                    holder.mProductprice.setText(mContext.getString(R.string.dollersign) + model.getPromotionCodes().get(0).getPromotionalPrice());
                    holder.mProductPriceStrike.setText(String.valueOf(model.getPrice().getLc()));
                    // The strike flag is OR-ed into the existing paint flags so other flags on the
                    // view stay set.
                    holder.mProductPriceStrike.setPaintFlags(holder.mProductPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.mProductprice.setText(mContext.getString(R.string.dollersign) + String.valueOf(model.getPrice().getSale()));
                }
            } else {
                holder.mProductprice.setText(mContext.getString(R.string.dollersign) + String.valueOf(model.getPrice().getSale()));
            }
        } else if (model.getPrice().getPriceType() != null && model.getPrice().getPriceType().toLowerCase().equalsIgnoreCase("SHOP LC PRICE")) {
            // The whole label, price type included, is upper-cased after formatting. For example,
            // "Shop LC Price" becomes "SHOP LC PRICE: " followed by the formatted price.
            String priceString = String.format(model.getPrice().getPriceType().toUpperCase() + ": " + mContext.getString(R.string.lc_price_only_format_text), model.getPrice().getLc()).toUpperCase();
            int stringPosition = priceString.indexOf("$");
            // Color the text from the $ sign on.
            SpannableStringBuilder str = new SpannableStringBuilder(priceString);
            str.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, mContext)), stringPosition, priceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mProductLcPrice.setText(str, TextView.BufferType.SPANNABLE);

            // Same promotion rule as the other cases, except that without an automatic promotion
            // the main price is lc, not sale.
            if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {
                if (model.getPromotionCodes().get(0).getAutoPromotion()) {
                    holder.mProductprice.setText(mContext.getString(R.string.dollersign) + model.getPromotionCodes().get(0).getPromotionalPrice());
                    holder.mProductPriceStrike.setVisibility(View.VISIBLE);
                    holder.mProductPriceStrike.setText(String.valueOf(model.getPrice().getLc()));
                    holder.mProductPriceStrike.setPaintFlags(holder.mProductPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.mProductprice.setText(mContext.getString(R.string.dollersign) + String.valueOf(model.getPrice().getLc()));
                    holder.mProductPriceStrike.setVisibility(View.GONE);
                }
            } else {
                holder.mProductprice.setText(mContext.getString(R.string.dollersign) + String.valueOf(model.getPrice().getLc()));
                holder.mProductPriceStrike.setVisibility(View.GONE);
            }

            // Colors, title text, caps and the clearance image are all set again here because a
            // recycled card may come from the clearance or sale path.
            holder.mProductprice.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
            holder.mProductpriceTitle.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
            holder.mProductpriceTitle.setVisibility(View.VISIBLE);
            holder.mProductpriceTitle.setText(mContext.getResources().getString(R.string.shoplcprice));
            holder.mProductpriceTitle.setAllCaps(true);
            holder.clearImg.setVisibility(View.GONE);
        } else {
            //Not a Clearance.
            holder.mProductprice.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
            // Other price types, null included, show the lc price upper-cased in the lc line, with
            // a black, all-caps title.
            holder.mProductLcPrice.setText(String.format(mContext.getString(R.string.lc_price_format_text), model.getPrice().getLc()).toUpperCase());


            if (model.getPromotionCodes() != null && model.getPromotionCodes().size() > 0) {
                if (model.getPromotionCodes().get(0).getAutoPromotion()) {
                    holder.mProductprice.setText(mContext.getString(R.string.dollersign) + model.getPromotionCodes().get(0).getPromotionalPrice());
                    holder.mProductPriceStrike.setVisibility(View.VISIBLE);
                    holder.mProductPriceStrike.setText(String.valueOf(model.getPrice().getLc()));
                    holder.mProductPriceStrike.setPaintFlags(holder.mProductPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.mProductprice.setText(mContext.getString(R.string.dollersign) + String.valueOf(model.getPrice().getLc()));
                    holder.mProductPriceStrike.setVisibility(View.GONE);
                }
            } else {
                holder.mProductprice.setText(mContext.getString(R.string.dollersign) + String.valueOf(model.getPrice().getLc()));
                holder.mProductPriceStrike.setVisibility(View.GONE);
            }
            holder.mProductpriceTitle.setVisibility(View.VISIBLE);
            holder.mProductpriceTitle.setText(mContext.getResources().getString(R.string.shoplcprice));
            holder.mProductpriceTitle.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
            holder.mProductpriceTitle.setAllCaps(true);
            holder.clearImg.setVisibility(View.GONE);

        }
    }


    /**
     * The formatted text uses the device locale. The strike runs from the first "$" to the end, so
     * any label before it stays plain; with no "$" the whole text is struck. A retail price of
     * exactly 0 hides the line.
     */
    private void setupRetailPrice(ViewHolder holder, double retailPrice) {

        // Format the retail price string using the parameter.
        String formattedRetailString = String.format(Locale.getDefault(), mContext.getString(R.string.retail_price_format_text), getAdditionalText(), retailPrice);

        // If string contains $ sign then strike it through from the $ sign on
        if (formattedRetailString.contains("$")) {
            int stringPosition = formattedRetailString.indexOf("$");
            SpannableStringBuilder str = new SpannableStringBuilder(formattedRetailString);
            str.setSpan(new StrikethroughSpan(), stringPosition, formattedRetailString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mProductRetailPrice.setText(str, TextView.BufferType.SPANNABLE);
        } else {
            SpannableStringBuilder str = new SpannableStringBuilder(formattedRetailString);
            str.setSpan(new StrikethroughSpan(), 0, formattedRetailString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mProductRetailPrice.setText(str, TextView.BufferType.SPANNABLE);
        }

        // Check the value passed if it is 0, then hide the retail view.
        if (retailPrice == 0) {
            holder.mProductRetailPrice.setVisibility(View.GONE);
        } else {
            holder.mProductRetailPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colors and fills the saving line by price type. "SALE PRICE" (ignoring case) uses red and
     * the sale wording for clearance, and black and the plain wording otherwise. "SHOP LC PRICE"
     * uses black and the plain wording.
     */
    private void setupSaving(ViewHolder holder, ProductModel model) {

        String priceType = model.getPrice().getPriceType();
        boolean isPriceSale = false;

        if (priceType != null) {
            isPriceSale = priceType.toLowerCase().contains("sale") || priceType.toLowerCase().contains("offer");
        }

        String savingString = "";
        if (isPriceSale) {
            savingString = String.format(mContext.getString(R.string.saving_sale_format_text_new), getAdditionalText(), model.getPrice().getSaving());
        } else {
            savingString = String.format(mContext.getString(R.string.saving_format_text_new), getAdditionalText(), model.getPrice().getSaving());
        }

        if (model.getPrice().getPriceType() != null && model.getPrice().getPriceType().equalsIgnoreCase("SALE PRICE")) {
            if (model.isClearance()) {
                final String formatSavingString = String.format(mContext.getString(R.string.saving_sale_format_text_new), getAdditionalText(), model.getPrice().getSaving());
                holder.mProductSaving.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.red_color_title, mContext));
                holder.mProductSaving.setText(formatSavingString, TextView.BufferType.SPANNABLE);
            } else {
                final String formatSavingString = String.format(mContext.getString(R.string.saving_format_text_new), getAdditionalText(), model.getPrice().getSaving());
                holder.mProductSaving.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
                holder.mProductSaving.setText(formatSavingString, TextView.BufferType.SPANNABLE);
            }
        } else if (model.getPrice().getPriceType() != null && model.getPrice().getPriceType().toLowerCase().equalsIgnoreCase("SHOP LC PRICE")) {
            String formatSavingString = String.format(mContext.getString(R.string.saving_format_text_new), getAdditionalText(), model.getPrice().getSaving());
            holder.mProductSaving.setTextColor(ViewUtil.getCompatibleResourceColor(R.color.black, mContext));
            holder.mProductSaving.setText(formatSavingString, TextView.BufferType.SPANNABLE);
        }

    }

    private void setupSubtotalPrice(ViewHolder holder, double price) {

        // Format the subtotal string using the parameter.
        String subtotalPriceString = String.format(Locale.getDefault(), mContext.getString(R.string.lc_price_only_format_text), price);

        // If string contains $ sign then color it from the $ sign on
        if (subtotalPriceString.contains("$")) {
            int stringPosition = subtotalPriceString.indexOf("$");
            SpannableStringBuilder str = new SpannableStringBuilder(subtotalPriceString);
            str.setSpan(new ForegroundColorSpan(ViewUtil.getCompatibleResourceColor(R.color.lc_price, mContext)), stringPosition, subtotalPriceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * This method is to display the options and choices from the base options to the view on PLP
     */
    private void setBaseOptionForProduct(ProductModel productModel, ViewHolder holder) {
        final ArrayList<BaseOptionsModelNew> baseOptonList = (ArrayList<BaseOptionsModelNew>) productModel.getBaseOptions();
        if (null != baseOptonList && baseOptonList.size() > 0) {
            // llChoiceOption needs to be shown if base option is there
            holder.llChoiceOption.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A base option with id "size" (any case) means only the option label and the
                // divider view are shown, with no choice label.
                boolean isSizeFound = baseOptonList.stream().anyMatch(baseOptionsModelNew -> baseOptionsModelNew.getId().equalsIgnoreCase("size"));
                if (isSizeFound) {
                    holder.options.setVisibility(View.VISIBLE);
                    holder.choices.setVisibility(View.GONE);
                    holder.hideView.setVisibility(View.VISIBLE);
                } else {
                    holder.hideView.setVisibility(View.GONE);
                    holder.choices.setVisibility(View.VISIBLE);
                    // Without a size base option, the choice label always shows. The option label
                    // shows when the first choice of the first base option has a size; once a
                    // choice is selected, it shows only if the choices map has a non-empty list
                    // for that choice.
                    if (baseOptonList.get(0).getOptions().get(0).getSize() != null) {
                        holder.options.setVisibility(View.VISIBLE);
                    } else {
                        holder.options.setVisibility(View.INVISIBLE);
                    }
                    if (productModel.getSetSelectedChoice() != null && !productModel.getSetSelectedChoice().isEmpty()) {
                        if (productModel.getChoices().containsKey(productModel.getSetSelectedChoice()) && productModel.getChoices().get(productModel.getSetSelectedChoice()) != null && productModel.getChoices().get(productModel.getSetSelectedChoice()).size() > 0) {
                            holder.options.setVisibility(View.VISIBLE);
                        } else {
                            holder.options.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        } else {
            holder.llChoiceOption.setVisibility(View.GONE);
        }
    }

    /**
     * Receives card taps by adapter position. Positions come from getAdapterPosition() at tap time
     * and may be NO_POSITION.
     */
    public interface ProductListListener {

        /**
         * Called by the bottom sheet with the adapter's own list after a chosen variant has been
         * written into a row.
         */
        void onRefreshdata(List<ProductModel> mData);

        /**
         * ProductItem clicked
         *
         * @param position of the clicked item
         */
        void onProductClicked(int position);

        /**
         * Product video clicked
         *
         * @param position of the clicked item
         */
        void onProductVideoClicked(int position);

        /**
         * The view passed in is the card's wish-list heart image.
         */
        void onWishListIconClicked(int position, View view);

        /**
         * The view passed in is the wish-list heart image, not the tapped card.
         */
        void onTanjibleeClicked(int position, View view);

        void onProductChoiceClicked(int position);

        void onProductOptionClicked(int position);

        void onLeftButtonClicked(int position);

        void onRightButtonClicked(int position);

        void onRetailClicked();

        void onSavingClicked();

        void onSpecialProductTextClicked(int position);

        void onCreditClicked();
    }

    @Override
    public void onNotifyMeResponce(@Nullable NotifyMeResponseModel notifyMeResponseModel) {
        if (notifyMeResponseModel.getSuccess()) {
            for (int i = 0; i < mData.size(); i++) {
                if (notifyMeResponseModel.getSku().equalsIgnoreCase(mData.get(i).getSkuId())) {
                    mData.get(i).setNotified(true);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
