/*
 * Shows refinement options as a list of checkboxes, one per ParamsModel, with each box checked
 * according to its model. When a box is toggled, a fresh model is built that copies the value and
 * label and marks the new state. The listener receives that model together with a shortened value
 * string and the row index. The row index is read from the checkbox tag, which each bind sets.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ParamsModel;

import java.util.List;

public class RefineCheckboxAdapter extends RecyclerView.Adapter<RefineCheckboxAdapter.RefineViewHolder> {
    private RefineCheckBoxListener refineCheckBoxListener;
    private Context mContext;
    private List<ParamsModel> mData;

    public RefineCheckboxAdapter(Context context, List<ParamsModel> data) {
       mContext = context;
       mData = data;
    }

    @NonNull
    @Override
    public RefineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.refine_checkbox, parent, false);
        return new RefineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RefineViewHolder holder, int position) {
        ParamsModel refineParamItem = mData.get(position);
        holder.checkBox.setButtonDrawable(ResourcesCompat.getDrawable(mContext.getResources(),
                R.drawable.checkbox_selector, null));
        // The tag carries the bound position to the change listener, which looks up the item from
        // it rather than from a captured variable.
        holder.checkBox.setTag(position);
        holder.checkBox.setText(refineParamItem.getLabel());
        holder.checkBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Detach the previous binding's listener so restoring the state does not report a click
        holder.checkBox.setOnCheckedChangeListener(null);
        // Restores the checked state while no listener is attached, so a recycled box set to its
        // model's state reports nothing.
        holder.checkBox.setChecked(refineParamItem.isSelected());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int index = (int) buttonView.getTag();
                ParamsModel paramItem = mData.get(index);
                // A new model is built rather than changing the list item, so mData keeps its
                // selection state unless the listener updates it.
                ParamsModel paramModel = new ParamsModel();
                paramModel.setValue(paramItem.getValue());
                paramModel.setLabel(paramItem.getLabel());
                // Selection is stored as the string "selected" when checked and null when
                // unchecked.
                paramModel.setSelected(isChecked ? "selected" : null);
                if (refineCheckBoxListener != null) {
                    String paramValue = paramItem.getValue();
                    String[] splittedValueText = paramValue.split(":");
                    // Values with more than three colon-separated parts are cut down to their last
                    // two parts, each with a leading colon. For example, "a:b:c:d" splits into
                    // four parts and becomes ":c:d". "a:b:c" has three parts and is passed whole.
                    String valueText = splittedValueText.length > 3 ? ":" + splittedValueText[splittedValueText.length - 2] + ":" + splittedValueText[splittedValueText.length - 1] : paramItem.getValue();
                    refineCheckBoxListener.onCheckBoxClicked(valueText, paramModel, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class RefineViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;

        RefineViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.refine_checkbox);
        }
    }

    public void setRefineCheckBoxListener(RefineCheckBoxListener refineCheckBoxListener) {
        this.refineCheckBoxListener = refineCheckBoxListener;
    }

    /**
     * Replaces the list reference and redraws all rows. The tags set afterwards index into the new
     * list.
     */
    public void setNewData(List<ParamsModel> newData) {
        this.mData = newData;
        notifyDataSetChanged();
    }

    public interface RefineCheckBoxListener {
        void onCheckBoxClicked(String valueText, ParamsModel model, int id);
    }

}
