/*
 * Binds the wish list layout, a ConstraintLayout root with five views referenced by id: a
 * MaterialCardView, a RecyclerView for the items, an image view and two text views. inflate builds
 * the tree from R.layout.fragment_wish_list and hands it to bind. bind looks up each view, throws
 * naming the first one that is absent, and otherwise stores all five in final fields through the
 * private constructor.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class FragmentWishListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView additemsmaterial;

    @NonNull
    public final RecyclerView cartItemList;

    @NonNull
    public final ImageView centerimage;

    @NonNull
    public final AppTextViewOpensansBold noWishList;

    @NonNull
    public final AppTextViewOpensansSemiBold noWishListSecondtext;

    private FragmentWishListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView additemsmaterial, @NonNull RecyclerView cartItemList,
            @NonNull ImageView centerimage, @NonNull AppTextViewOpensansBold noWishList,
            @NonNull AppTextViewOpensansSemiBold noWishListSecondtext) {
        this.rootView = rootView;
        this.additemsmaterial = additemsmaterial;
        this.cartItemList = cartItemList;
        this.centerimage = centerimage;
        this.noWishList = noWishList;
        this.noWishListSecondtext = noWishListSecondtext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the inflated root is returned; when attachToParent is
        // true the next lines need a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWishListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first miss, so id always names the first
            // absent view.
            id = R.id.additemsmaterial;
            MaterialCardView additemsmaterial = rootView.findViewById(id);
            if (additemsmaterial == null) {
                break missingId;
            }

            id = R.id.cart_item_list;
            // The RecyclerView must be a descendant of the root or the root itself, since
            // findViewById searches only that subtree.
            RecyclerView cartItemList = rootView.findViewById(id);
            if (cartItemList == null) {
                break missingId;
            }

            id = R.id.centerimage;
            ImageView centerimage = rootView.findViewById(id);
            if (centerimage == null) {
                break missingId;
            }

            id = R.id.no_wish_list;
            AppTextViewOpensansBold noWishList = rootView.findViewById(id);
            if (noWishList == null) {
                break missingId;
            }

            id = R.id.no_wish_list_secondtext;
            // The two text views use different custom classes; swapping them in the layout would
            // throw ClassCastException on these assignments.
            AppTextViewOpensansSemiBold noWishListSecondtext = rootView.findViewById(id);
            if (noWishListSecondtext == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all five lookups
            // succeed.
            return new FragmentWishListBinding((ConstraintLayout) rootView, additemsmaterial,
                    cartItemList, centerimage, noWishList, noWishListSecondtext);
        }
        // Example: if no_wish_list is absent, id still holds R.id.no_wish_list and the message
        // ends with a name such as com.lansanor.agilepro:id/no_wish_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
