/*
 * Shows each auction cart entry as a RecyclerView row with a checkbox, thumbnail, description,
 * winning bid and a live countdown to its payment deadline. onBindViewHolder hands each entry to
 * its ViewHolder's bindItems, which fixes the row's end time in the adapter-wide endTimes map and
 * starts a one-second CountDownTimer. Each holder's attach listener restarts the countdown from
 * that stored end time when the row returns to the window, and its detach listener stops every
 * timer. Callers learn of checkbox toggles and expired deadlines through onItemClick.
 */
package com.quavavel.mobile.liquidationchannel.checkout.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.checkout.shoppingcart.ShoppingCart
import com.quavavel.mobile.liquidationchannel.util.Utilskotlin

import java.util.concurrent.TimeUnit

import com.quavavel.mobile.liquidationchannel.checkout.model.CartResponsePojo.Entries

@Suppress("CAST_NEVER_SUCCEEDS")
class CustomAuctionItemadapter (val userList: List<Entries>) : RecyclerView.Adapter<CustomAuctionItemadapter.ViewHolder>() {
    /**
     * Holds the row most recently inflated; onBindViewHolder passes it to bindItems whichever
     * holder is being bound.
     */
    lateinit var view: View
    /** When each row's countdown runs out (elapsedRealtime), so a row bound again goes on from there. */
    private val endTimes = HashMap<Int, Long>()
    /**
     * Receives the entry and its bind-time position when an open row's checkbox is clicked, and
     * again when an active entry's countdown reaches zero.
     */
    var onItemClick: ((Entries, Int) -> Unit)? = null
    // Gets the number of entries in the list
    override fun getItemCount(): Int {
        return userList.size
    }
    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomAuctionItemadapter.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.customauctioncartadapter, parent, false)
        view = inflatedView
        return ViewHolder(inflatedView)
    }
    /**
     * Every row reports the same layout id as its type, so all rows share one recycled pool.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.customauctioncartadapter
    }
    // Binds each entry in the list to a view
    override fun onBindViewHolder(holder: CustomAuctionItemadapter.ViewHolder, position: Int) {
        val user = userList[position]
        holder.bindItems(user,view,position)
    }
    // Holds the views for the image and text of an entry
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var check_billingdefault: AppCompatCheckBox
        var imageview: AppCompatImageView
        var imageconstrain: ConstraintLayout
        var tv_productdesc: AppCompatTextView
        var tv_bidamount: AppCompatTextView
        var tv_bidtiming: AppCompatTextView
        var viewline: View
        /**
         * The countdown created by the latest bind; resumed takes over from it once the row has
         * been attached again.
         */
        var timer: CountDownTimer?=null
        /** When the bound row's countdown runs out (elapsedRealtime); a row back on screen goes on from there. */
        private var timerEnd = 0L
        private var resumed: CountDownTimer? = null
        init {
            check_billingdefault = itemView.findViewById<View>(R.id.check_billingdefault) as AppCompatCheckBox
            imageview = itemView.findViewById<View>(R.id.imageview) as AppCompatImageView
            imageconstrain = itemView.findViewById<View>(R.id.image_contrain) as ConstraintLayout
            tv_productdesc = itemView.findViewById<View>(R.id.tv_productdesc) as AppCompatTextView
            tv_bidamount = itemView.findViewById<View>(R.id.tv_bidamount) as AppCompatTextView
            tv_bidtiming = itemView.findViewById<View>(R.id.tv_bidtiming) as AppCompatTextView
            viewline = itemView.findViewById<View>(R.id.view) as View
            // Ticks are delegated rather than copied, so the resumed timer writes the same text
            // and performs the same expiry steps as the bound one.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val countdown = timer ?: return
                    countdown.cancel()
                    resumed?.cancel()
                    // The remaining time is measured against timerEnd; if it has already passed,
                    // CountDownTimer calls the delegated onFinish at once.
                    resumed = object : CountDownTimer(timerEnd - SystemClock.elapsedRealtime(), 1000) {
                        override fun onTick(millisUntilFinished: Long) = countdown.onTick(millisUntilFinished)
                        override fun onFinish() = countdown.onFinish()
                    }.start()
                }

                // Stops both timers so a row that has left the window does not keep ticking or
                // fire onItemClick.
                override fun onViewDetachedFromWindow(v: View) {
                    timer?.cancel()
                    resumed?.cancel()
                }
            })
        }
        fun bindItems(entries: Entries, views: View, position: Int) {
            // ShoppingCart.intanse must be set before any row is bound.
            Utilskotlin.setimagefromurl(ShoppingCart.intanse, entries.productlist.thumbnail, imageview)
            tv_productdesc.text = entries.productlist.description
            tv_bidamount.text = ShoppingCart.intanse.getString(R.string.winningbidis) + entries.amount.formattedValue
            check_billingdefault.isChecked = entries.active
            // Active entries are drawn at full opacity and inactive ones at 0.3, matching the
            // dimming that onFinish applies on expiry.
            if (entries.active){
                imageconstrain.alpha = 1.0f
                tv_productdesc.alpha = 1.0f
                tv_bidamount.alpha = 1.0f
                check_billingdefault.alpha = 1.0f
            }else{
                imageconstrain.alpha = 0.3f
                tv_productdesc.alpha = 0.3f
                tv_bidamount.alpha = 0.3f
                check_billingdefault.alpha = 0.3f
            }
            check_billingdefault.setOnClickListener {
                // The zero text is set only by an expired or finishing countdown, so clicks then
                // just uncheck the box without notifying.
                if (tv_bidtiming.text.toString() != "00 : 00 : 00 : 00") {
                    onItemClick?.invoke(userList[position],position)
                }else{
                    check_billingdefault.isChecked = false
                }
            }
            // Hides the divider under the last row only.
            if (userList.size-1 == position){
                viewline.visibility = View.GONE
            }else{
                viewline.visibility = View.VISIBLE
            }
            // Cancels the timers left by the entry this holder showed before, so an old countdown
            // cannot overwrite the new row's text.
            if (timer!=null){
                timer!!.cancel()
            }
            resumed?.cancel()
            // timeToPay is in seconds from the row's first bind. For example, 90061 gives 90,061,000 ms.
            timerEnd = endTimes.getOrPut(position) { SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(userList[position].timeToPay.toLong()) }
            val yourmilliseconds = timerEnd - SystemClock.elapsedRealtime()
            // Ticks every second from the time left until timerEnd.
            timer = object : CountDownTimer(yourmilliseconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished > 0) {
                        // For 3,725,000 ms left: 3725 s gives 5 seconds, 2 minutes, 1 hour and 0
                        // days, shown as "00 days :  01 hours :  02 mins : 05 sec".
                        val seconds = (millisUntilFinished / 1000).toInt() % 60
                        val minutes = (((millisUntilFinished / (1000 * 60)) % 60)).toInt()
                        val hours = (((millisUntilFinished / (1000 * 60 * 60)) % 24)).toInt()
                        val days = (((millisUntilFinished / (1000 * 60 * 60 * 24))).toInt())
                        var time_sec: String? = null
                        var time_min: String? = null
                        var time_hours: String? = null
                        var time_days: String? = null
                        // Each part below 10 gets a leading zero so that it always shows two
                        // digits.
                        if (seconds > 9) {
                            time_sec = "" + seconds
                        } else {
                            time_sec = "0" + seconds
                        }
                        if (minutes > 9) {
                            time_min = "" + minutes
                        } else {
                            time_min = "0" + minutes
                        }
                        if (hours > 9) {
                            time_hours = "" + hours
                        } else {
                            time_hours = "0" + hours
                        }
                        if (days > 9) {
                            time_days = "" + days
                        } else {
                            time_days = "0" + days
                        }
                        tv_bidtiming.text = "" + time_days + " days :  " + time_hours + " hours :  " + time_min + " mins : " + time_sec + " sec"
                    } else {
                        // Falls back to the same zero text that the click guard checks.
                        tv_bidtiming.text = "00 : 00 : 00 : 00"
                    }
                }
                // Unchecks and dims the row, then notifies only for entries that were active when
                // bound.
                override fun onFinish() {
                    tv_bidtiming.text = "00 : 00 : 00 : 00"
                    check_billingdefault.isChecked = false
                    imageconstrain.alpha = 0.3f
                    tv_productdesc.alpha = 0.3f
                    tv_bidamount.alpha = 0.3f
                    check_billingdefault.alpha = 0.3f
                    if (userList[position].active) {
                        onItemClick?.invoke(userList[position], position)
                    }
                }
            }
            timer!!.start()
        }
    }
}
