/*
 * Shows product reviews one row per review, with date, author, title, text, star score and vote
 * counts, and lets the user vote on each review. Rows bind straight from listReviews, which is
 * held by reference. A vote click reports the review id through Callback. It then changes that
 * same Review object in place, setting its flag and raising its count, and redraws every row so
 * onBindViewHolder shows the new numbers.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quarinix.mobile.ecommercereferenceapp.util.DateUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

public class AdapterReviewRatingList extends RecyclerView.Adapter<AdapterReviewRatingList.HolderReviewRating> {

    private Context mContext;
    private ArrayList<ResponseYotpoModel.Review> listReviews;
    /**
     * May be null, in which case vote clicks do nothing at all, not even the local flag and count
     * change.
     */
    private Callback callback;


    public AdapterReviewRatingList(Context mContext, ArrayList<ResponseYotpoModel.Review> listReviews, Callback callback) {
        this.mContext = mContext;
        this.callback = callback;
        this.listReviews = listReviews;
    }

    @Override
    public HolderReviewRating onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_reviewrating_reviewlist, parent, false);
        return new HolderReviewRating(view);
    }

    @Override
    public void onBindViewHolder(HolderReviewRating holder, int position) {
        String submittedOn = listReviews.get(position).createdAt;
        // Converts the ISO-style timestamp, with milliseconds and a literal Z, to month/day/year;
        // if the text does not match, the exception is only logged and the raw createdAt string is
        // shown unchanged.
        try {
            submittedOn = DateUtils.newInstance().getFormattedDate(submittedOn, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvSubmittedOn.setText(submittedOn);
        holder.mTvSubmittedBy.setText(listReviews.get(position).user.displayName);
        holder.mTvReviewTitle.setText(listReviews.get(position).title);
        holder.mTvReviewMessage.setText(listReviews.get(position).content);
        holder.mTvVoteUp.setText(String.valueOf(listReviews.get(position).votesUp));
        holder.mTvVoteDown.setText(String.valueOf(listReviews.get(position).votesDown));
        // intValue drops any fraction before the bar is set, so a score of 4.7 shows as 4.
        holder.ratingBar.setRating(listReviews.get(position).score.intValue());
        // The message gets the up count and then the total; e.g. 3 up and 1 down fill it with 3
        // and 4, and a review with no votes gets 0 and 0.
        int totalVotes = listReviews.get(position).votesUp + listReviews.get(position).votesDown;
        int votesUpCount = listReviews.get(position).votesUp;
        String voteAvgMsg = mContext.getString(R.string.str_voteAvgMsgNCount, votesUpCount, totalVotes);
        holder.mTvVoteAvgMsgNCount.setText(voteAvgMsg);
    }

    @Override
    public int getItemCount() {
        return listReviews.size();
    }

    /**
     * Not static, because it reads listReviews and calls callback and notifyDataSetChanged on the
     * enclosing adapter.
     */
    class HolderReviewRating extends RecyclerView.ViewHolder implements View.OnClickListener {
        ScaleRatingBar ratingBar;
        TextView mTvSubmittedOn, mTvSubmittedBy, mTvReviewTitle, mTvReviewMessage;
        LinearLayout mllVoteUp, mllVoteDown;
        TextView mTvVoteUp, mTvVoteDown, mTvVoteAvgMsgNCount;

        HolderReviewRating(View view) {
            super(view);

            ratingBar = view.findViewById(R.id.rb_rowReviewRatingList_rating);
            mTvSubmittedOn = view.findViewById(R.id.tv_rowReviewRatingList_submittedOn);
            mTvSubmittedBy = view.findViewById(R.id.tv_rowReviewRatingList_submittedBy);
            mTvReviewTitle = view.findViewById(R.id.tv_rowReviewRatingList_reviewTitle);
            mTvReviewMessage = view.findViewById(R.id.tv_rowReviewRatingList_reviewMessage);
            mllVoteUp = view.findViewById(R.id.ll_rowReviewRatingList_voteUp);
            mTvVoteUp = view.findViewById(R.id.tv_rowReviewRatingList_voteUp);
            mllVoteDown = view.findViewById(R.id.ll_rowReviewRatingList_voteDown);
            mTvVoteDown = view.findViewById(R.id.tv_rowReviewRatingList_voteDown);
            mTvVoteAvgMsgNCount = view.findViewById(R.id.tv_rowReviewRatingList_voteAvgMsgNCount);

            // Only the two vote containers are clickable; onClick below tells them apart by view
            // id.
            mllVoteUp.setOnClickListener(this);
            mllVoteDown.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_rowReviewRatingList_voteUp) {
                // The local isVotesUp flag blocks repeat up-votes, so a second tap on the same
                // review is ignored; up and down flags are separate, so one review can take one of
                // each.
                if (callback != null && !listReviews.get(getAdapterPosition()).isVotesUp) {
                    callback.clickVoteUp(listReviews.get(getAdapterPosition()).id);
                    listReviews.get(getAdapterPosition()).isVotesUp = true;
                    // Raises the local count by one so the row reflects the vote without reloading
                    // data; the total and the message are recomputed on the next bind.
                    listReviews.get(getAdapterPosition()).votesUp = listReviews.get(getAdapterPosition()).votesUp = listReviews.get(getAdapterPosition()).votesUp + 1;
                    notifyAdapter();
                }
            } else if (id == R.id.ll_rowReviewRatingList_voteDown) {
                if (callback != null && !listReviews.get(getAdapterPosition()).isVotesDown) {
                    callback.clickVoteDown(listReviews.get(getAdapterPosition()).id);
                    listReviews.get(getAdapterPosition()).isVotesDown = true;
                    listReviews.get(getAdapterPosition()).votesDown = listReviews.get(getAdapterPosition()).votesDown = listReviews.get(getAdapterPosition()).votesDown + 1;
                    notifyAdapter();
                }
            }
        }

        /**
         * Rebinds every row rather than just this one, which also refreshes the vote message of
         * the clicked review.
         */
        private void notifyAdapter() {
            notifyDataSetChanged();
        }
    }


    /**
     * Handlers receive the review's id, not its list position, so they do not depend on the
     * adapter's ordering.
     */
    public interface Callback {
        void clickVoteUp(int reviewId);

        void clickVoteDown(int reviewId);
    }
}
