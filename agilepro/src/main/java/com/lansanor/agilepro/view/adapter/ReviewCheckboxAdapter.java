/*
 * Shows review rating filters as checkbox rows, each with a rating bar and a review count in
 * parentheses. The adapter keeps selectedVal, the ratings of checked rows as strings, in step with
 * each model's selected flag. Binding adds or removes the row's rating to match its flag, and
 * toggling a box updates both the flag and the list. After each toggle the listener, if one is
 * set, receives that same list.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.Reviewfiltermodel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ReviewCheckboxAdapter extends RecyclerView.Adapter<ReviewCheckboxAdapter.CheckboxViewHolder> {


    private List<Reviewfiltermodel> mData;

    private Context mContext;
    private ReviewCheckBoxListener reviewCheckBoxListener;
    /**
     * Ratings of the selected rows as text. The listener gets this live list, not a copy, so later
     * toggles change what it holds.
     */
    ArrayList<String> selectedVal = new ArrayList<>();

    public interface ReviewCheckBoxListener {
        void onCheckBoxClicked(ArrayList<String> selectedVal);
    }

    public ReviewCheckboxAdapter(Context context, List<Reviewfiltermodel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The listener can be set or replaced at any time. With none set, toggles still update the
     * selection but notify no one.
     */
    public void setReviewCheckBoxListener(ReviewCheckBoxListener reviewCheckBoxListener) {
        this.reviewCheckBoxListener = reviewCheckBoxListener;
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder holder, int position) {

        Reviewfiltermodel filterListModel = mData.get(position);
        holder.ratingBar.setRating(filterListModel.getRating());
        holder.reviewCount.setText("(" + String.valueOf(filterListModel.getTotalcount()) + ")");
        holder.checkBox.setButtonDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_checkbox_green, null));
        holder.checkBox.setTag(position);
        // The old listener is cleared before the checked state is restored. Otherwise setChecked
        // on a reused holder would fire the previous row's listener and change that row's model
        // and the selection list.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(filterListModel.isIsselected());
        // Binding also rebuilds selectedVal from the model flag. The rating is added only when
        // absent, so rebinding a selected row does not add a duplicate.
        if (filterListModel.isIsselected()) {
            if (!selectedVal.contains(String.valueOf(filterListModel.getRating()))) {
                selectedVal.add(String.valueOf(filterListModel.getRating()));
            }
        } else {
            selectedVal.remove(String.valueOf(filterListModel.getRating()));
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // The model flag is updated along with the list, so the box comes back in the same
                // state when the row is bound again.
                if (isChecked) {
                    selectedVal.add(String.valueOf(filterListModel.getRating()));
                    filterListModel.setIsselected(true);
                } else {
                    selectedVal.remove(String.valueOf(filterListModel.getRating()));
                    filterListModel.setIsselected(false);
                }

                if (reviewCheckBoxListener != null) {
                    reviewCheckBoxListener.onCheckBoxClicked(selectedVal);
                }

            }
        });

    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.reviewfilterlist, parent, false);
        return new CheckboxViewHolder(itemView);
    }

    static class CheckboxViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        ScaleRatingBar ratingBar;
        private TextView reviewCount;

        CheckboxViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.refine_checkbox);
            reviewCount = itemView.findViewById(R.id.tv_reviewCount);
            ratingBar = itemView.findViewById(R.id.rb_reviewRatingBar_rating);
        }
    }
}
