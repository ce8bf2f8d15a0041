/*
 * Lists product options as tappable size chips in a wishlist popup. Each chip's label is the value
 * of the option's first variant qualifier. Whole-number or decimal strings are trimmed to at most
 * one decimal place, and other strings are rendered as HTML. Tapping a chip flips that option's
 * selected flag and clears the flag on all other non-null options, so at most one is selected. The
 * flags are stored on the Option objects in the list the caller passed in, then every row is
 * redrawn.
 */
package com.quavavel.mobile.liquidationchannel.uiadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.model.Option;
import com.quavavel.mobile.liquidationchannel.R;

import java.text.DecimalFormat;
import java.util.List;

public class WishlistPopupAdapter extends RecyclerView.Adapter<WishlistPopupAdapter.WishlistPopupViewholder> {
    private Context context;
    private List<Option> msizelist;
    private int mposition;
    private final String SIZE_QUALIFIER = "size";
    public WishlistPopupAdapter(Context context, List<Option> msizelist){
        this.context=context;
        this.msizelist=msizelist;
    }

    @Override
    public WishlistPopupAdapter.WishlistPopupViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wishlist_popup_recyclerviewitem, parent, false);
        return new WishlistPopupViewholder(view);
    }

    @Override
    public void onBindViewHolder(WishlistPopupViewholder holder,final int int_position) {
        if (msizelist.get(int_position) != null) {
            // The label is built only from the first qualifier, and only when the qualifier list
            // exists and that first value is non-empty.
            if (msizelist.get(int_position).getVariantOptionQualifiers() != null
                    && !msizelist.get(int_position).getVariantOptionQualifiers().isEmpty()
                    && msizelist.get(int_position).getVariantOptionQualifiers().size() > 0
                    && msizelist.get(int_position).getVariantOptionQualifiers().get(0).getValue() != null
                    && !msizelist.get(int_position).getVariantOptionQualifiers().get(0).getValue().isEmpty()) {
                String size;
                size = msizelist.get(int_position).getVariantOptionQualifiers().get(0).getValue();

                // Matches 1 to 10 integer digits with up to 5 decimals. For example, "7.50" shows
                // as "7.5" and "8.0" as "8"; text like "S/M" goes to Html.fromHtml.
                if (size.matches("^[0-9]\\d{0,9}(\\.\\d{1,5})?$")) {
                    DecimalFormat df = new DecimalFormat("#.#");
                    holder.mstoneSizelisttext.setText(df.format(Double.parseDouble(size)));
                } else
                    holder.mstoneSizelisttext.setText(Html.fromHtml(size));

                // A selected option uses the background the inflated layout had originally, kept
                // in the holder; an unselected one uses wishlist_popup_unselect.
                if (!msizelist.get(int_position).isSelected()) {
                    holder.ll_item.setBackgroundResource(R.drawable.wishlist_popup_unselect);
                } else {
                    holder.ll_item.setBackground(holder.selectedBackground);
                }

                // For example, with A selected, tapping B selects B and clears A; tapping A again
                // leaves nothing selected. int_position is captured when the row is bound.
                holder.mstoneSizelisttext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle the tapped option and deselect all others
                        for (int int_spref = 0; int_spref < msizelist.size(); int_spref++) {
                            if (int_spref == int_position) {
                                if (msizelist.get(int_spref).isSelected()) {
                                    msizelist.get(int_spref).setSelected(false);
                                } else {
                                    msizelist.get(int_spref).setSelected(true);
                                }
                            } else if (msizelist.get(int_spref) != null) {
                                msizelist.get(int_spref).setSelected(false);
                            }

                        }

                        // Redraws every row so each chip's background shows the new selection.
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            // A null option gets an empty label, the unselected background and no click listener,
            // so a reused holder keeps nothing from an earlier item.
            holder.mstoneSizelisttext.setText("");
            holder.ll_item.setBackgroundResource(R.drawable.wishlist_popup_unselect);
            holder.mstoneSizelisttext.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return msizelist.size();
    }

    /**
     * Replaces the list reference and redraws every row; selection flags stay on the new list's
     * Option objects.
     */
    public void refreshPoupData(List<Option> msizelist){
        this.msizelist=msizelist;
        notifyDataSetChanged();
    }

    public class WishlistPopupViewholder extends RecyclerView.ViewHolder {
        TextView mstoneSizelisttext;
        LinearLayout ll_item;
        Drawable selectedBackground;
        public WishlistPopupViewholder(View itemView) {
            super(itemView);
            mstoneSizelisttext =(TextView)itemView.findViewById(R.id.stone_size_list_element);
            ll_item =(LinearLayout)itemView.findViewById(R.id.ll_item);
            // Read before any bind changes the background, so it keeps the layout's own drawable
            // for use as the selected look.
            selectedBackground = ll_item.getBackground();
            Typeface custom_font =Typeface.createFromAsset(context.getAssets(),"fonts/OpenSans-Regular.ttf");
            mstoneSizelisttext.setTypeface(custom_font);
        }
    }
}
