/*
 * Runs the screen where a user enters a new shipping or billing address or edits an existing one,
 * then submits it and leaves. onCreate reads the intent extras into fields, and
 * clicklisteners_init decides where the form data comes from. The data comes either from
 * serialized extras, through the edit branch and updateAddressnew, or from a profile request whose
 * response reaches setdata. Typing in the street field triggers fetchdata suggestions, and picking
 * one goes through AddressClickListener into invoke, which fills the form and keeps the formatted
 * address in formataddressgloabl. Save runs validateallinfo, which may show showaddresspopup and
 * then builds a create or edit request. It routes that request to one of four submit methods, and
 * each one ends in callbackmethod. Country and state text/value arrays, the selected* fields,
 * iseditable, currentAddress and isaddressselected are shared state that all these paths read and
 * overwrite.
 */
package com.lansanor.agilepro.view.checkout.address

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.ActivityShippingAddressBinding
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.DropDownModel
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.NetworkManager
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.adapter.CustomAdapterSearchAddress
import com.lansanor.agilepro.view.checkout.adapter.CustomDropDownAdapter
import com.lansanor.agilepro.view.checkout.model.FormatAddressResponse
import com.lansanor.agilepro.view.checkout.model.SearchAddressResponse
import com.lansanor.agilepro.view.checkout.model.checkout.AddAddressRequestModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressModel
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import com.lansanor.agilepro.view.models.checkout.EditAddressRequestModel
import com.lansanor.agilepro.view.models.placeorder.PlaceorderBillingmodel
import com.lansanor.agilepro.view.models.placeorder.PlaceorderShippingmodel
import com.lansanor.agilepro.view.models.response.ErrorModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Implements View.OnClickListener for the back, clear and save views. It also implements the
 * function type (FormatAddressResponse) -> Unit through invoke, so the activity itself can be
 * handed to getaddressformat as the receiver of a formatted address.
 */
class ShippingAddress : BaseActivity_checkout(),
    View.OnClickListener, (FormatAddressResponse) -> Unit {
    lateinit var binding: ActivityShippingAddressBinding
    lateinit var shippingAddressModel: ShippingAddViewmodel
    /**
     * Holds the address profile, which comes either from the "addresslist" extra (edit from list)
     * or from the network response. The dropdown builders, startRequestCreateAddress and
     * validateallinfo dereference it with !!, so it must be set before the user can save.
     */
    var addressProfileResponseModel: AddressProfileResponseModel? = null
    /**
     * Filled only when both "isFromGuestCheckout" and "addresslist" extras are present. In setdata
     * its shipping and billing lists replace the ones in the fetched profile.
     */
    var guestData: AddressProfileResponseModel? = null

    /**
     * The extras are copied into fields before clicklisteners_init runs, because that method and
     * setdata branch on whichpagecomesfrom, addressid, isFromGuestCheckout and hideContactNumber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences is initialised first because the error handlers later call
        // Preferences.getPreferencesnew to read the stored guid.
        Preferences.initPreferences(this)
        NetworkService.getInstance().create(CartInterface::class.java)
        BaseActivity_checkouts(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_address)
        shippingAddressModel = ViewModelProvider(this).get(ShippingAddViewmodel::class.java)
        if (intent.hasExtra("frompage")) {
            // toString() on a nullable String yields the text "null" when the extra is present but
            // holds null, so whichpagecomesfrom would then match none of the cases in
            // callbackmethod and the screen would just finish.
            whichpagecomesfrom = intent.getStringExtra("frompage").toString()
        }
        if (intent.hasExtra("addressid")) {
            // A non-empty addressid makes setdata take its edit path and look the address up by id
            // in the fetched profile lists.
            addressid = intent.getStringExtra("addressid").toString()
            ishipping = intent.getStringExtra("fromcartpo").toString()
        }
        if (intent.hasExtra("isFromGuestCheckout")) {
            if (intent.hasExtra("addresslist")) {
                // The unchecked cast throws if the extra holds a different type, so callers must
                // put an AddressProfileResponseModel under this key.
                guestData = intent.getSerializableExtra("addresslist") as AddressProfileResponseModel
            }
            isFromGuestCheckout = intent.getBooleanExtra("isFromGuestCheckout", false)
        }
        if (intent.hasExtra("hideContactNumber")) {
            hideContactNumber = intent.getBooleanExtra("hideContactNumber", false)
        }
        BaseActivity_checkouts(this)
        clicklisteners_init()
    }

    /**
     * Sets the labels for billing or shipping mode, toggles the default checkbox and wires the
     * three click listeners. It then loads the form from one of two sources. The "fromaddreslist"
     * extra carries both the address and the profile, so the form is filled at once. Otherwise the
     * profile is fetched and setdata fills the form once the response arrives.
     */
    private fun clicklisteners_init() {
        val intent = intent
        // Only the presence of the "isbilling" extra matters, not its value; the mode it sets also
        // picks the billing flags and the billing endpoint at save time.
        val isbillingcome = intent.hasExtra("isbilling")
        if (isbillingcome) {
            isthisbillingaddress = true
            binding.title!!.text = getString(R.string.newbillingadress)
            binding.tvMakethisdefault!!.text =
                resources.getString(R.string.default_billingadress)
            if (binding.tvStateDisclaimer != null) {
                binding.tvStateDisclaimer!!.visibility = View.GONE
            }
            // In billing mode the contact field starts hidden for guest checkout or when the
            // caller asked to hide it; setdata and updateAddressnew may change this again later.
            if (isFromGuestCheckout || hideContactNumber) {
                binding.etContactnumber!!.visibility = View.GONE
            }
        } else {
            binding.tvMakethisdefault!!.text =
                resources.getString(R.string.default_shippingadress)
            if (binding.tvStateDisclaimer != null) {
                binding.tvStateDisclaimer!!.visibility = View.VISIBLE
            }
        }

        // The default checkbox is shown only when getIsguestlogin is true. Both request builders
        // still read its checked state when it is hidden, in which case it keeps whatever state
        // the layout gives it.
        if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
            binding.checkBillingdefault!!.visibility = View.VISIBLE
            binding.tvMakethisdefault!!.visibility = View.VISIBLE
        } else {
            binding.checkBillingdefault!!.visibility = View.GONE
            binding.tvMakethisdefault!!.visibility = View.GONE
        }

        binding.ivTbNormalBack!!.setOnClickListener(this)
        binding.tvClear!!.setOnClickListener(this)
        binding.tvSave!!.setOnClickListener(this)


        val bundle = intent.extras
        // Edit-from-list path: iseditable makes save build an EditAddressRequestModel keyed by
        // currentAddress.addressId instead of a new address.
        if (intent.hasExtra("fromaddreslist")) {
            iseditable = true
            // bundle!! holds because hasExtra just returned true, so extras are non-null; the cast
            // throws if "singleaddress" is missing or of another type.
            currentAddress = bundle!!.getSerializable("singleaddress") as AddressModel
            binding.etName!!.setText(currentAddress!!.firstName)
            binding.etLastname!!.setText(currentAddress!!.lastName)
            binding.etStreet!!.setText(currentAddress!!.street)
            binding.etAppartent!!.setText(currentAddress!!.street2)
            binding.etCity!!.setText(currentAddress!!.city)
            binding.etZipcode!!.setText(currentAddress!!.zipCode)
            binding.etContactnumber!!.setText(currentAddress!!.phone)


            addressProfileResponseModel =
                bundle.getSerializable("addresslist") as AddressProfileResponseModel
            // When the profile already has a phone number the contact field is hidden, and
            // validateallinfo then skips its phone checks.
            if (addressProfileResponseModel!!.isProfilePhoneAvailable) {
                binding.etContactnumber!!.visibility = View.GONE
            } else {
                binding.etContactnumber!!.visibility = View.VISIBLE
            }

            (addressProfileResponseModel!!.countryList[0] as DropDownModel).text =
                "Select Country"

            // Before this, entry 0 of countryList is relabelled in place to "Select Country" and
            // serves as the placeholder. countryArray is built from the same list in the same
            // order, so a spinner position is also a countryList index in the listener below. The
            // arrays are replaced rather than appended to, so each load starts from empty.
            countryArray = ArrayList()
            cnStateArray = ArrayList()
            cnStateValueArray = ArrayList()

            usStateArray = ArrayList()
            usStateValueArray = ArrayList()

            for (i in addressProfileResponseModel!!.countryList.indices) {
                countryArray.add((addressProfileResponseModel!!.countryList[i] as DropDownModel).text)
            }
            // The "Select State" placeholder goes into both the text and value arrays when i is 0,
            // so both arrays stay parallel and spinner position p is list entry p - 1. For
            // example, states with values AA and BB give values ["Select State", "AA", "BB"], and
            // position 2 selects BB. An empty list gives empty arrays with no placeholder.
            for (i in addressProfileResponseModel!!.caStateList.indices) {
                if (i == 0) {
                    cnStateArray.add("Select State")
                    cnStateValueArray.add("Select State")
                }
                cnStateArray.add((addressProfileResponseModel!!.caStateList[i] as DropDownModel).text)
                cnStateValueArray.add((addressProfileResponseModel!!.caStateList[i] as DropDownModel).value)

            }
            for (i in addressProfileResponseModel!!.usStateList.indices) {
                if (i == 0) {
                    usStateArray.add("Select State")
                    usStateValueArray.add("Select State")
                }
                usStateArray.add((addressProfileResponseModel!!.usStateList[i] as DropDownModel).text)
                usStateValueArray.add((addressProfileResponseModel!!.usStateList[i] as DropDownModel).value)

            }

            val countryDataAdapetr = CustomDropDownAdapter(this@ShippingAddress, countryArray)
            if (binding.etCountry != null) {
                binding.etCountry!!.adapter = countryDataAdapetr
            }

            // The country is preselected from the stored address by lowercased name. An
            // IndexOutOfBoundsException from the lookup or from setSelection is swallowed, which
            // leaves the spinner at its default position.
            try {
                if (binding.etCountry != null) {
                    binding.etCountry!!.setSelection(
                        countryDataAdapetr.getitempoistiondatacountry(
                            currentAddress!!.country.lowercase()
                        )
                    )
                }

            } catch (e: IndexOutOfBoundsException) {

            }

            if (binding.etCountry != null) {
                // Each country change stores the entry's value and text, swaps the state spinner
                // to the US array when the value is exactly "us" and to the Canadian array for any
                // other value, then tries to reselect the stored state. The comparison is
                // case-sensitive, so a value such as "US" falls into the Canadian branch.
                binding.etCountry!!.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        postion: Int,
                        l: Long
                    ) {
                        selectedcountry =
                            (addressProfileResponseModel!!.countryList[postion] as DropDownModel).value
                        selectedcountryname =
                            (addressProfileResponseModel!!.countryList[postion] as DropDownModel).text
                        val dataAdapter: CustomDropDownAdapter
                        if (selectedcountry == "us") {
                            dataAdapter = CustomDropDownAdapter(
                                applicationContext, usStateArray
                            )

                            if (binding.etState != null) {
                                binding.etState!!.adapter = dataAdapter
                            }
                            try {
                                if (binding.etState != null) {
                                    binding.etState!!.setSelection(
                                        dataAdapter.getitempoistiondatacountry(
                                            currentAddress!!.state.lowercase()
                                        )
                                    )
                                }

                            } catch (e: IndexOutOfBoundsException) {
                            }
                        } else {
                            dataAdapter = CustomDropDownAdapter(
                                applicationContext, cnStateArray
                            )
                            if (binding.etState != null) {
                                binding.etState!!.adapter = dataAdapter
                            }
                            try {
                                if (binding.etState != null) {
                                    binding.etState!!.setSelection(
                                        dataAdapter.getitempoistiondatacountry(
                                            currentAddress!!.state.lowercase()
                                        )
                                    )
                                }

                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }

                    // An empty selectedcountry makes validateallinfo stop with the missing-country
                    // message.
                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        selectedcountry = ""
                    }

                }
            }
            if (binding.etState != null) {
                // The state position is mapped into the value and text arrays of the country
                // chosen last. This relies on the state adapter having been built from the array
                // of that same country in the listener above.
                binding.etState!!.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        postion: Int,
                        l: Long
                    ) {
                        if (selectedcountry == "us") {
                            selectedstate = usStateValueArray[postion]
                            selectedstatename = usStateArray[postion]
                        } else {
                            selectedstate = cnStateValueArray[postion]
                            selectedstatename = cnStateArray[postion]
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        selectedstate = ""
                    }
                }
            }

            // Adds the street watcher for suggestions and marks it as added, so setdata will not
            // attach a second one.
            setdatafromedit()
        } else {
            if (NetworkManager.isInternetAvailable(this@ShippingAddress)) {
                // The profile request is started first and the observer is registered right after
                // it; the handler acts only on a non-null response.
                shippingAddressModel.requestAddressListData(this@ShippingAddress)
                shippingAddressModel.addresslist.observe(this@ShippingAddress) { response ->
                    if (response != null) {
                        unsubscribe(shippingAddressModel.addressProfileResponseModel)
                        addressProfileResponseModel =
                            response.body() as AddressProfileResponseModel
                        if (addressProfileResponseModel!!.error != null) {
                            // For error code M1013 the form is not filled. Instead checkUserLogin
                            // is called with the stored auto-login email and password and the
                            // saved guid, which defaults to an empty string. Every other error
                            // code goes to handleError.
                            if (addressProfileResponseModel!!.error!!.code == "M1013") {
                                val mpf = Preferences.getPreferencesnew()
                                val guid = mpf.getString(
                                    "guid",
                                    ""
                                )
                                val cartServiceFile = CartServiceFile()
                                cartServiceFile.checkUserLogin(
                                    LocalStorage.getAutoLoginEmail(),
                                    LocalStorage.getAutoLoginPassword(),
                                    guid.toString(), true
                                )
                            } else {
                                handleError(addressProfileResponseModel!!.error!!)
                            }
                        } else {
                            setdata()
                        }
                    }
                }
            } else {
                Common.showerrorsnackbar(
                    binding.topcontrain!!, getString(
                        R.string.no_internet_available
                    )
                )
            }
        }
    }

    /**
     * Both flags come from the intent. They decide whether the contact field is shown and, through
     * hideContactNumber, whether validateallinfo checks the phone number at all.
     */
    var isFromGuestCheckout = false
    var hideContactNumber = false

    @SuppressLint("SetTextI18n")
    private fun setdata() {
        if (addressProfileResponseModel != null) {
            if (addressProfileResponseModel!!.isProfilePhoneAvailable) {
                binding.etContactnumber!!.visibility = View.GONE
            } else {
                if (isFromGuestCheckout && isthisbillingaddress) {
                    binding.etContactnumber!!.visibility = View.GONE
                } else {
                    binding.etContactnumber!!.visibility = View.VISIBLE
                }
                // This check runs last, so when the profile has no phone it alone decides the
                // field's final visibility and overrides the guest-billing choice just made.
                if (hideContactNumber) {
                    binding.etContactnumber!!.visibility = View.GONE
                } else {
                    binding.etContactnumber!!.visibility = View.VISIBLE
                }
            }

            if (addressid.isNotEmpty() || isFromGuestCheckout) {
                iseditable = true
                // For guest checkout the address lists passed in through the intent stand in for
                // the fetched ones before the id search.
                if (isFromGuestCheckout && guestData != null) {
                    addressProfileResponseModel!!.shippingAddresses = guestData!!.shippingAddresses
                    addressProfileResponseModel!!.billingAddresses = guestData!!.billingAddresses
                }

                // An id may be compound. When it contains "|", only the part before the first "|"
                // is compared. For example, stored id "123|x" matches addressid "123", while an id
                // without "|" must be equal as a whole. break stops at the first match in this
                // list.
                for (i in addressProfileResponseModel!!.shippingAddresses.indices) {
                    if ((addressProfileResponseModel!!.shippingAddresses[i] as AddressModel).addressId
                            .contains(
                                "|"
                            )
                    ) {
                        val addressidshipping =
                            addressProfileResponseModel!!.shippingAddresses[i].addressId
                                .split("|")
                                .toTypedArray()
                        if (addressid == addressidshipping[0]) {
                            currentAddress =
                                addressProfileResponseModel!!.shippingAddresses[i] as AddressModel
                            updateAddressnew()
                            break
                        }
                    } else {
                        if ((addressProfileResponseModel!!.shippingAddresses[i] as AddressModel).addressId == addressid) {
                            currentAddress =
                                addressProfileResponseModel!!.shippingAddresses[i] as AddressModel
                            updateAddressnew()

                            break

                        }
                    }
                }
                // The billing list is searched even after a shipping match. If both lists contain
                // a matching id, the billing entry becomes currentAddress and updateAddressnew
                // runs a second time with it.
                for (i in addressProfileResponseModel!!.billingAddresses.indices) {
                    if ((addressProfileResponseModel!!.billingAddresses[i] as AddressModel).addressId.contains(
                            "|"
                        )
                    ) {
                        val addressidbilling = addressProfileResponseModel!!.billingAddresses[i].addressId.split("|").toTypedArray()
                        if (addressid == addressidbilling[0]) {
                            currentAddress = addressProfileResponseModel!!.billingAddresses[i] as AddressModel
                            updateAddressnew()
                            break
                        }
                    }else {
                        if ((addressProfileResponseModel!!.billingAddresses[i] as AddressModel).addressId == addressid) {
                            currentAddress =
                                addressProfileResponseModel!!.billingAddresses[i] as AddressModel
                            updateAddressnew()
                            break
                        }
                    }
                }
            } else {
                // Blank-form path: the dropdown data is rebuilt from the profile, and each of the
                // three lists is used only when it is non-null.
                try {
                    if (addressProfileResponseModel != null) {
                        countryArray = ArrayList()
                        cnStateArray = ArrayList()
                        cnStateValueArray = ArrayList()
                        usStateValueArray = ArrayList()
                        usStateArray = ArrayList()
                        if (addressProfileResponseModel!!.countryList != null) {
                            (addressProfileResponseModel!!.countryList[0] as DropDownModel).text =
                                "Select Country"
                            for (i in addressProfileResponseModel!!.countryList.indices) {
                                countryArray.add((addressProfileResponseModel!!.countryList[i] as DropDownModel).text)
                            }
                            val countryDataAdapetrnew =
                                CustomDropDownAdapter(this@ShippingAddress, countryArray)
                            binding.etCountry!!.adapter = countryDataAdapetrnew
                            // Preselects position 2, the third entry of countryList.
                            binding.etCountry!!.setSelection(2)
                            // This listener chooses the state adapter with a case-insensitive
                            // check for "ca" or "us". Any other value leaves the state spinner's
                            // current adapter in place. selectedcountry still keeps the raw value,
                            // and the state listener below compares that value against "us"
                            // exactly.
                            binding.etCountry!!.onItemSelectedListener = object : OnItemSelectedListener {
                                override fun onItemSelected(
                                    adapterView: AdapterView<*>?,
                                    view: View?,
                                    postion: Int,
                                    l: Long
                                ) {
                                    selectedcountry =
                                        (addressProfileResponseModel!!.countryList[postion] as DropDownModel).value
                                    selectedcountryname =
                                        (addressProfileResponseModel!!.countryList[postion] as DropDownModel).text
                                    val dataAdapter: CustomDropDownAdapter
                                    if ((addressProfileResponseModel!!.countryList[postion] as DropDownModel).value.lowercase() == "ca") {
                                        dataAdapter = CustomDropDownAdapter(
                                            applicationContext,
                                            cnStateArray
                                        )
                                        binding.etState!!.adapter = dataAdapter
                                    } else if ((addressProfileResponseModel!!.countryList[postion] as DropDownModel).value.lowercase() == "us") {
                                        dataAdapter = CustomDropDownAdapter(
                                            applicationContext,
                                            usStateArray
                                        )
                                        binding.etState!!.adapter = dataAdapter
                                    }
                                }

                                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                                    selectedcountry = ""
                                }
                            }
                        }
                        // The state arrays are filled here, after the country adapter and listener
                        // are set, using the same placeholder-at-0 layout as the edit path.
                        if (addressProfileResponseModel!!.caStateList != null) {
                            for (i in addressProfileResponseModel!!.caStateList.indices) {
                                if (i == 0) {
                                    cnStateArray.add("Select State")
                                    cnStateValueArray.add("Select State")
                                }
                                cnStateArray.add((addressProfileResponseModel!!.caStateList[i] as DropDownModel).text)
                                cnStateValueArray.add((addressProfileResponseModel!!.caStateList[i] as DropDownModel).value)
                            }
                        }
                        if (addressProfileResponseModel!!.usStateList != null) {
                            for (i in addressProfileResponseModel!!.usStateList.indices) {
                                if (i == 0) {
                                    usStateArray.add("Select State")
                                    usStateValueArray.add("Select State")
                                }
                                usStateArray.add((addressProfileResponseModel!!.usStateList[i] as DropDownModel).text)
                                usStateValueArray.add((addressProfileResponseModel!!.usStateList[i] as DropDownModel).value)
                            }
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                }
                try {
                    if (binding.etState != null) {
                        // Position-to-value mapping for the blank form. Any
                        // IndexOutOfBoundsException from the lookups is logged and the earlier
                        // selection values are kept.
                        binding.etState!!.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                postion: Int,
                                l: Long
                            ) {
                                try {
                                    if (selectedcountry == "us") {
                                        if (usStateValueArray.size >= postion && usStateArray.size >= postion) {
                                            selectedstate = usStateValueArray[postion]
                                            selectedstatename = usStateArray[postion]
                                        }
                                    } else {
                                        if (cnStateValueArray.size >= postion && cnStateArray.size >= postion) {
                                            selectedstate = cnStateValueArray[postion]
                                        }
                                        selectedstatename = cnStateArray[postion]
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                    Log.d("Exception ", "  $e")
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                                selectedstate = ""
                            }
                        }
                    }

                } catch (e: IndexOutOfBoundsException) {

                }
                // streetwatcheradded keeps repeated setdata calls, for example from Clear, from
                // stacking extra TextWatchers that would each start their own suggestion request.
                if (binding.etStreet != null && !streetwatcheradded) {
                    binding.etStreet!!.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Only looks up suggestions when more than two characters changed at once
                            if (count > 2) {
                                // Choosing a suggestion sets isaddressselected, and invoke then
                                // writes addressLine1 into this field, which fires this watcher
                                // with a large count. The flag makes that one event reset itself
                                // instead of searching again with the address just chosen.
                                if (!isaddressselected) {
                                    // Only an exact "us" searches the US dataset; every other
                                    // value, including an empty selection, searches with "CAN".
                                    if (selectedcountry == "us") {
                                        fetchdata("USA", charSequence.toString())
                                    } else {
                                        fetchdata("CAN", charSequence.toString())
                                    }
                                } else {
                                    isaddressselected = false
                                }

                            }
                        }

                        override fun afterTextChanged(editable: Editable?) {}
                    })
                    streetwatcheradded = true
                }
            }
        }
    }

    /**
     * Attaches the same suggestion watcher as setdata's blank-form path. It sets
     * streetwatcheradded first, so setdata will not attach another one. count is the number of
     * characters replaced in one change, so typing one key at a time (count 1) never searches,
     * while pasting or autofilling "12 Main" (count 7) does.
     */
    private fun setdatafromedit() {
        streetwatcheradded = true
        if (binding.etStreet != null) {
            binding.etStreet!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (count > 2) {
                        if (!isaddressselected) {
                            if (selectedcountry == "us") {
                                fetchdata("USA", charSequence.toString())
                            } else {
                                fetchdata("CAN", charSequence.toString())
                            }
                        } else {
                            isaddressselected = false
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }
    }

    /**
     * Shown by validateallinfo when the form no longer matches the last formatted address. It lets
     * the user submit either the suggested address or the typed one. The dialog cannot be
     * cancelled by back or an outside tap; the close icon dismisses it without saving.
     */
    private fun showaddresspopup() {
        val dialog = Dialog(this@ShippingAddress)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.address_selection_dialog)
        val displaymetrics = DisplayMetrics()
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val height = displaymetrics.heightPixels
        // The window is sized to the full display width and height, and its transparent background
        // lets the layout's own background show.
        dialog.getWindow()!!.setLayout(width, height)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)

        val tvtitle_postaladdressvalue =
            dialog.findViewById<AppCompatTextView>(R.id.tvtitle_postaladdressvalue)
        // The suggested address comes straight from formataddressgloabl; any null part prints as
        // the text "null" in the template.
        tvtitle_postaladdressvalue.text = """${formataddressgloabl?.result?.address?.addressLine1}
${formataddressgloabl?.result?.address?.getLocality()}, ${formataddressgloabl?.result?.address?.region}
${formataddressgloabl?.result?.address?.country}, ${formataddressgloabl?.result?.address?.postalCode}"""
        val tvtitle_originaladdressvalue =
            dialog.findViewById<AppCompatTextView>(R.id.tvtitle_originaladdressvalue)
        tvtitle_originaladdressvalue.text =
            binding.etStreet!!.text.toString() + "\n" + binding.etCity!!.text + ", " + selectedstatename + "\n" + selectedcountryname + ", " + binding.etZipcode!!.text
        val tvusesuggested = dialog.findViewById<AppCompatButton>(R.id.tv_usesuggested)
        tvusesuggested.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The choice is stored in usesuggestedaddress and passed on as the flag that makes
                // the request builders read the formatted address fields instead of the form. In
                // edit mode the request always goes to updateaddress. A new address goes to
                // callsaveaddress for a guest login, and otherwise to the billing or shipping
                // endpoint by mode.
                usesuggestedaddress = true
                dialog.dismiss()
                if (iseditable) {
                    updateaddress(setRequestEditAddressModel(currentAddress!!, usesuggestedaddress))
                } else {
                    val addressSaveRequestModel = startRequestCreateAddress(true)
                    if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
                        callsaveaddress(addressSaveRequestModel)
                    } else if (isthisbillingaddress) {
                        callSetBillingAddress(addressSaveRequestModel)
                    } else {
                        callSetShippingAddress(addressSaveRequestModel)
                    }
                }
            }
        })
        val tvusesoriginal = dialog.findViewById<AppCompatButton>(R.id.tv_usesoriginal)
        tvusesoriginal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Same routing as the suggested button, but the request is built from what is
                // typed in the form.
                usesuggestedaddress = false
                dialog.dismiss()
                if (iseditable) {
                    updateaddress(setRequestEditAddressModel(currentAddress!!, usesuggestedaddress))
                } else {
                    val addressSaveRequestModel = startRequestCreateAddress(false)
                    if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
                        callsaveaddress(addressSaveRequestModel)
                    } else if (isthisbillingaddress) {
                        callSetBillingAddress(addressSaveRequestModel)
                    } else {
                        callSetShippingAddress(addressSaveRequestModel)
                    }
                }
            }
        })
        val closePopup = dialog.findViewById<AppCompatImageView>(R.id.closedialog)
        closePopup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * The selected* fields hold the current spinner choices. selectedcountry and selectedstate are
     * DropDownModel values, and the *name fields are their display texts, which showaddresspopup
     * uses. Validation rejects an empty country, and an empty state or the "Select State"
     * placeholder value.
     */
    var usesuggestedaddress = false
    var selectedcountry = ""
    var selectedcountryname = ""
    var selectedstate = ""
    var selectedstatename = ""

    /**
     * Builds a create request. When isusesugested is true, the street, apartment, city, country,
     * region and postcode come from formataddressgloabl; otherwise they come from the form and the
     * spinners. The phone always comes from the form. The country is uppercased, so "us" is sent
     * as "US", and null formatted parts are sent as the text "null" through toString().
     */
    private fun startRequestCreateAddress(isusesugested: Boolean): AddAddressRequestModel {
        val addressSaveRequestModel = AddAddressRequestModel()
        addressSaveRequestModel.setTitleCode("mr")
        addressSaveRequestModel.setFirstName(binding.etName!!.text.toString())
        addressSaveRequestModel.setLastName(binding.etLastname!!.text.toString())

        if (isusesugested) {
            addressSaveRequestModel.setAddress1(formataddressgloabl?.result?.address?.addressLine1.toString())
        } else {
            addressSaveRequestModel.setAddress1(binding.etStreet!!.text.toString())
        }

        if (isusesugested) {
            addressSaveRequestModel.setAddAddress2(formataddressgloabl?.result?.address?.addressLine2.toString())
        } else {
            addressSaveRequestModel.setAddAddress2(binding.etAppartent!!.text.toString())
        }

        if (isusesugested) {
            addressSaveRequestModel.setCity(formataddressgloabl?.result?.address?.getLocality().toString())
        } else {
            addressSaveRequestModel.setCity(binding.etCity!!.text.toString())
        }

        if (isusesugested) {
            addressSaveRequestModel.setCountryId(formataddressgloabl?.result?.address?.country.toString().uppercase())
        } else {
            addressSaveRequestModel.setCountryId(selectedcountry.uppercase())
        }

        if (isusesugested) {
            addressSaveRequestModel.setRegionId(formataddressgloabl?.result?.address?.region.toString())
        } else {
            addressSaveRequestModel.setRegionId(selectedstate)
        }

        if (isusesugested) {
            addressSaveRequestModel.setPostcode(formataddressgloabl?.result?.address?.postalCode.toString())
        } else {
            addressSaveRequestModel.setPostcode(binding.etZipcode!!.text.toString())
        }
        addressSaveRequestModel.setPhone(binding.etContactnumber!!.text.toString())

        // For billing, an empty billing list forces the new address to be the default and a null
        // list does too; otherwise the checkbox decides. For example, a first-ever billing address
        // is sent as default whatever the checkbox shows.
        if (isthisbillingaddress) {
            addressSaveRequestModel.setBillingAddress(true)
            addressSaveRequestModel.setShippingAddress(false)
            if (addressProfileResponseModel!!.getBillingAddresses() != null) {
                if (addressProfileResponseModel!!.getBillingAddresses()
                        .isEmpty()
                ) addressSaveRequestModel.setDefaultAddress(true) else addressSaveRequestModel.setDefaultAddress(
                    binding.checkBillingdefault!!.isChecked()
                )
            } else {
                addressSaveRequestModel.setDefaultAddress(true)
            }
        } else {
            addressSaveRequestModel.setBillingAddress(false)
            addressSaveRequestModel.setShippingAddress(true)
            // In shipping mode an empty shipping list forces the default, otherwise the checkbox
            // decides; when the billing list is null the default is forced to true.
            if (addressProfileResponseModel!!.getBillingAddresses() != null) {
                if (addressProfileResponseModel!!.getShippingAddresses()
                        .isEmpty()
                ) addressSaveRequestModel.setDefaultAddress(true) else addressSaveRequestModel.setDefaultAddress(
                    binding.checkBillingdefault!!.isChecked()
                )
            } else {
                addressSaveRequestModel.setDefaultAddress(true)
            }
        }
        return addressSaveRequestModel
    }

    /**
     * iseditable switches save from creating an address to editing currentAddress, and every edit
     * request takes its addressId from currentAddress.
     */
    var iseditable = false
    var currentAddress: AddressModel? = null

    /**
     * Fills the form and the dropdowns from currentAddress using the profile already held in the
     * field. It follows the same steps as the edit-from-list branch of clicklisteners_init, but
     * reselects the stored state only when currentAddress.state is non-null. It does nothing when
     * currentAddress is null.
     */
    fun updateAddressnew() {
        if (currentAddress != null) {
            binding.etName!!.setText(currentAddress!!.firstName)
            binding.etLastname!!.setText(currentAddress!!.lastName)
            binding.etStreet!!.setText(currentAddress!!.street)
            binding.etAppartent!!.setText(currentAddress!!.street2)
            binding.etCity!!.setText(currentAddress!!.city)
            binding.etZipcode!!.setText(currentAddress!!.zipCode)
            binding.etContactnumber!!.setText(currentAddress!!.phone)

            addressProfileResponseModel = addressProfileResponseModel
            if (addressProfileResponseModel!!.isProfilePhoneAvailable) {
                binding.etContactnumber!!.visibility = View.GONE
            } else {
                if (isthisbillingaddress && isFromGuestCheckout) {
                    binding.etContactnumber!!.visibility = View.GONE
                } else {
                    binding.etContactnumber!!.visibility = View.VISIBLE
                }
                if (hideContactNumber) {
                    binding.etContactnumber!!.visibility = View.GONE
                } else {
                    binding.etContactnumber!!.visibility = View.VISIBLE
                }
            }



            (addressProfileResponseModel!!.countryList[0] as DropDownModel).text =
                "Select Country"

            // The arrays are rebuilt with the same placeholder-at-0 layout, so the spinner
            // positions used by the listeners below line up with the value arrays.
            countryArray = ArrayList()
            cnStateArray = ArrayList()
            cnStateValueArray = ArrayList()

            usStateValueArray = ArrayList()
            usStateArray = ArrayList()

            for (i in addressProfileResponseModel!!.countryList.indices) {
                countryArray.add((addressProfileResponseModel!!.countryList[i] as DropDownModel).text)
            }
            for (i in addressProfileResponseModel!!.caStateList.indices) {
                if (i == 0) {
                    cnStateArray.add("Select State")
                    cnStateValueArray.add("Select State")
                }
                cnStateArray.add((addressProfileResponseModel!!.caStateList[i] as DropDownModel).text)
                cnStateValueArray.add((addressProfileResponseModel!!.caStateList[i] as DropDownModel).value)

            }
            for (i in addressProfileResponseModel!!.usStateList.indices) {
                if (i == 0) {
                    usStateArray.add("Select State")
                    usStateValueArray.add("Select State")
                }
                usStateArray.add((addressProfileResponseModel!!.usStateList[i] as DropDownModel).text)
                usStateValueArray.add((addressProfileResponseModel!!.usStateList[i] as DropDownModel).value)

            }

            val countryDataAdapetr = CustomDropDownAdapter(this@ShippingAddress, countryArray)

            if (binding.etCountry != null) {
                binding.etCountry!!.adapter = countryDataAdapetr
            }

            // A stored country missing from the adapter's lookup ends in a swallowed
            // IndexOutOfBoundsException, leaving the spinner where it was.
            try {
                if (binding.etCountry != null) {
                    binding.etCountry!!.setSelection(
                        countryDataAdapetr.getitempoistiondatacountry(
                            currentAddress!!.country.lowercase()
                        )
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
            }

            if (binding.etCountry != null) {
                binding.etCountry!!.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, postion: Int, l: Long) {
                        selectedcountry =
                            (addressProfileResponseModel!!.countryList[postion] as DropDownModel).value
                        selectedcountryname =
                            (addressProfileResponseModel!!.countryList[postion] as DropDownModel).text
                        // The same exact-"us" switch as the edit-from-list path: anything else,
                        // including the "Select Country" placeholder, loads the Canadian state
                        // list.
                        if (selectedcountry == "us") {
                            val dataAdapter = CustomDropDownAdapter(
                                applicationContext, usStateArray
                            )
                            if (binding.etState != null) {
                                binding.etState!!.adapter = dataAdapter
                            }
                            try {
                                if (currentAddress?.state != null) {
                                    if (binding.etState != null) {
                                        binding.etState!!.setSelection(
                                            dataAdapter.getitempoistiondatacountry(
                                                currentAddress!!.state.lowercase()
                                            )
                                        )
                                    }
                                }
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        } else {
                            val dataAdapter = CustomDropDownAdapter(
                                applicationContext, cnStateArray
                            )
                            if (binding.etState != null) {
                                binding.etState!!.adapter = dataAdapter
                            }
                            try {
                                if (currentAddress?.state != null) {
                                    if (binding.etState != null) {
                                        binding.etState!!.setSelection(
                                            dataAdapter.getitempoistiondatacountry(
                                                currentAddress!!.state.lowercase()
                                            )
                                        )
                                    }
                                }
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        selectedcountry = ""
                    }
                }
            }
            if (binding.etState != null) {
                binding.etState!!.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        postion: Int,
                        l: Long
                    ) {
                        if (selectedcountry == "us") {
                            selectedstate = usStateValueArray[postion]
                            selectedstatename = usStateArray[postion]
                        } else {
                            selectedstate = cnStateValueArray[postion]
                            selectedstatename = cnStateArray[postion]
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        selectedstate = ""
                    }
                }
            }

            // Each call adds a street watcher and marks it added. updateAddressnew can run more
            // than once, for example when both lists match or when Clear runs again.
            setdatafromedit()
        }
    }

    /**
     * whichpagecomesfrom is read only by callbackmethod. addressid is read by setdata's id search.
     */
    var whichpagecomesfrom = ""
    var addressid = ""
    var ishipping = ""

    /**
     * Leaves the screen. The frompage values fpccartpo, racartpo and livetv each open ShoppingCart
     * with a marker extra (fpcartpo, racartpo or livetv, used as both key and value). Any other
     * value opens nothing, and every call ends with finish().
     */
    fun callbackmethod() {
        if (whichpagecomesfrom == "fpccartpo") {
            val intent = Intent(
                this@ShippingAddress, ShoppingCart::class.java
            )
            intent.putExtra("fpcartpo", "fpcartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom == "racartpo") {
            val intent = Intent(
                this@ShippingAddress, ShoppingCart::class.java
            )
            intent.putExtra("racartpo", "racartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom == "livetv") {
            val intent = Intent(
                this@ShippingAddress, ShoppingCart::class.java
            )
            intent.putExtra("livetv", "livetv")
            startActivity(intent)
        }
        finish()
    }

    var isalladresssame = true
    /**
     * Returns true when no suggestion has been picked, since formataddressgloabl is null, or when
     * street, city, region, country and postcode all match case-insensitively. Otherwise it
     * returns false at the first mismatch. For example, typed street "12 main st" matches
     * addressLine1 "12 Main St". invoke normalises the country to "us" or "ca" and uppercases the
     * region, so they compare against the spinner values. A null part becomes the text "null" and
     * so mismatches.
     */
    fun checkisaddressame(): Boolean {
        if (formataddressgloabl != null) {
            // After invoke, etStreet holds addressLine1, which is what is compared here.
            if (formataddressgloabl?.result?.address?.addressLine1?.lowercase().toString() != binding.etStreet!!.text.toString().lowercase()
            ) {
                return false
            } else if (formataddressgloabl?.result?.address?.getLocality()
                    ?.lowercase().toString() != binding.etCity!!.text.toString().lowercase()
            ) {
                return false
            } else if (formataddressgloabl?.result?.address?.region?.lowercase().toString() != selectedstate.lowercase()
            ) {
                return false
            } else if (formataddressgloabl?.result?.address?.country?.lowercase().toString() != selectedcountry.lowercase()
            ) {
                return false
            } else if (formataddressgloabl?.result?.address?.postalCode?.lowercase().toString() != binding.etZipcode!!.text.toString()
                    .lowercase()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Sent as the token argument of both the suggestion search in fetchdata and the format request
     * in AddressClickListener.
     */
    var authtokenaddressapi = "YOUR_ADDRESS_API_TOKEN"
    /**
     * Assigned only when a suggestion response arrives; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var addressSuggestionsResponseModel: SearchAddressResponse
    /**
     * Set when the "isbilling" extra is present. It selects billing labels and flags in both
     * request builders and routes registered users to callSetBillingAddress.
     */
    var isthisbillingaddress = false

    /**
     * Linear search of cnStateValueArray for the first entry whose uppercased value equals data;
     * callers pass data already uppercased. It returns 0, the placeholder position, when nothing
     * matches. For example, values ["Select State", "AA", "BB"] with data "BB" give 2.
     */
    fun getitempoistiondataCn(data: String): Int {
        var out = 0
        for (i in cnStateValueArray.indices) {
            if (data == cnStateValueArray[i].uppercase()) {
                out = i
                break
            }
        }
        return out
    }

    /**
     * Same search over the US values. A region the list does not contain yields 0, which leaves
     * the state on "Select State" and makes validateallinfo ask for a state.
     */
    fun getitempoistiondataUs(data: String): Int {
        var out = 0
        for (i in usStateValueArray.indices) {
            if (data == usStateValueArray[i].uppercase()) {
                out = i
                break
            }
        }
        return out
    }

    var formataddressgloabl: FormatAddressResponse? = null
    /**
     * Receives the formatted address for a chosen suggestion and stores it for checkisaddressame,
     * the popup and the request builders. It then fills street, city and postcode, and fills
     * apartment only when addressLine2 is non-empty, so an empty line keeps what the user typed.
     * The country spinner is left unchanged, so a formatted country that differs from
     * selectedcountry makes validateallinfo show the popup.
     */
    override fun invoke(p1: FormatAddressResponse) {
        formataddressgloabl = p1
        binding.etStreet!!.setText(p1.result.address.addressLine1)
        if (!p1.result.address.addressLine2.isNullOrEmpty()) binding.etAppartent!!.setText(p1.result.address.addressLine2)
        binding.etCity!!.setText(p1.result.address.getLocality())
        binding.etZipcode!!.setText(p1.result.address.postalCode)
        // The check is exact and case-sensitive. Only "UNITED STATES OF AMERICA" or "us" count as
        // US; every other country, including "US", is rewritten to "ca" and uses the Canadian
        // state list.
        if ("UNITED STATES OF AMERICA" == p1.result.address.country || "us" == p1.result.address.country) {
            formataddressgloabl?.result?.address?.country = "us"
            val dataAdapter = CustomDropDownAdapter(
                this@ShippingAddress.getApplicationContext(), usStateArray
            )
            if (binding.etState != null) {
                binding.etState!!.adapter = dataAdapter
            }
            // The index is taken from the uppercased region before the stored region is
            // overwritten with that uppercase form. setSelection is posted 300 ms later on the
            // current thread's looper instead of being applied at once, and an
            // IndexOutOfBoundsException there is ignored.
            val itempoistion = getitempoistiondataUs(p1.result.address.region.uppercase())
            formataddressgloabl?.result?.address?.region = p1.result.address.region.uppercase()
            Handler().postDelayed({
                try {
                    if (binding.etState != null) {
                        binding.etState!!.setSelection(itempoistion)
                    }
                } catch (e: IndexOutOfBoundsException) {
                }
            }, 300)
        } else {
            formataddressgloabl?.result?.address?.country = "ca"
           val dataAdapter = CustomDropDownAdapter(
                this@ShippingAddress.getApplicationContext(), cnStateArray
            )
            if (binding.etState != null) {
                binding.etState!!.adapter = dataAdapter
            }
            // Canadian branch: the same steps against cnStateArray and cnStateValueArray. An
            // unmatched region selects position 0, the placeholder.
            val itempoistion = getitempoistiondataCn(p1.result.address.region.uppercase())
            formataddressgloabl?.result?.address?.region = p1.result.address.region.uppercase()
            Handler().postDelayed({
                try {
                    if (binding.etState != null) {
                        binding.etState!!.setSelection(itempoistion)
                    }
                } catch (e: IndexOutOfBoundsException) {
                }
            }, 300)
        }
    }

    @SuppressLint("WrongConstant")
    private fun fetchdata(countryName: String, streetName: String) {
        var request = JsonObject()

        request.addProperty("country_iso", countryName)


        val addressComponents = JsonArray()
        addressComponents.add(streetName)

        val componentsObject = JsonObject()
        componentsObject.add("unspecified", addressComponents)


        request.add("components", componentsObject)
        request.addProperty("location", "")
        request.addProperty("dataset", "")

        shippingAddressModel.getsuggestionlist(this@ShippingAddress, request, authtokenaddressapi)
        // A new observer is registered on each call; the handler acts only on non-null responses,
        // and only when both result and suggestions are non-null.
        shippingAddressModel.addressSuggestionsResponseModel.observe(
            this@ShippingAddress
        ) { response ->
            if (response != null) {
                unsubscribe(shippingAddressModel.addressSuggestionsResponseModel)
                addressSuggestionsResponseModel = response
                if (addressSuggestionsResponseModel.result != null) {
                    if (addressSuggestionsResponseModel.result.suggestions != null) {
                        binding.rvStreetAddress.layoutManager = LinearLayoutManager(
                            this@ShippingAddress, LinearLayoutManager.VERTICAL, false
                        )

                        // A fresh adapter is made for every response, so the old list is replaced
                        // and not merged.
                        searchAddressAdapter = CustomAdapterSearchAddress(
                            addressSuggestionsResponseModel.result.suggestions, this@ShippingAddress
                        )
                        binding.rvStreetAddress.setAdapter(searchAddressAdapter)
                        if (binding.rvStreetAddress.getVisibility() == View.GONE) {
                            binding.rvStreetAddress.setVisibility(View.VISIBLE)
                        }


                        // The click listener must be set after the adapter is created, because
                        // searchAddressAdapter is reassigned on every response and the previous
                        // adapter's listener does not carry over.
                        adapterclicklistener()
                    }
                }
            }
        }
    }

    /**
     * Assigned only inside fetchdata's response handler; adapterclicklistener must not run before
     * that.
     */
    lateinit var searchAddressAdapter: CustomAdapterSearchAddress

    @SuppressLint("WrongConstant")
    private fun adapterclicklistener() {
        searchAddressAdapter.setOnItemClickaddress(
            AddressClickListener()
        )
    }

    /**
     * Set when a suggestion is clicked and cleared by the street watcher on the next large change,
     * which is the text that invoke writes.
     */
    var isaddressselected = false
    private var streetwatcheradded = false

    /**
     * Item click handler given to the suggestion adapter as a Function2, and invoke forwards to
     * selectAddress. It hides the list, sets isaddressselected so the coming setText does not
     * start a search, hides the keyboard and requests the formatted address for the key. The
     * activity is passed as the last argument of getaddressformat; it is the
     * (FormatAddressResponse) -> Unit implemented by invoke. The observer attached right after has
     * an empty body. pos is not used.
     */
    private inner class AddressClickListener: Function2<String, Int, Unit> {
        fun selectAddress(addresskey: String, pos: Int) {
            // Hide the RecyclerView if it is visible
            if (binding.rvStreetAddress.getVisibility() == View.VISIBLE) {
                binding.rvStreetAddress.setVisibility(View.GONE)
            }

            // Set the flag to indicate that an address has been selected
            isaddressselected = true

            // Hide the keyboard
            Utilskotlin.hideKeyboard(this@ShippingAddress)

            // Request formatted address
            shippingAddressModel.getaddressformat(
                authtokenaddressapi, addresskey, this@ShippingAddress
            )
            shippingAddressModel.observeformataddress().observe(this@ShippingAddress) { }
        }

        override fun invoke(addresskey: String, pos: Int) {
            selectAddress(addresskey, pos)
        }
    }

    /**
     * Country texts plus parallel state text/value arrays, each state array starting with the
     * "Select State" placeholder. They are lateinit and assigned only by the data-loading paths,
     * so a state selection before any load throws.
     */
    lateinit var countryArray: ArrayList<String>
    lateinit var cnStateArray: ArrayList<String>
    lateinit var cnStateValueArray: ArrayList<String>
    lateinit var usStateArray: ArrayList<String>
    lateinit var usStateValueArray: ArrayList<String>
    /**
     * Back goes through callbackmethod, so it follows the same frompage routing as the toolbar
     * back arrow.
     */
    override fun onBackPressed() {
        callbackmethod()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_tb_normal_back -> {
                Utilskotlin.hideKeyboard(this@ShippingAddress)
                callbackmethod()
            }

            // Only the text fields are emptied; the spinners and selected* values stay. setdata
            // then runs again, which in edit mode refills the form from currentAddress and in
            // blank mode rebuilds the dropdowns and preselects position 2.
            R.id.tv_clear -> {
                binding.etName!!.setText("")
                binding.etLastname!!.setText("")
                binding.etStreet!!.setText("")
                binding.etAppartent!!.setText("")
                binding.etZipcode!!.setText("")
                binding.etCity!!.setText("")
                binding.etContactnumber!!.setText("")

                setdata()
            }

            R.id.tv_save -> validateallinfo()
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a dialog. The order is
     * first name, last name, street present, street and apartment at most 30 characters after
     * trim, city, country, state, zip code, then the match with the formatted address, then the
     * phone. For example, a 31-character street shows the address_validation text followed by " in
     * Street address".
     */
    private fun validateallinfo() {
        Utilskotlin.hideKeyboard(this@ShippingAddress)
        if (binding.etName!!.text.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_name_et
                ), false
            )
        } else if (binding.etLastname!!.text.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_lastname_et
                ), false
            )
        } else if (binding.etStreet!!.text.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_street_et_missed
                ), false
            )
        } else if (binding.etStreet!!.text.toString().trim().length > 30) {
            showServerErrorDialog(
                null, getString(
                    R.string.address_validation
                ) + " in Street address", false
            )
        } else if (binding.etAppartent!!.text.toString().trim().length > 30) {
            showServerErrorDialog(
                null, getString(
                    R.string.address_validation
                ) + " in Apartment", false
            )
        } else if (binding.etCity!!.text.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_city_et_missed
                ), false
            )
        } else if (selectedcountry.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_country_et
                ), false
            )
        } else if (selectedstate.isEmpty() || selectedstate == "Select State") {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_state_et
                ), false
            )
        } else if (binding.etZipcode!!.text.toString().trim().isBlank()) {
            showServerErrorDialog(
                null, getString(
                    R.string.shippingaddress_zipcode_et_missed
                ), false
            )
        } else if (!checkisaddressame()) {
            isalladresssame = false
            showaddresspopup()
        } else if (!addressProfileResponseModel!!.isProfilePhoneAvailable && !hideContactNumber) {
            if (binding.etContactnumber!!.text.toString().trim().isBlank()) {
                showServerErrorDialog(
                    null, getString(
                        R.string.shippingaddress_contact_et_missed
                    ), false
                )
            } else if (binding.etContactnumber!!.text.toString().trim().length != 10) {
                showServerErrorDialog(
                    null, getString(
                        R.string.shippingaddress_contact_et_missednumber
                    ), false
                )
            } else {
                // An edit goes to updateaddress for a guest login and otherwise to the billing or
                // shipping endpoint. A new address goes to callsaveaddress for a guest login and
                // otherwise to the same two endpoints. Both built from the form, not the
                // suggestion.
                if (iseditable) {
                    val editAddressRequestModel =
                        setRequestEditAddressModel(currentAddress!!, false)
                    if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
                        updateaddress(editAddressRequestModel)
                    } else if (isthisbillingaddress) {
                        callSetBillingAddress(editAddressRequestModel)
                    } else {
                        callSetShippingAddress(editAddressRequestModel)
                    }
                } else {
                    val addressSaveRequestModel = startRequestCreateAddress(false)
                    if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
                        callsaveaddress(addressSaveRequestModel)
                    } else if (isthisbillingaddress) {
                        callSetBillingAddress(addressSaveRequestModel)
                    } else {
                        callSetShippingAddress(addressSaveRequestModel)
                    }
                }
            }
        } else {
            // Reached when the phone is already on the profile or the contact field is hidden; the
            // routing is identical to the branch above, just without phone checks.
            if (iseditable) {
                val editAddressRequestModel =
                    setRequestEditAddressModel(currentAddress!!, false)
                if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
                    updateaddress(editAddressRequestModel)
                } else if (isthisbillingaddress) {
                    callSetBillingAddress(editAddressRequestModel)
                } else {
                    callSetShippingAddress(editAddressRequestModel)
                }
            } else {
                val addressSaveRequestModel = startRequestCreateAddress(false)
                if (SharedPrefUtils.getIsguestlogin(this@ShippingAddress)) {
                    callsaveaddress(addressSaveRequestModel)
                } else if (isthisbillingaddress) {
                    callSetBillingAddress(addressSaveRequestModel)
                } else {
                    callSetShippingAddress(addressSaveRequestModel)
                }
            }
        }
    }

    /**
     * Builds the edit request for addressModel. The isalladresssame parameter shadows the field of
     * the same name: true takes street, apartment, city, country, region and postcode from
     * formataddressgloabl, and false takes them from the form. The popup passes its choice;
     * validateallinfo always passes false.
     */
    private fun setRequestEditAddressModel(
        addressModel: AddressModel,
        isalladresssame: Boolean
    ): EditAddressRequestModel {
        val editAddressRequestModel = EditAddressRequestModel()
        editAddressRequestModel.setTitleCode("mr")
        editAddressRequestModel.setFirstName(binding.etName!!.text.toString().trim())
        editAddressRequestModel.setLastName(binding.etLastname!!.text.toString().trim())
        editAddressRequestModel.setPhone(binding.etContactnumber!!.text.toString().trim())
        if (isalladresssame) {
            editAddressRequestModel.setAddress1(
                formataddressgloabl?.result?.address?.addressLine1.toString().trim())
        } else {
            editAddressRequestModel.setAddress1(binding.etStreet!!.text.toString().trim())
        }

        if (isalladresssame) {
            editAddressRequestModel.setAddress2(formataddressgloabl?.result?.address?.addressLine2.toString())
        } else {
            editAddressRequestModel.setAddress2(binding.etAppartent!!.text.toString())
        }

        if (isalladresssame) {
            editAddressRequestModel.setCity(formataddressgloabl?.result?.address?.getLocality().toString().trim())
        } else {
            editAddressRequestModel.setCity(binding.etCity!!.text.toString().trim())
        }

        if (isalladresssame) {
            editAddressRequestModel.setCountryId(formataddressgloabl?.result?.address?.country.toString().trim()
                .uppercase())
        } else {
            editAddressRequestModel.setCountryId(selectedcountry.uppercase())
        }

        if (isalladresssame) {
            editAddressRequestModel.setRegionId(formataddressgloabl?.result?.address?.region.toString().trim())
        } else {
            editAddressRequestModel.setRegionId(selectedstate)
        }

        if (isalladresssame) {
            editAddressRequestModel.setPostcode(formataddressgloabl?.result?.address?.postalCode.toString().trim())
        } else {
            editAddressRequestModel.setPostcode(binding.etZipcode!!.text.toString().trim())
        }
        editAddressRequestModel.setPhone(binding.etContactnumber!!.text.toString().trim())
        // The id is the full stored addressId, including any "|" suffix that setdata ignored while
        // matching.
        editAddressRequestModel.setAddressId(addressModel.addressId)
        // Unlike startRequestCreateAddress, the default flag always follows the checkbox here,
        // with no forced default for the first address.
        if (isthisbillingaddress) {
            editAddressRequestModel.setBillingAddress(true)
            editAddressRequestModel.setShippingAddress(false)
            editAddressRequestModel.setDefaultAddress(binding.checkBillingdefault!!.isChecked())
        } else {
            editAddressRequestModel.setBillingAddress(false)
            editAddressRequestModel.setShippingAddress(true)
            editAddressRequestModel.setDefaultAddress(binding.checkBillingdefault!!.isChecked())
        }
        return editAddressRequestModel
    }

    /**
     * Submits an edit after showing a progress dialog. The response handler's local
     * addressProfileResponseModel shadows the field, so the profile held by the screen is not
     * replaced. M1013 and other errors are handled as in the initial profile load. Success shows a
     * toast and calls callbackmethod 800 ms later.
     */
    private fun updateaddress(editAddressRequestModel: EditAddressRequestModel) {
        if (NetworkManager.isInternetAvailable(this@ShippingAddress)) {
            showProgressDialog()
            shippingAddressModel.updateaddress(this@ShippingAddress, editAddressRequestModel)
            shippingAddressModel.addressProfileResponseModel.observe(
                this@ShippingAddress
            ) { response ->
                if (response != null) {
                    unsubscribe(shippingAddressModel.addressProfileResponseModel)
                    val addressProfileResponseModel =
                        response.body() as AddressProfileResponseModel
                    if (addressProfileResponseModel.error != null) {
                        if (addressProfileResponseModel.error!!.code == "M1013") {
                            val mpf = Preferences.getPreferencesnew()
                            val guid = mpf.getString(
                                "guid",
                                ""
                            )
                            val cartServiceFile = CartServiceFile()
                            cartServiceFile.checkUserLogin(
                                LocalStorage.getAutoLoginEmail(),
                                LocalStorage.getAutoLoginPassword(),
                                guid.toString(), true
                            )
                        } else {
                            handleError(addressProfileResponseModel.error!!)
                        }
                    } else {

                        showToastnew(getString(R.string.shippingaddress_updated))

                        Handler().postDelayed({ callbackmethod() }, 800)
                    }
                }
            }
        } else {
            showServerErrorDialog(
                null,
                getString(R.string.no_internet_available),
                false
            )
        }
    }

    /**
     * Shows a long toast built from toast_address_success with the given text, placed at bottom
     * centre and shifted 10 px horizontally and 150 px vertically.
     */
    fun showToastnew(content: String?) {
        val inflater = this@ShippingAddress.layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_address_success,
            null,
            false
        )
        val text_toast = layout.findViewById<TextView>(R.id.text_toast)
        text_toast.text = content
        val toast = Toast(this@ShippingAddress)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 10, 150)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Copies the request's fields into PlaceorderShippingmodel in the order its constructor takes
     * them: first name, last name, phone, country, region, postcode, city, street, apartment. The
     * response counts as success when its JSON body has no "error" key. Otherwise nothing is shown
     * and the screen stays open for another try.
     */
    private fun callSetShippingAddress(setRequestShippingAddressModel: AddAddressRequestModel) {
        val firstName = setRequestShippingAddressModel.firstName
        val lastName = setRequestShippingAddressModel.lastName
        val address = setRequestShippingAddressModel.address1
        val address2 = setRequestShippingAddressModel.addAddress2
        val phoneNumber = setRequestShippingAddressModel.phone
        val postalCode = setRequestShippingAddressModel.postcode
        val city = setRequestShippingAddressModel.city
        val regionId = setRequestShippingAddressModel.regionId
        val countryId = setRequestShippingAddressModel.countryId
        val placeorderShippingmodel = PlaceorderShippingmodel(
            firstName,
            lastName,
            phoneNumber,
            countryId,
            regionId,
            postalCode,
            city,
            address,
            address2
        )

        if (NetworkManager.isInternetAvailable(this@ShippingAddress)) {
            shippingAddressModel.shippingaddress_placeorder(
                this@ShippingAddress,
                placeorderShippingmodel
            )
            shippingAddressModel.shippingaddressplaceorderResponseModel.observe(
                this@ShippingAddress
            ) { response ->
                if (response != null) {
                    unsubscribe(shippingAddressModel.shippingaddressplaceorderResponseModel)
                    if (!(response.body() as JsonObject).has("error")) {
                        showToastnew(getString(R.string.shippingaddress_saved))
                        Handler().postDelayed({ callbackmethod() }, 800)
                    }
                }
            }
        } else {
            Common.showerrorsnackbar(
                binding.topcontrain!!, getString(
                    R.string.no_internet_available
                )
            )
        }
    }

    /**
     * Billing version of callSetShippingAddress: the same field order and the same success test on
     * the "error" key, posted through billingaddress_placeorder and its own LiveData.
     */
    private fun callSetBillingAddress(model: AddAddressRequestModel) {
        val firstName = model.firstName
        val lastName = model.lastName
        val address = model.address1
        val address2 = model.address2
        val phoneNumber = model.phone
        val postalCode = model.postcode
        val city = model.city
        val regionId = model.regionId
        val countryId = model.countryId
        val billingaddressmodel = PlaceorderBillingmodel(
            firstName,
            lastName,
            phoneNumber,
            countryId,
            regionId,
            postalCode,
            city,
            address,
            address2
        )

        if (NetworkManager.isInternetAvailable(this@ShippingAddress)) {
            shippingAddressModel.billingaddress_placeorder(this@ShippingAddress, billingaddressmodel)
            shippingAddressModel.billingaddressplaceorderResponseModel.observe(
                this@ShippingAddress
            ) { response ->
                if (response != null) {
                    unsubscribe(shippingAddressModel.billingaddressplaceorderResponseModel)
                    if (!(response.body() as JsonObject).has("error")) {
                        showToastnew(getString(R.string.shippingaddress_saved))
                        Handler().postDelayed({ callbackmethod() }, 800)
                    }
                }
            }
        } else {
            Common.showerrorsnackbar(
                binding.topcontrain!!, getString(R.string.no_internet_available)
            )
        }
    }

    /**
     * Used for guest-login users. It posts the new address and reads the response as an
     * AddressProfileResponseModel. M1013 triggers checkUserLogin with the stored credentials and
     * guid, other errors go to handleError, and success shows the saved toast and leaves after 800
     * ms.
     */
    private fun callsaveaddress(addressSaveRequestModel: AddAddressRequestModel) {
        if (NetworkManager.isInternetAvailable(this@ShippingAddress)) {
            shippingAddressModel.saveAddress(this@ShippingAddress, addressSaveRequestModel)
            shippingAddressModel.saveaddressProfileResponseModel.observe(this@ShippingAddress) { response ->
                if (response != null) {
                    unsubscribe(shippingAddressModel.saveaddressProfileResponseModel)
                    (response.body() as AddressProfileResponseModel).let { addressProfileResponseModel ->
                        addressProfileResponseModel.let {
                            if (it.error != null) {
                                if (it.error.code == "M1013") {
                                    val mpf = Preferences.getPreferencesnew()
                                    val guid = mpf.getString(
                                        "guid",
                                        ""
                                    )
                                    val cartServiceFile = CartServiceFile()
                                    cartServiceFile.checkUserLogin(
                                        LocalStorage.getAutoLoginEmail(),
                                        LocalStorage.getAutoLoginPassword(),
                                        guid.toString(), true
                                    )
                                } else {
                                    handleError(it.error!!)
                                }
                            } else {
                                showToastnew(getString(R.string.shippingaddress_saved))
                                Handler().postDelayed({ callbackmethod() }, 800)
                            }
                        }
                    }
                }
            }
        } else {
            Common.showerrorsnackbar(
                binding.topcontrain!!, getString(R.string.no_internet_available)
            )
        }
    }

    /**
     * Error code M1005, matched ignoring case, shows the default server error dialog. Any other
     * code shows the server's own message.
     */
    private fun handleError(error: ErrorModel) {
        if (error.code.equals("M1005", ignoreCase = true)) {
            showServerErrorDialog(null)
        } else {
            showServerErrorDialog(null, error.message, false)
        }
    }
}
