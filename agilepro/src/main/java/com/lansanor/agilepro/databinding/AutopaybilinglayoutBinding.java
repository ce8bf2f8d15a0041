/*
 * Wraps a view tree inflated from autopaybilinglayout, whose root is a ScrollView, and exposes
 * fourteen of its descendant views as final fields. Construction always goes through bind, reached
 * directly with an existing tree or through either inflate overload. bind looks up every id in a
 * fixed order and builds the instance only when all of them are found. Every field is required, so
 * any absent id ends in a NullPointerException that names that id; a binding is never handed out
 * with null fields.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.google.android.material.card.MaterialCardView;

public final class AutopaybilinglayoutBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot; bind casts the view passed to it to
     * ScrollView to fill this.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView addaddress;

    @NonNull
    public final CardView addaddressno;

    @NonNull
    public final AppCompatButton back;

    @NonNull
    public final CardView defaultaddressview;

    @NonNull
    public final MaterialCardView editaddress;

    @NonNull
    public final AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress;

    /**
     * A ConstraintLayout guideline; it is looked up like the other views, so it must be present
     * too.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final AppCompatButton next;

    @NonNull
    public final AppTextViewOpensansRegular shippingaddress;

    @NonNull
    public final CardView shippingaddressspinner;

    @NonNull
    public final Spinner spinnerShippingaddress;

    @NonNull
    public final ImageView tooltipDefaultShippingAddressFastBuy;

    @NonNull
    public final ConstraintLayout topviewaddress;

    @NonNull
    public final AppTextViewOpensansBold username;

    private AutopaybilinglayoutBinding(@NonNull ScrollView rootView, @NonNull CardView addaddress,
            @NonNull CardView addaddressno, @NonNull AppCompatButton back,
            @NonNull CardView defaultaddressview, @NonNull MaterialCardView editaddress,
            @NonNull AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress,
            @NonNull Guideline guide, @NonNull AppCompatButton next,
            @NonNull AppTextViewOpensansRegular shippingaddress,
            @NonNull CardView shippingaddressspinner, @NonNull Spinner spinnerShippingaddress,
            @NonNull ImageView tooltipDefaultShippingAddressFastBuy,
            @NonNull ConstraintLayout topviewaddress, @NonNull AppTextViewOpensansBold username) {
        this.rootView = rootView;
        this.addaddress = addaddress;
        this.addaddressno = addaddressno;
        this.back = back;
        this.defaultaddressview = defaultaddressview;
        this.editaddress = editaddress;
        this.fastBuySettingsDefaultShippingAddress = fastBuySettingsDefaultShippingAddress;
        this.guide = guide;
        this.next = next;
        this.shippingaddress = shippingaddress;
        this.shippingaddressspinner = shippingaddressspinner;
        this.spinnerShippingaddress = spinnerShippingaddress;
        this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
        this.topviewaddress = topviewaddress;
        this.username = username;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopaybilinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root keeps no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopaybilinglayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attaching by hand below still lets the parent
        // supply layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.autopaybilinglayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required id surfaces here as a NullPointerException thrown by bind.
        return bind(root);
    }

    @NonNull
    public static AutopaybilinglayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. If both back and next were
            // absent, the error would name back, because it is checked earlier.
            id = R.id.addaddress;
            CardView addaddress = rootView.findViewById(id);
            if (addaddress == null) {
                break missingId;
            }
            id = R.id.addaddressno;
            CardView addaddressno = rootView.findViewById(id);
            if (addaddressno == null) {
                break missingId;
            }
            id = R.id.back;
            AppCompatButton back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.defaultaddressview;
            CardView defaultaddressview = rootView.findViewById(id);
            if (defaultaddressview == null) {
                break missingId;
            }
            id = R.id.editaddress;
            MaterialCardView editaddress = rootView.findViewById(id);
            if (editaddress == null) {
                break missingId;
            }
            id = R.id.fast_buy_settings_default_shipping_address;
            // findViewById searches the whole subtree, so these views need not be direct children
            // of the ScrollView.
            AppTextViewOpensansBold fastBuySettingsDefaultShippingAddress = rootView.findViewById(id);
            if (fastBuySettingsDefaultShippingAddress == null) {
                break missingId;
            }
            id = R.id.guide;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }
            id = R.id.next;
            AppCompatButton next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }
            id = R.id.shippingaddress;
            AppTextViewOpensansRegular shippingaddress = rootView.findViewById(id);
            if (shippingaddress == null) {
                break missingId;
            }
            id = R.id.shippingaddressspinner;
            CardView shippingaddressspinner = rootView.findViewById(id);
            if (shippingaddressspinner == null) {
                break missingId;
            }
            id = R.id.spinner_shippingaddress;
            Spinner spinnerShippingaddress = rootView.findViewById(id);
            if (spinnerShippingaddress == null) {
                break missingId;
            }
            id = R.id.tooltip_default_shipping_address_fast_buy;
            ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
            if (tooltipDefaultShippingAddressFastBuy == null) {
                break missingId;
            }
            id = R.id.topviewaddress;
            ConstraintLayout topviewaddress = rootView.findViewById(id);
            if (topviewaddress == null) {
                break missingId;
            }
            id = R.id.username;
            AppTextViewOpensansBold username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The cast requires the root to be a
            // ScrollView; otherwise it throws ClassCastException instead of the missing-id error.
            return new AutopaybilinglayoutBinding((ScrollView) rootView, addaddress, addaddressno,
                    back, defaultaddressview, editaddress, fastBuySettingsDefaultShippingAddress,
                    guide, next, shippingaddress, shippingaddressspinner, spinnerShippingaddress,
                    tooltipDefaultShippingAddressFastBuy, topviewaddress, username);
        }
        // id still holds the last id tried, which is the one that came back null. getResourceName
        // turns it into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
