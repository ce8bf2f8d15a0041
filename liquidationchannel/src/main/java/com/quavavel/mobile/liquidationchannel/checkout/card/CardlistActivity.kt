/*
 * Shows the saved payment cards in a vertical list and sends back navigation to the page that
 * opened it. onCreate binds the layout, gets the CardlistViewmodel and stores the frompage extra;
 * onResume then calls setdata, which starts the card request and observes the view model's
 * LiveData so a non-null result rebuilds the RecyclerView adapter. Because loading runs in
 * onResume, coming back from the add-card page fetches the list again. Back, close and the back
 * key all go through callbackmethod, which may reopen ShoppingCart before finishing.
 */
package com.quavavel.mobile.liquidationchannel.checkout.card

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdapterEditPayment
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.ActivityEditPaymentMethodBinding
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel
import com.quavavel.mobile.liquidationchannel.util.Common

/**
 * Card list page
 */
class CardlistActivity : BaseActivity_checkout(), View.OnClickListener {
    lateinit var cardlistViewmodel: CardlistViewmodel
    lateinit var carddata: CardListInfoModel
    /**
     * Origin page key read from the frompage extra; when the extra is missing it stays empty, and
     * callbackmethod then only finishes.
     */
    var whichpagecomesfrom = ""
    lateinit var binding: ActivityEditPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity_checkouts(this@CardlistActivity)
        binding = DataBindingUtil.setContentView<ActivityEditPaymentMethodBinding>(
            this@CardlistActivity, R.layout.activity_edit_payment_method
        )
        cardlistViewmodel = ViewModelProvider(this@CardlistActivity).get(
            CardlistViewmodel::class.java
        )
        if (intent.hasExtra("frompage")) {
            // hasExtra guards the read; toString turns a null result, such as a non-string extra,
            // into the text "null", which matches no origin in callbackmethod.
            whichpagecomesfrom = intent.getStringExtra("frompage").toString()
        }
        clicklistener()
    }

    override fun onResume() {
        super.onResume()
        setdata()
    }

    /**
     * clicklistener funcation helps in onclick events
     */
    private fun clicklistener() {
        binding.backtext.setOnClickListener(this@CardlistActivity)
        binding.close.setOnClickListener(this@CardlistActivity)
        binding.addNewCardLayout.setOnClickListener(this@CardlistActivity)
    }

    /**
     * set the cardlist Data
     */
    private fun setdata() {
        if (NetworkManager.isInternetAvailable(this@CardlistActivity)) {
            // The request starts before cardlist is read; reading cardlist swaps in a fresh
            // LiveData, and the callback posts into whichever instance is current when the
            // response arrives.
            cardlistViewmodel.startRequestCardList(this@CardlistActivity)
            cardlistViewmodel.cardlist.observe(this@CardlistActivity, Observer { CardListInfoModel ->
                if (CardListInfoModel != null) {
                    unsubscribe(cardlistViewmodel.cardlistResponse)
                    carddata = CardListInfoModel
                    // Each non-null result gets a new adapter and layout manager, replacing the
                    // whole list.
                    var adapter = CustomAdapterEditPayment(this@CardlistActivity, carddata)
                    binding.recyclerviewCards.layoutManager = LinearLayoutManager(
                        this@CardlistActivity, LinearLayoutManager.VERTICAL, false
                    )
                    binding.recyclerviewCards.adapter = adapter
                }
            })
        } else {
            // Offline, no request is made and the list on screen is left unchanged.
            Common.showerrorsnackbar(binding.close, getString(R.string.no_internet_available))
        }
    }

    override fun onClick(view: View?) {
        // view!! throws if called with a null view; ids not listed here are ignored.
        when (view!!.id) {
            R.id.close -> onBackPressed()
            R.id.backtext -> onBackPressed()
            // Opens Cardpage in add mode; the list reloads on return because setdata runs in
            // onResume.
            R.id.add_new_card_layout -> {
                var i = Intent(this@CardlistActivity, Cardpage::class.java)
                i.putExtra("EditCard", false)
                startActivity(i)
            }
        }
    }

    /**
     * Skips the default back handling; callbackmethod always calls finish itself.
     */
    override fun onBackPressed() {
        callbackmethod()
    }

    fun callbackmethod() {
        // Example: frompage "racartpo" starts ShoppingCart with extra racartpo=racartpo, then
        // finishes; "fpccartpo" maps to the key and value "fpcartpo".
        if (whichpagecomesfrom == "fpccartpo") {
            var i = Intent(this@CardlistActivity, ShoppingCart::class.java)
            i.putExtra("fpcartpo", "fpcartpo")
            startActivity(i)
        } else if (whichpagecomesfrom == "racartpo") {
            var i = Intent(this@CardlistActivity, ShoppingCart::class.java)
            i.putExtra("racartpo", "racartpo")
            startActivity(i)
        } else if (whichpagecomesfrom == "livetv") {
            var i = Intent(this@CardlistActivity, ShoppingCart::class.java)
            i.putExtra("livetv", "livetv")
            startActivity(i)
        }
        finish()
    }
}
