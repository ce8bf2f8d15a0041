/*
 * A wishlist dialog that lets the user choose a size option for a product and then add it to or
 * remove it from the wishlist through the supplied WishListSelectionPopUp. createDialog must run
 * before setPopupAdapter, singleRemoveButton or showDialog, because it inflates the layout and
 * looks up the views those methods use. setPopupAdapter sorts or de-duplicates the options, binds
 * them to a flexbox RecyclerView and relabels the button for removal when the product is already
 * wishlisted. The button click turns the selected option, or the fixed SKU when there are no
 * options, into an add or remove call on the shared WishListSelectionPopUp.
 */
package com.quavavel.mobile.liquidationchannel.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.VariantOptionQualifier;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.uiadapter.WishlistPopupAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AddToWishListPopup {
    public ProgressBar imageLoaderIndicator;
    ImageView imageProductItemView;
    List<Option> sizelist;
    Dialog mDialog;
    TextView tooltipText, titleProductView;
    View tooltipView;
    LinearLayout linearProductDetailsView;
    /**
     * Chooses the click outcome: when true the chosen SKU is removed from the wishlist, otherwise
     * it is added, and the button is restyled as a remove button.
     */
    boolean isAlreadyInWishList = false;
    private Context ctx;
    WishListSelectionPopUp common;
    private RecyclerView wishlistrecycler;
    private TextView addToWishlistTextButton;
    /**
     * Fallback SKU, used as-is when no size options are set, and the only SKU used in
     * manage-wishlist mode.
     */
    private String SKU = "";

    public AddToWishListPopup(Context context, WishListSelectionPopUp common, boolean isAlreadyInWishList, String SKU, ProductModel product) {
        this.ctx = context;
        this.common = common;
        this.isAlreadyInWishList = isAlreadyInWishList;
        this.SKU = SKU;
        this.product = product;
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
    }

    boolean isFromManageWishList = false;

    /**
     * Manage-wishlist mode: product stays null, so the product details view is never filled, and
     * isAlreadyInWishList stays false.
     */
    public AddToWishListPopup(Context context, WishListSelectionPopUp common, String SKU) {
        this.isFromManageWishList = true;
        this.ctx = context;
        this.common = common;
        this.SKU = SKU;
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
    }

    ProductModel product;

    public void createDialog() {
        mDialog.setContentView(R.layout.wishlist_popup);
        // The transparent window background lets the layout's own background shapes show without
        // the dialog's default frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialiseViews();
        onclicks();
    }

    public void showDialog() {
        mDialog.show();
    }

    private void onclicks() {
        addToWishlistTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In manage-wishlist mode the size list is ignored and the constructor SKU is
                // removed directly, with false passed because no size is involved; the dialog is
                // not dismissed here.
                if (isFromManageWishList) {
                    common.removeFromWishList(SKU, false);
                } else {
                    getSelectedSku();
                }
            }

            private void getSelectedSku() {
                // The empty string marks "nothing chosen"; it is left as-is when options exist but
                // none is selected, which makes updateApi show the size prompt.
                String sku = "";
                if (sizelist != null && sizelist.size() > 0) {
                    for (Option option : sizelist) {
                        if (option.isSelected()) {
                            sku = option.getCode();
                            break;
                        }
                    }
                } else {
                    // Without size options the product has a single SKU, so the one passed to the
                    // constructor is used.
                    sku = SKU;
                }
                updateApi(sku);
            }

            private void updateApi(String sku) {
                if (sku.equalsIgnoreCase("")) {
                    Common.showToast("Please select size", (BaseActivity) ctx);
                } else {
                    // The dialog closes before the wishlist call, so the prompt branch above is
                    // the only case where it stays open.
                    mDialog.dismiss();
                    if (isAlreadyInWishList) {
                        // The second argument is true only when size options were shown, telling
                        // the remover that a size-specific SKU was chosen.
                        common.removeFromWishList(sku, sizelist != null && sizelist.size() > 0);
                    } else {
                        common.updateWishlistSizeApi(sku);
                    }
                }
            }
        });
    }


    private void initialiseViews() {
        wishlistrecycler = (RecyclerView) mDialog.findViewById(R.id.sone_size_list);
        addToWishlistTextButton = (TextView) mDialog.findViewById(R.id.wishlistpopup_add_to_wishlist_button);
        tooltipText = (TextView) mDialog.findViewById(R.id.tooltip_text);
        tooltipView = mDialog.findViewById(R.id.tooltip_view);
        titleProductView = (TextView) mDialog.findViewById(R.id.product_list_title);
        imageProductItemView = (ImageView) mDialog.findViewById(R.id.product_list_image);
        linearProductDetailsView = (LinearLayout) mDialog.findViewById(R.id.product_details_view);
        imageLoaderIndicator = (ProgressBar) mDialog.findViewById(R.id.product_list_image_loader_indicator);
        Typeface openSansLightDefaultTypeFace = Typeface.createFromAsset(ctx.getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface openSansLightDefaultSemiBoldTypeFace = Typeface.createFromAsset(ctx.getAssets(), "fonts/OpenSans-Semibold.ttf");
        tooltipText.setTypeface(openSansLightDefaultTypeFace);
        titleProductView.setTypeface(openSansLightDefaultTypeFace);
        addToWishlistTextButton.setTypeface(openSansLightDefaultSemiBoldTypeFace);
        // Only the first constructor sets product, so the title and thumbnail appear only in that
        // mode.
        if (product != null) {
            linearProductDetailsView.setVisibility(View.VISIBLE);
            titleProductView.setText(product.getName());
            setThumbnailImage();
        }
    }

    private void setThumbnailImage() {
        if (product.getImage() != null && product.getImage().size() > 0) {
            imageLoaderIndicator.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH).fitCenter().skipMemoryCache(false);
            // Only the first image URL is used, with a fixed query string appended before loading.
            Glide.with(ctx).load(product.getImage().get(0) + "?sw=270&sh=270&sm=fit").listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imageLoaderIndicator.setVisibility(View.GONE);
                    imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
                    // Returning true tells Glide the failure is handled, so it does not apply its
                    // own error drawable over the placeholder set here.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageLoaderIndicator.setVisibility(View.GONE);
                    // Returning false lets Glide place the loaded drawable into the image view
                    // itself; the listener only hides the spinner.
                    return false;
                }
            }).apply(options).into(imageProductItemView);
        } else {
            imageLoaderIndicator.setVisibility(View.GONE);
            imageProductItemView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.noimage));
        }
    }


    public void dismiss() {
        mDialog.dismiss();
    }

    private WishlistPopupAdapter madapter;

    /**
     * Requires createDialog to have run, since wishlistrecycler is null before initialiseViews.
     * The first call creates the adapter and flexbox layout; later calls only push new data into
     * the existing adapter.
     */
    public void setPopupAdapter(List<Option> sizelist) {
        this.sizelist = sizelist;
        // Must run before the adapter is given this.sizelist, because removeDuplicateValues swaps
        // in a new list.
        sortSizeArray();
        if (madapter != null) {
            madapter.refreshPoupData(this.sizelist);
        } else {
            madapter = new WishlistPopupAdapter(ctx, this.sizelist);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ctx);
            wishlistrecycler.setLayoutManager(layoutManager);
            wishlistrecycler.setAdapter(this.madapter);
        }
        updateViews();
    }

    private void updateViews() {
        // With options present the size list and tooltip stay visible; with none they are hidden.
        // Either way an already-wishlisted product gets the remove styling.
        if (sizelist != null && sizelist.size() > 0) {
            if (isAlreadyInWishList) {
                viewRemoveFromWishList();
            }
        } else {
            tooltipText.setVisibility(View.GONE);
            tooltipView.setVisibility(View.GONE);
            wishlistrecycler.setVisibility(View.GONE);
            if (isAlreadyInWishList) {
                viewRemoveFromWishList();
            }
        }
    }

    // Numeric sizes are sorted ascending; otherwise options with duplicate size values are dropped.
    private void sortSizeArray() {
        boolean isNumber = true;
        for (Option option : sizelist) {
            for (VariantOptionQualifier qualifier : option.getVariantOptionQualifiers()) {
                if (option.getVariantOptionQualifiers().get(0).getValue().matches("^[0-9]+(\\.[0-9][0-9]?)") || option.getVariantOptionQualifiers().get(0).getValue().matches("^[0-9]+$")) {
                    isNumber = true;
                } else {
                    isNumber = false;
                    break;
                }
            }
            if (isNumber == false) {
                break;
            }
        }
        if (isNumber) {
            try {
                Collections.sort(sizelist, new Comparator<Option>() {
                    @Override
                    public int compare(Option s1, Option s2) {
                        return Double.compare(Double.parseDouble(s1.getVariantOptionQualifiers().get(0).getValue()), Double.parseDouble(s2.getVariantOptionQualifiers().get(0).getValue()));
                    }
                });
            } catch (Exception exception) {
                // A parse or access failure leaves the list in whatever order the sort had
                // reached.
                exception.printStackTrace();
            }
        } else {
            removeDuplicateValues();
        }
    }

    private void removeDuplicateValues() {
        try {
            // The comparator treats first qualifier values that differ only in case as equal, so
            // add returns false for a later duplicate. For "M", "m", "L" the result is "M", "L":
            // the first occurrence wins and the original order is kept.
            Set<Option> set = new TreeSet<Option>(new Comparator<Option>() {
                @Override
                public int compare(Option s1, Option s2) {
                    if (s1.getVariantOptionQualifiers().get(0).getValue().equalsIgnoreCase(s2.getVariantOptionQualifiers().get(0).getValue())) {
                        return 0;
                    }
                    return s1.getVariantOptionQualifiers().get(0).getValue().compareToIgnoreCase(s2.getVariantOptionQualifiers().get(0).getValue());
                }
            });
            List<Option> uniqueList = new ArrayList<>();
            for (Option option : sizelist) {
                if (set.add(option)) {
                    uniqueList.add(option);
                }
            }
            // Replaces the field with a new list and leaves the caller's list untouched; on an
            // exception the field keeps the unfiltered list.
            sizelist = uniqueList;
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e("exce", "" + exception.getMessage());
        }
    }

    /**
     * Same as the empty-options path of updateViews, but applies the remove styling
     * unconditionally, without checking isAlreadyInWishList.
     */
    public void singleRemoveButton() {
        tooltipText.setVisibility(View.GONE);
        tooltipView.setVisibility(View.GONE);
        wishlistrecycler.setVisibility(View.GONE);
        viewRemoveFromWishList();
    }

    private void viewRemoveFromWishList() {
        // Only the button's look and label change; the click still decides add or remove from
        // isAlreadyInWishList and isFromManageWishList.
        addToWishlistTextButton.setBackground(ctx.getResources().getDrawable(R.drawable.wishlistpopupremove_bg));
        addToWishlistTextButton.setText(ctx.getResources().getString(R.string.remove_from_wishlist));
    }
}
