/*
 * Holds the layout ids a section inflates, set through a Builder whose setters return the builder
 * so calls chain before build() copies both values.
 */
package com.lansanor.agilepro.view.adapter.orderhistory.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

/** The layouts of a section: one for its items and, where it has one, one for its header. */
public final class SectionParameters {

    final int itemResourceId;
    /**
     * Boxed so it can stay null when headerResourceId is never called, and a null here makes the
     * section headerless.
     */
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays 0 if never set, and build() does not check it.
         */
        private int itemResourceId;
        private Integer headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
