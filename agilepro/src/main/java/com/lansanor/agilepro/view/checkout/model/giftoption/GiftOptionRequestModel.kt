package com.lansanor.agilepro.view.checkout.model.giftoption

/** The gift message of an order (cart/saveGiftMessage), as app B's model of the same name. */
class GiftOptionRequestModel(var isGiftOrder: Boolean, var giftMessage: String)
