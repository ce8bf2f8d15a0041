/*
 * Gives typed access to the ten child views of the customauctionpolayout layout. inflate builds
 * the tree and hands it to bind, which can also be called on a tree inflated elsewhere. bind looks
 * each ID up in turn and either builds the binding or throws, naming the first ID it could not
 * find. The fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class CustomauctionpolayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout imageContrain;

    @NonNull
    public final AppCompatImageView imageview;

    @NonNull
    public final ConstraintLayout paylaterContrain;

    @NonNull
    public final AppCompatTextView tvBidtiming;

    @NonNull
    public final AppCompatTextView tvProductamount;

    @NonNull
    public final AppCompatTextView tvProductdesc;

    @NonNull
    public final AppCompatTextView tvProductqty;

    @NonNull
    public final AppCompatTextView tvProductsize;

    @NonNull
    public final AppCompatTextView tvSkuCode;

    /**
     * Declared as a plain View, so callers must cast before using any subclass methods.
     */
    @NonNull
    public final View views;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private CustomauctionpolayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout imageContrain,
            @NonNull AppCompatImageView imageview, @NonNull ConstraintLayout paylaterContrain,
            @NonNull AppCompatTextView tvBidtiming, @NonNull AppCompatTextView tvProductamount,
            @NonNull AppCompatTextView tvProductdesc, @NonNull AppCompatTextView tvProductqty,
            @NonNull AppCompatTextView tvProductsize, @NonNull AppCompatTextView tvSkuCode, @NonNull View views) {
        this.rootView = rootView;
        this.imageContrain = imageContrain;
        this.imageview = imageview;
        this.paylaterContrain = paylaterContrain;
        this.tvBidtiming = tvBidtiming;
        this.tvProductamount = tvProductamount;
        this.tvProductdesc = tvProductdesc;
        this.tvProductqty = tvProductqty;
        this.tvProductsize = tvProductsize;
        this.tvSkuCode = tvSkuCode;
        this.views = views;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomauctionpolayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomauctionpolayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; the parent, when given, only shapes the layout
        // params.
        View root = inflater.inflate(R.layout.customauctionpolayout, parent, false);
        // addView is called on the parent without a null check, so true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view is attached, so a missing ID throws with the view already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static CustomauctionpolayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before it searches, so an early exit leaves id on the view that is
        // missing.
        missingId: {
            id = R.id.image_contrain;
            // The result is cast to the variable's type, so a view with this ID but another class
            // throws ClassCastException.
            ConstraintLayout imageContrain = rootView.findViewById(id);
            if (imageContrain == null) {
                break missingId;
            }

            id = R.id.imageview;
            AppCompatImageView imageview = rootView.findViewById(id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.paylater_contrain;
            ConstraintLayout paylaterContrain = rootView.findViewById(id);
            if (paylaterContrain == null) {
                break missingId;
            }

            id = R.id.tv_bidtiming;
            AppCompatTextView tvBidtiming = rootView.findViewById(id);
            if (tvBidtiming == null) {
                break missingId;
            }

            id = R.id.tv_productamount;
            AppCompatTextView tvProductamount = rootView.findViewById(id);
            if (tvProductamount == null) {
                break missingId;
            }

            id = R.id.tv_productdesc;
            AppCompatTextView tvProductdesc = rootView.findViewById(id);
            if (tvProductdesc == null) {
                break missingId;
            }

            id = R.id.tv_productqty;
            AppCompatTextView tvProductqty = rootView.findViewById(id);
            if (tvProductqty == null) {
                break missingId;
            }

            id = R.id.tv_productsize;
            AppCompatTextView tvProductsize = rootView.findViewById(id);
            if (tvProductsize == null) {
                break missingId;
            }

            id = R.id.tv_sku_code;
            AppCompatTextView tvSkuCode = rootView.findViewById(id);
            if (tvSkuCode == null) {
                break missingId;
            }

            id = R.id.views;
            View views = rootView.findViewById(id);
            if (views == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; a root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new CustomauctionpolayoutBinding((ConstraintLayout) rootView, imageContrain, imageview,
                    paylaterContrain, tvBidtiming, tvProductamount, tvProductdesc, tvProductqty, tvProductsize,
                    tvSkuCode, views);
        }
        // Maps the numeric ID to its resource name; for example, a missing tv_productqty is
        // reported by a name of the form package:id/tv_productqty.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view, since the lookups stop there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
