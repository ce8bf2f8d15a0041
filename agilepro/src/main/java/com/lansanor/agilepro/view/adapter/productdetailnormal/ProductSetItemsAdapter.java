/*
 * Shows the products of a set as rows with a checkbox, price, an optional budget-pay line and a
 * size spinner, and updates the row models in mData as the user picks sizes or toggles checkboxes.
 * A size choice rewrites the row's product id, name and price, and a checkbox tap sets its checked
 * flags and then hands the whole list to the ProductListListener. setProductsData must be called
 * to load rows, since it seeds checkBool with one entry per row and marks every row
 * custom-checked. The listener must be set before any tap. getProducts returns the same live list
 * with these edits.
 */
package com.lansanor.agilepro.view.adapter.productdetailnormal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.response.productdetail.ProductSetDetail;

import java.util.ArrayList;
import java.util.List;

public class ProductSetItemsAdapter extends RecyclerView.Adapter<ProductSetItemsAdapter.ViewHolder> {
    private int mLayout = R.layout.frequently_bought_item;
    private Context mContext;
    /**
     * One spinner position per row, indexed by adapter position; setProductsData seeds each with
     * 0, and picking a size overwrites it.
     */
    private List<Integer> checkBool = new ArrayList<>();
    private List<ProductSetDetail> mData = new ArrayList<>();
    private ProductListListener productListListener;

    /**
     * Last size position picked in any row; all rows share it.
     */
    int spinnerPos = 0;

    public ProductSetItemsAdapter(List<ProductSetDetail> mData, Context context) {
        this.mData = mData;
        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id, which onCreateViewHolder inflates as the view type.
        return mLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, mData);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductSetDetail setDetail = mData.get(position);

        // The row for the current product cannot be toggled, and its box is tinted with the
        // quantity_border color.
        if (setDetail.isCurrentProduct()) {
            holder.checkBox.setEnabled(false);
            holder.checkBox.setClickable(false);
            holder.checkBox.setButtonTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.quantity_border)));
        } else {
            holder.checkBox.setEnabled(true);
            holder.checkBox.setClickable(true);
        }
        holder.mTitle.setText(setDetail.getName());
        holder.pricevalue.setText("$" + setDetail.getPrice());

        // Budget-pay text and icon show only when a budget-pay object exists and its status is
        // true; for example, count 4 and price 24.99 give "4 x 24.99 Payments*".
        if (setDetail.getBudgetPay() != null) {
            if (setDetail.getBudgetPay().isStatus()) {
                holder.budgetPay.setVisibility(View.VISIBLE);
                holder.bp_icon.setVisibility(View.VISIBLE);
                holder.budgetPay.setText(setDetail.getBudgetPay().getCount() + " x " + setDetail.getBudgetPay().getPrice() + " Payments*");
            } else {
                holder.budgetPay.setVisibility(View.GONE);
                holder.bp_icon.setVisibility(View.GONE);
            }
        } else {
            holder.budgetPay.setVisibility(View.GONE);
            holder.bp_icon.setVisibility(View.GONE);
        }

        // Collects the non-empty values of every option group whose id equals size, ignoring case,
        // and records each value's group and option index in sizeRefs so that a spinner position
        // maps back to its option.
        if (setDetail.getBaseOptions() != null && setDetail.getBaseOptions().size() > 0) {
            List<String> sizes = new ArrayList<>();
            List<int[]> sizeRefs = new ArrayList<>();
            for (int j = 0; j < setDetail.getBaseOptions().size(); j++) {
                if (setDetail.getBaseOptions().get(j).getId().compareToIgnoreCase("size") == 0) {
                    for (int k = 0; k < setDetail.getBaseOptions().get(j).getOptions().size(); k++) {
                        // Example: values S, empty, M give sizes [S, M] and sizeRefs
                        // [[j,0],[j,2]], so spinner position 1 reads option 2.
                        if (!setDetail.getBaseOptions().get(j).getOptions().get(k).getValue().isEmpty()) {
                            sizes.add(setDetail.getBaseOptions().get(j).getOptions().get(k).getValue());
                            sizeRefs.add(new int[]{j, k});

                            // A pre-selected option sets the row's product id during binding,
                            // before the user picks anything.
                            if (setDetail.getBaseOptions().get(j).getOptions().get(k).isSelected()) {
                                mData.get(position).setProductId(setDetail.getBaseOptions().get(j).getOptions().get(k).getProductId());
                            }
                        }
                    }
                    holder.rl_spinner.setVisibility(View.VISIBLE);
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mContext, R.layout.view_spinner_item, sizes);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.size_spinner.setAdapter(spinnerArrayAdapter);

            holder.size_spinner.setSelection(Integer.MIN_VALUE, true);
            holder.size_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // position is the bound row captured by this listener, so the edits go to that
                    // row's model.
                    spinnerPos = pos;

                    // checkBool needs an entry at this position, which setProductsData supplies.
                    checkBool.set(position, pos);
                    int[] ref = sizeRefs.get(pos);
                    // Copies the chosen option's product id, name and price into the row model and
                    // shows the new name; the price view is not rewritten here.
                    mData.get(position).setProductId(setDetail.getBaseOptions().get(ref[0]).getOptions().get(ref[1]).getProductId());
                    mData.get(position).setName(setDetail.getBaseOptions().get(ref[0]).getOptions().get(ref[1]).getName());
                    mData.get(position).setPrice(setDetail.getBaseOptions().get(ref[0]).getOptions().get(ref[1]).getPrice());
                    holder.mTitle.setText(setDetail.getBaseOptions().get(ref[0]).getOptions().get(ref[1]).getName());

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            holder.rl_spinner.setVisibility(View.GONE);
        }

        // Sets both the checked and custom-checked flags from the box state, then passes the full
        // list along with the tapped item.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetail.setChecked(holder.checkBox.isChecked());
                mData.get(position).setCustomChecked(holder.checkBox.isChecked());
                productListListener.onProductClicked(setDetail, mData);

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the current product's row are ignored; other rows report their product
                // id, which a size choice may have replaced.
                if (!setDetail.isCurrentProduct()) {
                    productListListener.onProductListClick(position, setDetail, setDetail.getProductId());
                }
            }
        });
        holder.setIsRecyclable(false);
    }


    public static interface ProductListListener {
        void onProductClicked(ProductSetDetail product, List<ProductSetDetail> list);

        void onProductListClick(int position, ProductSetDetail product, String product_id);
    }

    public void setOnItemClickListener(ProductListListener productListListener) {
        this.productListListener = productListListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView price;
        private TextView pricevalue;

        private TextView budgetPay;
        private AppCompatCheckBox checkBox;
        private AppCompatImageView bp_icon;

        private RelativeLayout rl_spinner;
        private Spinner size_spinner;


        public ViewHolder(View itemView, List<ProductSetDetail> mData) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            pricevalue = itemView.findViewById(R.id.pricevalue);
            budgetPay = itemView.findViewById(R.id.budget_paytext);
            checkBox = itemView.findViewById(R.id.checkBox);
            bp_icon = itemView.findViewById(R.id.bp_icon);
            rl_spinner = itemView.findViewById(R.id.rl_spinner);
            size_spinner = itemView.findViewById(R.id.size_spinner);
        }
    }


    /**
     * Keeps the caller's list by reference, resets checkBool to one 0 per row and marks every row
     * custom-checked.
     */
    public void setProductsData(List<ProductSetDetail> mData) {
        this.mData = mData;
        notifyDataSetChanged();
        checkBool.clear();
        for (int i = 0; i < mData.size(); i++) {
            checkBool.add(0);
            this.mData.get(i).setCustomChecked(true);
        }
    }


    /**
     * Returns a copy of the Uri with its whole query removed, so a path ending in ?h=300&w=300
     * loses that suffix; the input Uri is left unchanged.
     */
    public static Uri removeQueryParameter(Uri uri) {
        Uri.Builder clearUri = uri.buildUpon();
        clearUri.clearQuery();

        return clearUri.build();
    }


    /**
     * Returns the live list, including product ids, names and prices rewritten by size picks.
     */
    public List<ProductSetDetail> getProducts() {
        return mData;
    }

}
