/*
 * Binds a list of reviews to rows that show the date, author, title, body, star score, vote
 * counts, a vote summary and a horizontal strip of images. The adapter keeps the list it was
 * given, so vote taps change the same Review objects the caller holds. A vote tap first checks
 * that the review has not been voted on yet. It then sends the review id to the Callback, raises
 * the local count and sets the matching flag, and rebinds all rows so that both vote controls show
 * as disabled.
 */
package com.lansanor.agilepro.view.adapter.productdetail;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.DateUtils;
import com.lansanor.agilepro.view.adapter.ReviewImageAdapter;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

public class AdapterReviewRatingList extends RecyclerView.Adapter<AdapterReviewRatingList.ReviewViewHolder> {


	private Context mContext;
	private Callback callback;
	private ArrayList<ResponseYotpoModel.Review> listReviews;
	/**
	 * A new list replaces this one on every bind, so it only holds the images of the row bound
	 * most recently.
	 */
	private ArrayList<ResponseYotpoModel.ImagesData> imglistReviews = new ArrayList<>();
	/**
	 * A new adapter replaces this one on every bind, like the image list above.
	 */
	ReviewImageAdapter reviewimageadapter = null;
	public AdapterReviewRatingList(Context context, ArrayList<ResponseYotpoModel.Review> listReviews, Callback callback) {
		mContext = context;
		this.callback = callback;
		this.listReviews = listReviews;
	}

	@Override
	public int getItemCount() {
		return listReviews.size();
	}

	@Override
	public void onBindViewHolder(@NonNull ReviewViewHolder holder, int i) {
		// The timestamp is turned into month/day/year. If parsing throws, the error is printed and
		// the raw createdAt text is shown instead.
		String createdDate = listReviews.get(i).createdAt;
		try {
			createdDate= DateUtils.newInstance().getFormattedDate(createdDate,
					"yyyy-MM-dd'T'HH:mm:ssZZZZZ","MM/dd/yyyy");
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.submittedOnText.setText(createdDate);
		// submittedByText is set only when a non-empty display name exists. Otherwise its text is
		// left empty.
		holder.submittedByText.setText("");
		if(listReviews.get(i).user != null) {
			if(listReviews.get(i).user.displayName != null  && !listReviews.get(i).user.displayName.isEmpty()
			) {
				holder.submittedByText.setText(listReviews.get(i).user.displayName);
			}else if(listReviews.get(i).user.displayName != null  && !listReviews.get(i).user.displayName.isEmpty()
					&& listReviews.get(i).user.displayName != null  && !listReviews.get(i).user.displayName.isEmpty()) {
				holder.submittedByText.setText(listReviews.get(i).user.displayName);
			}
		}
		holder.reviewTitleText.setText(listReviews.get(i).title);
		holder.reviewMessageText.setText(listReviews.get(i).content);

		holder.voteUpCountText.setText(String.valueOf(listReviews.get(i).votesUp));
		holder.voteDownCountText.setText(String.valueOf(listReviews.get(i).votesDown));
		// If either flag is set, both vote controls are disabled, so each review can take only one
		// vote from this list.
		boolean canVote = !listReviews.get(i).isVotesUp && !listReviews.get(i).isVotesDown;
		holder.voteUpLayout.setEnabled(canVote);
		holder.voteDownLayout.setEnabled(canVote);

		//RATE
		holder.ratingBar.setRating(listReviews.get(i).score.intValue());

		//TOTAL VOTE STATICS
		int totalCount = listReviews.get(i).votesUp+listReviews.get(i).votesDown;
		// votesUp of 3 and votesDown of 1 fill the summary string with 3 and 4.
		int positiveCount = listReviews.get(i).votesUp;
		holder.voteSummaryText.setText(mContext.getString(R.string.str_voteAvgMsgNCount,positiveCount,totalCount));
		// A new image list is filled for this row. A null images_data leaves it empty,
		// so the strip shows nothing.
		imglistReviews = new ArrayList<>();
		if(listReviews.get(i).images_data != null) {
			this.imglistReviews.addAll(listReviews.get(i).images_data);
		}
		// Each bind builds a new image adapter and a new horizontal layout manager, so the nested
		// strip shows only this row's images.
		reviewimageadapter = new ReviewImageAdapter(mContext,imglistReviews);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
		holder.imagesRecyclerView.setLayoutManager(layoutManager);
		holder .imagesRecyclerView.setAdapter(reviewimageadapter);
	}

	@NonNull
	@Override
	public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		View mView = LayoutInflater.from(mContext).inflate(R.layout.row_reviewrating_reviewlist, viewGroup, false);
		return new ReviewViewHolder(mView);
	}

	class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


		ScaleRatingBar ratingBar;
		TextView submittedOnText,submittedByText,reviewTitleText,reviewMessageText;
		LinearLayout voteUpLayout;
		TextView voteUpCountText;
		LinearLayout voteDownLayout;
		TextView voteDownCountText;
		TextView voteSummaryText;

		RecyclerView imagesRecyclerView;


		/**
		 * Only the two vote layouts get click listeners; the rest of the row does not respond to
		 * taps.
		 */
		ReviewViewHolder(View itemView) {
			super(itemView);

			this.ratingBar = (ScaleRatingBar) itemView.findViewById(R.id.rb_rowReviewRatingList_rating);
			this.submittedOnText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_submittedOn);
			this.submittedByText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_submittedBy);
			this.reviewTitleText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_reviewTitle);
			this.reviewMessageText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_reviewMessage);
			this.voteUpLayout = (LinearLayout) itemView.findViewById(R.id.ll_rowReviewRatingList_voteUp);
			this.voteUpCountText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_voteUp);
			this.voteDownLayout = (LinearLayout) itemView.findViewById(R.id.ll_rowReviewRatingList_voteDown);
			this.voteDownCountText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_voteDown);
			this.voteSummaryText = (TextView) itemView.findViewById(R.id.tv_rowReviewRatingList_voteAvgMsgNCount);
			this.imagesRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_reviewimg);

			this.voteUpLayout.setOnClickListener(this);
			this.voteDownLayout.setOnClickListener(this);
		}

		//region implementation of onclick method controls tap even on each cell
		@Override
		public void onClick(View view) {
			com.dynatrace.android.callback.Callback.onClick_ENTER(view);
			try {
				switch (view.getId()) {
					case R.id.ll_rowReviewRatingList_voteUp: // upvote

						// Inside onClick the flags are checked again, so a review that was already
						// voted on is not sent to the callback a second time. getAdapterPosition
						// gives the row's current place in listReviews.
						if (callback != null && !listReviews.get(getAdapterPosition()).isVotesUp && !listReviews.get(getAdapterPosition()).isVotesDown ) {
							callback.clickVoteUp(listReviews.get(getAdapterPosition()).id);
							// The count is raised locally without waiting for the callback to
							// finish. votesUp goes from 5 to 6, and after the rebind the summary
							// shows 6 and a total one higher.
							listReviews.get(getAdapterPosition()).votesUp += 1;
							listReviews.get(getAdapterPosition()).isVotesUp = true;
							// The full rebind refreshes the counts and the summary. The two
							// setEnabled calls below disable this holder's controls at once.
							notifyAdapterChanged();
							voteDownLayout.setEnabled(false);
							voteUpLayout.setEnabled(false);
						}
						break;
					case R.id.ll_rowReviewRatingList_voteDown: // downvote
						// This mirrors the up-vote branch: it uses the same one-vote check, then
						// sends the id, raises votesDown and sets isVotesDown.
						if (callback != null && !listReviews.get(getAdapterPosition()).isVotesDown && !listReviews.get(getAdapterPosition()).isVotesUp) {
							callback.clickVoteDown(listReviews.get(getAdapterPosition()).id);
							listReviews.get(getAdapterPosition()).votesDown += 1;
							listReviews.get(getAdapterPosition()).isVotesDown = true;
							notifyAdapterChanged();
							voteDownLayout.setEnabled(false);
							voteUpLayout.setEnabled(false);
						}
						break;

				}
			} finally {
				com.dynatrace.android.callback.Callback.onClick_EXIT();
			}
		}

		//endregion

		private void notifyAdapterChanged() {
			// Every row is rebound, not just the one that was tapped.
			notifyDataSetChanged();
		}
	}

	/**
	 * Both methods receive the review id. The adapter has already changed its local counts and
	 * does not use any result.
	 */
	public interface Callback {
		void clickVoteUp(int reviewID);
		void clickVoteDown(int reviewID);
	}

}
