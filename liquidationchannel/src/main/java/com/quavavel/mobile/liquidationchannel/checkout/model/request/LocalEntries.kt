/*
 * Marks one auction key as active or inactive, and RacartEntriesmodel holds a list of these.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

class LocalEntries(var active: Boolean, var auctionPk: String)
