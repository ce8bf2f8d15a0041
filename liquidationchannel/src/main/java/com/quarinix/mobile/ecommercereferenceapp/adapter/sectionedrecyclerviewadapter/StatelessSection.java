/*
 * Base for one section: subclasses give their item count and create and bind the header and item
 * holders, while the adapter adds one row for the header.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A section of a {@link SectionedRecyclerViewAdapter}: a header row followed by its items.
 */
public abstract class StatelessSection {

    final SectionParameters parameters;

    public StatelessSection(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    /**
     * This is at least 1, so a section with no items still shows its header row.
     */
    int getSectionItemsTotal() {
        return getContentItemsTotal() + 1;
    }
}
