/*
 * Collects a shipping or billing address in a form and submits it through ShippingAddViewmodel,
 * either as a new address or as an edit of one passed in from an address list. At startup the
 * intent extras decide the mode. In create mode the country and state lists are fetched from the
 * server before the spinners are wired, and their listeners keep selectedcountry and selectedstate
 * in step with the user's choice. A street-field watcher asks an address search service for
 * suggestions; a picked suggestion is formatted and fed back through invoke, which fills the form
 * and stores the result in formataddressgloabl. On save the form is validated and compared with
 * that stored result, and a mismatch opens a dialog to choose the suggested or the typed values
 * before the add or edit request is sent.
 */
package com.quavavel.mobile.liquidationchannel.checkout.address

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quarinix.mobile.ecommercereferenceapp.model.AddressModel
import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomAdapterSearchAddress
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomDropDownAdapter
import com.quavavel.mobile.liquidationchannel.checkout.model.FormatAddressResponse
import com.quavavel.mobile.liquidationchannel.checkout.model.SearchAddressResponse
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.ActivityShippingAddressBinding
import com.quavavel.mobile.liquidationchannel.model.request.AddAddressRequestModel
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.LocalStorage
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel

import java.util.Locale

/**
 * Handles the close, clear and save taps through View.OnClickListener, and takes the formatted
 * address of a picked suggestion through its Function1 invoke.
 */
class ShippingAddress : BaseActivity_checkout(), View.OnClickListener,
    Function1<FormatAddressResponse, Unit> {
    lateinit var binding: ActivityShippingAddressBinding
    lateinit var shippingAddressModel: ShippingAddViewmodel
    /**
     * Comes from the "addresslist" extra in edit mode, or from the view model response in create
     * mode; the spinner listeners index into its country and state lists, so it must be set before
     * any adapter is attached.
     */
    lateinit var addressProfileResponseModel: AddressProfileResponseModel
    lateinit var addressSuggestionsResponseModel: SearchAddressResponse

    /**
     * Formatted address of the last picked suggestion; null until one is picked, and then
     * checkisaddressame passes without comparing. invoke rewrites its country to "us" or "ca" and
     * its region to a prefixed code, so it can be compared with spinner values.
     */
    var formataddressgloabl: FormatAddressResponse? = null

    /**
     * True only when the "isbilling" extra is present; it sets isBillingAddress and
     * isShippingAddress in both request builders.
     */
    var isthisbillingaddress = false
    /**
     * Value code of the chosen country, compared with "us" by the listeners and the street
     * watcher; an empty value blocks saving.
     */
    var selectedcountry = ""
    var selectedcountryname = ""
    /**
     * Value code of the chosen state; the two name fields hold display text and only feed the
     * comparison dialog.
     */
    var selectedstate = ""
    var selectedstatename = ""
    /**
     * Set when a suggestion is tapped, so the street text that invoke writes does not start
     * another search; the watcher clears it on that change.
     */
    var isaddressselected = false
    /**
     * Stops a second street watcher from being added when setdata runs again after Clear, or after
     * setdatafromedit has already added one.
     */
    private var streetwatcheradded = false

    /**
     * Sent as the auth token with both the suggestion request and the format request.
     */
    var authtokenaddressapi: String = "YOUR_ADDRESS_API_KEY"

    /**
     * True in edit mode; it makes save call updateaddress instead of callsaveaddress, which relies
     * on currentAddress being set.
     */
    var iseditable: Boolean = false
    var isalladresssame: Boolean = true

    lateinit var currentAddress: AddressModel
    /**
     * Holds the dialog choice; when true, the request builders take street, city, country, region
     * and postcode from formataddressgloabl instead of the form.
     */
    var usesuggestedaddress = false

    lateinit var searchAddressAdapter: CustomAdapterSearchAddress
    /**
     * Origin page from the "frompage" extra; callbackmethod matches it against "fpccartpo",
     * "racartpo" and "livetv".
     */
    var whichpagecomesfrom: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity_checkouts(this);
        // The layout must be bound before clicklisteners_init reads any view through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_address)
        // The view model is scoped to this activity, so the same instance holds the LiveData that
        // every request below observes.
        shippingAddressModel = ViewModelProvider(this).get(ShippingAddViewmodel::class.java)
        if (intent.hasExtra("frompage")) {
            // toString on a null extra yields the text "null", which matches no origin in
            // callbackmethod.
            whichpagecomesfrom = intent.getStringExtra("frompage").toString()
        }
        BaseActivity_checkouts(this);
        clicklisteners_init()
    }

    private fun clicklisteners_init() {
        // Billing mode shows the make-default checkbox and its label and swaps the title; both
        // request builders read the checkbox in either mode.
        if (intent.hasExtra("isbilling")) {
            isthisbillingaddress = true
            binding.checkBillingdefault.visibility = View.VISIBLE
            binding.tvMakethisdefault.visibility = View.VISIBLE
            binding.title.text = getString(R.string.newbillingadress)
        }

        binding.close.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)

        var bundle = intent.extras
        // Edit mode needs both the "singleaddress" and "addresslist" extras as Serializable
        // objects, or the casts and !! throw.
        if (intent.hasExtra("fromaddreslist")) {
            iseditable = true
            currentAddress = bundle!!.getSerializable("singleaddress") as AddressModel
            binding.etName.setText(currentAddress.firstName)
            binding.etLastname.setText(currentAddress.lastName)
            binding.etStreet.setText(currentAddress.street)
            binding.etCity.setText(currentAddress.city)
            binding.etZipcode.setText(currentAddress.zipCode)

            // In edit mode the country and state lists arrive with the intent, so no list request
            // is made.
            addressProfileResponseModel =
                bundle!!.getSerializable("addresslist") as AddressProfileResponseModel
            val adapter =
                CustomDropDownAdapter(
                    this,
                    addressProfileResponseModel.countryList
                )
            binding.etCountry?.adapter = adapter
            // Preselects the saved country by its lowercased value; an IndexOutOfBoundsException
            // from the lookup leaves the spinner on its current item.
            try {
                binding.etCountry?.setSelection(
                    adapter.getitempoistiondatacountry(
                        currentAddress.country.lowercase(
                            Locale.getDefault()
                        )
                    )
                )
            } catch (e: IndexOutOfBoundsException) {
            }

            // Each country change rebuilds the state adapter and tries to reselect the saved
            // state; after switching country the old state code is usually not in the new list,
            // and the lookup error is swallowed.
            binding.etCountry?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedcountry =
                        addressProfileResponseModel.countryList.get(position).value.toString()
                    selectedcountryname =
                        addressProfileResponseModel.countryList.get(position).text.toString()
                    // Exact match on "us"; every other country value, including "US", gets the
                    // Canadian state list.
                    if (selectedcountry == "us") {
                        val adapter =
                            CustomDropDownAdapter(
                                applicationContext,
                                addressProfileResponseModel.usStateList
                            )
                        binding.etState.adapter = adapter

                        try {
                            binding.etState.setSelection(
                                adapter.getitempoistiondatacountry(
                                    currentAddress.state.lowercase(Locale.getDefault())
                                )
                            )
                        } catch (e: IndexOutOfBoundsException) {
                        }
                    } else {
                        val adapter =
                            CustomDropDownAdapter(
                                applicationContext,
                                addressProfileResponseModel.caStateList
                            )
                        binding.etState.adapter = adapter
                        try {
                            binding.etState.setSelection(
                                adapter.getitempoistiondatacountry(
                                    currentAddress.state.lowercase(Locale.getDefault())
                                )
                            )
                        } catch (e: IndexOutOfBoundsException) {
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedcountry = ""
                }
            }

            // The state position is read from the list chosen by selectedcountry, which the
            // country listener sets before it swaps the state adapter, so the position and the
            // list stay aligned.
            binding.etState?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (selectedcountry == "us") {
                        selectedstate =
                            addressProfileResponseModel.usStateList?.get(position)?.value.toString()
                        selectedstatename =
                            addressProfileResponseModel.usStateList?.get(position)?.text.toString()
                    } else {
                        selectedstate =
                            addressProfileResponseModel.caStateList?.get(position)?.value.toString()
                        selectedstatename =
                            addressProfileResponseModel.caStateList?.get(position)?.text.toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedstate = ""
                }
            }
            // Adds the street watcher here in edit mode; the flag it sets keeps setdata, run later
            // by Clear, from adding a second one.
            setdatafromedit()
        } else {
            // Create mode: the lists must be loaded before the spinners can be filled.
            if (NetworkManager.isInternetAvailable(this)) {
                shippingAddressModel.requestAddressListData(this)
                // unsubscribe runs on the first non-null value, so this handler acts once; the
                // body must be non-null or the !! throws. A body carrying an error goes to
                // handleError and the spinners stay empty.
                shippingAddressModel.addressProfileResponseModel.observe(this,
                    androidx.lifecycle.Observer {
                        it?.let { response ->
                            unsubscribe(shippingAddressModel.addressProfileResponseModel)
                            addressProfileResponseModel = response.body()!!
                            if (addressProfileResponseModel.error != null) {
                                addressProfileResponseModel.error?.let { it1 -> handleError(it1) }

                            } else {
                                setdata()
                            }
                        }
                    })
            } else {
                // When offline only a snackbar is shown; the spinners stay empty, selectedcountry
                // stays empty, and a save reports the missing country.
                Common.showerrorsnackbar(
                    binding.topcontrain,
                    getString(R.string.no_internet_available)
                )
            }
        }
    }

    /**
     * Wires only the street search, since edit mode sets its own spinner listeners in
     * clicklisteners_init.
     */
    private fun setdatafromedit() {
        streetwatcheradded = true
        binding.etStreet?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this change, not the field length:
                // typing one letter gives 1 and no search, pasting "12 Main" gives 7 and searches,
                // and setText from invoke counts the whole new text.
                if (count > 2) {
                    // Right after a suggestion is picked, the text written by invoke uses up the
                    // flag instead of searching again; if that text is three characters or fewer,
                    // the flag stays set for the next change.
                    if (!isaddressselected) {
                        // Any country other than "us" searches with "CAN".
                        if (selectedcountry == "us") {
                            fetchdata("USA", s.toString())
                        } else {
                            fetchdata("CAN", s.toString())
                        }
                    } else {
                        isaddressselected = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Builds the country spinner for create mode and again on Clear; the state adapter is only set
     * once a country is selected.
     */
    private fun setdata() {
        try {
            val adapter =
                CustomDropDownAdapter(
                    this,
                    addressProfileResponseModel.countryList
                )
            binding.etCountry?.adapter = adapter
            // Preselects the third country entry; a Spinner reports a selection after layout, so
            // the listener assigned next still receives it and fills the states.
            binding.etCountry?.setSelection(2)

            binding.etCountry?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedcountry =
                        addressProfileResponseModel.countryList.get(position).value.toString()
                    selectedcountryname =
                        addressProfileResponseModel.countryList.get(position).text.toString()


                    // Matches the lowercased value here; a country other than "ca" or "us" changes
                    // selectedcountry but leaves the earlier state adapter in place.
                    when (addressProfileResponseModel.countryList.get(position).value.lowercase(
                        Locale.getDefault()
                    )) {
                        "ca" -> {
                            val adapter =
                                CustomDropDownAdapter(
                                    applicationContext,
                                    addressProfileResponseModel.caStateList
                                )
                            binding.etState?.adapter = adapter
                        }

                        "us" -> {
                            val adapter =
                                CustomDropDownAdapter(
                                    applicationContext,
                                    addressProfileResponseModel.usStateList
                                )
                            binding.etState?.adapter = adapter
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedcountry = ""
                }
            }

        } catch (e: IndexOutOfBoundsException) {
        }

        try {
            // Same mapping as in edit mode: "us" reads usStateList, and anything else reads
            // caStateList.
            binding.etState?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (selectedcountry == "us") {
                        selectedstate =
                            addressProfileResponseModel.usStateList.get(position).value.toString()
                        selectedstatename =
                            addressProfileResponseModel.usStateList.get(position).text.toString()

                    } else {
                        selectedstate =
                            addressProfileResponseModel.caStateList?.get(position)?.value.toString()
                        selectedstatename =
                            addressProfileResponseModel.caStateList?.get(position)?.text.toString()

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedstate = ""
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }
        // Skipped when setdatafromedit or an earlier setdata already added the watcher; without
        // the guard each Clear would add another watcher, and each typed change would send one
        // request per watcher.
        if (!streetwatcheradded) binding.etStreet?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count > 2) {
                    if (!isaddressselected) {
                        if (selectedcountry == "us") {
                            fetchdata("USA", s.toString())
                        } else {
                            fetchdata("CAN", s.toString())
                        }
                    } else {
                        isaddressselected = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        streetwatcheradded = true
    }

    /**
     * Code "M1005", matched regardless of case, shows the generic server error dialog; any other
     * code shows its own message.
     */
    fun handleError(errorModel: ErrorModel) {
        if (errorModel.code.equals("M1005", true)) {
            showServerErrorDialog(null)
        } else {
            showServerErrorDialog(null, errorModel.message, false)
        }
    }

    override fun onClick(v: View?) {
        // v!! throws if onClick is ever called with a null view.
        when (v!!.id) {
            R.id.close -> {
                callbackmethod()
            }
            // Clear empties the text fields and reruns setdata, resetting the country to the third
            // entry; formataddressgloabl is kept, so the next save still compares against the last
            // suggestion.
            R.id.tv_clear -> {
                binding.etName.setText("")
                binding.etLastname.setText("")
                binding.etStreet.setText("")
                binding.etZipcode.setText("")
                binding.etCity.setText("")
                setdata()
            }
            R.id.tv_save -> {
                validateallinfo()
            }
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first missing one; once all are
     * present it either sends at once or asks the user to choose between the suggested and typed
     * address.
     */
    private fun validateallinfo() {
        Utilskotlin.validateZipCodeField(
            this,
            binding.etZipcode.text.toString(),
            selectedcountry
        )
        if (binding.etName.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.shippingaddress_name_et), false)
        } else if (binding.etStreet.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.shippingaddress_street_et), false)
        } else if (binding.etCity.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.shippingaddress_city_et_missed), false)
        } else if (selectedcountry.isEmpty()) {
            showServerErrorDialog(null, getString(R.string.shippingaddress_country_et), false)
        } else if (selectedstate.isEmpty()) {
            showServerErrorDialog(null, getString(R.string.shippingaddress_state_et), false)
        } else if (binding.etZipcode.text.toString().isBlank()) {
            showServerErrorDialog(null, getString(R.string.shippingaddress_zipcode_et_missed), false)
        } else if (checkisaddressame()) {

            if (iseditable) {
                updateaddress(setRequestEditAddressModel(currentAddress, false))
            } else {
                callsaveaddress(startRequestCreateAddress(false))
            }

        } else {
            isalladresssame = false
            showaddresspopup()
        }
    }

    /**
     * Returns true when formataddressgloabl is null or when street, city, state, country and zip
     * all equal its fields ignoring case. For example, a region stored by invoke as "us-tx"
     * matches a selectedstate of "US-TX".
     */
    fun checkisaddressame(): Boolean {
        if (formataddressgloabl != null) {
            // A null field becomes the text "null" through toString, so a missing part of the
            // suggestion counts as a mismatch against normal input.
            if (formataddressgloabl?.result?.address?.addressLine1?.lowercase()
                    .toString() != binding.etStreet.text.toString().lowercase()
            )
                return false

            if (formataddressgloabl?.result?.address?.locality?.lowercase()
                    .toString() != binding.etCity.text.toString().lowercase()
            ) return false

            if (formataddressgloabl?.result?.address?.region?.lowercase()
                    .toString() != selectedstate.lowercase()
            ) return false

            if (formataddressgloabl?.result?.address?.country?.lowercase()
                    .toString() != selectedcountry.lowercase()
            ) return false

            if (formataddressgloabl?.result?.address?.postalCode?.lowercase()
                    .toString() != binding.etZipcode.text.toString().lowercase()
            ) return false
        }

        return true
    }

    /**
     * The dialog cannot be dismissed with back; only the close icon or one of the two buttons
     * closes it.
     */
    private fun showaddresspopup() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.address_selection_dialog)

        // Sizes the dialog to the full display, and the transparent window background lets the
        // layout's own background show.
        val metrics: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val width: Int = metrics.widthPixels
        val height: Int = metrics.heightPixels
        dialog.window!!.setLayout(width, height)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val tvsuggestedvalue =
            dialog.findViewById(R.id.tvtitle_postaladdressvalue) as AppCompatTextView
        // The suggested side shows the normalized country and region codes, while the typed side
        // below shows the spinner display names.
        tvsuggestedvalue.setText(
            StringBuilder().append(formataddressgloabl?.result?.address?.addressLine1).append("\n")
                .append(formataddressgloabl?.result?.address?.locality).append(", ")
                .append(formataddressgloabl?.result?.address?.region).append("\n")
                .append(formataddressgloabl?.result?.address?.country).append(", ")
                .append(formataddressgloabl?.result?.address?.postalCode).toString()
        )

        val tvorignaladdressvalue =
            dialog.findViewById(R.id.tvtitle_originaladdressvalue) as AppCompatTextView
        tvorignaladdressvalue.setText(
            StringBuilder().append(binding.etStreet.text.toString()).append("\n")
                .append(binding.etCity.text.toString()).append(", ")
                .append(selectedstatename).append("\n").append(selectedcountryname).append(", ")
                .append(binding.etZipcode.text.toString()).toString()
        )

        val btnsuggestedaddres = dialog.findViewById(R.id.tv_usesuggested) as AppCompatButton
        // Both buttons set the flag, dismiss the dialog and send the same kind of request; only
        // the source of the address fields differs.
        btnsuggestedaddres.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                usesuggestedaddress = true
                dialog.dismiss()
                if (iseditable) {
                    updateaddress(setRequestEditAddressModel(currentAddress, usesuggestedaddress))
                } else {
                    callsaveaddress(startRequestCreateAddress(usesuggestedaddress))
                }
            }
        })
        val btnoriginaladdress =
            dialog.findViewById(R.id.tv_usesoriginal) as AppCompatButton
        btnoriginaladdress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                usesuggestedaddress = false
                dialog.dismiss()
                if (iseditable) {
                    updateaddress(setRequestEditAddressModel(currentAddress, usesuggestedaddress))
                } else {
                    callsaveaddress(startRequestCreateAddress(usesuggestedaddress))
                }
            }
        })
        // Closing sends nothing; the form stays as it is, and the next save compares it again.
        val closedialog = dialog.findViewById(R.id.closedialog) as AppCompatImageView
        closedialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Observes addressProfileResponseModel, the same LiveData as the first list load, and
     * unsubscribes on the first value so the handler runs once per request.
     */
    private fun updateaddress(addAddressRequestModel: EditAddressRequestModel) {
        if (NetworkManager.isInternetAvailable(this)) {
            shippingAddressModel.updateaddress(this, addAddressRequestModel)
            shippingAddressModel.addressProfileResponseModel.observe(this,
                androidx.lifecycle.Observer {
                    it?.let { response ->
                        unsubscribe(shippingAddressModel.addressProfileResponseModel)
                        if (response.body()?.error != null) {
                            response.body()?.error?.let { it1 -> handleError(it1) }
                        } else {
                            LocalStorage.defaultaddressid =
                                response.body()?.salesPersonAssisted?.toString()!!
                            callbackmethod()
                        }
                    }
                })
        } else {
            // When offline this path shows a dialog, while callsaveaddress shows a snackbar.
            showServerErrorDialog(null, getString(R.string.no_internet_available), false)
        }

    }

    /**
     * Sends the new address, and on success leaves through callbackmethod; a body with an error
     * goes to handleError and the form stays open.
     */
    private fun callsaveaddress(addAddressRequestModel: AddAddressRequestModel) {
        if (NetworkManager.isInternetAvailable(this)) {
            shippingAddressModel.saveAddress(this, addAddressRequestModel)
            shippingAddressModel.saveaddressProfileResponseModel.observe(this,
                androidx.lifecycle.Observer {
                    it?.let { response ->
                        unsubscribe(shippingAddressModel.saveaddressProfileResponseModel)
                        if (response.body()?.error != null) {
                            response.body()?.error?.let { it1 -> handleError(it1) }
                        } else {
                            callbackmethod()
                        }
                    }
                })
        } else {
            Common.showerrorsnackbar(
                binding.topcontrain,
                getString(R.string.no_internet_available)
            )
        }
    }

    /**
     * titleCode is fixed to "mr", address2 is empty and the phone comes from LocalStorage. With
     * usesuggestedaddress, a missing suggestion field becomes the text "null", so a null
     * postalCode sends postcode "null".
     */
    private fun startRequestCreateAddress(usesuggestedaddress: Boolean): AddAddressRequestModel {
        val addAddressRequestModel = AddAddressRequestModel()
        addAddressRequestModel.titleCode = "mr"
        addAddressRequestModel.firstName = binding.etName.text.toString()
        addAddressRequestModel.lastName = binding.etLastname.text.toString()
        if (usesuggestedaddress)
            addAddressRequestModel.address1 = formataddressgloabl?.result?.address?.addressLine1.toString()
        else
            addAddressRequestModel.address1 = binding.etStreet.text.toString()

        addAddressRequestModel.address2 = ""

        if (usesuggestedaddress)
            addAddressRequestModel.city = formataddressgloabl?.result?.address?.locality.toString()
        else
            addAddressRequestModel.city = binding.etCity.text.toString()

        if (usesuggestedaddress)
            addAddressRequestModel.countryId =
                formataddressgloabl?.result?.address?.country.toString()
        else
            addAddressRequestModel.countryId = selectedcountry

        if (usesuggestedaddress)
            addAddressRequestModel.regionId =
                formataddressgloabl?.result?.address?.region.toString()
        else
            addAddressRequestModel.regionId = selectedstate

        if (usesuggestedaddress)
            addAddressRequestModel.postcode =
                formataddressgloabl?.result?.address?.postalCode.toString()
        else
            addAddressRequestModel.postcode = binding.etZipcode.text.toString()

        addAddressRequestModel.phone = LocalStorage.getPhoneNumber()
        if (isthisbillingaddress) {
            addAddressRequestModel.isBillingAddress = true
            addAddressRequestModel.isShippingAddress = false
        } else {
            addAddressRequestModel.isBillingAddress = false
            addAddressRequestModel.isShippingAddress = true
        }
        // The default flag follows the checkbox even in shipping mode, where it is hidden but
        // keeps whatever state the layout gives it.
        if (binding.checkBillingdefault.isChecked)
            addAddressRequestModel.isDefaultAddress = true
        else addAddressRequestModel.isDefaultAddress = false
        return addAddressRequestModel
    }

    /**
     * Builds the same fields as startRequestCreateAddress, but keeps street2 and addressId from
     * the edited address.
     */
    private fun setRequestEditAddressModel(
        addressModel: AddressModel,
        usesuggestedaddress: Boolean
    ): EditAddressRequestModel {
        val addAddressRequestModel = EditAddressRequestModel()
        if (binding.checkBillingdefault.isChecked)
            addAddressRequestModel.isDefaultAddress = true
        else addAddressRequestModel.isDefaultAddress = false

        addAddressRequestModel.titleCode = "mr"
        addAddressRequestModel.firstName = binding.etName.text.toString()
        addAddressRequestModel.lastName = binding.etLastname.text.toString()

        if (usesuggestedaddress)
            addAddressRequestModel.address1 = formataddressgloabl?.result?.address?.addressLine1.toString()
        else
            addAddressRequestModel.address1 = binding.etStreet.text.toString()

        // The form has no second street line, so the original street2 is passed through unchanged.
        addAddressRequestModel.address2 = addressModel.street2

        if (usesuggestedaddress)
            addAddressRequestModel.city = formataddressgloabl?.result?.address?.locality.toString()
        else
            addAddressRequestModel.city = binding.etCity.text.toString()

        if (usesuggestedaddress)
            addAddressRequestModel.countryId =
                formataddressgloabl?.result?.address?.country.toString()
        else
            addAddressRequestModel.countryId = selectedcountry

        if (usesuggestedaddress)
            addAddressRequestModel.regionId =
                formataddressgloabl?.result?.address?.region.toString()
        else
            addAddressRequestModel.regionId = selectedstate

        if (usesuggestedaddress)
            addAddressRequestModel.postcode =
                formataddressgloabl?.result?.address?.postalCode.toString()
        else
            addAddressRequestModel.postcode = binding.etZipcode.text.toString()

        addAddressRequestModel.phone = LocalStorage.getPhoneNumber()
        // addressId ties the request to the address being edited.
        addAddressRequestModel.addressId = addressModel.addressId

        if (isthisbillingaddress) {
            addAddressRequestModel.isShippingAddress = false
            addAddressRequestModel.isBillingAddress = true
        } else {
            addAddressRequestModel.isShippingAddress = true
            addAddressRequestModel.isBillingAddress = false
        }

        return addAddressRequestModel
    }

    /**
     * Sends {"country_iso": country, "components": {"unspecified": [text]}, "location": "",
     * "dataset": ""}; for example, typing "12 Main" with country "us" sends country_iso "USA" with
     * ["12 Main"]. Each call adds an observer that unsubscribes on its first value.
     */
    private fun fetchdata(country: String, text: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("country_iso", country)
        val jsonarray = JsonArray()
        jsonarray.add(text)
        val component = JsonObject()
        component.add("unspecified", jsonarray)
        jsonObject.add("components", component)
        jsonObject.addProperty("location", "")
        jsonObject.addProperty("dataset", "")
        shippingAddressModel.getsuggestionlist(this, jsonObject, authtokenaddressapi)
        shippingAddressModel.addressSuggestionsResponseModel.observe(this,
            androidx.lifecycle.Observer {
                it?.let { response ->
                    unsubscribe(shippingAddressModel.addressSuggestionsResponseModel)
                    addressSuggestionsResponseModel = response;
                    if (addressSuggestionsResponseModel.result != null) {
                        // Each response replaces the layout manager and the adapter and shows the
                        // list if it was hidden; a response with a null result leaves the previous
                        // list as it is.
                        binding.rvStreetAddress.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        searchAddressAdapter =
                            CustomAdapterSearchAddress(
                                addressSuggestionsResponseModel.result.suggestions,
                                this
                            )
                        binding.rvStreetAddress.adapter = searchAddressAdapter
                        if (binding.rvStreetAddress.visibility == View.GONE)
                            binding.rvStreetAddress.visibility = View.VISIBLE
                        // The click handler must be attached again because a new adapter is
                        // created for each response.
                        adapterclicklistener()
                    }
                }
            })
    }

    private fun adapterclicklistener() {
        // A tap hides the list, sets isaddressselected, hides the keyboard and requests the
        // formatted address for the tapped key. The activity is passed as a
        // Function1<FormatAddressResponse, Unit>, the type that invoke below takes, and the
        // observer added here ignores its values.
        searchAddressAdapter.onItemClickaddress =
            { addresskey, position ->
                if (binding.rvStreetAddress.visibility == View.VISIBLE)
                    binding.rvStreetAddress.visibility = View.GONE
                isaddressselected = true
                Utilskotlin.hideKeyboard(this)
                shippingAddressModel.getaddressformat(authtokenaddressapi, addresskey, this)
                shippingAddressModel.observeformataddress().observe(this, androidx.lifecycle.Observer { })
            }
    }

    // Fills the form with the formatted address of the chosen suggestion and preselects its state
    override fun invoke(it: FormatAddressResponse) {
        // Keeps a reference to the response object itself, so the country and region rewrites
        // below change what checkisaddressame and the request builders later read.
        formataddressgloabl = it
        // Setting the street fires the street watcher; with isaddressselected true, that change
        // clears the flag instead of searching.
        binding.etStreet.setText(
            it.result.address.addressLine1
        )
        binding.etCity.setText(
            it.result.address.locality
        )
        binding.etZipcode.setText(
            it.result.address.postalCode
        )
        // Only these two exact spellings count as the United States; every other country value,
        // including a lowercase spelled name, takes the Canadian branch and is rewritten to "ca".
        if ("UNITED STATES OF AMERICA".equals(it.result.address.country) || "us".equals(it.result.address.country)) {
            formataddressgloabl?.result?.address?.country = "us"
            val adapter =
                CustomDropDownAdapter(
                    getApplicationContext(),
                    addressProfileResponseModel.usStateList
                )
            binding.etState?.adapter = adapter
            // Normalizes the region to the spinner's prefixed form: "US-TX" becomes "us-tx", and a
            // bare "TX" becomes "us-tx" in the other branch.
            if (it.result.address.region.lowercase().contains("us-")) {
                var spinnerPosition = adapter.getitempoistiondata(
                    it.result.address.region.lowercase()
                )
                formataddressgloabl?.result?.address?.region = it.result.address.region.lowercase()
                // Handler() binds to the current thread's looper, so the selection runs on that
                // thread 300 ms later; an IndexOutOfBoundsException from setSelection is ignored
                // and the spinner keeps its current item.
                Handler().postDelayed(
                    object : Runnable {
                        override fun run() {
                            try {
                                binding.etState?.setSelection(spinnerPosition)
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }, 300
                )
            } else {
                var spinnerPosition = adapter.getitempoistiondata(
                    "us-" + it.result.address.region.lowercase()
                )
                formataddressgloabl?.result?.address?.region =
                    "us-" + it.result.address.region.lowercase()
                Handler().postDelayed(
                    object : Runnable {
                        override fun run() {
                            try {
                                binding.etState?.setSelection(spinnerPosition)
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }, 300
                )
            }
        } else {
            // The Canadian path mirrors the US one with the "ca-" prefix, so "ON" becomes "ca-on".
            formataddressgloabl?.result?.address?.country = "ca"
            val adapter =
                CustomDropDownAdapter(
                    getApplicationContext(),
                    addressProfileResponseModel.caStateList
                )
            binding.etState?.adapter = adapter
            if (it.result.address.region.lowercase().contains("ca-")) {
                var spinnerPosition = adapter.getitempoistiondata(
                    it.result.address.region.lowercase()
                )
                formataddressgloabl?.result?.address?.region = it.result.address.region.lowercase()
                Handler().postDelayed(
                    object : Runnable {
                        override fun run() {
                            try {
                                binding.etState?.setSelection(spinnerPosition)
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }, 300
                )
            } else {
                var spinnerPosition = adapter.getitempoistiondata(
                    "ca-" + it.result.address.region.lowercase()
                )
                formataddressgloabl?.result?.address?.region =
                    "ca-" + it.result.address.region.lowercase()
                Handler().postDelayed(
                    object : Runnable {
                        override fun run() {
                            try {
                                binding.etState?.setSelection(spinnerPosition)
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }, 300
                )
            }
        }

    }

    /**
     * Back acts exactly like the close button.
     */
    override fun onBackPressed() {
        callbackmethod()
    }

    /**
     * A known origin starts a new ShoppingCart with a marker extra whose key and value are the
     * same string; an empty or unknown origin only finishes this activity.
     */
    fun callbackmethod() {
        if (whichpagecomesfrom == "fpccartpo") {
            val intent = Intent(this, ShoppingCart::class.java)
            intent.putExtra("fpcartpo", "fpcartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom == "racartpo") {
            val intent = Intent(this, ShoppingCart::class.java)
            intent.putExtra("racartpo", "racartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom == "livetv") {
            val intent = Intent(this, ShoppingCart::class.java)
            intent.putExtra("livetv", "livetv")
            startActivity(intent)
        }
        // Runs in every case, after any ShoppingCart start, so this screen never stays on the back
        // stack after closing or saving.
        finish()
    }
}
