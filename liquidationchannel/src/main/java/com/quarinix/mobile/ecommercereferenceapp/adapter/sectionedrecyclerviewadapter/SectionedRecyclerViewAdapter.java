/*
 * Flattens the sections into one run of positions, where each section takes its header plus its
 * content items, and maps a position back to its section by summing section sizes in order. The
 * view type encodes the section index, so onCreateViewHolder knows which section's layouts and
 * holder factories to use.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One list made of sections in the order they were added; each shows its header row, then its
 * items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * List order is display order; addSection appends and does not notify the adapter's observers.
     */
    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        // Each section adds one row for its header, so sections with 2, 0 and 5 items give 3 + 1 +
        // 6 = 10 rows.
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /**
     * The view type carries the section index: 2 * index for its header, 2 * index + 1 for its
     * items.
     */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int total = sections.get(i).getSectionItemsTotal();
            if (position < start + total) {
                // With sections of 3 and 4 rows, position 3 is the second section's header (type
                // 2) and position 5 is one of its items (type 3).
                return 2 * i + (position == start ? TYPE_HEADER : TYPE_ITEM);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dividing by 2 undoes the encoding; an odd type inflates the item layout, an even type
        // the header layout.
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.parameters.headerResourceId : section.parameters.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (position == start) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    // Subtracting one skips the header, so the first item of a section is bound at
                    // index 0.
                    section.onBindItemViewHolder(holder, position - start - 1);
                }
                return;
            }
            start += total;
        }
    }
}
