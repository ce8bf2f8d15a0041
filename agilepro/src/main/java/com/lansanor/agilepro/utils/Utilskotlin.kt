/*
 * Stateless helpers the screens call through the companion object. The Glide helpers load an image
 * into an ImageView, and most of them pair a placeholder, a thumbnail request and a listener that
 * hides the given progress bar and shows the view. getThumbnailUrl and toPx feed them. Other
 * helpers reformat a date, read the saved "Headers" preference into a map, trim the variant
 * qualifiers of a cart entry, keep addresses by country, and validate a zip code against the
 * country. The cart helpers change the option objects they are given, so callers see the trimmed
 * lists on their own models.
 */
package com.lansanor.agilepro.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar

import com.lansanor.agilepro.R
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.BaseOptions
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Options
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Selected
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.VariantOptionQualifiers
import com.lansanor.agilepro.view.checkout.model.ValidateResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class Utilskotlin {

    companion object {
        var BrainTree_TokenizationKey = "YOUR_BRAINTREE_TOKENIZATION_KEY"

        /**
         * Reads a day-first date and time and writes it month-first, keeping the two-digit year
         * and the AM/PM marker, both in the default locale. Text that does not parse is returned
         * as it was.
         */
        fun getDate(dateAdded: String): String {
            val intimeformat: DateFormat = SimpleDateFormat("dd/MM/yy hh:mm a")
            val outtimeformat: DateFormat = SimpleDateFormat("MM/dd/yy hh:mm a")
            try {
                return outtimeformat.format(intimeformat.parse(dateAdded)).toString()
            } catch (e: ParseException) {
                return dateAdded
            }
        }
        /**
         * Returns a request for the "th" thumbnail of url, with no target yet; the caller finishes
         * it with into(). A null context gives null.
         */
        fun getThumbnailRequest(
            url: String?,
            this_: Context?,
            progressBar: ProgressBar,
            imageView: ImageView
        ): RequestBuilder<Drawable>? {
            return if (this_ != null) {
                Glide.with(this_)
                    .load(getThumbnailUrl(url))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on to its own failure handling. The
                            // bar is hidden so it does not spin forever.
                            progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The image view is only made visible here, once a picture is ready.
                            progressBar.visibility = View.GONE
                            imageView.visibility = View.VISIBLE
                            return false
                        }
                    })

            } else null

        }

        // Inserts the "th" thumbnail folder before the file name
        fun getThumbnailUrl(url: String?): String {
            // Cuts at the last "/": "a/b/c.jpg" gives "a/b/th/c.jpg". A url with no "/" keeps the
            // whole text on both sides, so "c.jpg" gives "c.jpg/th/c.jpg". A null url gives
            // "null/th/null", because a null String? is concatenated as "null".
            return url?.substringBeforeLast("/") + "/th/" + url?.substringAfterLast(
                "/"
            )
        }


        /**
         * Converts dp to px with the system display metrics and truncates toward zero. At a
         * density of 2.0, 150.toPx is 300.
         */
        val Number.toPx: Int
            get() {
                val pixel = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt()
                return pixel
            }

        /**
         * Returns -1 when the package is not found. From API 28 the long version code is cut to an
         * Int, which keeps only its low 32 bits.
         */
        fun getVersionNumber(activity: Activity): Int {
            var versionNumber = -1
            try {
                val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                versionNumber = if (Build.VERSION.SDK_INT >= 28) {
                    pInfo.longVersionCode.toInt()
                } else {
                    pInfo.versionCode
                }

            } catch (e: PackageManager.NameNotFoundException) {
            }

            return versionNumber

        }

        /** The saved addresses in the countries the shop ships to (the United States and Canada). */
        fun getincludedCountries1(addresses: List<com.lansanor.agilepro.view.checkout.model.checkout.Address>?): ArrayList<com.lansanor.agilepro.view.checkout.model.checkout.Address> {
            val included = ArrayList<com.lansanor.agilepro.view.checkout.model.checkout.Address>()
            // A null list gives an empty one. The match is case-sensitive and keeps the input
            // order.
            addresses?.forEach { if (it.countryId == "US" || it.countryId == "CA") included.add(it) }
            return included
        }

        /**
         * Each "name:value" entry is split on every ":" and only the first two parts are kept.
         * "X-A:b:c" gives key "X-A" and value "b". Nothing is trimmed. Entries with no ":" are
         * skipped. When two entries share a name, the one iterated last wins, and a HashSet has no
         * fixed order.
         */
        fun getheader(): HashMap<String, String> {
            val customers =
                Preferences.getPreferences()
                    .getStringSet("Headers", HashSet<String>()) as HashSet<String>
            val map = HashMap<String, String>()
            customers.forEach {
                if (it != null && it.split(":".toRegex()).toTypedArray().size > 1) {
                    val array = it.split(":".toRegex()).toTypedArray()
                    map[array[0]] = array[1]
                }
            }
            return map
        }

        /**
         * Looks only at the first entry, so an empty list throws. The qualifiers with an empty
         * value are dropped from that entry's own selected object, which is then returned. The
         * caller's model is therefore changed too. Null when the first entry has no selection.
         */
        fun getselectedoption(baseOptions: MutableList<BaseOptions>): Selected? {
            if (baseOptions[0].selected != null) {
                val select = baseOptions[0].selected
                val selected = java.util.ArrayList<VariantOptionQualifiers>()
                baseOptions[0].selected.variantOptionQualifiers.forEach { qualifiers ->
                    if (!TextUtils.isEmpty(qualifiers.value)) {
                        selected.add(qualifiers)
                    }
                }
                select.variantOptionQualifiers = selected

                return select

            }
            return null

        }

        fun hideKeyboard(activity: Activity?) {
            // The !! throws on a null activity. When nothing has focus, no keyboard is hidden.
            val view = activity!!.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * The patterns are anchored. The first, second and fourth match exactly two characters,
         * and the third matches four ("6011", or "65" and two digits). So they are tested against
         * the leading digits of a card number of that length: "41" matches the first and "6011"
         * the third.
         */
        fun listOfPattern() = ArrayList<String>().apply {
            this.add("^4[0-9]\$")
            this.add("^5[1-5]\$")
            this.add("^6(?:011|5[0-9]{2})\$")
            this.add("^3[47]\$")
        }

        /**
         * Uses only the first entry's options, so an empty list throws. Each option loses its
         * qualifiers with an empty value in place and is added to a new list, in the same order.
         */
        fun optionslist(baseOptions: MutableList<BaseOptions>): ArrayList<Options> {
            var options: List<Options> = java.util.ArrayList<Options>()
            options = baseOptions[0].options
            val options1 = java.util.ArrayList<Options>()
            options1.clear()

            options.forEach {

                val selected = java.util.ArrayList<VariantOptionQualifiers>()
                it.variantOptionQualifiers.forEach { qualifiers ->
                    if (!TextUtils.isEmpty(qualifiers.value)) {
                        selected.add(qualifiers)
                    }
                }
                it.variantOptionQualifiers = selected
                options1.add(it)
            }
            return options1
        }

        /**
         * Returns the whole asset text, or null on any exception. A null context also ends as
         * null, because the NullPointerException from !! is caught with the rest.
         */
        fun readJSONFromAsset(this_: Context?): String? {
            var line: String? = null
            try {
                this_!!.assets.open("sampleresponse.json").bufferedReader().use {
                    line = it.readText();
                }
            } catch (e: Exception) {

                e.printStackTrace();
            }
            return line
        }


        /**
         * Loads a drawable resource id center-cropped, with a 10% size thumbnail shown first. A
         * null activity loads nothing.
         */
        fun setimagefrombimap(this_: Activity?, image: Int?, imageView: ImageView) {
            this_?.let { activity ->
                var options = RequestOptions()
                options = options.centerCrop()
                Glide.with(activity)
                    .load(image)
                    .apply(options)
                    .thumbnail(0.1F)
                    .into(imageView)
            }
        }


        /**
         * Same as setimagefrombimap, but caches on disk both the source and the transformed
         * result.
         */
        fun setimagefromdrawable(this_: Context?, image: Int?, imageView: ImageView) {
            this_?.let { ctx ->
                var options = RequestOptions()
                options = options.centerCrop()

                Glide.with(ctx).load(image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .thumbnail(0.1F)
                    .into(imageView)
            }
        }

        fun setimagefromurl(this_: Activity?, image: String?, imageView: ImageView) {
            this_?.let { activity ->
                var options = RequestOptions()
                options = options.centerCrop()
                // The placeholder shows while loading. On failure the same image is also set as
                // the view's background, behind whatever Glide draws.
                Glide.with(activity).load(image).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setBackgroundResource(R.drawable.noimage)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .placeholder(R.drawable.noimage)
                    .thumbnail(0.25F)
                    .into(imageView)
            }
        }


        fun setimagefromurlCat(
            context: Context?,
            image: String?,
            imageView: ImageView,
            progressBar: ProgressBar
        ) {

            context?.let { ctx ->
                val options = RequestOptions()
                // The category thumbnail comes from a fixed folder plus the file name of image. A
                // name containing "tlv.jpg" or "clearance.jpg" uses "jewelry.jpg" there instead.
                var imageDefSize = "https://images.store.example/homepage/2022/June/16.06/th/cateimage/"
                var imgName = image?.substringAfterLast("/")
                if (imgName?.contains("tlv.jpg") == true || imgName?.contains("clearance.jpg") == true) {
                    imgName = "jewelry.jpg"
                }
                imageDefSize = imageDefSize + imgName

                val catThumb = Glide.with(ctx).load(imageDefSize).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {

                        // A failed category thumbnail leaves the progress bar alone; the full
                        // image's listener below hides it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                })
                // The full image is sized to 150 by 100 dp in pixels, through toPx, and shows the
                // category thumbnail while it loads.
                Glide.with(ctx).load(image).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options.override(150.toPx, 100.toPx))
                    .thumbnail(0.25F)
                    .thumbnail(catThumb)
                    .into(imageView)
            }


        }
        fun setimagefromurlProducts(
            context: Context?,
            image: String?,
            imageView: ImageView,
            progressBar: ProgressBar
        ){
            context?.let { ctx ->
                val options = RequestOptions()
                // Like setimagefromurl but not cropped. A failed load also hides the progress bar.
                Glide.with(ctx).load(image).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setBackgroundResource(R.drawable.noimage)
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                             .apply(options)
                    .placeholder(R.drawable.noimage)
                    .thumbnail(0.25F)
                    .into(imageView)
            }
        }

        fun setimagefromurlapplicationcontext(
            this_: Context?,
            image: String?,
            imageView: ImageView
        ) {
            // No listener and no placeholder: the view's visibility is not changed here.
            this_?.let { ctx ->
                var options = RequestOptions()
                options = options.centerCrop()
                Glide.with(ctx).load(image)
                    .apply(options)
                    .thumbnail(0.25F)
                    .into(imageView)
            }
        }

        fun setimagefromurlprogress(
            context: Context?,
            image: String?,
            imageView: ImageView,
            progressBar: ProgressBar
        ) {

            context?.let { ctx ->
                val options = RequestOptions()

                // The "th" thumbnail from getThumbnailUrl loads alongside the full image.
                // Whichever finishes first hides the bar and shows the view.
                val thumbRequest = Glide
                    .with(context)
                    .load(getThumbnailUrl(image))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE

                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE
                            imageView.visibility = View.VISIBLE
                            return false
                        }
                    })

                Glide.with(ctx).load(image).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The full image failing sets the fallback background even when the
                        // thumbnail already showed.
                        imageView.setBackgroundResource(R.drawable.noimage)
                        progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .placeholder(R.drawable.noimage)
                    .thumbnail(0.25F)
                    .thumbnail(thumbRequest)
                    .into(imageView)
            }
        }

        fun validateZipCodeField(context: Context?, zipCode: String?, countryCode: String?) : ValidateResult {
            var isValid = false
            // The result starts as invalid with the empty-field message. When
            // Validation.isEmptyStringValidated(zipCode) is false, that is what is returned.
            var errorMessage : String? = context!!.getString(R.string.address_book_zip_code_address_empty_error_msg)
            if (Validation.isEmptyStringValidated(zipCode)) {
                val locale = countryCode
                if (locale == null) {
                    errorMessage = context.getString(R.string.address_book_zip_code_invalid_error_msg)
                    isValid = false
                } else {
                    // The country code is matched case-insensitively: "US" and "us" both use the
                    // USA rule. A null code or any other country is invalid with the general
                    // message.
                    if (locale.equals("us", true)) {
                        isValid = Validation.isUSAZipCodeValid(zipCode)
                        // The message is set even when the code is valid, so callers must read
                        // isValid before showing errorMessage.
                        errorMessage = context.getString(R.string.address_book_zip_code_usa_invalid_error_msg)
                    } else if (locale.equals("ca", true)) {
                        isValid = Validation.isCAZipCodeValid(zipCode)
                        errorMessage = context.getString(R.string.address_book_zip_code_ca_invalid_error_msg)
                    } else {
                        errorMessage = context.getString(R.string.address_book_zip_code_invalid_error_msg)
                        isValid = false
                    }
                }
            }

            val validateResult = ValidateResult()
            validateResult.isValid = isValid
            validateResult.errorMessage = errorMessage
            return validateResult
        }

        fun setimagefromurlProducts(
            context: Context?,
            image: String?,
            imageView: ImageView
        ) {
            context?.let { ctx ->
                val options = RequestOptions()
                // The overload without a progress bar: the fallback background on failure, and the
                // view made visible on success.
                Glide.with(ctx).load(image).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setBackgroundResource(R.drawable.noimage)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .placeholder(R.drawable.noimage)
                    .thumbnail(0.25F)
                    .into(imageView)
            }
        }
    }

}
