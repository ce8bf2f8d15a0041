package com.lansanor.agilepro.view.checkout.auctioncart.auctionpymntorder

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.AuctionPayorderFragmentBinding
import com.lansanor.agilepro.utils.AppConstants
import com.lansanor.agilepro.utils.AppUtils
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.CartResponseBase
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.DeliveryModesCA
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.DeliveryModesUS
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.model.checkout.Card
import com.lansanor.agilepro.view.checkout.model.request.RacartEntriesmodel
import com.lansanor.agilepro.view.checkout.model.shippingmethod
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import com.lansanor.agilepro.view.models.response.ErrorModel
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import retrofit2.Response
class Auction_paymentorder : Fragment(), View.OnClickListener, ShoppingCart.OnBackPressedListener,
    ShoppingCart.onGPay, (CartResponseBase, String) -> Unit, (String) -> Unit, AuctionPaymentorderViewModel.applycoupencartresponse,
    AuctionPaymentorderViewModel.applyStorecredit {
    lateinit var viewModel: AuctionPaymentorderViewModel
    lateinit var binding: AuctionPayorderFragmentBinding
    /**
     * Null until the first cart response arrives; code that runs after that point uses !!.
     */
    var cartResponseModelglobal: CartResponseBase? = null
    lateinit var addressProfileResponseModel: AddressProfileResponseModel
    private var listPopupWindow: ListPopupWindow? = null
    private var myTrace: Trace? = null
    /**
     * Checked before touching the binding in callbacks that may outlive the view.
     */
    var isDetach=false

    private fun onAddressListResponse(response: t?) {
        // The trace stops before any checks, so the timing ends even for a null response or a
        // detached fragment.
        myTrace?.stop()
        response?.let {
            // Async callbacks can arrive after detach, when the binding must not be touched.
            if (!isDetach) {
                // The payload is cast without a check, so a response carrying any other model type
                // throws ClassCastException here.
                addressProfileResponseModel = response.body() as AddressProfileResponseModel
                if(addressProfileResponseModel.error == null) {
                    for (i in addressProfileResponseModel.shippingAddresses.indices) {
                        // After this loop ishideshipping is true whenever at least one shipping
                        // address exists. The id comparisons only decide whether the loop stops
                        // early, and the '|' branch never stops it.
                        ishideshipping = true
                        // Address ids may carry a suffix after '|'; only the leading part is compared
                        if (addressProfileResponseModel.shippingAddresses[i].addressId.contains("|")){
                            val splitString =
                                addressProfileResponseModel.shippingAddresses[i].addressId.split("|")
                            val strings = splitString.toTypedArray()
                            val tet = strings[0].toString()
                            if (shippingaddressid == tet) {
                                ishideshipping = true
                            }
                        }
                        else{
                            if(addressProfileResponseModel.shippingAddresses[i].addressId ==shippingaddressid) {
                                ishideshipping = true
                                break
                            }
                        }
                    }

                    // An empty list shows the add-shipping prompt instead of the host-call option.
                    if (addressProfileResponseModel.shippingAddresses.size == 0) {
                        binding.tvAddshippingaddress.visibility = View.VISIBLE
                        binding.tvHostCall.visibility =  View.GONE
                    }
                    else {
                        binding.tvAddshippingaddress.visibility = View.GONE
                        binding.tvHostCall.visibility =  View.VISIBLE
                    }

                    for (i in addressProfileResponseModel.billingAddresses.indices) {
                        // Same rule as for shipping: any billing address makes ishidebilling true,
                        // and only an exact match without '|' ends the loop early.
                        ishidebilling = true
                        if (addressProfileResponseModel.billingAddresses[i].addressId.contains("|")){
                            val splitString =
                                addressProfileResponseModel.billingAddresses[i].addressId.split("|")
                            val strings = splitString.toTypedArray()
                            val tet = strings[0].toString()
                            if (billingaddressid == tet) {
                                ishidebilling = true
                            }
                        }else{
                            if(addressProfileResponseModel.billingAddresses[i].addressId ==billingaddressid) {
                                ishidebilling = true
                                break
                            }
                        }
                    }

                    // INVISIBLE rather than GONE keeps the edit link's space in the layout.
                    if(ishidebilling){
                        binding.tvBillingaddressEdit.visibility = View.VISIBLE
                    }
                    else
                    {
                        binding.tvBillingaddressEdit.visibility = View.INVISIBLE
                    }
                }
                else
                {
                    // error is non-null in this branch, so let just names it.
                    addressProfileResponseModel.error.let {
                        // M1013 triggers a silent re-login using the stored auto-login credentials
                        // and guid. Every other error code goes to the error dialog.
                        if (it.code == "M1013") {
                            val guid = Preferences.getPreferencesnew().getString("guid", "")
                            CartServiceFile().checkUserLogin(LocalStorage.getAutoLoginEmail(),
                                LocalStorage.getAutoLoginPassword(),
                                guid.toString(),
                                true)
                        }
                        else{
                            handleError(it)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun getdata() {
        // The checkout area stays dimmed at 0.3 alpha; the cart response dims it again rather than
        // restoring it.
        binding.checkout.alpha = 0.3f
        if (NetworkManager.isInternetAvailable(activity)) {
            // Without stored entries no cart request is sent, but customer details and the address
            // list below still load.
            val entries: String? = Preferences.getPreferences().getString("entries", null)
          if(entries!=null){
              val entriesmodal = Gson().fromJson(entries, RacartEntriesmodel::class.java)
              entriesmodal?.let {
                  viewModel.getcartcheckout(ShoppingCart.intanse, entriesmodal, this)

                  // The observer is tied to the activity's lifecycle rather than the fragment's,
                  // so it keeps firing after this fragment detaches; the isDetach check below
                  // keeps those late emissions away from the binding.
                  viewModel.cartResponseModel.observe(ShoppingCart.intanse) { base ->
                      if(base!=null) {
                          val data = base
                          if (!isDetach) {
                              cartResponseModelglobal = data
                              binding.checkout.alpha = 0.3f
                              binding.include.btMakepayment.alpha = 1f
                              binding.include.btMakepayment.isEnabled = true
                              // The hide flags are reset on every cart emission and set true again
                              // only by the address response.
                              ishideshipping = false
                              ishidebilling = false
                              ishidepayment = false
                              setCustomerDetails()

                              if(cartResponseModelglobal!=null) {
                                  when {
                                      // Promo text shows only for a non-empty coupon list; null
                                      // and empty both hide it.
                                      cartResponseModelglobal!!.appliedCouponsApi == null -> binding.tvcheckoutReviewOrderPromo.visibility = View.GONE
                                      cartResponseModelglobal!!.appliedCouponsApi.isNullOrEmpty() -> binding.tvcheckoutReviewOrderPromo.visibility =
                                          View.GONE
                                      else -> {
                                          binding.tvcheckoutReviewOrderPromo.visibility =
                                              View.VISIBLE
                                          if (cartResponseModelglobal!!.appliedCouponsApi.size.equals(
                                                  0
                                              )
                                          ) {
                                              binding.tvcheckoutReviewOrderPromo.visibility =
                                                  View.GONE
                                          } else
                                              binding.tvcheckoutReviewOrderPromo.visibility =
                                                  View.VISIBLE
                                      }
                                  }
                              }

                              // A saved card stored as JSON under PAYMENT_DATA fills the billing
                              // and card fields.
                              if (Preferences.getPreferences()
                                      .getString(AppConstants.PAYMENT_DATA, null) != null && !ishidepayment
                              ) {
                                  val cardModel = Gson().fromJson(
                                      Preferences.getPreferences()
                                          .getString(AppConstants.PAYMENT_DATA, null),
                                      Card::class.java
                                  )
                                  payment = cardModel
                                  binding.tvFirstname.text = cardModel.creditCardOwnerFirstName + ""
                                  binding.tvLastname.text = cardModel.creditCardOwnerLastName + ""
                                  // addbilladdress is dereferenced with !!, so it must already be
                                  // set whenever PAYMENT_DATA is stored, or this throws.
                                  binding.tvaddrline1.text = addbilladdress!!.addressLine1 + ""
                                  binding.tvCityname.text = addbilladdress!!.city + ""
                                  binding.tvPostalcode.text = addbilladdress!!.postalCode + ""
                                  // Only the masked card number is put on screen.
                                  binding.includeCreditcard.tvCardNumber.text =
                                      AppConstants.CreditCardMask(
                                          cardModel.creditCardNumber.toString()
                                      )
                                  binding.includeCreditcard.tvCardName.text =
                                      cardModel.creditCardCard_type + ""
                                  binding.includeCreditcard.tvCardDate.text =
                                      AppUtils.creditCardExpiryFrmt(cardModel.creditCardExpirydate.toString())
                                  // For "IN" the state text is still filled but its row is hidden,
                                  // and the CPF row is shown instead.
                                  if (cartResponseModelglobal!!.mobileCountry.isoCodeShort.equals(
                                          "IN"
                                      )
                                  ) {
                                      binding.tvState.text = cardModel.creditCardState + ""
                                      binding.tvState.visibility = View.GONE

                                      binding.tvPixCpf.visibility = View.VISIBLE
                                      binding.tvCPF.visibility = View.VISIBLE

                                      binding.tvPixCpf.text =
                                          cardModel.creditCardPixCpf + ""

                                  } else {
                                      binding.tvState.text = cardModel.creditCardState + ""
                                  }
                                  binding.tvEmail.text = email + ""

                              } else {
                                  // Without a saved card, the billing row follows ishidebilling
                                  // and the payment block follows ishidepayment. When the payment
                                  // block shows, its label switches to the add-payment text.
                                  if(!ishidebilling)
                                  {
                                      binding.include.llbillingaddr.visibility = View.GONE
                                  }else
                                  {
                                      binding.include.llbillingaddr.visibility = View.VISIBLE
                                  }
                                  if(!ishidepayment)
                                      binding.include.llPayment.visibility = View.GONE
                                  else
                                  {
                                      binding.include.llPayment.visibility = View.VISIBLE
                                      binding.include.tvChngBilling.text = getString(R.string.auctionaddpayment)
                                  }
                              }

                              // With no cart entries the review-items card is shown and
                              // make-payment is disabled at 0.3 alpha; otherwise it stays enabled
                              // as set above.
                              if( cartResponseModelglobal!!.entry.size==0) {

                                  binding.include.cvcheckoutReviewitems.visibility = View.VISIBLE
                                  binding.include.btMakepayment.alpha = 0.3f
                                  binding.include.btMakepayment.isEnabled = false
                              }
                              else
                                  binding.include.cvcheckoutReviewitems.visibility = View.GONE

                              binding.tvReviewNodeData.visibility = View.GONE
                              // "US" reads deliveryModesUS and passes 0. Every other country reads
                              // deliveryModesCA and passes 1, and only those countries see the
                              // free-shipping layout.
                              if (cartResponseModelglobal!!.mobileCountry.isoCodeShort.equals(
                                      "US"
                                  )
                              ) {
                                  if (!cartResponseModelglobal!!.shippingData.deliveryModesUS.isNullOrEmpty()) {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.VISIBLE
                                      binding.tvShippingTitle.visibility = View.VISIBLE
                                      binding.tvShippingTxt.visibility = View.VISIBLE
                                      binding.viewshiping.visibility = View.VISIBLE
                                      loadShippingMethodList(0)
                                  } else {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.GONE
                                      binding.tvShippingTitle.visibility = View.GONE
                                      binding.tvShippingTxt.visibility = View.GONE
                                      binding.viewshiping.visibility = View.GONE
                                  }
                                  binding.layouttFree.visibility = View.GONE

                              } else {

                                  if (!cartResponseModelglobal!!.shippingData.deliveryModesCA.isNullOrEmpty()) {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.VISIBLE
                                      binding.tvShippingTitle.visibility = View.VISIBLE
                                      binding.tvShippingTxt.visibility = View.VISIBLE
                                      binding.viewshiping.visibility = View.VISIBLE
                                      loadShippingMethodList(1)
                                  } else {
                                      binding.includeShipping.tvShipingMethod.visibility =
                                          View.GONE
                                      binding.tvShippingTitle.visibility = View.GONE
                                      binding.tvShippingTxt.visibility = View.GONE
                                      binding.viewshiping.visibility = View.GONE
                                  }
                                  binding.layouttFree.visibility = View.VISIBLE
                              }
                              // A new adapter is built for every cart emission, so the list always
                              // reflects the latest response.
                              val info: AuctionReviewcartAdapter = AuctionReviewcartAdapter(
                                  this@Auction_paymentorder,
                                  cartResponseModelglobal
                              )
                              binding.rvReviewlist.isNestedScrollingEnabled = false
                              binding.rvReviewlist.layoutManager =
                                  LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                              binding.rvReviewlist.adapter = info
                              info.notifyDataSetChanged()

                              // Same null-or-empty rule as the promo text above, applied to the
                              // promo-code row.
                              if (cartResponseModelglobal!!.appliedCouponsApi == null) {
                                  binding.relativePromocode.setVisibility(View.GONE)
                              } else {
                                  if (cartResponseModelglobal!!.appliedCouponsApi.isNullOrEmpty())
                                      binding.relativePromocode.setVisibility(View.GONE)
                                  else
                                      binding.relativePromocode.setVisibility(View.VISIBLE)
                              }
                              try {
                                  info.notifyDataSetChanged()
                              } catch (e: Exception) {
                                  e.printStackTrace()
                              }
                              // LifecycleRegistry ignores an observer that is already registered,
                              // so re-adding the view model on later emissions has no effect.
                              getLifecycle().addObserver(viewModel)
                              // Only for a logged-in user with no saved card while the profile
                              // flag says payments exist: the toast asks them to update their
                              // information.
                              if(checkLogin()!=null) {
                                  if (Preferences.getPreferences()
                                          .getString(AppConstants.PAYMENT_DATA, null) == null
                                      && Preferences.getPreferences().getString(
                                          AppConstants.PROFILE_PAYMENTS, AppConstants.NO
                                      ) == AppConstants.YES
                                  ) {
                                      this@Auction_paymentorder.activity?.let {
                                          val toast: Toast? = Toast.makeText(
                                              it,
                                              getString(R.string.information_upd_text),
                                              Toast.LENGTH_LONG
                                          )
                                          toast?.setGravity(Gravity.CENTER, 0, 0)
                                          toast?.show()
                                      }
                                  }
                              }

                          }
                      }
                  }
    }
            }
            setCustomerDetails()
            // The address request runs alongside the cart request and either may answer first. If
            // the cart response lands second, its reset of the hide flags clears whatever the
            // address response set.
            getaddresslist()
        }else{
            ShoppingCart.intanse.showServerErrorDialog(null,
                getString(R.string.no_internet_available),false)
        }

    }

    /**
     * M1005 shows the default server-error dialog; other codes show the server's own message.
     */
    private fun handleError(error : ErrorModel) {
        if (error.code.equals("M1005", ignoreCase = true))
            ShoppingCart.intanse.showServerErrorDialog(null)
        else
            ShoppingCart.intanse.showServerErrorDialog(null, error.message, false)
    }

    /**
     * 0 selects the US delivery modes; any other value selects the CA list. Each element is cast
     * to the matching type, and a mismatch throws ClassCastException.
     */
    private fun loadShippingMethodList(countrycode: Int) {
        var shippingMethod = ArrayList<shippingmethod>()

        if (countrycode == 0) {
            for (i in cartResponseModelglobal!!.shippingData.deliveryModesUS.indices) {

                // The mode whose id equals the cart's deliveryMode fills the dropdown and its
                // description. If none matches, both labels keep their previous text.
                if (cartResponseModelglobal?.deliveryMode == (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).id) {
                    binding.shippingMethodDropdown?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).name
                    binding.shippingmethodDeleiverytext?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).description
                }
                shippingMethod.add(
                    shippingmethod(
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).name,
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).description,
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).deliveryCost.formattedValue,
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).code.toString(),
                        (cartResponseModelglobal!!.shippingData.deliveryModesUS[i] as DeliveryModesUS).id.toString()
                    )
                )
            }
        } else {
            for (i in cartResponseModelglobal!!.shippingData.deliveryModesCA.indices) {
                if (cartResponseModelglobal?.deliveryMode == (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).id) {
                    binding.shippingMethodDropdown?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).name
                    binding.shippingmethodDeleiverytext?.text =
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).description
                }
                shippingMethod.add(
                    shippingmethod(
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).name,
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).description,
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).deliveryCost.formattedValue,
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).code.toString(),
                        (cartResponseModelglobal!!.shippingData.deliveryModesCA[i] as DeliveryModesCA).id.toString()
                    )
                )
            }
        }

        // The popup is built only when at least one delivery mode exists; with none,
        // listPopupWindow keeps its previous value.
        if (shippingMethod != null && shippingMethod.isNotEmpty()) {
            if (shippingMethod.size > 0) {
                listPopupWindow = ListPopupWindow(activity!!)
                listPopupWindow!!.setBackgroundDrawable(
                    requireActivity().resources.getDrawable(
                        R.drawable.edit_text_cursor
                    )
                )
                val adapter = DropdownListAdapter(activity, createSizeArray(shippingMethod))
                // The popup anchors under the dropdown label that it updates.
                listPopupWindow!!.setAnchorView(binding.shippingMethodDropdown)
                listPopupWindow!!.isModal = true
                listPopupWindow!!.setAdapter(adapter)
                listPopupWindow!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // The labels change at once, before the server confirms the new shipping
                        // mode.
                        binding.shippingMethodDropdown?.text = shippingMethod[position].name
                        binding.shippingmethodDeleiverytext?.text =
                            shippingMethod[position].description

                        // The progress dialog is skipped while a Google Pay flow is running.
                        if(!onGooglePay)
                            showProgressDialog()
                        viewModel.setshippingmodel(
                            ShoppingCart.intanse,
                            AddressModel("", "", "", id = shippingMethod[position].id),
                            this@Auction_paymentorder,
                            this@Auction_paymentorder
                        )
                        // The popup is discarded after one selection, and the next
                        // loadShippingMethodList builds a fresh one.
                        listPopupWindow!!.dismiss()
                        listPopupWindow = null
                    }
                })
            }
        }
    }

}
