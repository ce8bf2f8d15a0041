/*
 * Shows a row of page-number cells from 1 to paginationSize and highlights the cell at the
 * zero-based selectedIndex. Tapping a cell moves the highlight there and reports the page to the
 * Callback. The only selection state is selectedIndex, and every change rebinds all cells.
 */
package com.lansanor.agilepro.view.adapter.productdetail;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;

public class AdapterReviewPaginationList extends RecyclerView.Adapter<AdapterReviewPaginationList.PageNumberViewHolder> {

	private Context mContext;
	private Callback callback;
	/**
	 * paginationSize is the number of page cells; selectedIndex is the zero-based position of the
	 * highlighted cell.
	 */
	private int paginationSize=0, selectedIndex=0;

	public AdapterReviewPaginationList(Context context, int paginationSize, int selectedIndex, Callback callback) {
		mContext = context;
		this.callback = callback;
		this.paginationSize = paginationSize;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getItemCount() {
		return this.paginationSize;
	}

	/**
	 * All cells are rebound so that the old highlight is cleared and the new one is drawn.
	 */
	public void setSelectedIndex(int pageNo){
		this.selectedIndex = pageNo;
		notifyDataSetChanged();
	}
	@Override
	public void onBindViewHolder(@NonNull PageNumberViewHolder holder, int i) {
		// The label is the position plus one, so position 0 shows "1".
		holder.pageText.setText((String.valueOf(i + 1)));
		// Recycled holders may carry an earlier style, so both branches set the background and the
		// text colour every time.
		if (selectedIndex==i) {
			holder.pageText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rect_bg_blue_pading8));
			holder.pageText.setTextColor(Color.WHITE);
		}
		else {
			holder.pageText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rect_bg_white_pading8));
			holder.pageText.setTextColor(Color.BLACK);
		}
	}

	@NonNull
	@Override
	public PageNumberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		View mView = LayoutInflater.from(mContext).inflate(R.layout.recycler_single_item, viewGroup, false);
		return new PageNumberViewHolder(mView);
	}

	class PageNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView pageText ;

		PageNumberViewHolder(View itemView) {
			super(itemView);

			pageText = (TextView) itemView.findViewById(R.id.tv_data);

			pageText .setOnClickListener(this);
		}

		//region implementation of onclick method controls tap even on each cell
		@Override
		public void onClick(View view) {
			com.dynatrace.android.callback.Callback.onClick_ENTER(view);
			try {
				switch (view.getId()) {
					case R.id.tv_data:

						// With no callback set, a tap does nothing and the highlight stays where
						// it was.
						if (callback != null) {
							setSelectedIndex(getAdapterPosition());
							// Tapping the third cell gives position 2, so the callback receives
							// clickPageNo(3, 2).
							callback.clickPageNo(selectedIndex+1,selectedIndex);
						}
						break;

				}
			} finally {
				com.dynatrace.android.callback.Callback.onClick_EXIT();
			}
		}

		//endregion


	}

	/**
	 * selectedValue is the one-based page number and selectedIndex is the zero-based cell
	 * position.
	 */
	public interface Callback {
		void clickPageNo(int selectedValue,int selectedIndex);
	}

}
