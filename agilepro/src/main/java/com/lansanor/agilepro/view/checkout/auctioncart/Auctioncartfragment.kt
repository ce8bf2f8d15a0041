package com.lansanor.agilepro.view.checkout.auctioncart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctioncartfragmentFragmentBinding
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.checkout.adapter.CustomAuctionItemadapter
import com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder.Auction_paymentorder
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.RaCartEntry
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.RaShoppingCartResponseBase
import com.lansanor.agilepro.view.checkout.model.request.LocalEntries
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import retrofit2.Response

/**
 * The auction cart, which ShoppingCart shows for "auctioncart": the won auctions still to be paid,
 * each chosen or not for payment (a row's mark, or select / unselect all), their count and
 * subtotal. Checkout keeps the chosen ones as the payment order's "entries" and opens the payment
 * order (Auction_paymentorder), whose back comes here again.
 */
class Auctioncartfragment : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    (Response<RaShoppingCartResponseBase>) -> Unit {

    lateinit var binding: AuctioncartfragmentFragmentBinding
    private lateinit var viewModel: AuctioncartfragVModel
    /** The won auctions shown, each with the choice made on this page. */
    private val entries = ArrayList<RaCartEntry>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuctioncartfragmentFragmentBinding.inflate(inflater, container, false)
        ShoppingCart.intanse.setOnBackPressedListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AuctioncartfragVModel::class.java)
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
        binding.selectunselect.setOnClickListener(this)
        getdata()
    }

    private fun getdata() {
        // Checkout stays dimmed until a won auction is chosen.
        setCheckoutEnabled()
        if (NetworkManager.isInternetAvailable(activity)) {
            viewModel.getshoppingcartdata(ShoppingCart.intanse, this)
        } else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    /** The won auctions the server answered, or its error. */
    override fun invoke(cartResponse: Response<RaShoppingCartResponseBase>) {
        val cart = cartResponse.body()
        if (cart == null) {
            ShoppingCart.intanse.showServerErrorDialog(null)
        } else if (cart.error != null) {
            ShoppingCart.intanse.showServerErrorDialog(null, cart.error.message, false)
        } else if (!cart.entries.isNullOrEmpty()) {
            entries.clear()
            entries.addAll(cart.entries)
            binding.totalitemscount.text = entries.size.toString() + " Items"
            binding.tvBottomcheckouttotalamount.text = cart.subTotal.formattedValue
            binding.cartlist.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            showEntries()
        }
    }

    private fun showEntries() {
        val adapter = CustomAuctionItemadapter(requireContext(), entries)
        // A row's mark (or its payment time running out) flips the row's choice.
        adapter.onItemClick = { entry, position ->
            entries[position] = entry.copy(selected = !entry.selected)
            setCheckoutEnabled()
        }
        binding.cartlist.adapter = adapter
        setCheckoutEnabled()
    }

    private fun setCheckoutEnabled() {
        val chosen = entries.count { it.selected }
        binding.selectunselect.text = if (chosen > 0 && chosen == entries.size) "Unselect all" else "select all"
        binding.checkout.alpha = if (chosen == 0) 0.3f else 1.0f
        binding.checkout.isClickable = chosen > 0
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.close, R.id.backtext -> activity?.finish()
            R.id.selectunselect -> {
                val select = binding.selectunselect.text.toString().lowercase() == "select all"
                for (i in entries.indices) entries[i] = entries[i].copy(selected = select)
                showEntries()
            }
            R.id.checkout -> {
                // The payment order checks out the chosen won auctions; its back opens this page again.
                val chosen = ArrayList<LocalEntries>()
                entries.filter { it.selected }.forEach { chosen.add(LocalEntries(true, it.auctionPk, it.product.code, it.auctionCode)) }
                Preferences.getPreferenceEditor().putString("entries", Gson().toJson(RacartEntriesmodel(chosen))).apply()
                Preferences.getPreferenceEditor().putString("fromwhichpageauctionpo", "false").apply()
                ShoppingCart.intanse.pushFragment(Auction_paymentorder(), "auctioncartpo", true)
            }
        }
    }

    override fun doBack() {
        activity?.finish()
    }
}
