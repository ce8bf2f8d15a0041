/*
 * Shows the vouchers in a cart as RecyclerView rows, each with its code, one line per discount, an
 * applied or not-applied status, and a remove button. setVouchersData refills an internal list and
 * redraws; onBindViewHolder reads that list by position and records the bound voucher on the
 * holder. A click on a row's remove button reports that row's adapter position and voucher to the
 * VoucherItemListListener the holder was given when it was created.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.CartVoucherModel;

import java.util.ArrayList;
import java.util.List;

public class VoucherCartListAdapter extends RecyclerView.Adapter<VoucherCartListAdapter.ViewHolder> {

    /**
     * Callback for the remove button; position is the row's adapter position at the moment of the
     * click.
     */
    public interface VoucherItemListListener {
        void onRemoveVoucherItemClicked(int position, CartVoucherModel data);
    }

    /**
     * Layout resource id that also serves as the single view type, see getItemViewType.
     */
    private int mLayout = R.layout.voucher_list_item;
    private Context mContext;
    /**
     * Starts empty so counting and binding work before any data is set; setVouchersData refills
     * this same list.
     */
    private List<CartVoucherModel> mData = new ArrayList<>();

    /**
     * Read only when a holder is created, so it should be set before rows are created; a later
     * change does not reach existing holders.
     */
    private VoucherItemListListener voucherItemListListener;

    public void setVoucherItemListListener(VoucherItemListListener voucherItemListListener) {
        this.voucherItemListListener = voucherItemListListener;
    }

    public VoucherCartListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate viewType
        // directly; every row shares this one type.
        return mLayout;
    }

    @Override
    public VoucherCartListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view,voucherItemListListener,mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherCartListAdapter.ViewHolder holder, int position) {

        CartVoucherModel voucher = mData.get(position);
        // Stored so a remove click reports the voucher currently bound to this holder, not one
        // bound before it was recycled.
        holder.setCurrentVoucher(voucher);
        holder.mVoucherNumberText.setText("Coupon Number: " + voucher.getCode());

        // Discount entries are joined with newlines and no trailing one, e.g. entries "10%" and
        // "Free" give "10%\nFree"; with null or empty discounts the details view turns INVISIBLE
        // and keeps its space in the row.
        if (voucher.getDiscount()!=null && voucher.getDiscount().size() > 0) {
            // Restores visibility that a recycled row may have lost when it last showed a voucher
            // without discounts.
            holder.mVoucherDetailsText.setVisibility(View.VISIBLE);
            StringBuilder details = new StringBuilder();
            for (int i = 0; i < voucher.getDiscount().size(); i++) {
                details.append(voucher.getDiscount().get(i));
                if (i < voucher.getDiscount().size() - 1)
                    details.append("\n");
            }
            holder.mVoucherDetailsText.setText(details);
        } else
            holder.mVoucherDetailsText.setVisibility(View.INVISIBLE);

        // Both branches set icon and text so a recycled row never keeps the other state.
        if (voucher.isApplied()) {
            holder.mVoucherStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instock, 0, 0, 0);
            holder.mVoucherStatus.setText("APPLIED");
        } else {
            holder.mVoucherStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outstock, 0, 0, 0);
            holder.mVoucherStatus.setText("NOT APPLIED");
        }

        holder.mVoucherStatus.setCompoundDrawablePadding(5);
        holder.mVoucherStatus.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.darkGrey, null));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mVoucherNumberText, mVoucherDetailsText, mVoucherStatus;
        public ImageView mDeleteVoucherItemButton;
        private CartVoucherModel currentVoucher;
        private Context mContext;

        public ViewHolder(View itemView, final VoucherItemListListener voucherItemListListener, Context context) {
            super(itemView);
            mContext = context;

            mVoucherNumberText = (TextView)itemView.findViewById(R.id.voucher_number);
            mVoucherDetailsText = (TextView)itemView.findViewById(R.id.voucher_details);
            mVoucherStatus = (TextView)itemView.findViewById(R.id.voucher_status);
            mDeleteVoucherItemButton = (ImageView)itemView.findViewById(R.id.remove_coupon_item_button);

            mDeleteVoucherItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, which can differ from
                    // the position at bind time if items have moved.
                    voucherItemListListener.onRemoveVoucherItemClicked(getAdapterPosition(),currentVoucher);
                }
            });

        }

        public void setCurrentVoucher(CartVoucherModel currentVoucher) {
            this.currentVoucher = currentVoucher;
        }
    }

    /**
     * Copies the given vouchers into the adapter's own list rather than holding the caller's list,
     * then a full change notification rebinds every row.
     */
    public void setVouchersData(List<CartVoucherModel> vouchers) {
        mData.clear();
        mData.addAll(vouchers);
        notifyDataSetChanged();
    }

}
