/*
 * Wraps the fragment_buy_gift layout so callers reach its two cards and eleven other views through
 * typed final fields instead of repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a root they already have. bind
 * looks up every field's view under that root. It either returns a filled binding or throws,
 * naming the first view it could not find. All fields are fixed at construction, so a binding
 * always refers to one view tree.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FragmentBuyGiftBinding implements ViewBinding {
    /**
     * The ScrollView at the top of the layout. bind casts the view it is given to this type, so
     * bind fails with ClassCastException if it is handed a root of any other class.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView cardBtnBuyEgift;

    @NonNull
    public final CardView cardBtnPhysicalGift;

    @NonNull
    public final AppTextViewOpensansBold textEgift;

    @NonNull
    public final AppTextViewOpensansBold textRedeemCheckBalance;

    @NonNull
    public final AppTextViewOpensansBold textView;

    @NonNull
    public final AppTextViewOpensansSemiBold textView2;

    @NonNull
    public final AppTextViewOpensansBold textView3;

    @NonNull
    public final AppTextViewOpensansSemiBold textView4;

    @NonNull
    public final AppTextViewOpensansBold textView5;

    @NonNull
    public final AppTextViewOpensansSemiBold textView6;

    @NonNull
    public final AppTextViewOpensansSemiBold textView7;

    @NonNull
    public final TextView view;

    @NonNull
    public final TextView view1;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private FragmentBuyGiftBinding(@NonNull ScrollView rootView, @NonNull CardView cardBtnBuyEgift,
            @NonNull CardView cardBtnPhysicalGift, @NonNull AppTextViewOpensansBold textEgift,
            @NonNull AppTextViewOpensansBold textRedeemCheckBalance,
            @NonNull AppTextViewOpensansBold textView, @NonNull AppTextViewOpensansSemiBold textView2,
            @NonNull AppTextViewOpensansBold textView3, @NonNull AppTextViewOpensansSemiBold textView4,
            @NonNull AppTextViewOpensansBold textView5, @NonNull AppTextViewOpensansSemiBold textView6,
            @NonNull AppTextViewOpensansSemiBold textView7, @NonNull TextView view,
            @NonNull TextView view1) {
        this.rootView = rootView;
        this.cardBtnBuyEgift = cardBtnBuyEgift;
        this.cardBtnPhysicalGift = cardBtnPhysicalGift;
        this.textEgift = textEgift;
        this.textRedeemCheckBalance = textRedeemCheckBalance;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView rather than a plain View, narrowing ViewBinding's return type so
        // callers can use scroll methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes are dropped until it is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attach is false here, so the inflater can build layout
        // params for the root from the parent's type. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_buy_gift, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added as the parent's
        // last child before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyGiftBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out and is reported by id.
        int id;
        missingId: {
            // Lookups run in field order, so if both cards were missing, only card_btn_buy_egift
            // would be named in the exception.
            id = R.id.card_btn_buy_egift;
            CardView cardBtnBuyEgift = rootView.findViewById(id);
            if (cardBtnBuyEgift == null) {
                break missingId;
            }
            id = R.id.card_btn_physical_gift;
            CardView cardBtnPhysicalGift = rootView.findViewById(id);
            if (cardBtnPhysicalGift == null) {
                break missingId;
            }
            id = R.id.text_egift;
            AppTextViewOpensansBold textEgift = rootView.findViewById(id);
            if (textEgift == null) {
                break missingId;
            }
            id = R.id.text_redeem_check_balance;
            AppTextViewOpensansBold textRedeemCheckBalance = rootView.findViewById(id);
            if (textRedeemCheckBalance == null) {
                break missingId;
            }
            id = R.id.textView;
            // findViewById searches the root and all its descendants and returns the first match.
            // The assignment casts it to the field's type, so a view with this id but another
            // class throws ClassCastException here rather than breaking out.
            AppTextViewOpensansBold textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView2;
            AppTextViewOpensansSemiBold textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView3;
            AppTextViewOpensansBold textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            AppTextViewOpensansSemiBold textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            AppTextViewOpensansBold textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            AppTextViewOpensansSemiBold textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.textView7;
            AppTextViewOpensansSemiBold textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.view;
            TextView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view1;
            TextView view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups found a view. Argument order must match the
            // constructor's parameter order, since several neighbouring parameters share a type
            // and a swap would still compile.
            return new FragmentBuyGiftBinding((ScrollView) rootView, cardBtnBuyEgift,
                    cardBtnPhysicalGift, textEgift, textRedeemCheckBalance, textView, textView2,
                    textView3, textView4, textView5, textView6, textView7, view, view1);
        }
        // Turns the numeric id into its resource name, such as
        // com.lansanor.agilepro:id/text_egift, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is an unchecked exception, callers need no throws clause. The id variable
        // still holds the lookup that failed, since each step sets it before searching.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
