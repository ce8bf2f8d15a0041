/*
 * Shows a RecyclerView of labelled checkboxes for ParamsModel filter options and reports each user
 * toggle to a RefineCheckBoxListener. On a toggle, the adapter leaves its own list unchanged. It
 * builds a new ParamsModel with the new checked state and passes it to the listener, together with
 * a possibly shortened value string and the row position. To show updated state, the caller passes
 * a new list to setNewData, which rebinds every row.
 */
package com.lansanor.agilepro.view.adapter.dialogadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;

import java.util.List;

public class RefineCheckboxAdapter extends RecyclerView.Adapter<RefineCheckboxAdapter.RefineCheckboxViewHolder> {
    private Context mContext;
    private List<ParamsModel> mData;
    /**
     * Optional. While it is null, toggles are not reported.
     */
    private RefineCheckBoxListener refineCheckBoxListener;
    public RefineCheckboxAdapter(Context mContext, List<ParamsModel> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    @Override
    public int getItemCount() {
        return  mData.size();
    }
    /**
     * Keeps the given list reference as is, and notifyDataSetChanged rebinds every visible row
     * from it.
     */
    public void setNewData(List<ParamsModel> details) {
        this.mData = details;
        notifyDataSetChanged();
    }
    public void setRefineCheckBoxListener(RefineCheckBoxListener listener) {
        refineCheckBoxListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull RefineCheckboxViewHolder holder, int position) {

        ParamsModel bean = mData.get(position);
        Drawable buttonDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_checkbox_green, null);
        holder.checkBox.setButtonDrawable(buttonDrawable);
        // The position is kept in the tag so the change callback reads the row index from the
        // checkbox that fired.
        holder.checkBox.setTag(position);
        holder.label.setText(bean.getLabel());

        // Detaching the old listener first stops setChecked on a reused holder from firing the
        // previous row's callback and reporting a toggle the user never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isSelected());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int currentPosition = (int) buttonView.getTag();
                ParamsModel selectedData = mData.get(currentPosition);
                // A separate object carries the new checked state. The item in mData keeps its old
                // selected flag until the caller supplies new data.
                ParamsModel uiUpdateObj = new ParamsModel();
                uiUpdateObj.setValue(selectedData.getValue());
                uiUpdateObj.setLabel(selectedData.getLabel());
                uiUpdateObj.setSelected(isChecked);

                if (refineCheckBoxListener == null) {
                    return;
                }
                // getValue must not be null, since split is called on it directly.
                String objectValue = selectedData.getValue();
                String [] parts = objectValue.split(":");
                // Keep only the last two elements of the string
                if (parts.length>3){
                    objectValue = ":"+parts[parts.length-2]+":"+parts[parts.length-1];
                }
                refineCheckBoxListener.onCheckBoxClicked(objectValue,uiUpdateObj,currentPosition);

            }
        });
    }

    @NonNull
    @Override
    public RefineCheckboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.refine_checkbox, parent, false);
        return new RefineCheckboxViewHolder(view);
    }

    static class RefineCheckboxViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private TextView label;
        RefineCheckboxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.refine_checkbox);
            label = itemView.findViewById(R.id.ch_refinetxt);
        }
    }


    public interface RefineCheckBoxListener {

        /**
         * Receives the possibly shortened value string, the copy holding the new checked state,
         * and the row position taken from the checkbox tag.
         */
        void onCheckBoxClicked(String strFromBranch, ParamsModel bean, int nos);

    }

}
