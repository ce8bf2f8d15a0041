/*
 * Shows a form for adding a payment card, or for changing the expiry and default flag of a saved
 * card, and then returns to ShoppingCart. onCreate reads the intent extras to choose edit mode and
 * fill in the fields, starts the card type list request through getdata, and then attaches the
 * listeners. The card number watchers set a brand icon and a numeric cardtype index. Save runs
 * validation, which sends either an edit request or an add request through the view model and
 * watches the matching LiveData for one answer. The cardtype field is shared: edit mode fills it
 * from extras, the watchers overwrite it, and getformcard turns it into a brand name.
 */
package com.quavavel.mobile.liquidationchannel.checkout.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.BaseActivity_checkout
import com.quavavel.mobile.liquidationchannel.checkout.model.ResEditacrd.ResEditCard
import com.quavavel.mobile.liquidationchannel.checkout.model.request.EditCardRequest
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.databinding.ActivityCardpageBinding
import com.quavavel.mobile.liquidationchannel.model.request.AddCardRequestModel
import com.quavavel.mobile.liquidationchannel.model.request.CardInfo
import com.quavavel.mobile.liquidationchannel.model.response.AddCardResponseModel
import com.quavavel.mobile.liquidationchannel.model.response.CardListInfoModel
import com.quavavel.mobile.liquidationchannel.util.Common
import com.quavavel.mobile.liquidationchannel.util.FourDigitCardFormatWatcher
import com.quavavel.mobile.liquidationchannel.util.ProductListHelper
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin
import com.quavavel.mobile.vglomnichannel.model.ErrorModel
import java.util.Calendar
import retrofit2.Response

/**
 * Serves as its own click listener for the close, save and clear views, which clicklisteners
 * registers.
 */
class Cardpage : BaseActivity_checkout(), View.OnClickListener {
    lateinit var binding: ActivityCardpageBinding
    lateinit var cardpageViewModel: CardpageViewModel
    /**
     * Assigned only by the getdata observer when the type list response has no error; validation
     * checks isInitialized before the add path uses it.
     */
    lateinit var cardlist: CardListInfoModel
    /**
     * Set from the "EditCard" extra; selects the edit branch in validation and locks the number
     * and name fields.
     */
    var isEdit = false
    /**
     * Stays empty unless a "frompage" extra exists; callbackmethod compares it with three fixed
     * values.
     */
    var whichpagecomesfrom = ""
    /**
     * Holds an index string such as "0" after a watcher match, or the "cardType" extra in edit
     * mode.
     */
    var cardtype = ""
    /**
     * Sent as paymentId by editformcard.
     */
    var cardid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        BaseActivity_checkouts(activity)
        binding = DataBindingUtil.setContentView(
            activity, R.layout.activity_cardpage,
        ) as ActivityCardpageBinding
        cardpageViewModel = ViewModelProvider(this)[CardpageViewModel::class.java]

        val extras = intent
        if (extras.hasExtra("frompage")) whichpagecomesfrom = extras.getStringExtra("frompage").toString()
        isEdit = extras.getBooleanExtra("EditCard", false)
        if (isEdit) {
            binding.title.text = getString(R.string.edit_card)
            // A missing extra turns into the text "null" here, because toString is called on a
            // nullable String.
            cardid = extras.getStringExtra("cardId").toString()
            cardtype = extras.getStringExtra("cardType").toString()
            // Only the last digits passed in the extra are shown, after three masked groups; for
            // example "1234" displays as "XXXX XXXX XXXX 1234". The watchers are not attached yet,
            // so this text does not trigger brand detection.
            binding.etCardnumber.setText(SpannableStringBuilder("XXXX XXXX XXXX ${extras.getStringExtra("cardNumber")}"))
            binding.etCardholdername.setText(SpannableStringBuilder(extras.getStringExtra("name")))
            binding.etCardholderexpirymonth.setText(SpannableStringBuilder(extras.getStringExtra("expirationMonth")))
            binding.etCardholderexpiryyear.setText(SpannableStringBuilder(extras.getStringExtra("expirationYear")))
            // The card is treated as default when the extra is absent.
            binding.checkboxSave.isChecked = extras.getBooleanExtra("isDefault", true)
            // Only the month, year and default flag stay editable, and these are all that
            // editformcard sends besides cardid.
            binding.etCardnumber.isEnabled = false
            binding.etCardholdername.isEnabled = false
            binding.contrainCardholder.alpha = 0.5f
            binding.contrainCardnumber.alpha = 0.5f
        }

        // The type list request starts before the listeners exist, so cardlist may still be
        // uninitialized when the user taps save.
        getdata()
        clicklisteners()
    }

    fun getdata() {
        cardpageViewModel.getacardtypelist(ShoppingCart.intanse)
        cardpageViewModel.cardlistmutable.observe(this, object : Observer<Response<CardListInfoModel>?> {
            override fun onChanged(t: Response<CardListInfoModel>?) {
                if (t != null) {
                    // On the first non-null response, unsubscribe is called on cardlistmutable
                    // before the body is read.
                    ShoppingCart.intanse.unsubscribe(cardpageViewModel.cardlistmutable)
                    val responseModel = t.body()
                    if (responseModel!!.error != null) {
                        handleError(responseModel.error!!)
                    } else {
                        // On an error response this is never assigned, so a later add attempt
                        // shows the generic server error dialog.
                        cardlist = responseModel
                    }
                }
            }
        })
    }

    private fun handleError(errorModel: ErrorModel) {
        // The code is compared ignoring case. "M1005" gets the dialog without a message, and any
        // other code shows the server's message.
        if (errorModel.code.equals("M1005", true)) {
            showServerErrorDialog(null)
        } else {
            showServerErrorDialog(null, errorModel.message, false)
        }
    }

    fun clicklisteners() {
        // The order must follow Utilskotlin.listOfPattern(): a match at index j shows
        // imageArray[j], and getformcard later maps the same index from 0 to 3 as visa, master,
        // discover or amex.
        val imageArray =
            arrayOf(R.drawable.visa, R.drawable.mastercard, R.drawable.discover, R.drawable.amex)

        binding.close.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.etCardnumber.addTextChangedListener(FourDigitCardFormatWatcher())
        binding.etCardnumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Only the first two characters are tested. The loop does not stop at a match, so
                // when several patterns match, the last one sets the icon and cardtype.
                if (text.length >= 2) {
                    for (j in 0 until Utilskotlin.listOfPattern().size) {
                        if (text.substring(
                                0,
                                2
                            ).matches(Utilskotlin.listOfPattern().get(j).toRegex())
                        ) {
                            binding.etCardnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageArray[j], 0)
                            cardtype = j.toString()
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // The whole text is tested here, including any spaces in it. When nothing matches,
                // the previous icon and cardtype stay. Empty text removes the icon but leaves
                // cardtype as it was.
                if (binding.etCardnumber.text.toString() != "") {
                    for (j in 0 until Utilskotlin.listOfPattern().size) {
                        if (binding.etCardnumber.text.toString()
                                .matches(Utilskotlin.listOfPattern().get(j).toRegex())
                        ) {
                            binding.etCardnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageArray[j], 0)
                            cardtype = j.toString()
                        }
                    }
                } else binding.etCardnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.close -> {
                onBackPressed()
            }
            R.id.tv_clear -> {
                // Emptying the number fires afterTextChanged, which removes the brand icon. The
                // checkbox and the enabled state of the fields are not reset.
                binding.etCardnumber.setText("")
                binding.etCardholdername.setText("")
                binding.etCardholderexpirymonth.setText("")
                binding.etCardholderexpiryyear.setText("")
                binding.etCardholdercvv.setText("")
            }
            R.id.tv_save -> {
                savecard()
            }
        }
    }

    fun savecard() {
        // Nothing is sent unless every check in validation passes.
        validation()
    }

    private fun validation() {
        val mCalendar = Calendar.getInstance()
        // The current year comes from the device calendar.
        val mYear: Int = mCalendar.get(Calendar.YEAR)
        if (binding.etCardnumber.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.pleaseaddcard_cardnumber), false)
        } else if (binding.etCardholdername.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.pleaseaddcard_cardname), false)
        } else if (binding.etCardholderexpirymonth.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.pleaseaddcard_cardmonth), false)
        } else if (binding.etCardholderexpiryyear.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.pleaseaddcard_cardyear), false)
        } else if (binding.etCardholderexpiryyear.text.toString().toInt() < mYear) {
            showServerErrorDialog(null, getString(R.string.pleaseaddcard_cardyearvalid), false)
        } else if (binding.etCardholdercvv.text.toString().isEmpty()) {
            showServerErrorDialog(null, getString(R.string.pleaseaddcard_cardcvv), false)
        } else if (isEdit) {
            cardpageViewModel.editcard(ShoppingCart.intanse, editformcard())
            // The observer is attached right after the request is sent. It removes itself and
            // clears the answer once handled, so a later tap on save does not see this one.
            cardpageViewModel.editcardresponse.observe(
                this,
                object : Observer<Response<ResEditCard>?> {
                    override fun onChanged(t: Response<ResEditCard>?) {
                        if (t != null) {
                            unsubscribe(cardpageViewModel.editcardresponse)
                            cardpageViewModel.editcardresponse.value = null
                            val responses = t.body()
                            // A missing editCardInformation shows a toast. A false status shows
                            // nothing and keeps the screen open.
                            if (responses!!.editCardInformation != null) {
                                if (responses.editCardInformation.status) {
                                    callbackmethod()
                                }
                            } else Toast.makeText(this@Cardpage, "Edit Card failed, Try Again Later.", Toast.LENGTH_LONG).show()
                        }
                    }
                },
            )
        } else if (!::cardlist.isInitialized) {
            showServerErrorDialog(null)
        } else {
            cardpageViewModel.addcard(ShoppingCart.intanse, getformcard())
            cardpageViewModel.addcardresponse.observe(
                this,
                object : Observer<Response<AddCardResponseModel>?> {
                    override fun onChanged(t: Response<AddCardResponseModel>?) {
                        if (t != null) {
                            unsubscribe(cardpageViewModel.addcardresponse)
                            cardpageViewModel.addcardresponse.value = null
                            val responses = t.body()
                            if (responses!!.error != null) {
                                handleError(responses.error!!)
                            } else {
                                Common.showerrorsnackbar(binding.close, getString(R.string.cardadded))

                                /*Show the snackbar briefly, then call the callback*/
                                val handler = Handler()
                                // Navigation waits 800 ms so the snackbar is visible before the
                                // activity finishes.
                                handler.postDelayed({ callbackmethod() }, 800)
                            }
                        }
                    }
                },
            )
        }
    }

    fun getformcard(): AddCardRequestModel {
        var addCardRequestModel: AddCardRequestModel
        addCardRequestModel = AddCardRequestModel()
        // Only the indexes "0" to "3" are rewritten. Any other value, such as an edit-mode extra
        // or an empty string when no pattern matched, passes through unchanged. The field itself
        // is overwritten, so later reads see the brand name.
        if (cardtype == "0") {
            cardtype = "visa"
        } else if (cardtype == "1") {
            cardtype = "master"
        } else if (cardtype == "2") {
            cardtype = "discover"
        } else if (cardtype == "3") {
            cardtype = "amex"
        }
        var cardInfo: CardInfo
        cardInfo = CardInfo()
        // cardlist is lateinit and is only assigned when the card type list response has no error;
        // validation shows the server error dialog instead of calling this before that.
        cardInfo.type = ProductListHelper.getCardTypeCode(cardtype, cardlist.cardTypeList)
        cardInfo.name = binding.etCardholdername.text.toString()
        // The spaces in the displayed number are removed, so "4111 1111 1111 1111" is sent as
        // sixteen digits.
        cardInfo.cardNumber = binding.etCardnumber.text.toString().replace(" ", "")
        cardInfo.expirationMonth = binding.etCardholderexpirymonth.text.toString()
        cardInfo.expirationYear = binding.etCardholderexpiryyear.text.toString()
        cardInfo.cvv = binding.etCardholdercvv.text.toString()
        cardInfo.isDefault = binding.checkboxSave.isChecked
        // Every add request uses the fixed payment type "creditCard".
        addCardRequestModel.type = "creditCard"
        addCardRequestModel.cardInfo = cardInfo
        return addCardRequestModel
    }

    fun editformcard(): EditCardRequest {
        var addCardRequestModel: EditCardRequest
        addCardRequestModel = EditCardRequest()

        addCardRequestModel.paymentId = cardid
        addCardRequestModel.expiryMonth = binding.etCardholderexpirymonth.text.toString()
        addCardRequestModel.expiryYear = binding.etCardholderexpiryyear.text.toString()
        // The default flag is set through setIsDefault rather than by property assignment.
        addCardRequestModel.setIsDefault(binding.checkboxSave.isChecked)
        return addCardRequestModel
    }

    override fun onBackPressed() {
        // Back uses the same navigation as a successful save, so the default back behaviour is not
        // run.
        callbackmethod()
    }

    fun callbackmethod() {
        // The "fpccartpo" origin sends an extra whose key and value are "fpcartpo". Any origin
        // other than the three checked here starts no activity and only finishes.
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
}
