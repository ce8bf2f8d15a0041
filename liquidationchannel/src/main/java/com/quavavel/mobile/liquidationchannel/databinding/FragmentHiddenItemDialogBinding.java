/*
 * Gives typed access to the fragment_hidden_item_dialog layout: a LinearLayout root holding an
 * ImageView, a TextView, a RecyclerView and a Button. Both inflate overloads end in bind, which
 * looks up the four IDs in order, returns a binding only when all are present, and otherwise
 * throws naming the first one missing.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class FragmentHiddenItemDialogBinding implements ViewBinding {
    public final ImageView hiddenItemCloseButton;
    public final TextView hiddenItemCountText;
    public final RecyclerView productList;
    private final LinearLayout rootView;
    public final Button showAllButton;

    private FragmentHiddenItemDialogBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, RecyclerView recyclerView, Button button) {
        this.rootView = linearLayout;
        this.hiddenItemCloseButton = imageView;
        this.hiddenItemCountText = textView;
        this.productList = recyclerView;
        this.showAllButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHiddenItemDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * viewGroup must be non-null when z is true; the inflater always gets false so it returns the
     * layout root for bind.
     */
    public static FragmentHiddenItemDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_hidden_item_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentHiddenItemDialogBinding bind(View view) {
        // i follows the ID being looked up. Example: if hidden_item_close_button and
        // hidden_item_count_text are found but product_list is not, i holds R.id.product_list,
        // show_all_button is never checked, and the message ends in id/product_list.
        int i = R.id.hidden_item_close_button;
        ImageView imageView = (ImageView) view.findViewById(R.id.hidden_item_close_button);
        if (imageView != null) {
            i = R.id.hidden_item_count_text;
            TextView textView = (TextView) view.findViewById(R.id.hidden_item_count_text);
            if (textView != null) {
                i = R.id.product_list;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.product_list);
                if (recyclerView != null) {
                    i = R.id.show_all_button;
                    Button button = (Button) view.findViewById(R.id.show_all_button);
                    if (button != null) {
                        // The root is cast to LinearLayout only after all four lookups succeed, so
                        // a root of another type throws ClassCastException here.
                        return new FragmentHiddenItemDialogBinding((LinearLayout) view, imageView, textView, recyclerView, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
