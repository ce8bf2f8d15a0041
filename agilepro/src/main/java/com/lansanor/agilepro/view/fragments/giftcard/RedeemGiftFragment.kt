/*
 * Screen in a bottom-tab container where the user redeems a gift card by number and PIN, or opens
 * the store-credit page. initializeUI binds the layout, styles the toolbar and tabs, gets the view
 * model and wires both buttons. Redeeming checks both fields, builds a Retrofit call, shows a
 * progress dialog and hands the call to GiftCardViewModel. It then observes the view model's
 * LiveData: each response closes the progress dialog and opens a success or error pop-up,
 * depending on whether the body holds an "error" member.
 */
package com.lansanor.agilepro.view.fragments.giftcard

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.FragmentRedeemGiftBinding
import com.lansanor.agilepro.networking.api.AccountAPI
import com.lansanor.agilepro.networking.service.RESTClientAPI
import com.lansanor.agilepro.view.common.BottomBaseFragment
import com.lansanor.agilepro.view.common.MainActivity
import com.lansanor.agilepro.view.common.NavigationFragment
import com.lansanor.agilepro.view.fragments.storecredit.StoreCreditPageFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import retrofit2.Response

class RedeemGiftFragment: BottomBaseFragment() {

    private lateinit var viewModel: GiftCardViewModel
    /**
     * Holds the pop-up shown last; each alert call replaces it, so the close icon dismisses the
     * current one.
     */
    private var mDialog: Dialog? = null
    private lateinit var binding:FragmentRedeemGiftBinding
    override fun getLayout(): Int {
        return R.layout.fragment_redeem_gift
    }

    override fun isShowBackButton(): Boolean {
        return true
    }

    override fun isShowCartButton(): Boolean {
        return true
    }

    override fun isBottomTabMenuEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets binding first, because both click handlers and the redeem methods read the input fields
     * through it.
     */
    override fun initializeUI(view: View) {
        getBaseActivity().setvoiceenable(true)
        binding = FragmentRedeemGiftBinding.bind(view)
        showLogo(false)
        val title: String? = activity?.resources?.getString(R.string.title_redeem_gift_card)
        setTitle(title)
        settabbgcurvecolor(getResources().getColor(R.color.bg_blue))
        settopcurvebgcolor(getResources().getColor(R.color.bg_blue))
        getBaseActivity().visibletoolbar()
        getBaseActivity().mTabHost?.visibility = View.VISIBLE


        // Scoped to this fragment, so every redeem attempt reuses the same view model and its
        // LiveData.
        viewModel = ViewModelProvider(this).get(GiftCardViewModel::class.java)


        binding.cardBtnRedeemNow.setOnClickListener { sendGiftCardDataToServer() }
        binding.cardBtnCheckBalance.setOnClickListener {

            // Looks up the navigation container of the selected tab by its tag, so the
            // store-credit page is pushed onto that tab's stack; if none is found, the click does
            // nothing.
            val ids: NavigationFragment? =
                requireActivity().getSupportFragmentManager().findFragmentByTag(MainActivity.instance!!.mTabHost!!.currentTabTag) as NavigationFragment?
            val fragment = StoreCreditPageFragment()
            if (ids != null) {
                try {
                    ids.pushFragment(fragment, "Store Credits", true)

                } catch (e: Exception) {
                    // A failed push is logged to Crashlytics instead of crashing the screen.
                    FirebaseCrashlytics.getInstance().log("DashboardMenuFragment.java " + e)
                }

            }

        }
    }

    private fun sendGiftCardDataToServer(){
        // The number is checked first and the method returns there, so when both fields are blank
        // only the number field shows the error. Trimming applies only to this check.
        if (binding.edtGiftNumber.text.toString().trim().isEmpty()) {
            binding.edtGiftNumber.error = resources.getString(R.string.required)
            return
        } else if (binding.edtGiftPin.text.toString().trim().isEmpty()) {
            binding.edtGiftPin.error = resources.getString(R.string.required)
            return
        } else {
            callRedeemGiftAPI()
        }
    }

    private fun callRedeemGiftAPI() {
        val cAPI = RESTClientAPI.getHTTPClient(activity).create(AccountAPI::class.java)
        // The untrimmed text is sent, so leading or trailing spaces that passed validation reach
        // the server.
        val code =binding.edtGiftNumber.text.toString()
        val pin=binding.edtGiftPin.text.toString()
        val call = cAPI.redeemGiftCard(RedeemGiftRequest(code,pin))
        // Shown before the request starts and dismissed inside the observer when a response
        // arrives.
        getBaseActivity().showProgressDialog()
        viewModel.requestRedeemGiftCard(baseActivity, call,this)

        if (viewLifecycleOwner != null) {
            // Tied to the view's lifecycle, so the callback stops once the view is destroyed.
            viewModel.getRequestLiveData()?.observe(viewLifecycleOwner, Observer<Response<JsonObject>> { response ->
                baseActivity!!.dismissProgressDialog()
                // A body without an "error" member counts as success. The message is read from
                // RedeemedResponse.message; if that is absent, the pop-up shows no text.
                if (response.body()!!.get("error") == null) {
                    val object_response: JsonObject? = response.body()
                    val object_RedeemedResponse: JsonObject? = object_response?.getAsJsonObject("RedeemedResponse")
                    showSuccessAlert(object_RedeemedResponse?.get("message")?.asString, false)

                } else {
                    val object_error: JsonObject? = (response.body())?.getAsJsonObject("error")
                    showErrorAlert(object_error?.get("message")?.asString, false)

                }
            })
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun showSuccessAlert(message: String?, isCancelVisible: Boolean) {
        mDialog = Dialog(this.requireContext())
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog!!.setContentView(R.layout.pop_up_redeem_gift)
        val titleTV: TextView? = mDialog!!.findViewById(R.id.tv_message);
        val cancelBtn: ImageView? = mDialog!!.findViewById(R.id.close);

        titleTV?.text = message

        // Both call sites pass false, so back presses and outside taps don't close it, and only
        // the close icon does.
        mDialog!!.setCancelable(isCancelVisible)

        cancelBtn?.setOnClickListener {
            mDialog?.dismiss()
        }
        mDialog!!.show()
    }

    @SuppressLint("MissingInflatedId")
    private fun showErrorAlert(message: String?, isCancelVisible: Boolean) {
        // Same steps as the success pop-up, using the error layout.
        mDialog = Dialog(this.requireContext())
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog!!.setContentView(R.layout.pop_up_error_gift)
        val titleTV: TextView? = mDialog!!.findViewById(R.id.tv_message);
        val cancelBtn: ImageView? = mDialog!!.findViewById(R.id.close);

        titleTV?.text = message

        mDialog!!.setCancelable(isCancelVisible)

        cancelBtn?.setOnClickListener {
            mDialog?.dismiss()
        }
        mDialog!!.show()
    }
}
