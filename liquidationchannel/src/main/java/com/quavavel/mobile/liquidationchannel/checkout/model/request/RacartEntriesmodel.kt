/*
 * Keeps a reference to the list it is given, so changes to that list show in entries.
 */
package com.quavavel.mobile.liquidationchannel.checkout.model.request

import java.util.ArrayList

class RacartEntriesmodel constructor(var entries: ArrayList<LocalEntries>)
