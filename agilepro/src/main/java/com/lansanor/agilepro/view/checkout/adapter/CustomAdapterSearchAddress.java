/*
 * Shows address suggestions in a RecyclerView, one row per Suggestion, inflating
 * custom_search_adapter for each row and putting the suggestion's text into its tv_search_list
 * TextView. When that text is tapped, the adapter reads the suggestion's global address key at the
 * bound position. It passes the key and the position to the onItemClickaddress callback, which the
 * host has to set before any tap. The list given to the constructor is kept in a field and read
 * for the row count, for binding and for clicks.
 */
package com.lansanor.agilepro.view.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.checkout.model.Suggestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAdapterSearchAddress extends RecyclerView.Adapter<CustomAdapterSearchAddress.ViewHolder>  {
    private final List<Suggestion> mAddressList;
    private final Context mContext;
    public View view;
    /**
     * Callback that takes the suggestion's global address key and its row position. It stays null
     * until setOnItemClickaddress is called, and a tap before then fails the
     * Intrinsics.checkNotNull in the click listener.
     */
    private Function2<? super String, ? super Integer, Unit> onItemClickaddress;

    public CustomAdapterSearchAddress(List<? extends Suggestion> mAddressList, Context mContext) {
        super();
        Intrinsics.checkNotNullParameter(mAddressList, "mAddressList");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // The unchecked cast lets a list of any Suggestion subtype be stored as List<Suggestion>.
        // The adapter only reads from it, so nothing of another type is ever written in.
        this.mAddressList = (List<Suggestion>) mAddressList;
        this.mContext = mContext;
    }

    public final List<Suggestion> getMAddressList() {
        return mAddressList;
    }

    public final Context getMContext() {
        return mContext;
    }


    public final Function2<String, Integer, Unit> getOnItemClickaddress() {
        return (Function2<String, Integer, Unit>) onItemClickaddress;
    }

    /**
     * Returns the row view inflated most recently by onCreateViewHolder. Before the first
     * inflation it throws the Kotlin uninitialized-property exception, so the trailing return null
     * is not reached.
     */
    public final View getView() {
        View view = this.view;
        if (view != null) {

            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    public final void setOnItemClickaddress(Function2<? super String, ? super Integer, Unit> onItemClickaddress) {
       this.onItemClickaddress = onItemClickaddress;
    }

    public final void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_search_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…h_adapter, parent, false)");
        // The view is stored first and then read back through getView, so each new holder wraps
        // this freshly inflated row.
        setView(view);
        return new ViewHolder(getView());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // using position for data binding with our view holder
        String text = mAddressList.get(position).getText();
        // Throws if the suggestion has no text, so bindItems never receives null.
        Intrinsics.checkNotNullExpressionValue(text, "mAddressList.get(position).text");
        holder.bindItems(text, holder.itemView, position);
    }


    @Override
    public int getItemCount() {
        // returns the number of address suggestions
        return mAddressList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
        /**
         * Binds one row. The position i is captured by the click listener, which reads
         * mAddressList at that same i when tapped, so the reported key belongs to the suggestion
         * whose text was shown in this binding.
         */
        public final void bindItems(String text, View views, int i) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(views, "views");

            TextView tvAddress = views.findViewById(R.id.tv_search_list);

            tvAddress.setText(text);

            // Each bind sets a new listener in place of the old one, so a recycled row reports the
            // position it was most recently bound to.
            tvAddress.setOnClickListener(v -> {
                        Function2<String, Integer, Unit> onItemClickaddress = getOnItemClickaddress();
                        Intrinsics.checkNotNull(onItemClickaddress);
                        String globalAddressKey = mAddressList.get(i).getGlobalAddressKey();
                        // Throws if the suggestion has no global address key, so the callback only
                        // ever receives a non-null key.
                        Intrinsics.checkNotNullExpressionValue(globalAddressKey, "mAddressList.get(position).globalAddressKey");
                        onItemClickaddress.invoke(globalAddressKey, i);
                    });
        }

    }

}
