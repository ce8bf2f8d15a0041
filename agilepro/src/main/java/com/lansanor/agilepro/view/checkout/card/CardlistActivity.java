/*
 * Shows the user's saved payment cards in a vertical list and routes back or close to the right
 * shopping-cart screen. onCreate binds the layout, gets the viewmodel, reads the optional
 * "frompage" extra and wires the click listener; onResume calls setdata, which, if online, starts
 * the card-list request and observes the result. Each non-null result goes through showCardList,
 * which stores it and builds a new adapter. Back, close and backtext all run callbackmethod, which
 * opens ShoppingCart with an extra chosen from "frompage" and then always finishes this activity.
 */
package com.lansanor.agilepro.view.checkout.card;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.ActivityEditPaymentMethodBinding;
import com.lansanor.agilepro.utils.Common;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout;
import com.lansanor.agilepro.view.checkout.adapter.CustomAdapterEditPayment;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel;
import com.dynatrace.android.callback.Callback;
import kotlin.jvm.internal.Intrinsics;
public final class CardlistActivity extends BaseActivity_checkout implements View.OnClickListener {
    public ActivityEditPaymentMethodBinding binding;
    public CardListInfoModel carddata;
    public CardlistViewmodel cardlistViewmodel;
    /**
     * Starts empty so callbackmethod can call equals on it; an empty value matches no branch, so
     * back just finishes.
     */
    private String whichpagecomesfrom = "";

    /**
     * Only these two views are given this listener here.
     */
    private final void clicklistener() {
        getBinding().close.setOnClickListener(this);
        getBinding().addNewCardLayout.setOnClickListener(this);
    }

    @SuppressLint({"WrongConstant"})
    private final void setdata() {
        // Runs on every onResume, so returning from Cardpage reloads the list; offline, no request
        // is made and the error snackbar is anchored to the close button.
        if (NetworkManager.isInternetAvailable(this)) {
            getCardlistViewmodel().startRequestCardList(this);
            getCardlistViewmodel().getCardlist().observe(this, model -> showCardList(this, model));
            return;
        }
        Common.showerrorsnackbar(getBinding().close, getString(R.string.no_internet_available));
    }

    /**
     * A null model is ignored and the current list stays on screen. Otherwise the response
     * subscription is dropped, the data is stored and a new adapter replaces the old one;
     * orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed.
     */
    private static final void showCardList(CardlistActivity cardlistActivity, CardListInfoModel cardListInfoModel) {
        if (cardListInfoModel != null) {
            cardlistActivity.unsubscribe(cardlistActivity.getCardlistViewmodel().getCardlistResponse());
            cardlistActivity.setCarddata(cardListInfoModel);
            CustomAdapterEditPayment customAdapterEditPayment = new CustomAdapterEditPayment(cardlistActivity, cardlistActivity.getCarddata());
            cardlistActivity.getBinding().recyclerviewCards.setLayoutManager(new LinearLayoutManager(cardlistActivity, 1, false));
            cardlistActivity.getBinding().recyclerviewCards.setAdapter(customAdapterEditPayment);
        }
    }

    /**
     * Maps the source page to a ShoppingCart extra, e.g. frompage "racartpo" opens ShoppingCart
     * with extra "racartpo"="racartpo"; frompage "fpccartpo" sends the key "fpcartpo", as written.
     * Any other value opens nothing, and finish() runs in every case.
     */
    public final void callbackmethod() {
        if (this.whichpagecomesfrom.equals("fpccartpo")) {
            Intent intent = new Intent(this, ShoppingCart.class);
            intent.putExtra("fpcartpo", "fpcartpo");
            startActivity(intent);
        } else if (this.whichpagecomesfrom.equals("racartpo")) {
            Intent intent = new Intent(this, ShoppingCart.class);
            intent.putExtra("racartpo", "racartpo");
            startActivity(intent);
        } else if (this.whichpagecomesfrom.equals("livetv")) {
            Intent intent = new Intent(this, ShoppingCart.class);
            intent.putExtra("livetv", "livetv");
            startActivity(intent);
        }
        finish();
    }

    public final ActivityEditPaymentMethodBinding getBinding() {
        ActivityEditPaymentMethodBinding activityEditPaymentMethodBinding = this.binding;
        if (activityEditPaymentMethodBinding != null) {
            return activityEditPaymentMethodBinding;
        }
        // Reached only when the field was never set. The null return follows Intrinsics.throwUninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Throws until showCardList has stored a non-null model, so only read it after the first
     * result arrives.
     */
    public final CardListInfoModel getCarddata() {
        CardListInfoModel cardListInfoModel = this.carddata;
        if (cardListInfoModel != null) {
            return cardListInfoModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("carddata");
        return null;
    }

    public final CardlistViewmodel getCardlistViewmodel() {
        CardlistViewmodel viewmodel = this.cardlistViewmodel;
        if (viewmodel != null) {
            return viewmodel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardlistViewmodel");
        return null;
    }

    public final String getWhichpagecomesfrom() {
        return this.whichpagecomesfrom;
    }

    /**
     * super is not called; callbackmethod's finish() ends the activity instead.
     */
    public void onBackPressed() {
        callbackmethod();
    }

    public void onClick(View view) {
        // Callback.onClick_EXIT() sits in finally so it always follows Callback.onClick_ENTER(view), even if a branch throws.
        Callback.onClick_ENTER(view);
        try {
            int id = view.getId();
            // add_new_card_layout opens Cardpage, backtext and close both take the back path, and
            // any other id does nothing.
            if (id != R.id.add_new_card_layout) {
                if (id != R.id.backtext) {
                    if (id == R.id.close) {
                        onBackPressed();
                    }
                } else {
                    onBackPressed();
                }
            } else {
                // EditCard is false here; when Cardpage returns, onResume runs setdata again and
                // the list is refreshed.
                Intent intent = new Intent(this, Cardpage.class);
                intent.putExtra("EditCard", false);
                startActivity(intent);
            }
        } finally {
            Callback.onClick_EXIT();
        }
    }

    protected void onCreate(Bundle bundle) {
        Callback.onCreate(this);
        super.onCreate(bundle);
        // Binding and viewmodel must be set before clicklistener and before onResume's setdata,
        // because their getters throw while unset.
        BaseActivity_checkouts(this);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_edit_payment_method));
        setCardlistViewmodel(new ViewModelProvider(this).get(CardlistViewmodel.class));
        if (getIntent().hasExtra("frompage")) {
            // getStringExtra can return null, and String.valueOf then gives the text "null", which
            // matches no branch in callbackmethod.
            this.whichpagecomesfrom = String.valueOf(getIntent().getStringExtra("frompage"));
        }
        clicklistener();
    }

    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        setdata();
    }

    public final void setBinding(ActivityEditPaymentMethodBinding activityEditPaymentMethodBinding) {
        this.binding = activityEditPaymentMethodBinding;
    }

    public final void setCarddata(CardListInfoModel cardListInfoModel) {
        this.carddata = cardListInfoModel;
    }

    public final void setCardlistViewmodel(CardlistViewmodel viewmodel) {
        this.cardlistViewmodel = viewmodel;
    }

    /**
     * Must not be given null, because callbackmethod calls equals on this value.
     */
    public final void setWhichpagecomesfrom(String page) {
        this.whichpagecomesfrom = page;
    }

    /**
     * Each lifecycle hook from here down reports to the Dynatrace Callback first and then
     * delegates to super.
     */
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
