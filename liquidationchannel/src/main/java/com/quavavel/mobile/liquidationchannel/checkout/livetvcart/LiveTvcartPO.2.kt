package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdp_shippingcountry
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustompaymentItemadapter
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONObject
import unnamed.Address
import unnamed.CartResponseBase
import unnamed.Payments

// This file holds the fields of the live TV cart screen and one private routine
// that fills the screen from the cart response: country spinner, order summary,
// store credit, addresses, and the payment list.
class LiveTvcartPO : Fragment(), View.OnClickListener,
    ShoppingCart.OnBackPressedListener, PaymentMethodNonceCreatedListener, BraintreeErrorListener,
    Function2<Any?, Any?, Any?>,
    Function1<Any?, Any?>,
    LiveTvcartPOViewModel.applycoupencartresponse, LiveTvcartPOViewModel.applyStorecredit {

    private var shippingaddressidindex:Int=0
    lateinit var binding: LiveTvcartFragmentBinding
    private lateinit var viewModel: LiveTvcartPOViewModel


    lateinit var cartResponseModelglobal: CartResponseBase

    private var shippingaddressid = ""
    private var billingaddressid = ""
    private var uncheckbillingaddress = ""
    private var uncheckbillingaddressid = ""

    private var addressshipping: Address? = null
    lateinit var adapter_payments: CustompaymentItemadapter

    @SuppressLint("SetTextI18n")
    private fun setcartlistdata() {

        // The order of this list fixes the spinner indices: 0 is the US flag and 1 is the Canada
        // flag. The code below and the selection listener rely on that mapping.
        val img = ArrayList<Int>()
        img.add(R.drawable.america_flag)
        img.add(R.drawable.canada_flag)

        val customAdapter = CustomAdp_shippingcountry(lifecycleActivity!!.applicationContext, img)
        binding.spinnerShippingcountry?.adapter = customAdapter

        var position = 0

        /* when select any one country then only loaded those delivery mode*/
        if (cartResponseModelglobal.deliveryMode.isNotEmpty()) {
            // The Canada loop runs after the US loop, so a delivery mode code found in both lists
            // ends on position 1 and the Canada flag.
            for (k in 0 until cartResponseModelglobal.shippingData.deliveryModesUS.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesUS[k].code)) {
                    position = 0
                    binding.spinnerShippingcountry.setSelection(0, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.america_flag)
                    break
                }
            }
            for (l in 0 until cartResponseModelglobal.shippingData.deliveryModesCA.size) {
                if (cartResponseModelglobal.deliveryMode.equals(cartResponseModelglobal.shippingData.deliveryModesCA[l].code)) {
                    position = 1
                    binding.spinnerShippingcountry.setSelection(1, true)
                    binding.imageviewflag.background =
                        resources.getDrawable(R.drawable.canada_flag)
                    break
                }
            }
        }

        // The shipping methods for the starting position are loaded here, before the listener
        // below is attached. With no delivery mode, or one that matches neither list, position
        // stays 0 and US methods are shown.
        loadShippingMethodList(position)

        //on select country name
        binding.spinnerShippingcountry?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Each user selection reloads the shipping methods for that country. Index 0
                    // shows the US flag, and every other index shows the Canada flag.
                    loadShippingMethodList(pos)
                    if (pos == 0) {
                        binding.imageviewflag.background =
                            resources.getDrawable(R.drawable.america_flag)
                    } else {
                        binding.imageviewflag.background =
                            resources.getDrawable(R.drawable.canada_flag)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    /*TODO Not yet implemented */
                }
            }


        /*Now set cart list data*/
        try {
            // Rows from an earlier fill are cleared first, so running this again does not stack
            // duplicate summary rows.
            binding.ordersummayView.removeAllViews()
        } catch (e: NullPointerException) {

        }

        val globalcartresponsejson = viewModel.globalcartresponsejson

        // Each element of orderSummaryFormatted becomes one inflated row, in array order.
        val jsonarray = globalcartresponsejson.getJSONArray("orderSummaryFormatted")

        for (i in 0 until jsonarray.length()) {
            val view: View =
                layoutInflater!!.inflate(R.layout.customordersummarylayout, null)
            val keyse = view.findViewById<AppCompatTextView>(R.id.tv_title)
            val valuees = view.findViewById<AppCompatTextView>(R.id.tv_amount)


            val jsonobj: JSONObject = jsonarray.getJSONObject(i)

            // Every key overwrites the same two text views. An object is expected to hold a single
            // pair, such as {"Subtotal":"$10.00"}, which gives title "Subtotal" and amount
            // "$10.00". With more keys, only the last one iterated stays visible.
            val iter: MutableIterator<*> = jsonobj.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                keyse.text = key.toString()
                valuees.text = jsonobj.get(key.toString()).toString()
            }
            binding.ordersummayView.addView(view)
        }

        if (cartResponseModelglobal.storeCredit.isNullOrEmpty()) {
            binding.tvStorecreditAmount.text =
                getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.storeCredit.toString()
        }

        if (cartResponseModelglobal.storeCredit.isNotEmpty()) {
            binding.tvStorecreditAmount.text =
                getString(R.string.storecredit_balance_amount) + " " + cartResponseModelglobal.storeCredit.toString()
        }

        binding.tvOrdersummarytotalamount.text =
            cartResponseModelglobal.orderSummary.totalPrice
        // One product with isBpEntry is enough to switch the totals below to the BP form.
        var isproductisbp = false

        for (i in 0 until cartResponseModelglobal.products.size) {
            if (cartResponseModelglobal.products[i].isBpEntry) {
                isproductisbp = true
                break
            }
        }



        // With a BP product, the bottom total is formattedTotalPayableAmount, not totalPrice, and
        // the extra label says which parts it covers.
        if (isproductisbp) {
            binding.tvOrdersummarytotalamountbp.text =
                "Today's Payment: " + cartResponseModelglobal.orderSummary.formattedTotalPayableAmount + "\n" + "(Sub total non BP + 1st EMI + S & H + Taxes)"
            binding.tvOrdersummarytotalamountbp.visibility = View.VISIBLE

            // An empty product list shows a fixed $0.00 instead of the server amount.
            if (cartResponseModelglobal.products.size > 0) {
                binding.tvBottomcheckouttotalamount.text =
                    cartResponseModelglobal.orderSummary.formattedTotalPayableAmount
            } else {
                binding.tvBottomcheckouttotalamount.text = "$0.00"
            }

        } else {
            binding.tvOrdersummarytotalamountbp.visibility = View.GONE

            // Without BP products, the bottom total matches the order summary total.
            if (cartResponseModelglobal.products.size > 0) {
                binding.tvBottomcheckouttotalamount.text =
                    cartResponseModelglobal.orderSummary.totalPrice
            } else {
                binding.tvBottomcheckouttotalamount.text = "$0.00"
            }
        }

        // update addresses and payments list
        if (viewModel.ischeckoutapicall) {
            /* Now check shipping address is pick from map list or simply do something.*/
            if (cartResponseModelglobal.address.size > 0) {

                // Only exactly two addresses go through the shipping and billing split below. One
                // address, or more than two, takes the else branch.
                if (cartResponseModelglobal.address.size == 2) {
                    // The same id in both entries means one address serves as both shipping and
                    // billing, so the default billing box is checked and both ids take entry 0.
                    if (cartResponseModelglobal.address[0].id.equals(cartResponseModelglobal.address[1].id)) {
                        shippingaddressidindex = 0
                        binding.checkBillingdefault.isChecked = true
                        //if shippingaddressid equal to billing address then only set shipingid first one
                        shippingaddressid = cartResponseModelglobal.address[0].id
                        billingaddressid = cartResponseModelglobal.address[0].id
                        addressshipping = cartResponseModelglobal.address[0]
                        // get shipping address data
                        binding.shippingaddressshow.text =
                            cartResponseModelglobal.address[0].firstName.plus(
                                "\n"
                            ).plus(cartResponseModelglobal.address[0].formattedAddress).plus(",")
                                .plus(cartResponseModelglobal.address[0].country.name)
                        // get billing address data
                        binding.billingaddressshow.text =
                            cartResponseModelglobal.address[1].firstName.plus(
                                "\n"
                            ).plus(cartResponseModelglobal.address[1].formattedAddress).plus(",")
                                .plus(
                                    cartResponseModelglobal.address[1].country.name
                                )
                        binding.cosntrainBillingaddress.visibility = View.VISIBLE
                        binding.cosntrainBillingaddressadd.visibility = View.GONE

                    } else {
                        // The addresses differ, so the default billing box is cleared. The
                        // shippingAddress and billingAddress flags on each entry decide which one
                        // fills which view.
                        binding.checkBillingdefault.isChecked = false
                        // suppose user has two address just same one shipping with same id but not default address then both card are only show
                        if (cartResponseModelglobal.address[0].shippingAddress.equals(true) && cartResponseModelglobal.address[1].shippingAddress.equals(true)) {
                            // checked non default shipping address
                            if (cartResponseModelglobal.address[0].billingAddress.equals(true) && cartResponseModelglobal.address[1].billingAddress.equals(
                                    true
                                )
                            ) {
                                // both are billing addresses: leave the address views unchanged
                            }
                            // first address is billing, second is shipping
                            else if (cartResponseModelglobal.address[0].billingAddress.equals(true)) {
                                // billing address data
                                binding.billingaddressshow.text =
                                    cartResponseModelglobal.address[0].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[0].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[0].country.name
                                    )
                                // Entry 0 becomes billing, and entry 1 becomes shipping with index
                                // 1.
                                billingaddressid = cartResponseModelglobal.address[0].id
                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text =
                                    cartResponseModelglobal.address[1].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[1].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[1].country.name
                                    )
                                shippingaddressidindex = 1
                                shippingaddressid = cartResponseModelglobal.address[1].id
                                addressshipping = cartResponseModelglobal.address[1]
                            }
                            // select second card than this block is working
                            else {
                                // billing address data
                                binding.billingaddressshow.text =
                                    cartResponseModelglobal.address[1].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[1].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[1].country.name
                                    )
                                // Here entry 0 is not flagged billing, so entry 1 takes billing
                                // and entry 0 takes shipping with index 0.
                                billingaddressid = cartResponseModelglobal.address[1].id
                                binding.cosntrainBillingaddress.visibility = View.VISIBLE
                                binding.cosntrainBillingaddressadd.visibility = View.GONE

                                binding.shippingaddressshow.text =
                                    cartResponseModelglobal.address[0].firstName.plus(
                                        "\n"
                                    ).plus(
                                        cartResponseModelglobal.address[0].formattedAddress
                                    ).plus(",").plus(
                                        cartResponseModelglobal.address[0].country.name
                                    )
                                shippingaddressidindex = 0
                                shippingaddressid = cartResponseModelglobal.address[0].id
                                addressshipping = cartResponseModelglobal.address[0]
                            }

                        } else if (cartResponseModelglobal.address[0].shippingAddress.equals(true)) {
                            // Only entry 0 is flagged shipping, so entry 1 is used for billing.
                            binding.shippingaddressshow.text =
                                cartResponseModelglobal.address[0].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[0].formattedAddress
                                )
                                    .plus(",").plus(cartResponseModelglobal.address[0].country.name)
                            shippingaddressidindex = 0
                            shippingaddressid = cartResponseModelglobal.address[0].id
                            addressshipping = cartResponseModelglobal.address[0]

                            // billing address data
                            binding.billingaddressshow.text =
                                cartResponseModelglobal.address[1].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[1].formattedAddress
                                ).plus(",").plus(
                                    cartResponseModelglobal.address[1].country.name
                                )
                            billingaddressid = cartResponseModelglobal.address[1].id
                            binding.cosntrainBillingaddress.visibility = View.VISIBLE
                            binding.cosntrainBillingaddressadd.visibility = View.GONE

                        } else {
                            // billing address data
                            binding.billingaddressshow.text =
                                cartResponseModelglobal.address[0].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[0].formattedAddress
                                ).plus(",").plus(
                                    cartResponseModelglobal.address[0].country.name
                                )
                            // Entry 0 is not flagged shipping, so it becomes billing and entry 1
                            // becomes shipping.
                            billingaddressid = cartResponseModelglobal.address[0].id
                            binding.cosntrainBillingaddress.visibility = View.VISIBLE
                            binding.cosntrainBillingaddressadd.visibility = View.GONE

                            binding.shippingaddressshow.text =
                                cartResponseModelglobal.address[1].firstName.plus(
                                    "\n"
                                ).plus(
                                    cartResponseModelglobal.address[1].formattedAddress
                                ).plus(",").plus(
                                    cartResponseModelglobal.address[1].country.name
                                )
                            shippingaddressidindex = 1
                            shippingaddressid = cartResponseModelglobal.address[1].id
                            addressshipping = cartResponseModelglobal.address[1]
                        }
                    }
                    // set uncheck billingaddress id and unchecked address for later used
                    uncheckbillingaddressid = billingaddressid
                    // This is taken after every branch above. In the branch where both entries are
                    // billing, it holds whatever billing id and text were already set.
                    uncheckbillingaddress = binding.billingaddressshow.text.toString()
                } else {
                    //shipping data
                    binding.shippingaddressshow.text =
                        cartResponseModelglobal.address[0].firstName.plus("\n")
                            .plus(
                                cartResponseModelglobal.address[0].formattedAddress
                            ).plus(",")
                            .plus(cartResponseModelglobal.address[0].country.name)
                    // Only entry 0 is used, and only as shipping. The billing ids, billing text
                    // and the checkbox keep their prior values.
                    shippingaddressidindex = 0
                    shippingaddressid = cartResponseModelglobal.address[0].id
                    addressshipping = cartResponseModelglobal.address[0]
                }

            } else {
                // With no addresses, the shipping card is hidden and the add prompts for both
                // addresses are shown. The checkout gate below checks the billing prompt's
                // visibility.
                binding.constrainShippingview.visibility = View.GONE
                binding.cosntrainShippingaddressadd.visibility = View.VISIBLE
                binding.cosntrainBillingaddressadd.visibility = View.VISIBLE
            }

            var isproductisbp = false
            for (i in 0 until cartResponseModelglobal.products.size) {
                if (cartResponseModelglobal.products[i].isBpEntry) {
                    isproductisbp = true
                    break
                }
            }

            //check at initial point if we found card data at cart screen then only resume card visible.
            if (cartResponseModelglobal.card.payments != null) {
                // Check products array to check bp contained.
                if (!isproductisbp) {
                    // PayPal is offered only when no BP product is present. The click handlers
                    // recognize this entry by cardTypeCode "paypal".
                    val payments_paypal = Payments(
                        "",
                        "",
                        "paypal",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "", false
                    )

                    // Inserting at index 0 puts PayPal in the first tile. This adds to the
                    // response's own list, so each run on the same response object inserts one
                    // more entry.
                    cartResponseModelglobal.card.payments.add(0, payments_paypal)
                }


                // Payment tiles are laid out three per row.
                val mLayoutManager = GridLayoutManager(
                    lifecycleActivity as Context?,
                    3
                )

                //set layout manage to recyclerview
                binding.showcardslist.layoutManager = mLayoutManager
                adapter_payments =
                    CustompaymentItemadapter(cartResponseModelglobal.card.payments)
                binding.showcardslist.adapter = adapter_payments
                // Selection is single-choice. The clicked position is marked selected and stored
                // as the global selection, and every other entry is cleared before the adapter
                // redraws.
                adapter_payments.setOnItemClickpayments { selectedpayment: Payments, pos: Int ->

                    for (i in 0 until cartResponseModelglobal.card.payments.size) {
                        if (pos == i) {
                            selectedpaymentglobal =
                                cartResponseModelglobal.card.payments[i]

                            cartResponseModelglobal.card.payments[i].isselected =
                                true
                            // PayPal entries have nothing to edit. INVISIBLE hides the edit link
                            // but keeps its space, so the layout does not shift between
                            // selections.
                            if (cartResponseModelglobal.card.payments[i].cardTypeCode.equals(
                                    "paypal"
                                )
                            ) {
                                binding.tvPaymentEdit.visibility = View.INVISIBLE
                            } else {
                                binding.tvPaymentEdit.visibility = View.VISIBLE
                            }
                        } else {
                            cartResponseModelglobal.card.payments[i].isselected =
                                false
                        }
                    }
                    adapter_payments.notifyDataSetChanged()
                    // Checkout is shown as active only when a payment is chosen and the billing
                    // add prompt is hidden, which means a billing address is shown. Otherwise the
                    // button is dimmed.
                    if (this@LiveTvcartPO.selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.alpha = 1f
                        binding.checkout.isClickable = true
                    } else {
                        binding.checkout.alpha = 0.3f
                    }
                }

            } else {

                // This branch runs when the response has no card payments. The tiles come from a
                // local list instead.
                var isproductisbp = false

                for (i in 0 until cartResponseModelglobal.products.size) {
                    if (cartResponseModelglobal.products[i].isBpEntry) {
                        isproductisbp = true
                        break
                    }
                }
                // With a BP product and no saved cards, this list stays empty. No tile can then be
                // clicked, so this handler never enables checkout.
                val arraylist = ArrayList<Payments>()

                // offer PayPal only when no BP product is in the cart
                if (!isproductisbp) {
                    arraylist.add(
                        0, Payments(
                            "",
                            "",
                            "paypal",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "", false
                        )
                    )
                }


                val mLayoutManager = GridLayoutManager(
                    lifecycleActivity as Context?,
                    3
                )

                //set layout manage to recyclerview
                binding.showcardslist.layoutManager = mLayoutManager
                adapter_payments =
                    CustompaymentItemadapter(
                        arraylist
                    )
                binding.showcardslist.adapter = adapter_payments
                // The handler works on the same local list the adapter holds, so the isselected
                // flags set here are what the adapter draws after notifyDataSetChanged.
                adapter_payments.setOnItemClickpayments { selectedpayment: Payments, pos: Int ->

                    for (i in arraylist.indices) {
                        if (pos == i) {
                            selectedpaymentglobal = arraylist[i]

                            arraylist[i].isselected = true
                            if (arraylist[i].cardTypeCode.equals(
                                    "paypal"
                                )
                            ) {
                                binding.tvPaymentEdit.visibility = View.INVISIBLE
                            } else {
                                binding.tvPaymentEdit.visibility = View.VISIBLE
                            }
                        } else {
                            arraylist[i].isselected = false
                        }
                    }
                    adapter_payments.notifyDataSetChanged()
                    // This uses the same gate as the saved-card branch: a chosen payment plus a
                    // shown billing address.
                    if (this@LiveTvcartPO.selectedpaymentglobal != null && binding.cosntrainBillingaddressadd.visibility == View.GONE) {
                        binding.checkout.alpha = 1f
                        binding.checkout.isClickable = true
                    } else {
                        binding.checkout.alpha = 0.3f
                    }
                }

            }
        }

    }
}
