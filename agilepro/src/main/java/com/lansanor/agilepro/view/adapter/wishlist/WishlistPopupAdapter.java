/*
 * Shows a list of options in a RecyclerView, where tapping one marks it as the selected entry and
 * clears the others, then redraws the list. Each row's background reflects its state: selected
 * first, then orderable, else out of stock. Null entries render blank with no click handler. The
 * caller supplies the list, and refreshPoupData can swap it later.
 */
package com.lansanor.agilepro.view.adapter.wishlist;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;

import java.util.List;

public class WishlistPopupAdapter extends RecyclerView.Adapter<WishlistPopupAdapter.WishlistPopupViewholder> {

    private Context context;
    private List<OptionNew> msizelist;
    private final String SIZE_QUALIFIER = "size";
    private int mposition;

    public WishlistPopupAdapter(Context context, List<OptionNew> msizelist) {
        this.context = context;
        this.msizelist = msizelist;

    }
    @Override
    public int getItemCount() {
        return msizelist.size();
    }
    /**
     * Stores the given list itself rather than a copy, then redraws every row.
     */
    public void refreshPoupData(List<OptionNew> msizelist){
       this.msizelist= msizelist;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull WishlistPopupViewholder holder, int position) {
        if (msizelist.get(position) != null) {
            holder.mstoneSizelisttext.setText(msizelist.get(position).getValue());
            // Selection is checked before orderability, so a selected option shows the selected
            // background even if it is not orderable.
            if (msizelist.get(position).isSelected()) {
                holder.ll_item.setBackgroundResource(R.drawable.wishlist_popup_selected);
            } else if (msizelist.get(position).isOrderable()) {
                holder.ll_item.setBackgroundResource(R.drawable.wishlist_popup_unselect);
            } else {
                holder.ll_item.setBackgroundResource(R.drawable.selected_outofstock);
            }
            holder.mstoneSizelisttext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the tapped entry to selected and every other non-null entry to
                    // unselected, so one option stays selected; e.g. tapping position 2 in a
                    // four-item list sets 2 true and 0, 1 and 3 false.
                    for (int i = 0; i < msizelist.size(); i++) {
                        if (i == position) {
                            msizelist.get(i).setSelected(true);
                        } else if (msizelist.get(i) != null) {
                            msizelist.get(i).setSelected(false);
                        }
                    }
                    // A full refresh is needed because the row that was selected before may be
                    // elsewhere and must lose its highlight too.
                    notifyDataSetChanged();
                }
            });
        } else {
            // Rows are recycled, so a null entry must clear the text, background and listener left
            // from an earlier bind.
            holder.mstoneSizelisttext.setText("");
            holder.ll_item.setBackgroundResource(0);
            holder.mstoneSizelisttext.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public WishlistPopupViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wishlist_popup_recyclerviewitem, parent, false);
        return new WishlistPopupViewholder(view);
    }
    public class WishlistPopupViewholder extends RecyclerView.ViewHolder {
        TextView mstoneSizelisttext;
        LinearLayout ll_item;
        public WishlistPopupViewholder(View itemView) {
            super(itemView);
            mstoneSizelisttext = itemView.findViewById(R.id.stone_size_list_element);
            ll_item=itemView.findViewById(R.id.ll_item);
            // The font is loaded from the adapter's context each time a holder is created.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.opensansregular);
            mstoneSizelisttext.setTypeface(typeface);
        }
    }
}
