/*
 * Groups helpers for the checkout and product screens: Glide image loading with a shared
 * placeholder, card-number prefix patterns, a sample JSON reader, zip-code checks by country,
 * keyboard hiding, variant-option cleanup and request headers rebuilt from preferences. All of
 * them live in the companion object, so Java calls them through Utilskotlin.Companion.
 */
package com.quavavel.mobile.liquidationchannel.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quarinix.mobile.ecommercereferenceapp.listener.ValidateResult
import com.quarinix.mobile.ecommercereferenceapp.util.Preferences
import com.quarinix.mobile.ecommercereferenceapp.util.Validation
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.BaseOptions
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Options
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Selected
import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.VariantOptionQualifiers

class Utilskotlin {
    companion object {

        var brainTree_TokenizationKey = "YOUR_BRAINTREE_TOKENIZATION_KEY"

        /**
         * Crops the image to fill the view and shows the launcher icon while loading and on
         * failure. Glide.with(activity) ties the request to the activity's lifecycle.
         */
        fun setimagefromurl(activity: Activity, url: String?, imageView:ImageView) {
            val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
            Glide.with(activity).load(url).apply(options).into(imageView)
        }

        /**
         * Returns anchored regexes for Visa, MasterCard, Discover and Amex, in that order. Each
         * matches only a whole short prefix: "41" matches Visa, but "4111" matches none. Discover
         * needs exactly four characters, such as "6011".
         */
        fun listOfPattern(): ArrayList<String> {
            val ListOfPattern = ArrayList<String>()
            val ptVisa = "^4[0-9]\$"
            ListOfPattern.add(ptVisa)
            val ptMasterCard = "^5[1-5]\$"
            ListOfPattern.add(ptMasterCard)
            val ptDiscover = "^6(?:011|5[0-9]{2})\$"
            ListOfPattern.add(ptDiscover)
            val ptAmeEx = "^3[47]\$"
            ListOfPattern.add(ptAmeEx)

            return ListOfPattern
        }

       fun setimagefrombimap(activity: Activity, url: Int, imageView:ImageView) {
            val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
            Glide.with(activity).load(url).apply(options).into(imageView)
        }

        fun setimagefromdrawable(activity: Context, url: Int, imageView:ImageView) {
            val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
            Glide.with(activity).load(url).apply(options).into(imageView)
        }

        /**
         * Returns the whole asset as text. The use block closes the reader, and any failure to
         * open or read is printed and returns null.
         */
        fun readJSONFromAsset(context: Context): String? {
            var json: String? = null
            try {
                json = context.assets.open("sampleresponse.json").bufferedReader().use { it.readText() }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }

            return json
        }


        /**
         * The message is set on every path, even when the zip is valid, so check validity before
         * showing it. An empty check that fails leaves the empty-zip message. A null country, or
         * one other than US or CA (case ignored), is invalid with the generic message. For "12345"
         * with "US", validity is whatever isUSAZipCodeValid returns.
         */
        fun validateZipCodeField(context: Context, zipCode: String?, countryCode: String?): ValidateResult {

            var isZipCodeValidated = false
            var zipCodeErrorMsg: String

            val validateResult = ValidateResult()

            zipCodeErrorMsg = context.getString(R.string.address_book_zip_code_address_empty_error_msg)

            isZipCodeValidated = Validation.isEmptyStringValidated(zipCode)
            if (isZipCodeValidated) {
                if (countryCode == null) {
                    isZipCodeValidated = false
                    zipCodeErrorMsg = context.getString(R.string.address_book_zip_code_invalid_error_msg)
                } else if ("us".equals(countryCode, ignoreCase = true)) {
                    isZipCodeValidated = Validation.isUSAZipCodeValid(zipCode)
                    zipCodeErrorMsg = context.getString(R.string.address_book_zip_code_usa_invalid_error_msg)
                } else if ("ca".equals(countryCode, ignoreCase = true)) {
                    isZipCodeValidated = Validation.isCAZipCodeValid(zipCode)
                    zipCodeErrorMsg = context.getString(R.string.address_book_zip_code_ca_invalid_error_msg)
                } else {
                    isZipCodeValidated = false
                    zipCodeErrorMsg = context.getString(R.string.address_book_zip_code_invalid_error_msg)
                }
            }

            validateResult.setValid(isZipCodeValidated)
            validateResult.setErrorMessage(zipCodeErrorMsg)



            return validateResult
        }


        fun hideKeyboard(_activity: Activity) {
            val view = _activity.currentFocus
            if (view != null) {
                val imm = _activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * Reads only the first BaseOptions entry, so an empty list throws. Each Options object is
         * changed in place: qualifiers with a null or empty value are dropped, so values "Red", ""
         * and null keep just "Red".
         */
        fun optionslist(baseOptions: List<BaseOptions>): ArrayList<Options> {
            val OptionsList = ArrayList<Options>()
            val optionData: List<Options> = baseOptions[0].options
            val mOptions: ArrayList<Options> = ArrayList<Options>()
            mOptions.clear()
            for (i in optionData.indices) {
                val option: Options = optionData[i]
                val mVariantOptionQualifiers: ArrayList<VariantOptionQualifiers> = ArrayList<VariantOptionQualifiers>()
                for (qualifier in option.variantOptionQualifiers) {
                    if (!TextUtils.isEmpty(qualifier.value))
                        mVariantOptionQualifiers.add(qualifier)

                }
                option.variantOptionQualifiers = mVariantOptionQualifiers
                OptionsList.add(option)
            }
            return OptionsList
        }

        /**
         * Returns the first entry's selected option, or null if it has none. It filters that same
         * object's qualifiers in place, the way optionslist does.
         */
        fun getselectedoption(baseOptions: List<BaseOptions>): Selected? {
            var selectedOption: Selected? = null
            if (baseOptions[0].selected != null) {
                selectedOption = baseOptions[0].selected
                val variantOptionQualifiers: ArrayList<VariantOptionQualifiers> = ArrayList<VariantOptionQualifiers>()
                for (qualifier in baseOptions[0].selected.variantOptionQualifiers) {
                    if (!TextUtils.isEmpty(qualifier.value))
                        variantOptionQualifiers.add(qualifier)
                }
                selectedOption.variantOptionQualifiers = variantOptionQualifiers

            }
            return selectedOption
        }

        /**
         * Splits each stored "name:value" entry on every colon and keeps only the first two
         * pieces, so "Auth:a:b" gives Auth → "a". Entries with no colon are skipped, and on a
         * duplicate name the last entry iterated wins.
         */
        fun getheader(): HashMap<String, String> {
            val headers = Preferences.getPreferences().getStringSet("Headers", HashSet()) as HashSet<String?>
            val hashMap = HashMap<String, String>()
            for(row in headers){
                if (row != null) {
                    val data = row.split(Regex(":"))
                    if(data.size>1) {
                        hashMap[data[0]] = data[1]
                    }
                }
            }
            return hashMap
        }
    }
}
