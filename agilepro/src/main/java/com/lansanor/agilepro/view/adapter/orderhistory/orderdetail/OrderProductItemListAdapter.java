/*
 * Shows the items of an order; each row gets the item name, its total price, and a product image
 * loaded from a URL while a progress bar is shown. The list starts empty, so the row count is 0
 * until data arrives. setOrderProductItemData swaps in the caller's list without notifying, so the
 * caller must refresh the adapter afterwards.
 */
package com.lansanor.agilepro.view.adapter.orderhistory.orderdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.orderhistory.ItemsSummaryModel;

import java.util.ArrayList;
import java.util.List;

public class OrderProductItemListAdapter extends RecyclerView.Adapter<OrderProductItemListAdapter.ViewHolder> {
    private OrderProductItemListListener mListener;
    private Context mContext;
    private List<ItemsSummaryModel> mData;


    public OrderProductItemListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ItemsSummaryModel getSummaryItem(int position) {
        return mData.get(position);
    }

    /**
     * Replaces the list reference only; no notify call is made here.
     */
    public void setOrderProductItemData(List<ItemsSummaryModel> data) {
        mData = data;
    }

    /**
     * Should be set before rows are created, because onCreateViewHolder hands each new holder the
     * listener current at that moment.
     */
    public void setOrderProductItemListListener(OrderProductItemListListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder vh, final int position) {
        ItemsSummaryModel model = mData.get(position);
        vh.txtDesc.setText(model.getDescription().getName());
        vh.txtPrice.setText(model.getTotalPrice());

        // Made visible on every bind because the holder may be recycled; the loader receives this
        // bar together with the image view.
        vh.productImageProgress.setVisibility(View.VISIBLE);

        // Size parameters are appended to the image URL, so ".../a.png" becomes
        // ".../a.png?h=300&w=300". The loader gets the application context rather than the
        // adapter's context.
        Utilskotlin.Companion.setimagefromurlprogress(mContext.getApplicationContext(),model.getDescription().getImageUrl() +"?h=300&w=300", vh.imgItem,vh.productImageProgress);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.orderhistoryitem, viewGroup, false);



        return new ViewHolder(v,mListener);
    }

    /**
     * Callback for a review link on an item row, which identifies the row by its adapter position.
     */
    public interface OrderProductItemListListener {
        void onReviewLinkClicked(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDesc;
        public TextView txtPrice;
        private ProgressBar productImageProgress;




        public ImageView imgItem;
        public ViewHolder(View v, final OrderProductItemListListener listener) {
            super(v);
            imgItem = (ImageView) v.findViewById(R.id.imgItem);
            txtDesc = (TextView) v.findViewById(R.id.txtDesc);
            txtPrice = (TextView) v.findViewById(R.id.txtPrice);
            productImageProgress = (ProgressBar) v.findViewById(R.id.productImageProgress);


        }
    }
}
