package com.quavavel.mobile.liquidationchannel.checkout.auctioncart.auctionpymntorder

import com.quavavel.mobile.liquidationchannel.util.Utilskotlin

/**
 * The auction payment page's constants.
 */
object AppConstants {
    /** The api code the page is told with the cart after a coupon or store credit payment. */
    const val APICODE_STORECREDITANDCOUPEN = 1

    /** The card type code of a store credit payment. */
    const val PAYMENT_MODE_TYPE_STORE_CREATE = "storecredit"

    /** The saved flag that lists the store credit among the amount details. */
    const val EXPREMENTVARIEBLE_F8 = "EXPREMENTVARIEBLE_F8"

    /** The Braintree authorization the order's payment is made with. */
    val BRAINTREE_ORDER_TOKEN: String
        get() = Utilskotlin.brainTree_TokenizationKey
}
