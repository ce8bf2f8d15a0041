/*
 * Loads the checkout cart through ShoppingcartfragmentViewModel with this fragment as the
 * callback, so the cart arrives in invoke, which draws it and records the cart, the chosen card
 * and both address ids in fields. Checkout runs proceedpayment, which checks those fields and
 * starts AuctionPaymentorderViewModel's first step. Each later step is started by the LiveData
 * observer of the step before it, and the last one places the order. Gift edits go through
 * savegiftmessage, which swaps in the server's order summary and redraws the gift area.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.CartPaymentOrderFragmentBinding
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.adapter.CustompaymentItemadapter
import com.lansanor.agilepro.view.checkout.address.ShippingAddress
import com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder.AuctionPaymentorderViewModel
import com.lansanor.agilepro.view.checkout.card.Cardpage
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.OrderSummary
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.giftoption.GiftOptionRequestModel
import com.lansanor.agilepro.view.checkout.model.request.Placeorderupdatebackend
import retrofit2.Response

/**
 * The regular (fixed-price) cart's payment order: opened by the cart's Checkout (tag "fpcartpo") and
 * by ShoppingCart for the extra "fpcartpo", with which the address and card screens come back. It
 * shows the checkout cart's items and total, its shipping method, shipping and billing address and
 * the account's saved cards, and takes the order's gift message (saved at once); Checkout sends the
 * order's shipping address, billing address and the chosen card (AuctionPaymentorderViewModel's
 * place-order steps), places the order and opens OrderSuccessfulFragment with it.
 */
class Cart_payment_order : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    (CartResponseBase) -> Unit {

    lateinit var binding: CartPaymentOrderFragmentBinding
    lateinit var viewModel: ShoppingcartfragmentViewModel
    lateinit var orderViewModel: AuctionPaymentorderViewModel
    /**
     * Set only in invoke; the observers, gift handlers and Checkout read it, so touching it before
     * the cart loads throws UninitializedPropertyAccessException.
     */
    lateinit var cartResponseModelglobal: CartResponseBase
    /**
     * Null until invoke finds a default card or a card is tapped; proceedpayment stops on null,
     * and the !! reads in the place-order observers rely on that.
     */
    var selectedpaymentglobal: Payments? = null
    /**
     * Empty until invoke finds that address; both ids go into the place-order request, and the
     * shipping id also goes to the address editor.
     */
    var shippingaddressid: String = ""
    var billingaddressid: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartPaymentOrderFragmentBinding.inflate(inflater, container, false)
        // Registers this fragment as ShoppingCart's back-press listener, so back presses reach
        // doBack.
        ShoppingCart.intanse.setOnBackPressedListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ShoppingcartfragmentViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(AuctionPaymentorderViewModel::class.java)
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
        binding.checkout.setOnClickListener(this)
        binding.tvShippingaddressEdit.setOnClickListener(this)
        binding.tvPaymentadd.setOnClickListener(this)
        binding.btnSaveMsg.setOnClickListener(this)
        binding.btnCancelMsg.setOnClickListener(this)
        binding.btnEditGiftMsg.setOnClickListener(this)
        // The place-order steps in turn: shipping address, billing address, card, then the order.
        orderViewModel.getshippingAddresslist().observe(viewLifecycleOwner) {
            // Each step's observer is tied to the view's lifecycle and starts the next step only
            // when succeeded accepts the answer, so a failure ends the chain there.
            if (succeeded(it)) orderViewModel.billingaddress_placeorder(ShoppingCart.intanse, cartResponseModelglobal, true)
        }
        orderViewModel.billingAddresslist.observe(viewLifecycleOwner) {
            if (succeeded(it)) {
                // A missing card BIN is replaced with an empty string on the chosen Payments
                // object itself, so addCardplaceorder gets a non-null value and the change stays
                // in the list.
                if (selectedpaymentglobal!!.cardBin == null) selectedpaymentglobal!!.cardBin = ""
                orderViewModel.addCardplaceorder(ShoppingCart.intanse, cartResponseModelglobal.orderSummary.totalPrice, selectedpaymentglobal!!)
            }
        }
        orderViewModel.getCardList().observe(viewLifecycleOwner) {
            if (succeeded(it)) {
                // Built from the chosen card's paymentId, the billing and shipping ids recorded by
                // invoke, the stored "SignifiedSessionId" (empty when not stored or null) and an
                // empty list.
                val request = Placeorderupdatebackend(selectedpaymentglobal!!.paymentId, billingaddressid, shippingaddressid,
                    Preferences.getPreferences().getString("SignifiedSessionId", "") ?: "", ArrayList())
                // The trailing callback opens the confirmation once placeorder calls it.
                viewModel.placeorder(ShoppingCart.intanse, request) { openOrderSuccessful() }
            }
        }
        // Runs after the observers are attached, so they exist before any place-order step can
        // start.
        getdata()
    }

    private fun getdata() {
        // Dimming is visual only: the button keeps its click listener, and proceedpayment is what
        // refuses Checkout without a card.
        binding.checkout.alpha = 0.3F
        if (NetworkManager.isInternetAvailable(activity)) {
            // Passes this fragment as the (CartResponseBase) -> Unit callback, so the loaded cart
            // arrives in invoke.
            viewModel.getshoppingcartPOdata(ShoppingCart.intanse, this)
        } else {
            // Offline, only an error dialog appears; the cart is not requested and nothing
            // retries.
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    /** A place-order step's answer: on an error its message is shown and the order stops. */
    private fun succeeded(response: Response<JsonObject?>?): Boolean {
        // Retrofit's body() is null for a non-2xx response, so such an answer fails here just like
        // a body carrying an "error" key.
        val body = response?.body()
        if (body != null && !body.has("error")) return true
        // The progress dialog from proceedpayment is closed only on failure; on success it stays
        // up for the next step.
        ShoppingCart.intanse.dismissProgressDialog()
        // For a body like {"error":{"message":"Card expired"}} that text is shown; without a
        // message the default server error dialog is used.
        val message = body?.getAsJsonObject("error")?.get("message")?.asString
        if (message != null) ShoppingCart.intanse.showServerErrorDialog(null, message, false)
        else ShoppingCart.intanse.showServerErrorDialog(null)
        return false
    }

    /** The checkout cart: its items, total, addresses and saved cards (the default card chosen). */
    override fun invoke(cart: CartResponseBase) {
        cartResponseModelglobal = cart
        val title = SpannableStringBuilder("Your Order : ")
        val start = title.length
        // Plural only above one: 1 gives "1 Item", 3 gives "3 Items", and an empty cart gives "0
        // Item".
        title.append(cart.products.size.toString() + if (cart.products.size > 1) " Items" else " Item")
        // The bold span runs from the end of "Your Order : " to the end of the text, so only the
        // count and its word are bold.
        title.setSpan(StyleSpan(Typeface.BOLD), start, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.ordersumtitle.text = title
        // The summary's item count is shown as given, followed by " Items" whatever the count.
        binding.totalitemscount.text = cart.orderSummary.totalItems + " Items"
        binding.tvBottomcheckouttotalamount.text = cart.orderSummary.totalPrice
        // Existing rows are removed first, so a repeated call replaces the list instead of
        // appending to it.
        binding.cartlist.removeAllViews()
        for (entry in cart.products) {
            val itemView = layoutInflater.inflate(R.layout.customauctionpolayout, null)
            if (entry.product.images != null) {
                // Only the first image is shown, with ?h=100&w=100 appended to its URL; a product
                // with null images leaves its image view unset.
                Utilskotlin.setimagefromurl(ShoppingCart.intanse, entry.product.images!![0].url + "?h=100&w=100",
                    itemView.findViewById<AppCompatImageView>(R.id.imageview))
            }
            itemView.findViewById<AppCompatTextView>(R.id.tv_productdesc).text = entry.product.description
            itemView.findViewById<AppCompatTextView>(R.id.tv_sku_code).text = entry.product.code
            itemView.findViewById<AppCompatTextView>(R.id.tv_productamount).text = entry.basePrice.formattedValue
            itemView.findViewById<AppCompatTextView>(R.id.tv_productqty).text = "Qty: " + entry.quantity
            binding.cartlist.addView(itemView)
        }
        // The cart's shipping method (named by its id) and its cost.
        val modes = cart.shippingData?.deliveryModesUS.orEmpty().map { Triple(it.id, it.name, it.deliveryCost) } +
            cart.shippingData?.deliveryModesCA.orEmpty().map { Triple(it.id, it.name, it.deliveryCost) }
        // US modes are searched before CA modes, and the first id equal to cart.deliveryMode wins;
        // with no match the name and cost views keep whatever text they had.
        modes.firstOrNull { it.first == cart.deliveryMode }?.let {
            binding.tvStorecreditOffername.text = it.second
            binding.tvShippingamount.text = it.third.formattedValue
        }
        showgiftoption(cart.orderSummary)
        // Only the first address entry is read; a null or empty list counts as no shipping and no
        // billing address.
        val address = cart.address?.firstOrNull()
        val shipping = address?.shippingAddress
        // The add prompt's visibility doubles as the missing-address flag that proceedpayment
        // checks.
        binding.cosntrainShippingaddressadd.visibility = if (shipping == null) View.VISIBLE else View.GONE
        binding.shippingCard.visibility = if (shipping == null) View.GONE else View.VISIBLE
        if (shipping != null) {
            shippingaddressid = shipping.id
            binding.shippingaddressshow.text = shipping.firstName + " " + shipping.lastName
            // Shown as the formatted address, a comma, a line break and the country name.
            binding.tvCountry.text = shipping.formattedAddress + ",\n" + shipping.country.name
        }
        val billing = address?.billingAddress
        // As with shipping, proceedpayment treats a visible billing add prompt as a missing
        // billing address.
        binding.cosntrainBillingaddressadd.visibility = if (billing == null) View.VISIBLE else View.GONE
        if (billing != null) {
            billingaddressid = billing.id
            binding.billingaddressshow.text = billing.firstName + " " + billing.lastName
            binding.tvBillingCountry.text = billing.formattedAddress + ",\n" + billing.country.name
        }
        val payments = cart.card?.payments ?: ArrayList()
        // With no card flagged isDefault, nothing is selected and Checkout stays dimmed until a
        // card is tapped.
        selectedpaymentglobal = payments.firstOrNull { it.isDefault }
        // The identity comparison marks exactly the chosen object, so two equal cards cannot both
        // be marked.
        payments.forEach { it.isselected = it === selectedpaymentglobal }
        // One span makes the grid a single column.
        binding.showcardslist.layoutManager = GridLayoutManager(activity, 1)
        val adapterPayments = CustompaymentItemadapter(payments)
        binding.showcardslist.adapter = adapterPayments
        // The tapped position, not the passed Payments, drives the choice: only that index is
        // marked, it becomes the chosen card, and the whole list is redrawn.
        adapterPayments.setOnItemClickpayments { selectedpayment: Payments, position: Int ->
            payments.forEachIndexed { i, payment -> payment.isselected = i == position }
            selectedpaymentglobal = payments[position]
            adapterPayments.notifyDataSetChanged()
            binding.checkout.alpha = 1F
        }
        binding.checkout.alpha = if (selectedpaymentglobal != null) 1F else 0.3F
    }

    /** The gift option: none for a cart with clearance items; ticked, the saved message or else the editor. */
    private fun showgiftoption(summary: OrderSummary) {
        binding.tvNogiftoptiontext.visibility = if (summary.hasClrearanceProduct) View.VISIBLE else View.GONE
        binding.giftoptionAvailableLayout.visibility = if (summary.hasClrearanceProduct) View.GONE else View.VISIBLE
        // The listener is detached while the saved state is applied, so redrawing never counts as
        // a user tick and never calls giftoptionticked.
        binding.cbGiftoption.setOnCheckedChangeListener(null)
        binding.cbGiftoption.isChecked = summary.isGiftOrder
        binding.cbGiftoption.setOnCheckedChangeListener { _, isChecked -> giftoptionticked(isChecked) }
        binding.tvGiftmsg.text = summary.giftMessage
        // The editor appears when no message is saved; for a gift order saved with "Happy
        // birthday", the saved-message view appears instead.
        showgiftmessage(summary.isGiftOrder, summary.giftMessage.isNullOrEmpty())
    }

    /**
     * Ticked shows the title and exactly one of the editor (editing) or the saved-message view;
     * unticked hides all three.
     */
    private fun showgiftmessage(ticked: Boolean, editing: Boolean) {
        binding.giftmsgTitleLayout.visibility = if (ticked) View.VISIBLE else View.GONE
        binding.editGiftMsgLayout.visibility = if (ticked && editing) View.VISIBLE else View.GONE
        binding.viewGiftMessageLayout.visibility = if (ticked && !editing) View.VISIBLE else View.GONE
    }

    /** Ticked: the message to write or the saved one; unticked, a saved gift order is saved as no gift. */
    private fun giftoptionticked(isChecked: Boolean) {
        // Reads the current summary, which savegiftmessage replaces with each server answer.
        val summary = cartResponseModelglobal.orderSummary
        if (isChecked) {
            // The editor is prefilled with the saved message but shown only when that message is
            // empty; otherwise the saved-message view appears.
            binding.etGiftMsg.setText(summary.giftMessage)
            showgiftmessage(true, summary.giftMessage.isNullOrEmpty())
        } else if (summary.isGiftOrder) {
            // The no-gift request carries an empty message, and the redraw waits for the server's
            // answer.
            savegiftmessage(GiftOptionRequestModel(false, ""))
        } else {
            // A cart that was not a gift order only hides the gift area, and nothing is sent.
            showgiftmessage(false, false)
        }
    }

    private fun savegiftmessage(request: GiftOptionRequestModel) {
        if (NetworkManager.isInternetAvailable(activity)) {
            // On success the answer's order summary replaces the cart's, and the gift area is
            // redrawn from it, so the checkbox, message and layouts follow the server.
            viewModel.savegiftmessage(ShoppingCart.intanse, request) {
                cartResponseModelglobal.orderSummary = it.orderSummary
                showgiftoption(it.orderSummary)
            }
        } else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    /** Checkout: a card, a shipping and a billing address must be chosen; then the place-order steps start. */
    private fun proceedpayment() {
        // Checks run in the order card, shipping address, billing address, network, and only the
        // first failing one is reported.
        if (selectedpaymentglobal == null) {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.pleaseselectanypayment), false)
        } else if (binding.cosntrainShippingaddressadd.visibility == View.VISIBLE) {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.addshipingaddress), false)
        } else if (binding.cosntrainBillingaddressadd.visibility == View.VISIBLE) {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.addbillingaddress), false)
        } else if (NetworkManager.isInternetAvailable(activity)) {
            // The progress dialog stays up through the steps until succeeded closes it on a
            // failure.
            ShoppingCart.intanse.showProgressDialog()
            // Only the first step starts here; the observers in onViewCreated start the rest.
            orderViewModel.shippingaddress_placeorder(ShoppingCart.intanse, cartResponseModelglobal, true)
        } else {
            ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }
    }

    /** The placed order (kept as raw JSON by the view model) on the order confirmation. */
    private fun openOrderSuccessful() {
        val fragment = OrderSuccessfulFragment()
        val bundle = Bundle()
        // OrderSuccessfulFragment builds a JSONObject from this string in onCreateView, so it must
        // be the text of a JSON object.
        bundle.putString("cartdata", viewModel.globalcartresponsejson.toString())
        fragment.arguments = bundle
        ShoppingCart.intanse.pushFragment(fragment, "ordersuccess", true)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.close, R.id.backtext -> doBack()
            R.id.checkout -> proceedpayment()
            R.id.btn_save_msg -> {
                // Leading and trailing spaces are trimmed, so a message of only spaces counts as
                // empty and nothing is sent.
                val message = binding.etGiftMsg.text.toString().trim()
                if (message.isEmpty()) ShoppingCart.intanse.showServerErrorDialog(null, getString(R.string.error_gift_msg), false)
                else savegiftmessage(GiftOptionRequestModel(true, message))
            }
            R.id.btn_edit_gift_msg -> {
                // Editing starts from the saved message and always shows the editor, even when a
                // message is saved.
                binding.etGiftMsg.setText(cartResponseModelglobal.orderSummary.giftMessage)
                showgiftmessage(true, true)
            }
            // Back to the saved message; with none, the order is no gift.
            R.id.btn_cancel_msg -> if (cartResponseModelglobal.orderSummary.giftMessage.isNullOrEmpty()) binding.cbGiftoption.isChecked = false
                else showgiftmessage(true, false)
            R.id.tv_shippingaddress_edit -> {
                val intent = Intent(activity, ShippingAddress::class.java)
                // The current shipping id goes along; it is empty when the cart has no shipping
                // address yet.
                intent.putExtra("frompage", "fpccartpo")
                intent.putExtra("addressid", shippingaddressid)
                startActivity(intent)
            }
            R.id.tv_paymentadd -> {
                val intent = Intent(activity, Cardpage::class.java)
                intent.putExtra("frompage", "fpccartpo")
                startActivity(intent)
            }
        }
    }

    /** Back returns to the cart: the one it was opened from, or a new one. */
    override fun doBack() {
        // The fragment manager's own back stack decides; with no entries, a new cart fragment is
        // pushed under the tag "shoppingcart".
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
        else ShoppingCart.intanse.pushFragment(Shoppingcartfragment(), "shoppingcart", false)
    }
}
