/*
 * Holds typed references to the views of the customaddresslist layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind, or
 * a caller hands an already inflated tree to bind directly. bind finds each required child by ID
 * in a fixed order, stops at the first one that is missing and throws with that ID's resource
 * name. Otherwise it passes every view to the private constructor. The fields are final, so one
 * instance keeps pointing at the same views for its lifetime.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class CustomaddresslistBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, unlike the child views, which are public
     * fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView addaddress;

    @NonNull
    public final CardView cardEditCard;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final CardView defaultaddressview;

    @NonNull
    public final CardView deleteaddress;

    /**
     * A Guideline is a layout helper for the constraint solver and draws nothing itself, but bind
     * still requires it to be present.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final AppTextViewOpensansRegular shippingaddressshow;

    @NonNull
    public final ImageView tooltipDefaultShippingAddressFastBuy;

    @NonNull
    public final AppTextViewOpensansRegular tvDefault;

    @NonNull
    public final AppTextViewOpensansSemiBold tvShippingaddressEdit;

    @NonNull
    public final AppTextViewOpensansSemiBold username;

    @NonNull
    public final TextView view;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private CustomaddresslistBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addaddress,
            @NonNull CardView cardEditCard, @NonNull ImageView checkbox, @NonNull CardView defaultaddressview,
            @NonNull CardView deleteaddress, @NonNull Guideline guide,
            @NonNull AppTextViewOpensansRegular shippingaddressshow,
            @NonNull ImageView tooltipDefaultShippingAddressFastBuy, @NonNull AppTextViewOpensansRegular tvDefault,
            @NonNull AppTextViewOpensansSemiBold tvShippingaddressEdit, @NonNull AppTextViewOpensansSemiBold username,
            @NonNull TextView view) {
        this.rootView = rootView;
        this.addaddress = addaddress;
        this.cardEditCard = cardEditCard;
        this.checkbox = checkbox;
        this.defaultaddressview = defaultaddressview;
        this.deleteaddress = deleteaddress;
        this.guide = guide;
        this.shippingaddressshow = shippingaddressshow;
        this.tooltipDefaultShippingAddressFastBuy = tooltipDefaultShippingAddressFastBuy;
        this.tvDefault = tvDefault;
        this.tvShippingaddressEdit = tvShippingaddressEdit;
        this.username = username;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, not a copy or a fresh inflation.
        return rootView;
    }

    @NonNull
    public static CustomaddresslistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomaddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here on every call; passing the parent still lets the inflater
        // build matching layout params, and attaching is done below by hand.
        View root = inflater.inflate(R.layout.customaddresslist, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if bind throws, the view has already been added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static CustomaddresslistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so when a view is missing and the block is left early, id
        // names exactly the view that was not found.
        missingId: {
            id = R.id.addaddress;
            // findViewById searches the root and its descendants, and the result is cast to the
            // declared type, so a view with this ID but another class throws ClassCastException.
            CardView addaddress = rootView.findViewById(id);
            if (addaddress == null) {
                break missingId;
            }

            id = R.id.card_edit_card;
            CardView cardEditCard = rootView.findViewById(id);
            if (cardEditCard == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.defaultaddressview;
            CardView defaultaddressview = rootView.findViewById(id);
            if (defaultaddressview == null) {
                break missingId;
            }

            id = R.id.deleteaddress;
            CardView deleteaddress = rootView.findViewById(id);
            if (deleteaddress == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.shippingaddressshow;
            AppTextViewOpensansRegular shippingaddressshow = rootView.findViewById(id);
            if (shippingaddressshow == null) {
                break missingId;
            }

            id = R.id.tooltip_default_shipping_address_fast_buy;
            ImageView tooltipDefaultShippingAddressFastBuy = rootView.findViewById(id);
            if (tooltipDefaultShippingAddressFastBuy == null) {
                break missingId;
            }

            id = R.id.tv_default;
            AppTextViewOpensansRegular tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_shippingaddress_edit;
            AppTextViewOpensansSemiBold tvShippingaddressEdit = rootView.findViewById(id);
            if (tvShippingaddressEdit == null) {
                break missingId;
            }

            id = R.id.username;
            AppTextViewOpensansSemiBold username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            id = R.id.view;
            TextView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root itself is cast here, so a
            // root that is not a ConstraintLayout fails with ClassCastException rather than the
            // missing-view error.
            return new CustomaddresslistBinding((ConstraintLayout) rootView, addaddress, cardEditCard, checkbox,
                    defaultaddressview, deleteaddress, guide, shippingaddressshow,
                    tooltipDefaultShippingAddressFastBuy, tvDefault, tvShippingaddressEdit, username, view);
        }
        // Turns the numeric ID into its resource name; for example, a missing card_edit_card gives
        // a name of the form package:id/card_edit_card, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
