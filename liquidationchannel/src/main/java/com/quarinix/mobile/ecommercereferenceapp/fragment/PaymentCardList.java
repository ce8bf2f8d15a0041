/*
 * Shows a list of saved payment cards and a title that states the card count, with the count drawn
 * in white. setCardData rebuilds the list on each call from the given models and passes in the
 * card listener only if one was registered beforehand. With no cards, it clears the list, hides
 * the tooltip and shows a "no card" message instead.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.PaymentCardListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.CardInfoModel;
import com.quarinix.mobile.ecommercereferenceapp.util.SpacesItemDecoration;

import java.util.List;

public class PaymentCardList extends BaseFragment
{
    public RecyclerView listCard;
    public TextView totalCard;
    public TextView defaultTooltip;

    /**
     * One instance is kept so that setCardData can remove it before adding it again.
     */
    public SpacesItemDecoration spacesItemDecoration;
    private PaymentCardListAdapter.PaymentCardListener paymentCardListener;

    @Override
    protected void initializeUI(View view)
    {
        listCard = view.findViewById(R.id.list_card_payment);
        totalCard = view.findViewById(R.id.payment_card_total);
        defaultTooltip = view.findViewById(R.id.default_tooltip);
        // Built once per view creation and reused across every setCardData call.
        spacesItemDecoration = new SpacesItemDecoration(15,true);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected int getLayout() {
        return R.layout.payment_card;
    }

    public void setCardData(List<CardInfoModel> cardInfoModelList)
    {
        // Calls made while the fragment is not attached are ignored, since getContext and
        // getResources need an attached fragment.
        if (isAdded())
        {
            // The list must not be null, because its size is read here.
            if(cardInfoModelList.size() > 0)
            {
                PaymentCardListAdapter paymentCardListAdapter = new PaymentCardListAdapter(getContext(), cardInfoModelList);

                // The listener is copied into this new adapter only. Setting it after this call
                // does not reach the adapter already shown.
                if(paymentCardListener != null)
                {
                    paymentCardListAdapter.setPaymentCardListener(paymentCardListener);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

                listCard.setLayoutManager(layoutManager);
                // Removing before adding keeps repeated calls from stacking the spacing
                // decoration.
                listCard.removeItemDecoration(spacesItemDecoration);
                listCard.addItemDecoration(spacesItemDecoration);
                listCard.setNestedScrollingEnabled(false);
                listCard.setAdapter(paymentCardListAdapter);
                defaultTooltip.setVisibility(View.VISIBLE);

                String cardListSize = String.valueOf(cardInfoModelList.size());
                // The count fills the format string, for example giving a title with "3" for three
                // cards.
                String cardListTitle = String.format(getResources().getString(R.string.card_list_text_format), cardInfoModelList.size());

                SpannableStringBuilder simple = new SpannableStringBuilder(cardListTitle);

                // highlight the card count inside the title
                int start = cardListTitle.indexOf(cardListSize);
                // indexOf finds the first occurrence of the count's digits. With "3", start is
                // that index and end is start + 1, so only that one character is colored.
                int end = start + cardListSize.length();

                simple.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),R.color.white)), start , end  , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalCard.setText(simple, TextView.BufferType.SPANNABLE);
            }
            else
            {
                defaultTooltip.setVisibility(View.GONE);
                // The adapter is cleared so that no cards from an earlier call stay on screen.
                listCard.setAdapter(null);
                totalCard.setText(R.string.payment_details_no_card);
            }
        }
    }

    public void setPaymentCardListener(PaymentCardListAdapter.PaymentCardListener paymentCardListener)
    {
        this.paymentCardListener = paymentCardListener;
    }
}
