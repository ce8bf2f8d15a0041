/*
 * Shows a list of image-and-title options in which at most one is marked selected, with a black
 * border drawn on the selected row. Selection state lives on each OptionNew through isSelected and
 * setSelected, so the list passed in is both read and changed. A tap marks only that row as
 * selected, rebinds all rows so the borders update, and then reports the option to the registered
 * MultiLevelListener.
 */
package com.lansanor.agilepro.view.adapter.shopbag;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.OptionNew;

import java.util.ArrayList;
import java.util.List;

public class MultiLevelBottomsheetPLP extends RecyclerView.Adapter<MultiLevelBottomsheetPLP.ViewHolder> {

    private int mLayout = R.layout.multilevel_bottomsheet_item;
    private ArrayList<OptionNew> mData = new ArrayList<>();
    private Context mContext;
    private MultiLevelListener productListListener;
    private List<Integer> checkBool = new ArrayList<>();
    int spinnerPos = 0;

    /**
     * The layout resource id serves as the view type and is inflated as-is in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mLayout;
    }

    public interface MultiLevelListener {
        void onProductClicked(OptionNew product);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView productImage;
        private TextView mTitle;
        private LinearLayout ll_back;


        public ViewHolder(View itemView, ArrayList<OptionNew> mData) {

            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            productImage = itemView.findViewById(R.id.image);
            ll_back = itemView.findViewById(R.id.ll_back);
        }


    }



    /**
     * Builds a copy of the URI with its query string cleared.
     */
    public static Uri removeQueryParameter(Uri u) {
        final Uri.Builder b = u.buildUpon();
        b.clearQuery();
        return b.build();
    }

    public MultiLevelBottomsheetPLP(ArrayList<OptionNew> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // getImage must be non-null, since it is dereferenced unguarded below.
        final OptionNew productInfoModel = mData.get(position);

        viewHolder.mTitle.setText(productInfoModel.getValue());

        // Load the image without its query string
        if (productInfoModel.getImage().contains("?")){
            // Cuts the URL at the first "?", so "a.png?x=1" loads as "a.png".
            String imagewithstring = productInfoModel.getImage().substring(0, productInfoModel.getImage().indexOf("?"));
            Utilskotlin.Companion.setimagefromurlProducts( mContext, imagewithstring , viewHolder.productImage);
        } else
            Utilskotlin.Companion.setimagefromurlProducts( mContext, productInfoModel.getImage() , viewHolder.productImage);

        if (productInfoModel.isSelected()) {
            viewHolder.ll_back.
                    setBackground(mContext.getResources().
                            getDrawable(R.drawable.card_black_border));
        } else {
            viewHolder.ll_back.setBackground(null);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every other option's flag, so exactly the tapped option ends up selected
                // even if several were selected before.
                for (int i = 0; i < mData.size(); i++) {
                    if (position == i)
                        mData.get(i).setSelected(true);
                    else
                        mData.get(i).setSelected(false);
                }
                // Rebinds all rows before the callback so borders reflect the new selection. The
                // listener must be set through setOnItemClickListener before any tap.
                notifyDataSetChanged();
                productListListener.onProductClicked(productInfoModel);

            }
        });


        // Holders stay out of the recycle pool, so each row's click listener and captured position
        // belong to a single bind.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view, mData);
    }


    public void setOnItemClickListener(MultiLevelListener productListListener) {
        this.productListListener = productListListener;
    }

    public void setProductsData(ArrayList<OptionNew> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, including selection flags changed by taps.
     */
    public ArrayList<OptionNew> getProducts() {
        return mData;
    }

}
