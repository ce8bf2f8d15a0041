/*
 * Binds auction cart entries into RecyclerView rows that show the product image, name, code and
 * winning bid, plus a selectable panel and a countdown to pay. bindItems fills the views and wires
 * the panel toggle, which reports to onItemClick unless the countdown text reads as expired. It
 * also wires the whole-row click to onItemClickForPDP and then starts a CountDownTimer whose end
 * is kept per position in endTimes, so a rebind continues the same deadline. Each holder's attach
 * listener swaps the bound timer for a resumed copy when the row returns to the window, and it
 * cancels both on detach.
 */
package com.lansanor.agilepro.view.checkout.adapter

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lansanor.agilepro.R
import com.lansanor.agilepro.utils.Utilskotlin
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.RaCartEntry

import java.util.concurrent.TimeUnit

class CustomAuctionItemadapter(val context: Context, val userList: List<RaCartEntry>) : RecyclerView.Adapter<CustomAuctionItemadapter.ViewHolder>() {
    /**
     * Called with the entry and its position when the panel is tapped on a live row, and from
     * onFinish when a selected entry expires.
     */
    var onItemClick: ((RaCartEntry, Int) -> Unit)? = null
    /**
     * Called with the entry when the row itself is tapped.
     */
    var onItemClickForPDP: ((RaCartEntry) -> Unit)? = null
    /** When each row's countdown runs out (elapsedRealtime), so a row bound again goes on from there. */
    private val endTimes = HashMap<Int, Long>()
    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambdas capture this position, so they keep using this index until the holder
        // is bound again.
        holder.bindItems(userList.get(position), holder.itemView, position)
    }

    /**
     * Holds the row most recently inflated by onCreateViewHolder.
     */
    lateinit var view: View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        view = LayoutInflater.from(parent.context).inflate(R.layout.customauctioncartadapter, parent, false)


        return ViewHolder(view)
    }

    /**
     * Every row returns the same layout id, so all rows share one view type and any holder can be
     * recycled to any position.
     */
    override fun getItemViewType(position: Int): Int {

        return R.layout.customauctioncartadapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by the last bindItems; null means the row has no countdown, and the attach listener
         * then does nothing.
         */
        var timer: CountDownTimer? = null
        /** When the bound row's countdown runs out (elapsedRealtime); a row back on screen goes on from there. */
        private var timerEnd = 0L
        /**
         * Copy started on reattach; it forwards to timer's callbacks, so the text and expiry
         * handling live in one place.
         */
        private var resumed: CountDownTimer? = null
        var check_billingdefault = itemView.findViewById(R.id.hide_item_text_button) as ConstraintLayout
        var imageview = itemView.findViewById(R.id.imageview) as AppCompatImageView
        var imageconstrain = itemView.findViewById(R.id.image_contrain) as ConstraintLayout
        var tv_productdesc = itemView.findViewById(R.id.tv_productdesc) as AppCompatTextView
        var tv_sku_code = itemView.findViewById(R.id.tv_sku_code) as AppCompatTextView
        var tv_bidamount = itemView.findViewById(R.id.tv_bidamount) as AppCompatTextView
        var tv_bidtiming = itemView.findViewById(R.id.tv_bidtiming) as AppCompatTextView
        var viewline = itemView.findViewById(R.id.view) as View
        var tv_auctionsku = itemView.findViewById(R.id.auction_list_sku) as AppCompatTextView
        val selectedMark = itemView.findViewById(R.id.list_selected_image) as AppCompatImageView
        val unselectedimage = itemView.findViewById(R.id.unselectedimage) as AppCompatImageView

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A row bound without a timer gets no resumed countdown.
                    val countdown = timer ?: return
                    // The bind-time timer is stopped so that only one countdown updates the row.
                    countdown.cancel()
                    resumed?.cancel()
                    // Remaining time is recomputed against now, e.g. an end of 500,000 at now
                    // 440,000 gives 60,000 ms; if the deadline has already passed, CountDownTimer
                    // finishes as soon as it starts.
                    resumed = object : CountDownTimer(timerEnd - SystemClock.elapsedRealtime(), 1000) {
                        override fun onTick(millisUntilFinished: Long) = countdown.onTick(millisUntilFinished)
                        override fun onFinish() = countdown.onFinish()
                    }.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Both are cancelled so a row that is off screen or recycled stops updating
                    // tv_bidtiming.
                    timer?.cancel()
                    resumed?.cancel()
                }
            })
        }

        fun bindItems(entries: RaCartEntry, views: View, position: Int) {
            // Appends a 100 by 100 size query to the product image URL before it is loaded into
            // imageview.
            Utilskotlin.setimagefromurl(ShoppingCart.intanse, entries.product.imageUrl + "?h=100&w=100", imageview)
            tv_productdesc.text = entries.product.name
            tv_sku_code.text = entries.product.code
            // The localized prefix string is followed directly by the formatted base price, with
            // no separator added.
            tv_bidamount.text = context.getString(R.string.winningbidis) + entries.basePrice.formattedValue
            tv_auctionsku.text = entries.product.code
            // The first look comes from entries.selected: selected rows are opaque with the check mark,
            // others sit at 0.3 alpha with the empty mark.
            if (entries.selected) {
                check_billingdefault.alpha = 1f
                selectedMark.visibility = View.VISIBLE
                check_billingdefault.background = AppCompatResources.getDrawable(context, R.drawable.bg_mybidpayselected)
                unselectedimage.visibility = View.GONE

            } else {
                check_billingdefault.alpha = 0.3f
                check_billingdefault.background = AppCompatResources.getDrawable(context, R.drawable.bg_mybidpayunselected)
                unselectedimage.visibility = View.VISIBLE
                selectedMark.visibility = View.GONE

            }
            // The toggle reads the visible mark, not entries.selected, so it flips whatever look
            // the row shows now; the entry itself is not changed here.
            check_billingdefault.setOnClickListener {
                if (selectedMark.visibility == View.GONE) {
                    selectedMark.visibility = View.VISIBLE
                    check_billingdefault.alpha = 1f
                    check_billingdefault.background = AppCompatResources.getDrawable(context, R.drawable.bg_mybidpayselected)
                    unselectedimage.visibility = View.GONE

                } else {

                    check_billingdefault.alpha = 0.3f
                    check_billingdefault.background = AppCompatResources.getDrawable(context, R.drawable.bg_mybidpayunselected)
                    unselectedimage.visibility = View.VISIBLE
                    selectedMark.visibility = View.GONE

                }
                // An expired auction can no longer be selected
                if (tv_bidtiming.text.toString() != "00 : 00 : 00 : 00") {
                    // Reports the entry at the captured position after the look has already
                    // flipped.
                    onItemClick?.invoke(userList[position], position)

                } else {

                    // Undoes the flip, so an expired row is forced back to unselected and nothing
                    // is reported.
                    check_billingdefault.alpha = 0.3f
                    check_billingdefault.background = AppCompatResources.getDrawable(context, R.drawable.bg_mybidpayunselected)
                    unselectedimage.visibility = View.VISIBLE
                    selectedMark.visibility = View.GONE

                }
            }


            // The divider is hidden only under the last row.
            if (userList.size - 1 == position) {
                viewline.visibility = View.GONE
            } else {
                viewline.visibility = View.VISIBLE
            }
            // Stops any countdown left from the entry this holder showed before; timer is set to
            // null so that a row without timeToPay skips the resume on attach.
            timer?.cancel()
            resumed?.cancel()
            timer = null
            // Tapping the row outside the panel reports the entry to onItemClickForPDP.
            views.setOnClickListener {
                onItemClickForPDP?.invoke(userList[position])

            }
            // With no timeToPay value no timer starts, so tv_bidtiming keeps whatever text the holder
            // showed before.
            if (userList[position] != null && userList[position].timeToPay != null) {

                // Any failure converting timeToPay or starting the timer is only logged, and the row
                // then has no countdown.
                try {
                    var futureTime =
                        userList[position].timeToPay!!.toLong()
                    // timeToPay is taken as seconds left at the row's first bind, e.g. 90061
                    // becomes 90,061,000 ms.
                    timerEnd = endTimes.getOrPut(position) { SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(futureTime) }
                    // Only what remains is counted, so a rebind 30 s into a 90,061 s deadline
                    // starts at 90,031,000 ms.
                    val millis = timerEnd - SystemClock.elapsedRealtime()
                    // Ticks every 1000 ms, and each tick rewrites tv_bidtiming.
                    timer = object : CountDownTimer(millis, 1000) {

                        // Writes the exact text the click handler treats as expired, forces the
                        // unselected look, and notifies onItemClick if the model still reports selected
                        // as true.
                        override fun onFinish() {
                            var DaysBeforeExpiration = "00"
                            var HoursBeforeExpiration = "00"
                            var MinutesBeforeExpiration = "00"
                            var SecondsBeforeExpiration = "00"
                            tv_bidtiming.text = DaysBeforeExpiration + " : " + HoursBeforeExpiration + " : " + MinutesBeforeExpiration + " : " + SecondsBeforeExpiration
                            check_billingdefault.background = AppCompatResources.getDrawable(context, R.drawable.bg_mybidpayunselected)
                            unselectedimage.visibility = View.VISIBLE
                            selectedMark.visibility = View.GONE
                            check_billingdefault.alpha = 0.3f
                            // Checks the entry's selected flag rather than the mark, so a row
                            // whose look was toggled while its entry stays unselected is not
                            // reported.
                            if (userList[position].selected) {
                                onItemClick?.invoke(userList[position], position)
                            }
                        }

                        // text holds milliseconds left, e.g. 90,061,000 ms splits into 1 day, 1
                        // hour, 1 minute and 1 second and shows as 01 Days, 01 Hours, 01 Mins, 01
                        // Sec.
                        override fun onTick(text: Long) {

                            var days = ""
                            var hours = ""
                            var minutes = ""
                            var secs = ""

                            if (text > 0) {

                                // Integer division drops the partial second, so 59,999 ms shows 59
                                // seconds.
                                val Seconds = (text / 1000).toInt() % 60
                                val Minutes = (text / (1000 * 60) % 60).toInt()
                                val Hours = (text / (1000 * 60 * 60) % 24).toInt()
                                // Days has no modulo, so counts of 100 or more show every digit.
                                val Days = (text / (1000 * 60 * 60 * 24)).toInt()
                                // seconds
                                secs = Seconds.toString()
                                // Values from 0 to 9 get a leading zero, the same as the three
                                // checks below, so each field shows at least two digits.
                                if (secs == "0" || secs == "1" || secs == "2" ||
                                    secs == "3" || secs == "4" || secs == "5" ||
                                    secs == "6" || secs == "7" || secs == "8" ||
                                    secs == "9"
                                ) {
                                    secs = "0$Seconds"
                                }
                                // minutes
                                minutes = Minutes.toString()
                                if (minutes == "0" || minutes == "1" || minutes == "2" ||
                                    minutes == "3" || minutes == "4" || minutes == "5" ||
                                    minutes == "6" || minutes == "7" || minutes == "8" ||
                                    minutes == "9"
                                ) {
                                    minutes = "0$Minutes"
                                }
                                // hours
                                hours = Hours.toString()
                                if (hours == "0" || hours == "1" || hours == "2" ||
                                    hours == "3" || hours == "4" || hours == "5" ||
                                    hours == "6" || hours == "7" || hours == "8" ||
                                    hours == "9"
                                ) {
                                    hours = "0$Hours"
                                }
                                // days
                                days = Days.toString()

                                if (days == "0" || days == "1" || days == "2" ||
                                    days == "3" || days == "4" || days == "5" ||
                                    days == "6" || days == "7" || days == "8" ||
                                    days == "9"
                                ) {
                                    days = "0$Days"
                                }
                                tv_bidtiming.text = days + " Days :  " + hours + " Hours :  " + minutes + " Mins : " + secs + " Sec"

                            } else {

                                // A tick at zero or below writes the same expired text as
                                // onFinish, which also blocks selection in the click handler.
                                tv_bidtiming.text = "00 : 00 : 00 : 00"

                            }

                        }
                    }.start()
                } catch (e: java.lang.Exception) {
                    Log.d("EXCEPTION ", "  " + e.message)
                }

            }

        }

    }


}
