/*
 * Binds the views of the customauctioncartadapter layout to typed final fields, built either
 * through inflate or by passing an existing tree to bind. bind looks up fourteen of the fifteen
 * child references by ID in declaration order, stopping at the first that is missing and throwing
 * with its resource name. The layout field is not looked up: it is the root itself, so layout and
 * getRoot return the same object.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

public final class CustomauctioncartadapterBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; the public layout field holds this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppTextViewOpensansRegular auctionListEndDatetext;

    @NonNull
    public final AppTextViewOpensansRegular auctionListSku;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final ConstraintLayout hideItemTextButton;

    @NonNull
    public final ConstraintLayout imageContrain;

    @NonNull
    public final AppCompatImageView imageview;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by searching for an
     * ID.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatImageView listSelectedImage;

    @NonNull
    public final AppCompatTextView tvBidamount;

    @NonNull
    public final AppCompatTextView tvBidtiming;

    @NonNull
    public final AppTextViewOpensansBold tvProductamount;

    @NonNull
    public final AppTextViewOpensansBold tvProductdesc;

    @NonNull
    public final AppCompatTextView tvSkuCode;

    @NonNull
    public final AppCompatImageView unselectedimage;

    /**
     * Typed only as View, so callers need a cast before using any text or image methods on it.
     */
    @NonNull
    public final View view;

    /**
     * Private, so the only way to get an instance is through bind or inflate, after every lookup
     * has passed its null check.
     */
    private CustomauctioncartadapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppTextViewOpensansRegular auctionListEndDatetext,
            @NonNull AppTextViewOpensansRegular auctionListSku, @NonNull Guideline guide,
            @NonNull ConstraintLayout hideItemTextButton, @NonNull ConstraintLayout imageContrain,
            @NonNull AppCompatImageView imageview, @NonNull ConstraintLayout layout,
            @NonNull AppCompatImageView listSelectedImage, @NonNull AppCompatTextView tvBidamount,
            @NonNull AppCompatTextView tvBidtiming, @NonNull AppTextViewOpensansBold tvProductamount,
            @NonNull AppTextViewOpensansBold tvProductdesc, @NonNull AppCompatTextView tvSkuCode,
            @NonNull AppCompatImageView unselectedimage, @NonNull View view) {
        this.rootView = rootView;
        this.auctionListEndDatetext = auctionListEndDatetext;
        this.auctionListSku = auctionListSku;
        this.guide = guide;
        this.hideItemTextButton = hideItemTextButton;
        this.imageContrain = imageContrain;
        this.imageview = imageview;
        this.layout = layout;
        this.listSelectedImage = listSelectedImage;
        this.tvBidamount = tvBidamount;
        this.tvBidtiming = tvBidtiming;
        this.tvProductamount = tvProductamount;
        this.tvProductdesc = tvProductdesc;
        this.tvSkuCode = tvSkuCode;
        this.unselectedimage = unselectedimage;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomauctioncartadapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomauctioncartadapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params, and
        // attachment, if asked for, is done by hand below.
        View root = inflater.inflate(R.layout.customauctioncartadapter, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already in the parent by this point, so a failing bind leaves it attached.
        return bind(root);
    }

    @NonNull
    public static CustomauctioncartadapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before every lookup means that an early exit from this block leaves id on the
        // view that was just found missing.
        missingId: {
            id = R.id.auction_list_end_datetext;
            AppTextViewOpensansRegular auctionListEndDatetext = rootView.findViewById(id);
            if (auctionListEndDatetext == null) {
                break missingId;
            }

            id = R.id.auction_list_sku;
            AppTextViewOpensansRegular auctionListSku = rootView.findViewById(id);
            if (auctionListSku == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.hide_item_text_button;
            ConstraintLayout hideItemTextButton = rootView.findViewById(id);
            if (hideItemTextButton == null) {
                break missingId;
            }

            id = R.id.image_contrain;
            ConstraintLayout imageContrain = rootView.findViewById(id);
            if (imageContrain == null) {
                break missingId;
            }

            id = R.id.imageview;
            // The generic findViewById casts to the variable's type, so a view with this ID of a
            // different class throws ClassCastException here.
            AppCompatImageView imageview = rootView.findViewById(id);
            if (imageview == null) {
                break missingId;
            }

            // No id is set and no null check is made, because the root is the layout itself and so
            // this step never triggers the missing-view error. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException here, before the remaining
            // lookups run.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.list_selected_image;
            AppCompatImageView listSelectedImage = rootView.findViewById(id);
            if (listSelectedImage == null) {
                break missingId;
            }

            id = R.id.tv_bidamount;
            AppCompatTextView tvBidamount = rootView.findViewById(id);
            if (tvBidamount == null) {
                break missingId;
            }

            id = R.id.tv_bidtiming;
            AppCompatTextView tvBidtiming = rootView.findViewById(id);
            if (tvBidtiming == null) {
                break missingId;
            }

            id = R.id.tv_productamount;
            AppTextViewOpensansBold tvProductamount = rootView.findViewById(id);
            if (tvProductamount == null) {
                break missingId;
            }

            id = R.id.tv_productdesc;
            AppTextViewOpensansBold tvProductdesc = rootView.findViewById(id);
            if (tvProductdesc == null) {
                break missingId;
            }

            id = R.id.tv_sku_code;
            AppCompatTextView tvSkuCode = rootView.findViewById(id);
            if (tvSkuCode == null) {
                break missingId;
            }

            id = R.id.unselectedimage;
            AppCompatImageView unselectedimage = rootView.findViewById(id);
            if (unselectedimage == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the root is passed twice, once as
            // rootView and once as layout.
            return new CustomauctioncartadapterBinding((ConstraintLayout) rootView, auctionListEndDatetext,
                    auctionListSku, guide, hideItemTextButton, imageContrain, imageview, layout, listSelectedImage,
                    tvBidamount, tvBidtiming, tvProductamount, tvProductdesc, tvSkuCode, unselectedimage, view);
        }
        // Converts the failing ID to its resource name; for example, a missing tv_bidamount yields
        // a name of the form package:id/tv_bidamount.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
