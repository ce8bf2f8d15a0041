/*
 * Pushes cart figures into DYApi evaluators one after another and then hands the remaining amount
 * and progress to the fragment. The values arrive in Kotlin Ref holders shared with the caller.
 * Each element is read only when its callback runs, not when this object is built.
 */
package com.lansanor.agilepro.view.checkout.shoppingcart

import com.dynamicyield.dyapi.DYApi
import com.dynamicyield.dyapi.DYApiResults.DYEvaluatorSet

import kotlin.jvm.internal.Ref

import org.json.JSONArray

// Sets the shipping, live TV count and cart value evaluators in turn, then updates the shipping bar.
internal class ShippingEvaluatorSet(
    private val shipping: Ref.DoubleRef,
    private val liveTvCount: Ref.IntRef,
    private val cartValue: Ref.ObjectRef<String>,
    private val remainingAmount: Ref.DoubleRef,
    private val fragment: Shoppingcartfragment,
    private val progress: Ref.DoubleRef
) : DYEvaluatorSet() {

    /**
     * The trigger's arguments are ignored here and in every nested callback.
     */
    override fun onEvaluatorSet(s: String?, jsonArray: JSONArray?, b: Boolean) {
        val shippingData = ArrayList<Double>()
        shippingData.add(shipping.element)

        // Each step starts inside the previous step's completion callback, which fixes the order;
        // if a callback never arrives, the later steps and the bar update do not run.
        DYApi.getInstance().setEvaluator("18267", JSONArray(shippingData), false, object : DYEvaluatorSet() {
            override fun onEvaluatorSet(s: String?, jsonArray: JSONArray?, b: Boolean) {
                val liveTvData = ArrayList<Int>()
                liveTvData.add(liveTvCount.element)

                DYApi.getInstance().setEvaluator("18266", JSONArray(liveTvData), false, object : DYEvaluatorSet() {
                    override fun onEvaluatorSet(s: String?, jsonArray: JSONArray?, b: Boolean) {
                        val cartValueObj = ArrayList<String>()
                        cartValueObj.add(cartValue.element)

                        DYApi.getInstance().setEvaluator("18263", JSONArray(cartValueObj), false, object : DYEvaluatorSet() {
                            override fun onEvaluatorSet(s: String?, jsonArray: JSONArray?, b: Boolean) {
                                // Uses the default locale, e.g. 12.5 becomes "12.50" in an English
                                // locale; progress uses Double.toString, e.g. 0.4 becomes "0.4".
                                val formattedRemainingAmount = String.format("%.2f", remainingAmount.element)
                                fragment.getDyShippingBar(formattedRemainingAmount, progress.element.toString())
                            }
                        })
                    }
                })
            }
        })
    }
}
