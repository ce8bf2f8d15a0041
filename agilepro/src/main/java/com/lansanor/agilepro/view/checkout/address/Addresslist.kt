/*
 * Shows the customer's saved shipping or billing addresses during checkout and lets them pick one,
 * edit one or add a new one. The intent extras read in onCreate set which list is shown, which
 * address is marked as current and where back navigation leads. Each onResume asks
 * AddresslistViewModel for the list, and once a response without an error arrives, setdata binds
 * the matching list to the adapter. Picking a row sends an update through the view model with this
 * activity as the result callback, so invoke handles the reply and closes the screen through
 * callbackmethod.
 */
package com.lansanor.agilepro.view.checkout.address;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.ActivityAddresslistBinding;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.Preferences;
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout;
import com.lansanor.agilepro.view.checkout.adapter.CustomShipAddresslistadapter;
import com.lansanor.agilepro.view.checkout.model.checkout.AddressProfileResponseModel;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;
import com.lansanor.agilepro.view.common.CartServiceFile;
import com.lansanor.agilepro.view.models.response.ErrorModel;

/**
 * The activity is itself a function of type (AddressProfileResponseModel?) -> Unit, which lets it
 * be passed to updateaddress as the completion callback.
 */
class Addresslist : BaseActivity_checkout(), View.OnClickListener, (AddressProfileResponseModel?) -> Unit {
    lateinit var binding: ActivityAddresslistBinding
    lateinit var addresslistViewModel: AddresslistViewModel
    /**
     * Set to true only when the launching intent has the "shippingaddress" extra; it then selects
     * the shipping list over the billing list in every step below.
     */
    var isaddresshipping: Boolean = false
    /**
     * Assigned only from a response body, so setdata and the item click handlers, which read it,
     * run only after a response has arrived.
     */
    lateinit var addressProfileResponseModel: AddressProfileResponseModel
    /**
     * Passed to the adapter along with the list; it stays empty when the intent has no "addressid"
     * extra.
     */
    var shippingaddressid: String = ""
    /**
     * Holds the "frompage" extra; it is forwarded to the edit screen and matched in callbackmethod
     * to choose the screen to return to.
     */
    var whichpagecomesfrom: String = ""

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_addresslist)
        addresslistViewModel = ViewModelProvider(this).get(AddresslistViewModel::class.java)
        // Only the presence of the extra is checked, never its value.
        if (intent.hasExtra("shippingaddress")) {
            isaddresshipping = true
            binding!!.title.text = resources.getString(R.string.shippingaddresstitle)
        } else {
            binding!!.title.text = resources.getString(R.string.billingaddresstitle)
        }
        if (intent.hasExtra("frompage")) {
            whichpagecomesfrom = intent.getStringExtra("frompage").toString()
        }
        if (intent.hasExtra("addressid")) {
            shippingaddressid = intent?.getStringExtra("addressid").toString()

        }

        BaseActivity_checkouts(this@Addresslist)
        clicklisteners()

    }

    private fun clicklisteners() {
        binding.cosntrainBillingaddressadd.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets addresses added or edited on ShippingAddress appear when
        // the user comes back.
        getaddresslist()
    }

    private fun getaddresslist() {
        if (NetworkManager.isInternetAvailable(this)) {
            addresslistViewModel.requestAddressListData(this@Addresslist)
            // The observer handles only non-null responses; it reads the body, routes any error,
            // and otherwise fills the list.
            addresslistViewModel.getAddresslist().observe(this, Observer { response ->
                if (response != null) {
                    unsubscribe(addresslistViewModel.addressProfileResponseModel)
                    addressProfileResponseModel = response!!.body()!!
                    if (addressProfileResponseModel.error != null) {
                        // Error code M1013 does not show an error; it starts a login with the
                        // stored auto-login email and password and the saved "guid" preference.
                        // Any other code goes to handleError.
                        if (addressProfileResponseModel!!.error.code.equals("M1013")) {
                            val customerGuid =
                                Preferences.getPreferencesnew().getString("guid", "")
                            val cartServiceFile = CartServiceFile()
                            cartServiceFile.checkUserLogin(
                                com.lansanor.agilepro.utils.LocalStorage.getAutoLoginEmail(),
                                com.lansanor.agilepro.utils.LocalStorage.getAutoLoginPassword(),
                                customerGuid.toString(), true
                            )
                        } else {
                            handleError(addressProfileResponseModel!!.error)
                        }
                    } else {
                        setdata()

                    }

                }
            })

        } else {
            com.lansanor.agilepro.utils.Common.showerrorsnackbar(
                binding!!.close,
                getString(R.string.no_internet_available)
            )
        }
    }

    private fun handleError(errorModel: ErrorModel) {
        // Code M1005, compared ignoring case, shows the server error dialog without a message; any
        // other code shows the dialog with the server's message.
        when {
            errorModel.code.equals("M1005", ignoreCase = true) -> showServerErrorDialog(null)

            else -> showServerErrorDialog(
                null,
                errorModel.message, false
            )
        }
    }


    /**
     * The lint suppression covers the orientation constant passed to LinearLayoutManager.
     */
    @SuppressLint("WrongConstant")
    private fun setdata() {
        binding.addresslist.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // For example, when the screen is opened with "shippingaddress" the adapter gets
        // shippingAddresses, otherwise billingAddresses; the positions reported by both click
        // handlers index into that same list.
        val addresses = if (isaddresshipping) {
            addressProfileResponseModel!!.shippingAddresses
        } else {
            addressProfileResponseModel!!.billingAddresses
        }
        val customShipAddresslistAdapter =
            CustomShipAddresslistadapter(addresses, shippingaddressid)
        binding.addresslist.adapter = customShipAddresslistAdapter

        // Picking a row builds an edit request from that address and submits it, and the reply
        // comes back through invoke on this activity.
        customShipAddresslistAdapter.onItemClickSelect = { position ->
            val requestEditAddressModel =
                addresslistViewModel.setRequestEditAddressModel(
                    if (isaddresshipping) {
                        addressProfileResponseModel!!.shippingAddresses.get(position)
                    } else {
                        addressProfileResponseModel!!.billingAddresses.get(position)
                    }
                    , isaddresshipping
                )
            addresslistViewModel.updateaddress(
                this,
                requestEditAddressModel, isaddresshipping, this
            )
        }

        // Editing opens ShippingAddress with the whole response and the chosen address serialized
        // into the extras. The "isbilling" extra is added only for billing addresses.
        customShipAddresslistAdapter.onItemClickEdit = { position ->
            val bundle = Bundle()
            bundle.putSerializable("addresslist", addressProfileResponseModel)
            val intent = Intent(
                BaseActivity_checkout.intanse,
                ShippingAddress::class.java
            )
            if (isaddresshipping) {
                bundle.putSerializable(
                    "singleaddress",
                    addressProfileResponseModel!!.shippingAddresses[position]
                )

            } else {
                bundle.putSerializable(
                    "singleaddress",
                    addressProfileResponseModel!!.billingAddresses[position]
                )
                intent.putExtra("isbilling", "isbilling")
            }
            intent.putExtra("fromaddreslist", "true")
            intent.putExtra("frompage", whichpagecomesfrom)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.backtext -> onBackPressed()
            // Adding a new address opens ShippingAddress without a chosen address; in billing mode
            // it adds the "isbilling" extra.
            R.id.cosntrain_billingaddressadd -> {
                val intent = Intent(
                    BaseActivity_checkout.intanse,
                    ShippingAddress::class.java
                )
                if (!isaddresshipping)
                    intent.putExtra("isbilling", "isbilling");
                intent.putExtra("fromaddreslistin", "false")

                startActivity(intent)
            }
            R.id.close -> onBackPressed()
        }
    }

    /**
     * super is not called here, so callbackmethod alone chooses the destination and finishes this
     * screen.
     */
    override fun onBackPressed() {
        callbackmethod()
    }

    fun callbackmethod() {
        // Each known source page reopens ShoppingCart with its own extra; for example, "racartpo"
        // starts ShoppingCart with the extra racartpo=racartpo. Any other value, including an
        // empty one, only finishes this screen.
        if (whichpagecomesfrom.equals("fpccartpo")) {
            val intent = Intent(this@Addresslist, ShoppingCart::class.java)
            intent.putExtra("fpcartpo", "fpcartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom.equals("racartpo")) {
            val intent = Intent(this@Addresslist, ShoppingCart::class.java)
            intent.putExtra("racartpo", "racartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom.equals("livetv")) {
            val intent = Intent(this@Addresslist, ShoppingCart::class.java)
            intent.putExtra("livetv", "livetv")
            startActivity(intent)

        }

        // finish runs on every branch, so this screen leaves the back stack even after it starts
        // the cart.
        finish()
    }

    // Result of updating the selected address.
    override fun invoke(p1: AddressProfileResponseModel?) {
        // Errors are handled as for the list response: M1013 starts the stored-credential login
        // and any other code goes to handleError. A reply with no error leaves through
        // callbackmethod.
        if (p1!!.error != null) {
            if (p1!!.error.code.equals("M1013")) {
                val customerGuid =
                    Preferences.getPreferencesnew().getString("guid", "")
                val cartServiceFile = CartServiceFile()
                cartServiceFile.checkUserLogin(
                    com.lansanor.agilepro.utils.LocalStorage.getAutoLoginEmail(),
                    com.lansanor.agilepro.utils.LocalStorage.getAutoLoginPassword(),
                    customerGuid.toString(), true
                )
            } else {
                handleError(p1!!.error)
            }
        } else {
            callbackmethod()
        }
    }

}
