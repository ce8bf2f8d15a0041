/*
 * Shows a vertical list of saved payment cards with a count line above it, or a no-card message
 * when the list is empty. setCardData builds a new ChangePaymentCardListAdapter on every call and
 * hands it the listener stored by setPaymentCardListener. That listener must therefore be set
 * first to reach the adapter. bindEvents is empty, so all work happens when data arrives.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.ChangePaymentCardListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;

import java.util.List;

public class ChangePaymentMethodCardList extends BaseFragment {

    public RecyclerView listCard;
    public TextView totalCard;
    /**
     * One instance is kept for the fragment so that setCardData can remove it before adding it
     * again.
     */
    public SpacesItemDecoration spacesItemDecoration;
    private ChangePaymentCardListAdapter.PaymentCardListener paymentCardListener;

    @Override
    protected void initializeUI(View view) {
        this.listCard = view.findViewById(R.id.list_card_payment);
        totalCard = view.findViewById(R.id.payment_card_total);
        spacesItemDecoration = new SpacesItemDecoration(15, true);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.change_payment_card;
    }

    public void setCardData(List<CardInfoModel> cardListModel, List<DropDownModel> cardInfoDropDownList,
                            List<DropDownModel>billingAddressDropDownList) {

        // Data that arrives while the fragment is detached is ignored, because getContext and
        // getResources need a host.
        if (!isAdded()) {
            return;
        }

        // An empty list clears whatever the list showed before.
        if (cardListModel.size() > 0) {

            ChangePaymentCardListAdapter changePaymentCardListAdapter =
                    new ChangePaymentCardListAdapter(getContext(), cardListModel,
                            cardInfoDropDownList, billingAddressDropDownList);

            if (paymentCardListener != null) {
                changePaymentCardListAdapter.setPaymentCardListener(paymentCardListener);
            }

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            listCard.setLayoutManager(mLayoutManager);
            // Removing the decoration first keeps the spacing from stacking when setCardData runs
            // more than once.
            listCard.removeItemDecoration(spacesItemDecoration);
            listCard.addItemDecoration(spacesItemDecoration);
            listCard.setNestedScrollingEnabled(false);
            listCard.setAdapter(changePaymentCardListAdapter);

            String stringNumber = String.valueOf(cardListModel.size());
            String textUI = String.format(getResources().getString(R.string.card_list_text_format),
                    cardListModel.size());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(textUI);

            // Colours only the digits of the count. For 12 cards stringNumber is "12", so the span
            // covers the two characters where "12" first appears in the formatted text.
            int spanStartIndex = textUI.indexOf(stringNumber);
            int spanEndIndex = spanStartIndex + stringNumber.length();

            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(getActivity(), R.color.white)),
                    spanStartIndex, spanEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalCard.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            listCard.setAdapter(null);
            totalCard.setText(R.string.payment_details_no_card);
        }
    }

    /**
     * Read only when setCardData builds an adapter. An adapter already on screen keeps the
     * listener it was given.
     */
    public void setPaymentCardListener(ChangePaymentCardListAdapter.PaymentCardListener paymentCardListener) {
        this.paymentCardListener = paymentCardListener;
    }
}
