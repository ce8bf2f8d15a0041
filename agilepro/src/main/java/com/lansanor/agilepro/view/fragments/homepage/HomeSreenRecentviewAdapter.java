/*
 * Binds a list of recently viewed products into a RecyclerView, one price label and 150 by 150
 * thumbnail per row, inflated from the shared category-row layout. The adapter keeps the list
 * object it was given and refills that same object in place when new data arrives, then redraws
 * every row. Each bound row's click hands its product model to the listener supplied at
 * construction, so the host decides what a tap does.
 */
package com.lansanor.agilepro.view.fragments.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.listeners.OnItemclickListerner;
import com.lansanor.agilepro.view.models.response.productdetailnormal.RecentProductInfoModel;

import java.util.List;

public class HomeSreenRecentviewAdapter extends RecyclerView.Adapter<HomeSreenRecentviewAdapter.RecentProductViewHolder> {

    /**
     * Same list object passed to the constructor; it is never replaced, only cleared and refilled,
     * so the caller's list sees those changes too.
     */
    private List<RecentProductInfoModel> recentviewResponseModellist;
    /**
     * Must be an Activity, because image loading casts it to one when rows are bound.
     */
    private Context mContext;
    private OnItemclickListerner onItemclickListerner;


    public HomeSreenRecentviewAdapter(Context context, List<RecentProductInfoModel> moviesList, OnItemclickListerner onItemclickListerner) {
        this.mContext = context;
        this.onItemclickListerner = onItemclickListerner;
        this.recentviewResponseModellist = moviesList;
    }


    @Override
    public int getItemCount() {
        return recentviewResponseModellist.size();
    }

    /**
     * Copies the entries of mList into the existing list rather than keeping a reference to mList,
     * then refreshes all rows since no finer change is reported.
     */
    public void setRecentViewResponseModellist(List<RecentProductInfoModel> mList) {
        this.recentviewResponseModellist.clear();
        this.recentviewResponseModellist.addAll(mList);
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull HomeSreenRecentviewAdapter.RecentProductViewHolder holder, int position) {
        RecentProductInfoModel recentdata = recentviewResponseModellist.get(position);

        // The price is shown as returned, behind a literal dollar sign.
        holder.priceText.setText("$" + recentdata.getPrice());
        // The query suffix asks for a 150 by 150 image; when there is no URL the image is cleared
        // and a placeholder background set, so a recycled row does not keep the previous product's
        // picture.
        if (recentdata.getImgUrl() != null) {
            Utilskotlin.Companion.setimagefromurl((Activity) mContext, recentdata.getImgUrl() + "?h=150&w=150", holder.productImage);
        } else {
            holder.productImage.setImageDrawable(null);
            holder.productImage.setBackgroundResource(R.drawable.noimage);
        }

        // Binding replaces the click handler each time, so a recycled row reports the product now
        // at its position.
        holder.bind(recentdata, onItemclickListerner);
    }

    @NonNull
    @Override
    public HomeSreenRecentviewAdapter.RecentProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.home_screen_category_list, parent, false);

        return new RecentProductViewHolder(view);
    }


    static class RecentProductViewHolder extends RecyclerView.ViewHolder {
        TextView priceText;
        ImageView productImage;
        ConstraintLayout parentLayout;

        public RecentProductViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_title_category);
            productImage = itemView.findViewById(R.id.imageCategory);
            parentLayout = itemView.findViewById(R.id.parent_constrain);
        }

        public void bind(final RecentProductInfoModel recentProductInfoModel, final OnItemclickListerner listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onitemclick(recentProductInfoModel);
                }
            });
        }
    }
}
