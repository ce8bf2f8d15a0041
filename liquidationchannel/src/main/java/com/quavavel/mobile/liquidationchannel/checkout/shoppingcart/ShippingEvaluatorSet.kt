/*
 * Reports cart figures to DYApi as a strict chain of evaluator calls, then asks the fragment for
 * the shipping bar. When this evaluator is set, it sets the evaluators for shipping, live TV count
 * and cart value. Each one starts only in the previous one's completion callback, so the order is
 * fixed. After the last one, the remaining amount and progress become strings for
 * fragment.getDyShippingBar. The numbers live in Ref boxes shared with the caller, so each is read
 * when its step runs, not at construction.
 */
package com.quavavel.mobile.liquidationchannel.checkout.shoppingcart

import com.dynamicyield.dyapi.DYApi
import com.dynamicyield.dyapi.DYApiResults.DYEvaluatorSet
import kotlin.jvm.internal.Ref
import org.json.JSONArray

public class ShippingEvaluatorSet : DYEvaluatorSet {


    /**
     * Read through .element when each step runs, so caller updates made before then are seen.
     */
    private var shipping = Ref.DoubleRef()
    private var fragment: Shoppingcartfragment
    private var liveTvCount = Ref.IntRef()
    private var cartValue = Ref.ObjectRef<String>()
    private var remainingAmount = Ref.DoubleRef()
    private var progress = Ref.DoubleRef()



    constructor(fragment: Shoppingcartfragment,shipping : Ref.DoubleRef,liveTvCount : Ref.IntRef,cartValue: Ref.ObjectRef<String>,remainingAmount : Ref.DoubleRef,progress: Ref.DoubleRef) : super() {
        this.fragment = fragment
        this.shipping = shipping
        this.liveTvCount = liveTvCount
        this.cartValue = cartValue
        this.remainingAmount = remainingAmount
        this.progress = progress
    }


    // Sets the shipping, live TV count and cart value evaluators in turn, then loads the free-shipping bar.
    override fun onEvaluatorSet(evaluatorID: String?, values: JSONArray?, persistent: Boolean) {

        // The incoming evaluatorID, values and persistent flag are not used; every chained call
        // passes persistent = false.
        DYApi.getInstance().setEvaluator("18267", JSONArray(listOf(shipping.element)), false, object : DYEvaluatorSet() {
            override fun onEvaluatorSet(evaluatorID: String?, values: JSONArray?, persistent: Boolean) {

                DYApi.getInstance().setEvaluator("18266", JSONArray(listOf(liveTvCount.element)), false, object : DYEvaluatorSet() {
                    override fun onEvaluatorSet(evaluatorID: String?, values: JSONArray?, persistent: Boolean) {





                        DYApi.getInstance().setEvaluator("18263", JSONArray(listOf(cartValue.element)), false, object : DYEvaluatorSet() {
                            override fun onEvaluatorSet(evaluatorID: String?, values: JSONArray?, persistent: Boolean) {

                                // Two decimals in the default locale, so 7.5 gives "7.50", though
                                // some locales give "7,50".
                                val spendValue : String = String.format("%.2f", remainingAmount.element)
                                // Double.toString keeps the decimal point, so 62.5 gives "62.5"
                                // and 100.0 gives "100.0".
                                val progressString : String = progress.element.toString()

                                fragment.getDyShippingBar(spendValue,progressString)

                            }
                        })

                    }
                })
            }
        })









    }
}
