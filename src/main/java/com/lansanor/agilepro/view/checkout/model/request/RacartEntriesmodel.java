package com.lansanor.agilepro.view.checkout.model.request;

import com.microsoft.clarity.yb.n;

import java.util.ArrayList;

public final class RacartEntriesmodel {
    private ArrayList<LocalEntries> entries;

    /**
     * The list is stored without copying, so later changes to the caller's ArrayList change this
     * request.
     */
    public RacartEntriesmodel(ArrayList<LocalEntries> entries) {
        n.f(entries, "entries");
        this.entries = entries;
    }

    public final ArrayList<LocalEntries> getEntries() {
        return this.entries;
    }

    public final void setEntries(ArrayList<LocalEntries> entries) {
        n.f(entries, "<set-?>");
        this.entries = entries;
    }
}
