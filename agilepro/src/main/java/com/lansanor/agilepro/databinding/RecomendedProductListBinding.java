/*
 * Binds the recomended_product_list layout, a LinearLayout root with an ImageView and two
 * TextViews for an item's image, price and title. The inflate overloads inflate that layout and
 * hand its root to bind. bind looks up the three ids in order and returns a binding only when all
 * are present; otherwise it throws with the first missing id's resource name.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class RecomendedProductListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned once by bind, like the other two view fields, so each is final and non-null for the
     * life of the binding.
     */
    @NonNull
    public final ImageView recommendedProductImage;

    @NonNull
    public final TextView recommendedProductPrice;

    @NonNull
    public final TextView recommendedProductTitle;

    private RecomendedProductListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView recommendedProductImage,
            @NonNull TextView recommendedProductPrice,
            @NonNull TextView recommendedProductTitle) {
        this.rootView = rootView;
        this.recommendedProductImage = recommendedProductImage;
        this.recommendedProductPrice = recommendedProductPrice;
        this.recommendedProductTitle = recommendedProductTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecomendedProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomendedProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the item's root rather than the
        // parent; the parent only contributes layout params unless attachToParent asks for
        // addView.
        View root = inflater.inflate(R.layout.recomended_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomendedProductListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run image, then price, then title. If price and title are both missing, the
        // exception names recommended_product_price.
        missingId: {
            id = R.id.recommended_product_image;
            ImageView recommendedProductImage = rootView.findViewById(id);
            if (recommendedProductImage == null) {
                break missingId;
            }

            id = R.id.recommended_product_price;
            TextView recommendedProductPrice = rootView.findViewById(id);
            if (recommendedProductPrice == null) {
                break missingId;
            }

            id = R.id.recommended_product_title;
            TextView recommendedProductTitle = rootView.findViewById(id);
            if (recommendedProductTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RecomendedProductListBinding((LinearLayout) rootView, recommendedProductImage,
                    recommendedProductPrice, recommendedProductTitle);
        }
        // Reached only through a break, when id still holds the id of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
