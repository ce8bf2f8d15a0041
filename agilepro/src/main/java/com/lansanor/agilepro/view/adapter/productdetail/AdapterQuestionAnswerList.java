/*
 * Binds a list of question records to rows that show the question after a bold "Q:", its creation
 * date reformatted to MM/dd/yyyy, the asker's display name, and the first of its sorted public
 * answers with up and down vote counts. Only that first answer is shown or voted on. A vote click
 * passes the answer id to the Callback, marks the answer as voted in the list, raises the local
 * count and rebinds every row. After that, binding disables both vote buttons for that row. The
 * adapter keeps the list reference it was given, so vote changes also land in the caller's list.
 */
package com.lansanor.agilepro.view.adapter.productdetail;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.DateUtils;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;

public class AdapterQuestionAnswerList extends RecyclerView.Adapter<AdapterQuestionAnswerList.QuestionAnswerViewHolder> {

    // variables
    private ArrayList<ResponseYotpoQuestionAnswer.ResponseBean.QuestionsBean> questionsBeans;
    /**
     * Used both to inflate rows and to read the str_answer string resource.
     */
    private Context mContext;

    // callback
    private Callback callback;

    // constructor
    public AdapterQuestionAnswerList(Context context,
                                     ArrayList<ResponseYotpoQuestionAnswer.ResponseBean.QuestionsBean> questionsBeans,
                                     Callback callback) {
        this.mContext = context;
        this.callback = callback;
        this.questionsBeans = questionsBeans;
    }

    // callback methods
    public interface Callback {
        /**
         * Called with the id of the first sorted public answer of the clicked row's question.
         */
        void clickVoteUp(int qustionId);

        /**
         * Called with the same first-answer id, for a down vote.
         */
        void clickVoteDown(int qustionId);
    }

    /**
     * Every row uses one layout. It is inflated against the parent for its layout params but not
     * attached, because RecyclerView attaches row views itself.
     */
    @NonNull
    @Override
    public QuestionAnswerViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // to inflate the layout for each item of recycler view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_question_answerlist, parent, false);
        return new QuestionAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAnswerViewHolder holder, int position) {
        // set question
        holder.questionText.setText(TextUtils.concat(Html.fromHtml("<b>Q:</b>"), " ", questionsBeans.get(position).getContent()));

        // set date
        String createdDate = questionsBeans.get(position).getCreated_at();
        // The input pattern expects an ISO-8601 timestamp with a zone offset. If formatting
        // throws, the raw created_at string stays in createdDate and is shown unchanged.
        try {
            createdDate = DateUtils.newInstance().getFormattedDate(
                    createdDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "MM/dd/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.submittedOn.setText(createdDate);

        // text from user
        if (questionsBeans.get(position).getAsker() != null) {
            if (questionsBeans.get(position).getAsker().getDisplay_name() != null) {
                holder.submittedBy.setText(questionsBeans.get(position).getAsker().getDisplay_name());
            } else if (questionsBeans.get(position).getAsker().getDisplay_name() != null) {
                holder.submittedBy.setText(questionsBeans.get(position).getAsker().getDisplay_name());
            }
        }

        // set list sorted_public_answers

        if (questionsBeans.get(position).getSorted_public_answers().size() > 0) {
            // Only the first sorted answer is shown, with the str_answer text and a space in front
            // of it.
            holder.answerText.setText(mContext.getResources().getString(R.string.str_answer)
                    + " " + questionsBeans.get(position).getSorted_public_answers().get(0).getContent());

            // set voteUp
            holder.voteUpCount.setText(String.valueOf(questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_up()));

            // set voteDown
            if (questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_down() != null) {
                // votes_down is compared with null, so it is a boxed value. A null count is shown
                // as "0".
                holder.voteDownCount.setText(String.valueOf(questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_down()));
            } else {
                holder.voteDownCount.setText("0");
            }
            // A vote in either direction on this answer disables both buttons, which allows one
            // vote per answer while the flags stay set.
            boolean voted = questionsBeans.get(position).getSorted_public_answers().get(0).isVotesUp
                    || questionsBeans.get(position).getSorted_public_answers().get(0).isVotesDown;
            holder.voteUpLayout.setEnabled(!voted);
            holder.voteDownLayout.setEnabled(!voted);
        } else {
            // A question with no answer gets empty text and zero counts. The buttons stay enabled,
            // but both click handlers return at once when the answer list is empty.
            holder.answerText.setText("");
            holder.voteUpCount.setText("0");
            holder.voteDownCount.setText("0");
            holder.voteUpLayout.setEnabled(true);
            holder.voteDownLayout.setEnabled(true);
        }

        // click event voteUp
        holder.voteUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit instrumentation calls bracket the handler. Because exit sits
                // in finally, it also runs on the early return.
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                if (questionsBeans.get(position).getSorted_public_answers().size() == 0) {
                    return;
                }
                // Both flags must be false, so an answer already voted up or down takes no further
                // vote.
                if (callback != null && !questionsBeans.get(position).getSorted_public_answers().get(0).isVotesUp &&
                        !questionsBeans.get(position).getSorted_public_answers().get(0).isVotesDown) {
                    // The callback runs first, and then the local state is updated without waiting
                    // for any result. For example, votes_up of 4 becomes 5, and the rebind shows
                    // "5" with both buttons disabled.
                    callback.clickVoteUp(questionsBeans.get(position).getSorted_public_answers().get(0).getId());
                    questionsBeans.get(position).getSorted_public_answers().get(0).isVotesUp = true;

                    int voteCount = questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_up();
                    voteCount++;
                    questionsBeans.get(position).getSorted_public_answers().get(0).setVotes_up((int) voteCount);

                    // notifyDataSetChanged rebinds every row from the updated list. The two
                    // explicit disables act on this holder right away, before that rebind happens.
                    holder.refreshList();
                    holder.voteDownLayout.setEnabled(false);
                    holder.voteUpLayout.setEnabled(false);
                }
                }finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });

        // click event voteDown
        holder.voteDownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                if (questionsBeans.get(position).getSorted_public_answers().size() == 0) {
                    return;
                }
                if (callback != null && !questionsBeans.get(position).getSorted_public_answers().get(0).isVotesDown &&
                        !questionsBeans.get(position).getSorted_public_answers().get(0).isVotesUp) {
                    callback.clickVoteDown(questionsBeans.get(position).getSorted_public_answers().get(0).getId());
                    questionsBeans.get(position).getSorted_public_answers().get(0).isVotesDown = true;

                    // A null votes_down stays null and still shows "0" after the rebind.
                    // Otherwise, for example, 2 becomes 3.
                    if (questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_down() != null) {
                        int voteCount = questionsBeans.get(position).getSorted_public_answers().get(0).getVotes_down();
                        voteCount++;
                        questionsBeans.get(position).getSorted_public_answers().get(0).setVotes_down((int) voteCount);
                    }
                    holder.refreshList();
                    holder.voteDownLayout.setEnabled(false);
                    holder.voteUpLayout.setEnabled(false);
                }
                }finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so the list passed to the constructor must not be null.
        return questionsBeans.size();
    }

    // initialize view and set event
    class QuestionAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView questionText;
        TextView answerText;
        TextView submittedOn;
        TextView submittedBy;
        LinearLayout voteUpLayout;
        TextView voteUpCount;
        LinearLayout voteDownLayout;
        TextView voteDownCount;

        QuestionAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            // initialize view
            questionText = itemView.findViewById(R.id.tv_rowQuestion);
            answerText = itemView.findViewById(R.id.tv_rowAnswer);
            voteUpLayout = itemView.findViewById(R.id.ll_rowQuestionAnswerList_voteUp);
            voteUpCount = itemView.findViewById(R.id.tv_rowQuestionAnswerList_voteUp);
            voteDownLayout = itemView.findViewById(R.id.ll_rowQuestionAnswerList_voteDown);
            voteDownCount = itemView.findViewById(R.id.tv_rowQuestionAnswerList_voteDown);
            submittedOn = itemView.findViewById(R.id.tv_rowReviewRatingList_submittedOn);
            submittedBy = itemView.findViewById(R.id.tv_rowReviewRatingList_submittedBy);

            // set listeners
            voteUpLayout.setOnClickListener(this);
            voteDownLayout.setOnClickListener(this);
        }

        /**
         * The holder is an inner class, so it can call the outer adapter's notifyDataSetChanged
         * and redraw all rows.
         */
        private void refreshList() {
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(view);
            try {
            if (view.getId() == R.id.ll_rowQuestionAnswerList_voteUp) {
                if (questionsBeans.get(getAdapterPosition()).getSorted_public_answers().size() == 0) {
                    return;
                }
                if (callback != null && !questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).isVotesUp
                        && !questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).isVotesDown) {
                    callback.clickVoteUp(questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getId());
                    questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).isVotesUp = true;

                    int voteCount = questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotes_up();
                    refreshList();
                    voteDownLayout.setEnabled(false);
                    voteUpLayout.setEnabled(false);
                }
            } else if (view.getId() == R.id.ll_rowQuestionAnswerList_voteDown) {
                if (questionsBeans.get(getAdapterPosition()).getSorted_public_answers().size() == 0) {
                    return;
                }
                if (callback != null && !questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).isVotesDown
                        && !questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).isVotesUp) {
                    callback.clickVoteDown(questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getId());
                    questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).isVotesDown = true;
                    int voteCountDown = 0;
                    if (questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotes_down() != null) {
                        voteCountDown = questionsBeans.get(getAdapterPosition()).getSorted_public_answers().get(0).getVotes_down();
                    }
                    refreshList();
                    voteDownLayout.setEnabled(false);
                    voteUpLayout.setEnabled(false);
                }
            }
            }finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }
}
