/*
 * Lays sections end to end, where each takes its items plus one row when it has a header, and
 * getItemCount sums these. getItemViewType and onBindViewHolder both walk the sections to find the
 * one holding a position. The view type encodes the section index so that onCreateViewHolder can
 * pick the layout and holder. Sections should be added before the adapter is attached, since
 * addSection notifies nothing.
 */
package com.lansanor.agilepro.view.adapter.orderhistory.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter made of sections, one after the other, each with its own header and item
 * layouts. A view type is the section's index times two, plus one for its items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection section = sections.get(i);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                // Only the first row of a section with a header is its header. For example, if
                // section 1 has a header and starts at position 4, it gives view type 2 at
                // position 4 and 3 at position 5.
                boolean header = section.hasHeader() && position == start;
                return i * 2 + (header ? HEADER : ITEM);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Halving recovers the section index and the remainder tells header from item, so view
        // type 3 means the items of section 1.
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == HEADER;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                if (section.hasHeader()) {
                    if (offset == 0) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    // Items are numbered from 0 after the header, so offset 1 in a section with a
                    // header binds item 0.
                    offset--;
                }
                section.onBindItemViewHolder(holder, offset);
                return;
            }
            start += total;
        }
    }
}
