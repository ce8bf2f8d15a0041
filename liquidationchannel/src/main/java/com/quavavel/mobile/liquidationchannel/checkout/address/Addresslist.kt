/*
 * Shows the user's shipping or billing addresses in a list and lets them pick one as the active
 * address, edit one, or add a new one, then returns toward the cart. onCreate reads intent extras
 * that choose the address kind, the preselected id and the origin page. onResume fetches the
 * address profile, and the observer fills the RecyclerView from the response. Selecting a row
 * sends an update through the view model with this activity as the Function1 result callback,
 * whose invoke either shows an error or leaves through callbackmethod, the same exit used by back
 * navigation.
 */
package com.quavavel.mobile.liquidationchannel.checkout.address

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarinix.mobile.ecommercereferenceapp.util.NetworkManager
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.adapter.CustomShipAddresslistadapter
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.ActivityAddresslistBinding
import com.quavavel.mobile.liquidationchannel.model.request.EditAddressRequestModel
import com.quavavel.mobile.liquidationchannel.model.response.AddressProfileResponseModel
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.vglomnichannel.model.ErrorModel

/**
 * Implementing Function1 lets the activity itself be handed to updateaddress as the completion
 * callback.
 */
class Addresslist : BaseActivity_checkout(),View.OnClickListener,Function1<AddressProfileResponseModel?, Unit>{
    lateinit var addresslistViewModel: AddresslistViewModel
    lateinit var binding: ActivityAddresslistBinding
    /**
     * Only the presence of the "shippingaddress" extra counts, not its value; true lists shipping
     * addresses, false lists billing addresses.
     */
    var isaddresshipping:Boolean=false
    /**
     * Stays empty when the "addressid" extra is absent; it is passed to the adapter for both
     * address kinds.
     */
    var shippingaddressid:String=""
    /**
     * Assigned only inside the observer, so setdata and the row callbacks must not run before a
     * successful response arrives.
     */
    lateinit var addressProfileResponseModel: AddressProfileResponseModel
    var whichpagecomesfrom: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_addresslist
        )


        addresslistViewModel = ViewModelProvider(this).get(AddresslistViewModel::class.java)

        if (intent.hasExtra("shippingaddress")) {
            isaddresshipping=true
        }
        if(intent.hasExtra("frompage")){
            // getStringExtra may return null, and toString then yields the text "null", which
            // matches no branch in callbackmethod.
            whichpagecomesfrom=intent.getStringExtra("frompage").toString()
        }
        if (intent.hasExtra("addressid")) {
            shippingaddressid=intent?.getStringExtra("addressid").toString()
        }
        BaseActivity_checkouts(this)
        clicklisteners()


    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground.
        getaddresslist()
    }

    private fun clicklisteners() {
        binding.cosntrainBillingaddressadd.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.backtext.setOnClickListener(this)
    }

    private fun getaddresslist(){
        if (NetworkManager.isInternetAvailable(this)) {
            addresslistViewModel.requestAddressListData(this)
            // The observer passes the LiveData to unsubscribe before using the first non-null
            // value it receives.
            addresslistViewModel.addressProfileResponseModel.observe(this){
                if (it != null) {
                    unsubscribe(addresslistViewModel.addressProfileResponseModel)
                    // The !! throws if the response carries no body.
                    addressProfileResponseModel=it.body()!!
                    if (addressProfileResponseModel.error != null) {
                        handleError(addressProfileResponseModel.error)
                    }else{
                        setdata()
                    }
                }
            }
        } else {
            Common.showerrorsnackbar(binding.close,getString(R.string.no_internet_available))
        }
    }

    private fun setdata() {
        binding.addresslist.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        var addresslistadapter:CustomShipAddresslistadapter
        // The same flag later chooses which list the row callbacks index into, so positions stay
        // consistent with what the adapter shows.
        if(isaddresshipping){
            addresslistadapter=CustomShipAddresslistadapter(addressProfileResponseModel.shippingAddresses!!,shippingaddressid)
        }else{
            addresslistadapter=CustomShipAddresslistadapter(addressProfileResponseModel.billingAddresses!!,shippingaddressid)

        }

        binding.addresslist.adapter = addresslistadapter
        // The lambda argument is the row position; this activity is passed both as the context and
        // as the callback that receives the update result.
        addresslistadapter!!.onItemClickSelect = {
            val data: EditAddressRequestModel=addresslistViewModel.setRequestEditAddressModel(if(isaddresshipping){
                addressProfileResponseModel.shippingAddresses!![it]
            }else{
                addressProfileResponseModel.billingAddresses!![it]
            },isaddresshipping)
            addresslistViewModel.updateaddress(this,data,isaddresshipping,this)


        }
        // The whole profile plus the chosen entry are sent as serializable extras, and this screen
        // finishes so the editor does not return to it.
        addresslistadapter.onItemClickEdit = {
            val bundles = Bundle()
            bundles.putSerializable(
                "addresslist",
                addressProfileResponseModel
            )
            val intent = Intent(intanse, ShippingAddress::class.java)
            if(isaddresshipping){
                bundles.putSerializable(
                    "singleaddress",
                    addressProfileResponseModel.shippingAddresses!![it]
                )
            }else{
                bundles.putSerializable(
                    "singleaddress",
                    addressProfileResponseModel.billingAddresses!![it]
                )
                // Only billing edits carry this extra; its absence means a shipping address is
                // being edited.
                intent.putExtra("isbilling", "isbilling");

            }
            intent.putExtra("fromaddreslist", "true");
            intent.putExtra("frompage", whichpagecomesfrom);
            intent.putExtras(bundles)
            startActivity(intent)

            finish()
        }


    }

    private fun handleError(errorModel: ErrorModel) {
        // Code M1005 gets the default server dialog; any other code shows the server's own
        // message.
        if (errorModel.code.equals("M1005", ignoreCase = true)) {
            showServerErrorDialog(null)
        } else {
            showServerErrorDialog(null, errorModel.message, false)
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view is delivered.
        when(v!!.id){
            R.id.close-> onBackPressed()
            R.id.cosntrain_billingaddressadd->{
                val intent=Intent(intanse,ShippingAddress::class.java)
                if(!isaddresshipping){
                    intent.putExtra("isbilling","isbilling");
                }
                // Adding opens an empty form; "isbilling" is set only in billing mode.
                intent.putExtra("fromaddreslistin","false");
                startActivity(intent)
                finish()
            }
            R.id.backtext-> onBackPressed()

        }
    }

    /**
     * super is not called, so callbackmethod alone decides the destination and finishes.
     */
    override fun onBackPressed() {
        callbackmethod()


    }
    fun callbackmethod(){
        // For example, "racartpo" opens ShoppingCart with the extra "racartpo"="racartpo"; any
        // other value, including empty, just finishes.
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
        finish()
    }

    // Result of the address update started from the list
    override fun invoke(response: AddressProfileResponseModel?) {
        // The !! throws on a null response; a success leaves through the same route as back.
        if (response!!.error != null) {
            handleError(response.error)
        } else {
            callbackmethod()
        }
    }
}
