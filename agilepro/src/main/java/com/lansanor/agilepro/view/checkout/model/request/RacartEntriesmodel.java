/*
 * Wraps a list of LocalEntries as its only state; the constructor and setter store the given list
 * reference, and the getter returns that same reference unchanged.
 */
package com.lansanor.agilepro.view.checkout.model.request;

import java.util.ArrayList;

public final class RacartEntriesmodel {
    private ArrayList<LocalEntries> entries;

    public RacartEntriesmodel(ArrayList<LocalEntries> entries) {
        this.entries = entries;
    }

    public final ArrayList<LocalEntries> getEntries() {
        return this.entries;
    }

    public final void setEntries(ArrayList<LocalEntries> entries) {
        this.entries = entries;
    }
}
