/*
 * Shows a list of payment cards in a vertical list, or a no-card message when there are none, and
 * reports a screen view to Firebase Analytics. A host supplies the cards through setCardData, an
 * optional card listener that is attached to each new adapter, and an AddNewCardListener that the
 * add-card button calls. The views come from a binding created in initializeUI, so these calls
 * work only once the view exists.
 */
package com.lansanor.agilepro.view.fragments.paymentcardList;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.PaymentCardBinding;
import com.lansanor.agilepro.utils.SpacesItemDecoration;
import com.lansanor.agilepro.view.adapter.paymentcardlistadapter.PaymentCardListAdapter;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.models.checkout.CardInfoModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class PaymentCardList extends BottomBaseFragment {


    PaymentCardBinding binding;

    /**
     * Optional; when it is unset, taps on the add-card button do nothing.
     */
    AddNewCardListener addNewCardDetailsListener;

    public SpacesItemDecoration spacesItemDecoration;
    /**
     * Read only when setCardData builds an adapter, so it must be set before that call to reach
     * the list.
     */
    private PaymentCardListAdapter.PaymentCardListener paymentCardListener;

    @Override
    protected int getLayout() {
        return R.layout.payment_card;
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    @Override
    protected void initializeUI(View v) {
        binding = PaymentCardBinding.bind(v);

        // Kept in a field so that setCardData can remove this same instance before adding it
        // again.
        spacesItemDecoration = new SpacesItemDecoration(15, true);
        setScreenViewFirebaseEvent();
    }

    @Override
    protected void bindEvents() {
        binding.cardAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addNewCardDetailsListener != null) {
                    addNewCardDetailsListener.addNewCard();
                }
            }
        });

    }

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    public void setAddNewCardListner(AddNewCardListener paymentCardCheckOutFragment) {

        this.addNewCardDetailsListener = paymentCardCheckOutFragment;
    }

    interface AddNewCardListener {
        public void addNewCard();
    }

    public void setCardData(List<CardInfoModel> cardData, boolean fromPaymentFragment) {
        // Returns without any change when the fragment is not attached to an activity.
        if (isAdded()) {
            if (cardData != null && cardData.size() > 0) {
                // A fresh adapter and layout manager are built on each call, replacing whatever
                // the list showed before.
                PaymentCardListAdapter paymentCardListAdapter = new PaymentCardListAdapter(getContext(), cardData, fromPaymentFragment);

                if (paymentCardListener != null) {
                    paymentCardListAdapter.setPaymentCardListener(paymentCardListener);
                }
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                binding.listCardPayment.setLayoutManager(manager);

                // Removing first keeps repeated calls from stacking the same spacing twice, and
                // removing a decoration that was never added has no effect.
                binding.listCardPayment.removeItemDecoration(spacesItemDecoration);
                binding.listCardPayment.addItemDecoration(spacesItemDecoration);
                binding.listCardPayment.setAdapter(paymentCardListAdapter);
                binding.listCardPayment.setVisibility(View.VISIBLE);
                binding.paymentCardTotal.setVisibility(View.GONE);

            } else {
                binding.listCardPayment.setVisibility(View.GONE);
                binding.paymentCardTotal.setVisibility(View.VISIBLE);
                binding.paymentCardTotal.setText(R.string.payment_details_no_card);

            }
        }
    }

    public void setPaymentCardListener(PaymentCardListAdapter.PaymentCardListener paymentCardListener) {
        this.paymentCardListener = paymentCardListener;
    }

    void setScreenViewFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Payment Card List Page");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        // Logs a screen_view event with a fixed screen name and this class's name, and it runs on
        // every initializeUI call.
        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
