/*
 * Shows a form to add a payment card or edit a saved one during checkout. onCreate reads intent
 * extras to choose add or edit mode, prefill fields and hide controls, and onResume requests the
 * card-type and expiry lists that fill the month and year popups. Save runs validation, which
 * shows a dialog for the first failed check or, once all pass, sends the form through the view
 * model's add, edit or addCardplaceorder call and observes the matching LiveData. A reply with
 * error code M1013 triggers checkUserLogin with stored credentials, and any other error goes to
 * handleError. Success shows a custom toast, then callbackmethod may reopen ShoppingCart and
 * finishes.
 */
package com.lansanor.agilepro.view.checkout.card

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lansanor.agilepro.R
import com.lansanor.agilepro.databinding.ActivityCardpageBinding
import com.lansanor.agilepro.networking.api.CartInterface
import com.lansanor.agilepro.networking.service.NetworkService
import com.lansanor.agilepro.utils.Common
import com.lansanor.agilepro.utils.LocalStorage
import com.lansanor.agilepro.utils.Preferences
import com.lansanor.agilepro.utils.ProductListHelper
import com.lansanor.agilepro.utils.SharedPrefUtils
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.utils.ViewUtil
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter
import com.lansanor.agilepro.view.checkout.BaseActivity_checkout
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments
import com.lansanor.agilepro.view.checkout.model.request.EditCardRequest
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.common.CartServiceFile
import com.lansanor.agilepro.view.models.checkout.AddCardRequestModel
import com.lansanor.agilepro.view.models.checkout.CardInfo
import com.lansanor.agilepro.view.models.checkout.CardListInfoModel
import com.lansanor.agilepro.view.models.response.ErrorModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves as its own click listener for the close, save, clear and CVV views through onClick, while
 * the month and year dropdowns use lambdas.
 */
class Cardpage : BaseActivity_checkout(), View.OnClickListener {

    lateinit var binding: ActivityCardpageBinding
    lateinit var cardpageViewModel: CardpageViewModel
    /**
     * Set once in onCreate from the EditCard extra. It chooses the title and prefill, which fields
     * clearcard empties, and whether validation sends an edit or an add.
     */
    var isEdit = false
    /**
     * Assigned only when a card-list reply without an error arrives. getformcard reads its
     * card-type list, so that reply must arrive before a save reaches getformcard, because reading
     * a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cardlist: CardListInfoModel
    /**
     * Both popups start null and are created and stored by setListPopupWindowmonth and
     * setListPopupWindowyear once list data arrives. Until then the dropdown click handlers do
     * nothing.
     */
    var listPopupWindowCardmonth: ListPopupWindow? = null
    var listPopupWindowCardyear: ListPopupWindow? = null
    /**
     * Origin tag from the frompage extra. callbackmethod compares it with three values to decide
     * whether to open ShoppingCart; any other value, including the empty default, only finishes.
     */
    var whichpagecomesfrom = ""

    //EDIT CARD
    var cardtype = ""
    /**
     * Prefill month for edit mode. onCreate pads a one-digit value with a leading zero, so 3
     * becomes 03, before it is compared with the month list entries.
     */
    var editcardmonth = ""
    var editcardyear = ""
    /**
     * Payment id from the cardId extra. editformcard sends it as the payment id of the edit
     * request.
     */
    var cardid = ""
    var isFromGuestCheckout: Boolean = false
    /**
     * Set only in edit mode during guest checkout, and only when a cardTokenId extra exists.
     * addGuestCard uses the card number as the token when this is null.
     */
    var GuestTokenId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base helper and both preference stores are initialised before the layout is bound
        // and before any view model call reads preferences.
        BaseActivity_checkouts(this@Cardpage)
        Preferences.initPreferences(this@Cardpage)
        Preferences.initPreference_new(this@Cardpage)
        val apiInterface = NetworkService.getInstance()
            .create(CartInterface::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardpage)

        cardpageViewModel = ViewModelProvider(this).get(
            CardpageViewModel::class.java)
        val intent = intent
        if (intent.hasExtra("frompage")) {
            // hasExtra guards this read, because calling toString on a missing extra would give
            // the text "null" instead of keeping the empty default.
            whichpagecomesfrom = intent.getStringExtra("frompage").toString()
        }
        if (intent.hasExtra("isFromGuestCheckout")) {
            isFromGuestCheckout = intent.getBooleanExtra("isFromGuestCheckout", false)
        }
        // A missing EditCard extra gives false, so the screen opens in add mode.
        isEdit = intent.getBooleanExtra("EditCard", false)
        if (isEdit) {
            binding.title.text = resources.getString(R.string.edit_card)
            binding.tvSave.text = resources.getString(R.string.savecard)
            if (isFromGuestCheckout){
                if (intent.hasExtra("cardTokenId")){
                    GuestTokenId = intent.getStringExtra("cardTokenId").toString()
                }
            }
            // These edit-mode extras are read without hasExtra, so a missing one is stored as the
            // string "null" through toString.
            cardid = intent.getStringExtra("cardId").toString()
            cardtype = intent.getStringExtra("cardType").toString()

            editcardmonth = intent.getStringExtra("expirationMonth").toString()
            if (editcardmonth.length == 1){
                editcardmonth = "0$editcardmonth"
            }
            editcardyear = intent.getStringExtra("expirationYear").toString()
            // SpannableStringBuilder wraps the extra so it can be assigned as the EditText's
            // Editable text.
            binding.etCardholdername.text = SpannableStringBuilder(intent.getStringExtra("name"))
            binding.checkboxSave.isChecked = intent.getBooleanExtra("isDefault",false)

            // During guest checkout the full number extra is shown and stays editable. Otherwise
            // the extra is shown after a fixed masked prefix, and the number and name fields are
            // disabled and dimmed to half opacity, so only expiry and CVV can change.
            if (isFromGuestCheckout){
                binding.etCardnumber.text =
                    SpannableStringBuilder(intent.getStringExtra("cardNumber"))
            }else{
                binding.etCardnumber.text =
                    SpannableStringBuilder("XXXX XXXX XXXX "+intent.getStringExtra("cardNumber"))
                binding.etCardnumber.isEnabled = false
                binding.etCardholdername.isEnabled = false
                binding.contrainCardholder.alpha = 0.5f
                binding.contrainCardnumber.alpha = 0.5f
            }
            // The default checkbox is hidden in edit mode, but its checked state, prefilled from
            // isDefault, still goes into editformcard.
            binding.checkboxSave.visibility = View.GONE
            binding.tvMakethisdefault.visibility = View.GONE

        } else {
            // In add mode the make-default checkbox and its label appear only when getIsguestlogin
            // returns true.
            if (SharedPrefUtils.getIsguestlogin(this@Cardpage)) {
                binding.checkboxSave.visibility = View.VISIBLE
                binding.tvMakethisdefault.visibility = View.VISIBLE
            }
            else{
                binding.checkboxSave.visibility = View.GONE
                binding.tvMakethisdefault.visibility = View.GONE
            }

            binding.title.text = resources.getString(R.string.addcard_title)
            binding.tvSave.text = resources.getString(R.string.add_btn)
        }
        // Listeners are attached last, after the binding and mode-specific view state exist.
        clicklisteners()
    }

    override fun onResume() {
        super.onResume()
        // getdata runs on every resume, so the card lists are requested again each time the
        // activity returns to the foreground.
        getdata()
    }

    /**
     * Asks the view model for the card-type list and observes the reply. Error code M1013 calls
     * checkUserLogin with the stored auto-login email and password and the saved guid. Other
     * errors go to handleError. A reply without an error is stored in cardlist and used to build
     * both dropdown popups.
     */
    fun getdata() {
        cardpageViewModel.getacardtypelist(this@Cardpage)
        cardpageViewModel.getcardlistResponsetMutableLiveData().observe(this) { cardlistrespo ->
            if (cardlistrespo != null) {
                unsubscribe(cardpageViewModel.cardlistmutable)
                // The reply is expected to carry a body, because body() is asserted non-null
                // before its error field is read.
                if (cardlistrespo.body()!!.error != null) {
                    if (cardlistrespo.body()!!.error.code == "M1013") {
                        // The guid falls back to an empty string when none is stored, and it is
                        // passed as text to checkUserLogin.
                        val guid = Preferences.getPreferencesnew().getString("guid", "")
                        val cartServiceFile = CartServiceFile()
                        val autologinemail = LocalStorage.getAutoLoginEmail()
                        val autologinpass = LocalStorage.getAutoLoginPassword()
                        cartServiceFile.checkUserLogin(
                            autologinemail,
                            autologinpass,
                            guid.toString(),
                            true
                        )
                    } else {
                        handleError(cardlistrespo.body()!!.error)
                    }

                    } else {
                        cardlist = cardlistrespo.body() ?:return@observe
                        // The year popup is built before the month popup. Each call gets the
                        // current popup field, which is null on the first reply, so a new
                        // ListPopupWindow is created there and reused on later replies.
                        setListPopupWindowyear(ViewUtil.createDropdownDataArray(cardlist.expiryYearList),
                            binding.cardYear,listPopupWindowCardyear)
                    setListPopupWindowmonth(ViewUtil.createDropdownDataArray(cardlist.expiryMonthList),
                        binding.cardMonth,listPopupWindowCardmonth)

                }
            }
        }
    }

    /**
     * Edit mode keeps the prefilled number and name and empties only the CVV. Add mode empties the
     * number, name and CVV. The month and year selections stay as they are in both modes.
     */
    fun clearcard() {
        if (isEdit) {
            binding.etCardholdercvv.setText("")
        } else {
            binding.etCardnumber.setText("")
            binding.etCardholdername.setText("")
            binding.etCardholdercvv.setText("")
        }
    }


    /**
     * Code M1005, compared ignoring case, shows the generic server dialog with no message. Any
     * other code shows the server's own message in the dialog.
     */
    private fun handleError(responseError: ErrorModel) {
        if (responseError.code.equals(
                "M1005", ignoreCase = true)
        ) {
            showServerErrorDialog(null)
        } else {
            showServerErrorDialog(null, responseError.message, false)
        }
    }

    /**
     * Entry point for the save button; all checks and sending happen in validation.
     */
    fun savecard() {
        validation()
    }


    /**
     * Runs the checks in a fixed order and shows only the first failure: holder name, card number,
     * month chosen, year chosen, expiry not in the past, then CVV. Only when all pass does it send
     * an edit or an add request and observe that reply.
     */
    fun validation(){
        Utilskotlin.hideKeyboard(this@Cardpage)
        // Today's date is formatted as day/month/year with an unpadded month and split on slashes.
        // Index 1 gives the current month and index 2 the four-digit year.
        val sdf = SimpleDateFormat("dd/M/yyyy")
        val cutCurrentDate = sdf.format(Date())
        val currentMonth = cutCurrentDate.split("/")[1].toInt()
        val currentYear = cutCurrentDate.split("/")[2].toInt()
        // The placeholder labels map to 0. Any other label text is parsed with toInt, so the
        // chosen dropdown entries must be plain numbers.
        val selectedmonth = if (binding.cardMonth?.text.toString().trim() != "Select Month") {
            binding.cardMonth.text.toString().trim().toInt()
        }
        else{0}
        val selectedYear = if (binding.cardYear?.text.toString().trim() != "Select Year") {
            binding.cardYear.text.toString().trim().toInt()
        }
        else{0}
        if (binding.etCardholdername.text.toString().trim().isEmpty()){
            showServerErrorDialog(
                null,
                getString(R.string.pleaseaddcard_cardname), false)
        }
        else if (binding.etCardnumber.text.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(R.string.pleaseaddcard_cardnumber)
                , false
            )
        }
        else if (binding.cardMonth?.text.toString().trim() == "Select Month") {
            showServerErrorDialog(
                null, getString(R.string.pleaseaddcard_cardmonthvalid)
                , false
            )
        }
        else if (binding.cardYear?.text.toString().trim() == "Select Year") {
            showServerErrorDialog(
                null, getString(R.string.pleaseaddcard_cardyear)
                , false
            )
        }
        else if (selectedYear == currentYear && selectedmonth < currentMonth) {
            showServerErrorDialog(
                null, getString(R.string.pleaseaddcard_cardmonthvalid)
                , false
            )
        }
        else if (binding.etCardholdercvv.text.toString().trim().isEmpty()) {
            showServerErrorDialog(
                null, getString(R.string.pleaseaddcard_cardcvv)
                , false
            )
        } else {
            // In edit mode, when getIsguestlogin is false, the form goes through addGuestCard as a
            // new card. When it is true, an EditCardRequest with the id, expiry and default flag
            // is sent.
            if (isEdit) {
                if (!SharedPrefUtils.getIsguestlogin(this@Cardpage)) {
                    val guestrequestModel = getformcard()
                    addGuestCard(guestrequestModel)
                }
                else{
                    val updateCardRequest = editformcard()
                    cardpageViewModel.editcard(this@Cardpage,updateCardRequest)
                    cardpageViewModel.editcardResponsetMutableLiveData.observe(this) { carddetailsrespo ->
                        if (carddetailsrespo != null) {
                            // The reply LiveData is reset to null after use, so a later save does
                            // not act on this old reply. The null check above skips the cleared
                            // value.
                            unsubscribe(cardpageViewModel.editcardResponsetMutableLiveData)
                            cardpageViewModel.editcardResponsetMutableLiveData.value = null
                            if (carddetailsrespo.body()!!.error != null) {
                                if (carddetailsrespo.body()!!.error.code == "M1013") {
                                    val guid = Preferences.getPreferencesnew().getString("guid", "")
                                    val cartServiceFile = CartServiceFile()
                                    val autologinemail = LocalStorage.getAutoLoginEmail()
                                    val autologinpass = LocalStorage.getAutoLoginPassword()
                                    cartServiceFile.checkUserLogin(
                                        autologinemail,
                                        autologinpass,
                                        guid.toString(),
                                        true
                                    )
                                } else {
                                    handleError(carddetailsrespo.body()!!.error)
                                }
                            } else {
                                val data = carddetailsrespo.body()!!
                                // The success toast and navigation happen only when
                                // editCardInformation is present and its status is true; otherwise
                                // nothing visible follows a reply without an error.
                                if (data.editCardInformation != null) {
                                    val status = data.editCardInformation.status
                                    if (status) {
                                        showToastnew(getString(R.string.updatesuccess))
                                        callbackmethod()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else {
                // getformcard needs cardlist, so the card-list reply must already have arrived
                // before this line.
                val addcardinfo = getformcard()

                if (!SharedPrefUtils.getIsguestlogin(this@Cardpage)) {
                    addGuestCard(addcardinfo)
                }
                else {
                    cardpageViewModel.addcard(this@Cardpage,addcardinfo)

                    cardpageViewModel.addcardResponsetMutableLiveData.observe(this) { addcardrespo ->
                        if (addcardrespo != null) {
                            // The add reply is consumed and cleared in the same way as the edit
                            // reply, so each add attempt handles one non-null value.
                            unsubscribe(cardpageViewModel.addcardResponsetMutableLiveData)
                            cardpageViewModel.addcardResponsetMutableLiveData.value = null
                            if (addcardrespo.body()!!.error != null) {
                                if (addcardrespo.body()!!.error.code == "M1013") {
                                    val guid = Preferences.getPreferencesnew().getString("guid", "")
                                    val cartServiceFile = CartServiceFile()
                                    val autologinemail = LocalStorage.getAutoLoginEmail()
                                    val autologinpass = LocalStorage.getAutoLoginPassword()
                                    cartServiceFile.checkUserLogin(
                                        autologinemail, autologinpass,
                                        guid.toString(), true
                                    )
                                } else {
                                    handleError(addcardrespo.body()!!.error)
                                }
                            } else {
                                showToastnew(getString(R.string.cardadded))
                                // callbackmethod runs after an 800 ms delay, so the toast appears
                                // before the activity finishes and navigates.
                                Handler().postDelayed({ callbackmethod() }, 800)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a Payments record from the form and sends it through addCardplaceorder with the
     * amount "0.0". The reply body is read as a JsonObject. If it has an error member, Gson parses
     * that member into an ErrorModel for handleError; otherwise the card-added toast and delayed
     * navigation follow.
     */
    private fun addGuestCard(guestrequestModel: AddCardRequestModel) {
        // A guest card without a stored token uses its card number as token
        val cardToken = GuestTokenId ?: guestrequestModel.cardInfo.cardNumber

        // The Payments constructor is positional. The card number, type code, expiry month and
        // year, holder name, token and CVV sit at fixed positions, and empty strings and two false
        // flags fill the remaining ones.
        val card = Payments("",
            "",
            guestrequestModel.cardInfo.cardNumber,
            guestrequestModel.cardInfo.type, guestrequestModel.cardInfo.expirationMonth,
            guestrequestModel.cardInfo.expirationYear,
            "",
            guestrequestModel.cardInfo.name,
            "",
            cardToken,
            false,
            false,
            guestrequestModel.cardInfo.cvv
        )
        cardpageViewModel.addCardplaceorder(this@Cardpage, "0.0", card)
        cardpageViewModel.cardList.observe(this) { result ->

            if (result != null) {
                if ((result.body() as JsonObject).has("error")) {
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()
                    val error = gson.fromJson((result.body() as JsonObject).getAsJsonObject("error"), ErrorModel::class.java)
                    handleError(error)
                } else {
                    showToastnew(getString(R.string.cardadded))
                    Handler().postDelayed({ callbackmethod() }, 800)
                }
            }
        }
    }

    /**
     * The edit request carries only the payment id, the chosen month and year, and the default
     * checkbox. The holder name, number and CVV typed in the form are not sent.
     */
    fun editformcard(): EditCardRequest{
        val editCardRequest = EditCardRequest()
        editCardRequest.setPaymentId(cardid)
        editCardRequest.setExpiryMonth(binding.cardMonth?.text.toString().trim())
        editCardRequest.setExpiryYear(binding.cardYear?.text.toString().trim())
        editCardRequest.setIsDefault(binding.checkboxSave.isChecked)
        return editCardRequest
    }

    /**
     * cardtype holds the pattern index written by the card-number watcher, or the cardType extra
     * in edit mode. An index from 0 to 3 is replaced by a name. ProductListHelper.getCardTypeCode
     * then looks up the type code in cardlist's card-type list. Spaces are removed from the
     * number, so "1234 5678" becomes "12345678".
     */
    fun getformcard(): AddCardRequestModel {
        val addcardrqst = AddCardRequestModel()
        Log.d("CARDTYPEEEEE  ", "  $cardtype")
        // The index order matches imageArray in clicklisteners: 0 Visa, 1 Master Card, 2 Discover,
        // 3 Amex. cardtype itself is overwritten, so a second call sees the name and leaves it as
        // it is.
        if (cardtype == "0") {
            cardtype = "Visa"
        } else if (cardtype == "1") {
            cardtype = "Master Card"
        } else if (cardtype == "2") {
            cardtype = "Discover"
        } else if (cardtype == "3") {
            cardtype = "Amex"
        }

        val cardinfo = CardInfo()
        cardinfo.type = ProductListHelper.getCardTypeCode(cardtype,cardlist.getCardTypeList())
        cardinfo.name = binding.etCardholdername.text.toString().trim()
        cardinfo.cardNumber = binding.etCardnumber.text.toString().trim().replace(" ","")
        cardinfo.expirationMonth = binding.cardMonth?.text.toString().trim()
        cardinfo.expirationYear = binding.cardYear?.text.toString().trim()
        cardinfo.cvv = binding.etCardholdercvv.text.toString().trim()
        cardinfo.isDefault = binding.checkboxSave.isChecked
        // Every request built here has the payment type CREDIT_CARD.
        addcardrqst.setType("CREDIT_CARD")
        addcardrqst.cardInfo = cardinfo
        return addcardrqst
    }

    /**
     * The tag fpccartpo opens ShoppingCart with the extra key fpcartpo, while racartpo and livetv
     * pass their own names as key and value. finish runs in every case, including unmatched tags.
     */
    fun callbackmethod() {
        if (whichpagecomesfrom == "fpccartpo") {
            val intent = Intent(this@Cardpage, ShoppingCart::class.java)
            intent.putExtra("fpcartpo", "fpcartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom == "racartpo") {
            val intent = Intent(this@Cardpage, ShoppingCart::class.java)
            intent.putExtra("racartpo", "racartpo")
            startActivity(intent)
        } else if (whichpagecomesfrom == "livetv") {
            val intent = Intent(this@Cardpage, ShoppingCart::class.java)
            intent.putExtra("livetv", "livetv")
            startActivity(intent)
        }
        finish()
    }

    /**
     * Back does not call the superclass. It routes through callbackmethod, so pressing back
     * returns to the cart the same way a successful save does.
     */
    override fun onBackPressed() {
        callbackmethod()
    }

    fun clicklisteners() {
        // The popup is shown only once getdata has built it. Before the list reply arrives, a tap
        // does nothing.
        binding.cardMonth!!.setOnClickListener { v ->
            if (listPopupWindowCardmonth != null) {
            listPopupWindowCardmonth!!.setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_cursor))
            listPopupWindowCardmonth!!.show()
            }
        }
        binding.cardYear!!.setOnClickListener { view ->
            if (listPopupWindowCardyear != null) {
                listPopupWindowCardyear!!.setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_cursor))
                listPopupWindowCardyear!!.show()
            }
        }

        // Patterns and icons are paired by index. The watcher uses the same i for the icon and for
        // cardtype, so both lists must keep the same order; imageArray has four entries.
        val listOfpattern = Common.listOfPattern()
        val imageArray = intArrayOf(R.drawable.visa, R.drawable.mastercard, R.drawable.discover, R.drawable.amex)
        binding.close.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvCvv.setOnClickListener(this)
        binding.etCardnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("ResourceType")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val numToCheck = s.toString()
                if (numToCheck.length >= 2) {
                    for (i in listOfpattern.indices) {
                        var type = numToCheck.substring(0, 2)
                        if (Regex(listOfpattern[i]).containsMatchIn(type)
                        ) {
                            binding.etCardnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                imageArray[i], 0)
                            cardtype = i.toString()
                        }
                    }
                }
            }

            // Tests the whole text against every pattern, again with the last match winning. An
            // empty field removes the icon but leaves cardtype unchanged, and text that matches no
            // pattern keeps the previous icon and type.
            override fun afterTextChanged(s: Editable) {
                if (binding.etCardnumber.text.toString() == "") {
                    binding.etCardnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        0, 0)
                } else {
                    for (i in listOfpattern.indices) {
                        if (Regex(listOfpattern[i]).containsMatchIn(binding.etCardnumber.text.toString())
                        ) {
                            binding.etCardnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                imageArray[i], 0)
                            cardtype = i.toString()
                        }
                    }
                }
            }
        })
    }

    /**
     * Inflates the success toast layout with the message, places it at the bottom centre with
     * offsets 10 and 150, and shows it for the long duration.
     */
    fun showToastnew(message: String?) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_address_success, null)
        val text = layout.findViewById<TextView>(R.id.text_toast)
        text.text = message
        val toast = Toast(this)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 10, 150)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Anchors the popup under the label, makes it modal and binds the adapter. In edit mode the
     * label shows editcardmonth only when that exact text is in the list; otherwise the label
     * keeps its text. A tapped item is written into the label, which validation and the request
     * builders later read.
     */
    fun setDataDropdownmonth(data: Array<String?>?, tvdropdown: TextView?, listPopupWindow: ListPopupWindow) {
        val adapter = DropdownListAdapter(this, data)
        listPopupWindow.anchorView = tvdropdown
        listPopupWindow.isModal = true
        listPopupWindow.setAdapter(adapter)
        if (isEdit){
            // Edit mode requires a non-null list with non-null entries, because both are asserted
            // before comparing.
            for (month in data!!){
                if (month!! == editcardmonth){
                    binding.cardMonth?.text = editcardmonth
                    break
                }
            }
        }
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            tvdropdown?.text = adapter.getItem(position) as CharSequence?
            listPopupWindow.dismiss()
        }
    }

    /**
     * Same as the month version, except that in edit mode it looks for editcardyear in the list
     * and shows it in the year label.
     */
    fun setDataDropdownyear(data: Array<String?>?, tvdropdown: TextView?, listPopupWindow: ListPopupWindow) {
        val adapter = DropdownListAdapter(this, data)
        listPopupWindow.anchorView = tvdropdown
        listPopupWindow.isModal = true
        listPopupWindow.setAdapter(adapter)

        if (isEdit){
            for (month in data!!){
                if (month!! == editcardyear){
                    binding.cardYear?.text = editcardyear
                    break
                }
            }
        }
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            tvdropdown?.text = adapter.getItem(position) as CharSequence?
            listPopupWindow.dismiss()
        }
    }

    /**
     * Reuses the popup it is given or creates one. It stores the popup in the field matching the
     * anchor id: card_month goes to the month field, and any other view goes to the year field. It
     * then fills the popup with the month prefill logic.
     */
    fun setListPopupWindowmonth(list: Array<String?>?, tvdropdown: TextView?, listPopupWindow: ListPopupWindow?) {
        val viewId = tvdropdown?.id
        val popupWindow: ListPopupWindow = listPopupWindow ?: ListPopupWindow(this)
        // Keep the popup so the matching dropdown click can show it
        if (viewId == R.id.card_month) {
            listPopupWindowCardmonth = popupWindow
        } else {
            listPopupWindowCardyear = popupWindow
        }

        setDataDropdownmonth(list, tvdropdown, popupWindow)
    }

    /**
     * Stores the popup with the same anchor-id rule as the month version, then fills it through
     * setDataDropdownyear, so the year prefill applies.
     */
    fun setListPopupWindowyear(list: Array<String?>?, tvdropdown: TextView?, listPopupWindow: ListPopupWindow?) {
        val viewId = tvdropdown?.id
        val popupWindow: ListPopupWindow = listPopupWindow ?: ListPopupWindow(this)
        // Keep the popup so the matching dropdown click can show it
        if (viewId == R.id.card_month) {
            listPopupWindowCardmonth = popupWindow
        } else {
            listPopupWindowCardyear = popupWindow
        }

        setDataDropdownyear(list, tvdropdown, popupWindow)
    }

    override fun onClick(v: View?) {
        // Handles only the four views registered in clicklisteners; any other id does nothing.
        when (v!!.id) {
            R.id.close -> {
                Utilskotlin.hideKeyboard(this)
                // Close hides the keyboard first, then goes through onBackPressed, so it navigates
                // the same way as back.
                onBackPressed()
            }
            R.id.tv_save -> {
                savecard()
            }
            R.id.tv_clear -> clearcard()
            R.id.tv_cvv -> showDialog()
        }
    }

    /**
     * Opens a cancellable dialog without a title that shows custom_layout when the CVV label is
     * tapped; no other behaviour is attached to it.
     */
    private fun showDialog() {
        val dialog = Dialog(this@Cardpage)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout);
        dialog.show()
    }
}
