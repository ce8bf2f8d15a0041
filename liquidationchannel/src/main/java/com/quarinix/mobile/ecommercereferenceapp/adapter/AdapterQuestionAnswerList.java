/*
 * Binds a list of question beans to rows that show the question with a bold "Q:" prefix, then the
 * first sorted public answer and its up and down vote counts. A tap on a row's vote container
 * looks up the row's current adapter position, reports the first answer's id to the Callback, sets
 * that answer's local voted flag and raises its count by one. It then redraws the whole list. The
 * adapter keeps the caller's list reference and changes answer objects inside it, so the caller
 * sees the new counts and flags.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoQuestionAnswer;

import java.util.ArrayList;

/**
 * Each row shows a question with only the first of its sorted public answers. A question that has
 * no answer yet shows an empty answer with no votes, and its vote buttons do nothing.
 */
public class AdapterQuestionAnswerList extends RecyclerView.Adapter<AdapterQuestionAnswerList.HolderReviewRating> {

    /**
     * Used to inflate rows and to read the answer label string.
     */
    private Context mContext;
    /**
     * May be null; then vote taps change neither the flags nor the counts.
     */
    private Callback callback;
    /**
     * The caller's list reference, not a copy; vote taps update the answer objects held in it.
     */
    private ArrayList<ResponseYotpoQuestionAnswer.ResponseBean.QuestionsBean> questionsBeans;

    public AdapterQuestionAnswerList(Context context, ArrayList<ResponseYotpoQuestionAnswer.ResponseBean.QuestionsBean> questionsBeans, Callback cb) {
        this.mContext = context;
        this.callback = cb;
        this.questionsBeans = questionsBeans;
    }

    @Override
    public HolderReviewRating onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_question_answerlist, parent, false);
        return new HolderReviewRating(v);
    }

    @Override
    public void onBindViewHolder(HolderReviewRating holder, int position) {
        // Html.fromHtml gives a styled span, and TextUtils.concat keeps it, so only "Q:" is bold.
        // For example, content "Is it waterproof?" becomes "Q: Is it waterproof?" with plain
        // question text.
        holder.mTvQuestion.setText(TextUtils.concat(Html.fromHtml("<b>Q:</b>"), " ", questionsBeans.get(position).getContent()));
        if (questionsBeans.get(position).getSorted_public_answers().isEmpty()) {
            // All three views are reset because holders are recycled; otherwise a reused row would
            // keep the previous question's answer and votes.
            holder.mTvAnswer.setText("");
            holder.mTvVoteUp.setText("0");
            holder.mTvVoteDown.setText("0");
            return;
        }
        holder.mTvAnswer.setText(mContext.getResources().getString(R.string.str_answer) + " "
                + questionsBeans.get(position).getSorted_public_answers().get(0).getContent());
        // String.valueOf is needed because setText(int) would read the number as a resource id.
        holder.mTvVoteUp.setText(String.valueOf(questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_up()));
        holder.mTvVoteDown.setText(String.valueOf(questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_down()));
    }

    @Override
    public int getItemCount() {
        // One row per question; there are no header or footer rows.
        return questionsBeans.size();
    }

    /**
     * The holder sets itself as the click listener for both vote containers once, when created,
     * and tells them apart by view id.
     */
    class HolderReviewRating extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mTvQuestion;
        TextView mTvAnswer;

        LinearLayout mllVoteUp;
        TextView mTvVoteUp;

        LinearLayout mllVoteDown;
        TextView mTvVoteDown;

        HolderReviewRating(View itemView) {
            super(itemView);

            mTvQuestion = itemView.findViewById(R.id.tv_rowQuestion);
            mTvAnswer = itemView.findViewById(R.id.tv_rowAnswer);

            mllVoteUp = itemView.findViewById(R.id.ll_rowQuestionAnswerList_voteUp);
            mTvVoteUp = itemView.findViewById(R.id.tv_rowQuestionAnswerList_voteUp);

            mllVoteDown = itemView.findViewById(R.id.ll_rowQuestionAnswerList_voteDown);
            mTvVoteDown = itemView.findViewById(R.id.tv_rowQuestionAnswerList_voteDown);


            // Listeners sit on the containers, so a tap anywhere in the container counts, not just
            // on the number.
            mllVoteUp.setOnClickListener(this);
            mllVoteDown.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The enter call is paired with the exit call in finally, so the exit runs even on the
            // early returns below.
            com.dynatrace.android.callback.Callback.onClick_ENTER(view);
            try {
                // Between notifyDataSetChanged and the next layout the row has no position. A
                // question with no answer has nothing to vote on.
                if (getAdapterPosition() == RecyclerView.NO_POSITION
                        || questionsBeans.get(getAdapterPosition()).getSorted_public_answers().isEmpty()) {
                    return;
                }
                if (view.getId() == R.id.ll_rowQuestionAnswerList_voteUp) {
                    if (callback != null) {
                        // only one up vote per answer
                        if (!questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotesUp()) {
                            // The callback gets the answer id first, and the local count then
                            // rises whatever the callback does. For example, votes_up 4 becomes 5
                            // and the flag is set, so a second tap is ignored.
                            callback.clickVoteUp(questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getId());
                            questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).setVotesUp(true);
                            int voteUpCount = questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotes_up();
                            questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).setVotes_up(voteUpCount + 1);
                            // Redraws every row, not only this one, so the new count shows.
                            notifyAdapter();
                        }


                    }

                } else if (view.getId() == R.id.ll_rowQuestionAnswerList_voteDown) {
                    if (callback != null) {
                        // only one down vote per answer
                        if (!questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotesDown()) {
                            // Up and down flags are separate, so one answer can take one vote of
                            // each kind.
                            callback.clickVoteDown(questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getId());
                            questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).setVotesDown(true);
                            int voteDownCount = questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotes_down();
                            questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).setVotes_down(voteDownCount + 1);
                            notifyAdapter();
                        }


                    }
                }
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }

        /**
         * Calls the enclosing adapter's notifyDataSetChanged from inside the holder.
         */
        private void notifyAdapter() {
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host and given the id of the answer being voted on.
     */
    public interface Callback {
        void clickVoteUp(int id);

        void clickVoteDown(int id);
    }
}
