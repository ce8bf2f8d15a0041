/*
 * Holds the two layout ids a section inflates, one for its header row and one for each item row.
 * It is made only through the builder, whose values are copied into final fields when build()
 * runs.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

/**
 * The layouts of a section's header and items.
 */
public final class SectionParameters {

    final int itemResourceId;
    final int headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Both ids stay 0 unless set, and build() does not check them before copying.
         */
        private int itemResourceId;
        private int headerResourceId;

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
