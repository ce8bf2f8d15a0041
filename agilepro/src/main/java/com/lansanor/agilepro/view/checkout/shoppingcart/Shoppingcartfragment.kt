/*
 * Shows the regular cart and keeps it in step with the server. The fragment passes itself as the
 * callback to each cart call of ShoppingcartfragmentViewModel, so every answer (first load,
 * quantity change, removal, coupon removal and, through applycoupencartresponse, coupon apply)
 * lands in invoke. invoke switches between the empty and filled layouts and the coupon rows, and
 * rebuilds the list through processCartResponse only when there are products. ShoppingCart.intanse
 * is the context for every call, because the view model shows its progress and error dialogs
 * there. Each call first checks the network and shows the no-internet dialog instead when it is
 * down.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynamicyield.dyapi.DYApi
import com.dynamicyield.listener.itf.DYListenerItf
import com.dynamicyield.state.DYExperimentsState
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.ShoppingcartFragmentBinding
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.adapter.CustomCartItemadapter
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Products
import org.json.JSONObject

/**
 * The regular cart, the first screen ShoppingCart shows: the cart's products with their quantity
 * spinners and remove action, the item count, the order total, and the coupon field; Checkout opens
 * the payment order (Cart_payment_order). Every change
 * is sent to the server and the cart it answers is shown again (invoke).
 */
class Shoppingcartfragment : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    (CartResponseBase) -> Unit, ShoppingcartfragmentViewModel.applycoupencartresponse {

    lateinit var binding: ShoppingcartFragmentBinding
    lateinit var viewModel: ShoppingcartfragmentViewModel
    /**
     * Holds the last cart invoke received; the coupon remove action reads its voucherCode.
     */
    lateinit var cartResponseModelglobal: CartResponseBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShoppingcartFragmentBinding.inflate(inflater, container, false)
        // The activity keeps only one back listener, so this replaces any earlier one, and back
        // presses then finish the activity through doBack.
        ShoppingCart.intanse.setOnBackPressedListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its last cart JSON stay alive as long as
        // the fragment does.
        viewModel = ViewModelProvider(this).get(ShoppingcartfragmentViewModel::class.java)
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
        binding.tvOtherApply.setOnClickListener(this)
        binding.coupenappliedclose.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
        getdata()
    }

    private fun getdata() {
        // Checkout stays dimmed until invoke receives a cart with at least one product.
        binding.checkout.alpha = 0.3F
        binding.checkout.isClickable = false
        if (NetworkManager.isInternetAvailable(activity)) {
            // The fragment itself is the callback, so the answer arrives in invoke.
            viewModel.getshoppingcartdata(ShoppingCart.intanse, this)
        } else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    private fun processCartResponse(cart: CartResponseBase) {
        binding.cartlist.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // totalItems is a string from the server, so "3" shows as "3 Items".
        binding.totalitemscount.text = cart.orderSummary.totalItems + " Items"
        binding.tvOrdersummarytotalamount.text = cart.orderSummary.totalPrice
        binding.tvBottomcheckouttotalamount.text = cart.orderSummary.totalPrice
        val adapterCartItem = CustomCartItemadapter(cart.products, LocalStorage.isBudgetPayCapLimitFlag(), true)
        binding.cartlist.adapter = adapterCartItem
        // The quantity spinner also reports the quantity a row already has when it is laid out;
        // only a changed quantity is sent.
        val quantityChange = QuantityChangeHandler(cart.products, this)
        // The row's quantity is a string, so the new value is compared as text: a row holding "2"
        // that reports 2 is ignored, while reporting 3 calls quantityChange(3, position).
        adapterCartItem.onItemClick_quantitychange = { quantity, position ->
            if (quantity.toString() != cart.products[position].quantity) quantityChange(quantity, position)
        }
        // A tap on a row's remove action opens the confirmation below rather than removing at
        // once.
        adapterCartItem.onItemClick = { position -> showDialog(position, cart.products) }
    }

    /** Asks before an entry is removed; the removal is sent and the answered cart shown. */
    private fun showDialog(position: Int, products: List<Products>) {
        val dialog = Dialog(ShoppingCart.intanse)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cart_removedialoglayout)
        dialog.setCanceledOnTouchOutside(true)
        // These three views, like removeitem, only close the dialog; tv_delete is the only view
        // that sends the removal.
        dialog.findViewById<View>(R.id.view).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.view1).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.removeitem).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatTextView>(R.id.tv_delete).setOnClickListener {
            dialog.dismiss()
            if (NetworkManager.isInternetAvailable(activity)) {
                // The entry id comes from the product list bound with this adapter, and the cart
                // that answers goes to invoke.
                viewModel.removecartitem(ShoppingCart.intanse, products[position].entryId, this)
            } else {
                ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
            }
        }
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Both buttons close the whole checkout activity, not just this screen.
            R.id.close, R.id.backtext -> activity?.finish()
            // Unlike the first screen, the payment order is added to the back stack under its tag.
            R.id.checkout -> ShoppingCart.intanse.pushFragment(Cart_payment_order(), "fpcartpo", true)
            R.id.tv_other_apply -> {
                // Only a non-blank code is sent; a blank field shows a snackbar instead.
                if (binding.imgOtherOffercode.text.toString().trim().isNotEmpty()) {
                    if (NetworkManager.isInternetAvailable(activity)) {
                        // The server's answer arrives in applycoupenlistener on success or in
                        // errorcouponresponse on an error object.
                        viewModel.applycouponcode(ShoppingCart.intanse, binding.imgOtherOffercode.text.toString(), this)
                    } else {
                        ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
                    }
                } else {
                    // Any earlier inline "Invalid code" is hidden so that only the snackbar
                    // speaks.
                    binding.tvOffercodeError.visibility = View.GONE
                    Common.showerrorsnackbar(binding.close, getString(R.string.entercoupencode))
                }
            }
            R.id.coupenappliedclose -> {
                if (NetworkManager.isInternetAvailable(activity)) {
                    // Sends the voucher of the last cart shown; the cart without it comes back to
                    // invoke.
                    viewModel.removecouponcode(ShoppingCart.intanse, cartResponseModelglobal.voucherCode, this)
                } else {
                    ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
                }
            }
        }
    }

    override fun doBack() {
        activity?.finish()
    }

    /** The cart the server answered: shown with its coupon state, or the empty-cart text. */
    override fun invoke(cart: CartResponseBase) {
        Utilskotlin.hideKeyboard(ShoppingCart.intanse)
        cartResponseModelglobal = cart
        // The typed code is cleared on every answer, whether or not a coupon was applied.
        binding.imgOtherOffercode.setText("")
        // A null product list and an empty one both count as an empty cart.
        val empty = cart.products == null || cart.products.isEmpty()
        binding.shippingCartLayout.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptycart.visibility = if (empty) View.VISIBLE else View.GONE
        // Restores Checkout only for a cart with products, undoing the dimming that getdata
        // applied.
        binding.checkout.alpha = if (empty) 0.3F else 1.0F
        binding.checkout.isClickable = !empty
        binding.tvOffercodeError.visibility = View.GONE
        // With a voucher, the entry field, its label and Apply are hidden and the applied row
        // shows the code and the "Congrats! You saved" text built from totalDiscounts; without
        // one, the reverse.
        val coupon = !cart.voucherCode.isNullOrEmpty()
        if (coupon) {
            binding.tvCoupenappliedname.text = cart.voucherCode
            binding.tvCoupenappliedtextvalue.text = "Congrats! You saved " + cart.orderSummary.totalDiscounts
        }
        binding.tvOtherOffername.visibility = if (coupon) View.GONE else View.VISIBLE
        binding.imgOtherOffercode.visibility = if (coupon) View.GONE else View.VISIBLE
        binding.tvOtherApply.visibility = if (coupon) View.GONE else View.VISIBLE
        binding.constraincoupenapplied.visibility = if (coupon) View.VISIBLE else View.GONE
        // On an empty cart the old list is not rebuilt, only hidden with shippingCartLayout.
        if (!empty) {
            processCartResponse(cart)
        }
    }

    override fun applycoupenlistener(it: CartResponseBase) {
        // A coupon that applied is shown the same way as any other cart answer.
        invoke(it)
    }

    /** M3043 shows the server's message in a dialog; any other code an inline "Invalid code". */
    override fun errorcouponresponse(errorcode: String, errormessage: String) {
        if (errorcode == "M3043") {
            ShoppingCart.intanse.showServerErrorDialog(null, errormessage, false)
        } else {
            binding.tvOffercodeError.text = "Invalid code"
            binding.tvOffercodeError.visibility = View.VISIBLE
        }
    }

    /**
     * The free-shipping bar (ShippingEvaluatorSet): Dynamic Yield's smart object in the web view,
     * its placeholders filled with the amount still to spend and the bar's width.
     */
    fun getDyShippingBar(remainingAmount: String, progress: String) {
        // Set before the load below so that the result has somewhere to go; only load results are
        // acted on.
        DYApi.getInstance().setListener(object : DYListenerItf {
            override fun experimentsReadyWithState(state: DYExperimentsState?) {}
            override fun onSmartActionReturned(smartActionId: String?, data: JSONObject?) {}
            override fun onSmartObjectLoadResult(smartObjectId: String?, result: String?, view: View?) {
                // Results for any other smart object, and null results, are ignored.
                if (result == null || !smartObjectId.equals("Free Shipping FPC Cart", ignoreCase = true)) return
                // Both values go in as given, except that the amount gets a dollar sign:
                // remainingAmount "12.50" becomes "$12.50", and progress replaces {WIDTH_VALUE}
                // unchanged.
                val html = result.replace("{SPEND_VALUE}", "$" + remainingAmount).replace("{WIDTH_VALUE}", progress)
                binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                binding.webview.visibility = View.VISIBLE
            }
        })
        // The HTML comes back through onSmartObjectLoadResult above, which fills the placeholders
        // and shows the web view.
        DYApi.getInstance().loadSmartObject(binding.webview, "Free Shipping FPC Cart", "")
    }
}
