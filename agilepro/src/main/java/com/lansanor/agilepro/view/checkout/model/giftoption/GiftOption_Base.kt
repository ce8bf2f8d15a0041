package com.lansanor.agilepro.view.checkout.model.giftoption

/** The store's gift-option configuration (loadStoreConfig); no caller reads a member of it yet. */
class GiftOption_Base
