/*
 * Same list-holder shape as RacartEntriesmodel, but each element is a LocalEntriesNew carrying a
 * product id, an auction id and an auction code.
 */
package com.lansanor.agilepro.view.checkout.model.request;

import java.util.ArrayList;

public final class RacartEntriesmodelNew {
    private ArrayList<LocalEntriesNew> entries;

    public RacartEntriesmodelNew(ArrayList<LocalEntriesNew> entries) {
        this.entries = entries;
    }

    public final ArrayList<LocalEntriesNew> getEntries() {
        return this.entries;
    }

    public final void setEntries(ArrayList<LocalEntriesNew> entries) {
        this.entries = entries;
    }
}
