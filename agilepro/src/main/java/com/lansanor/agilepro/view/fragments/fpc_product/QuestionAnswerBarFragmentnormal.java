/*
 * Shows a product's question-and-answer list with a numbered page strip, next and previous arrows,
 * a sort dropdown and a write-question dialog, and hands every load, vote and submit request to a
 * host Listener instead of fetching data itself. The host sets the response with
 * setResponseYotpoModel and then calls loadData once the view is bound. loadData fills the count
 * text and, only when questions exist, builds the page strip, sort popup and list. The click
 * handlers share pageNo, selectedIndexPagination, totalPages and sortBy, so each outgoing request
 * carries the page and sort the user currently sees.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.SnapHelper;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentQuestionAnswerBarnormalBinding;
import com.lansanor.agilepro.utils.DialogWriteQuestion;
import com.lansanor.agilepro.utils.DividerItemDecoration;
import com.lansanor.agilepro.utils.StartSnapHelper;
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter;
import com.lansanor.agilepro.view.adapter.productdetail.AdapterQuestionAnswerList;
import com.lansanor.agilepro.view.adapter.productdetail.AdapterReviewPaginationList;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;

public class QuestionAnswerBarFragmentnormal extends BaseFragment implements AdapterReviewPaginationList.Callback, AdapterQuestionAnswerList.Callback, View.OnClickListener {
    FragmentQuestionAnswerBarnormalBinding binding;
    public final static String PARAM_REVIEW_DATA = "ReviewRatingModelData";
    private ResponseYotpoQuestionAnswer responseYotpoModel;
    /**
     * Stays null until a sort option is picked, so earlier page and vote requests pass a null sort
     * to the listener.
     */
    private String sortBy;
    private ListPopupWindow popupSortOptions;
    private DropdownListAdapter adapterSortOption;
    /**
     * Zero-based index of the highlighted page in the strip, while pageNo is one-based and stays 0
     * until the first page action.
     */
    private int selectedIndexPagination;
    private int selectedIndexSortByOption;
    private Listener listener;
    private int totalPages;
    private String[] sortOptionData;
    private DialogWriteQuestion dialogWriteQuestion;
    private AdapterReviewPaginationList adapterPaging ;
    private String productTitle = "";
    private String imagelink= "";
    private int pageNo;

    private boolean checkReviewDataAvailable() {
        boolean isdataAvailable = true;
        // Requires responseYotpoModel to be set, since it is read without a null check.
        if (responseYotpoModel.getResponse().getQuestions().size() == 0) {
            binding.llQuestionAnswerBarPaging.setVisibility(View.GONE);
            binding.rvQuestionAnswerBarReviewList.setVisibility(View.GONE);
            binding.tvQuestionAnswerBarSortOptionLabel.setVisibility(View.GONE);
            binding.tvQuestionAnswerBarSortOption.setVisibility(View.GONE);
            isdataAvailable = false;
        } else {
            // The paging row is only switched to visible above 10 questions; at 10 or fewer its
            // visibility is left as the layout or an earlier call set it.
            if (responseYotpoModel.getResponse().getTotal_questions() > 10) {
                binding.llQuestionAnswerBarPaging.setVisibility(View.VISIBLE);
            }
            binding.rvQuestionAnswerBarReviewList.setVisibility(View.VISIBLE);
            binding.tvQuestionAnswerBarSortOptionLabel.setVisibility(View.VISIBLE);
            binding.tvQuestionAnswerBarSortOption.setVisibility(View.VISIBLE);
        }
        return isdataAvailable;
    }

    private void enableDisableNext(boolean isNextEnable) {
        if (isNextEnable) {
            binding.tvNextPage.setVisibility(View.VISIBLE);

        } else {
            binding.tvNextPage.setVisibility(View.INVISIBLE);
        }
    }

    private void enableDisablePrevious(boolean isPreviousEnable) {
        if (isPreviousEnable) {
            binding.tvPreviousPage.setVisibility(View.VISIBLE);
        } else {
            binding.tvPreviousPage.setVisibility(View.INVISIBLE);
        }
    }

    private void showPaginationData() {
        // The quotient is rounded, and one page is added below whenever a partial page of
        // questions remains. A total of zero keeps the plain quotient.
        totalPages = (int) Math.round(responseYotpoModel.getResponse().getTotal_questions() / responseYotpoModel.getResponse().getPer_page());
        // If both values are ints, 25 questions at 10 per page divide to 2, and the remainder 5
        // adds one page to give 3.
        totalPages = (responseYotpoModel.getResponse().getTotal_questions() % responseYotpoModel.getResponse().getPer_page() == 0) ? totalPages : totalPages + 1;

        // A new adapter is built on each call, so a sort change that calls this again resets the
        // strip to the current selectedIndexPagination.
        adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);

        try {
            SnapHelper linearSnapHelperNextPrev = new StartSnapHelper();
            linearSnapHelperNextPrev.attachToRecyclerView(binding.rvQAPagination);
        } catch (Exception e) {

        }
        binding.rvQAPagination.setAdapter(adapterPaging);
        Log.e("totalPages ", "totalPages " + totalPages);
        // With more than one page both arrows are shown, but the call after this branch hides
        // previous anyway, since a freshly built strip starts on the first page.
        if (totalPages > 1) {
            enableDisablePrevious(true);
            enableDisableNext(true);
        } else {
            enableDisablePrevious(false);
            enableDisableNext(false);
        }
enableDisablePrevious(false);

    }

    private void showSortOptionData() {
        // The adapter highlights selectedIndexSortByOption, which starts at 0 and so matches the
        // first label written into the sort text by loadData.
        adapterSortOption = new DropdownListAdapter(getActivity(), sortOptionData);
        adapterSortOption.setNoHighlight(true);
        adapterSortOption.setSelection(selectedIndexSortByOption);
        popupSortOptions = new ListPopupWindow(getActivity());
        popupSortOptions.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        popupSortOptions.setAnchorView(binding.tvQuestionAnswerBarSortOption);
        popupSortOptions.setModal(true);
        popupSortOptions.setAdapter(adapterSortOption);
        //onitemclick of sort options
        popupSortOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the option already selected does nothing, so no request goes out and the
                // popup stays open.
                if (position != selectedIndexSortByOption) {
                    selectedIndexSortByOption = position;
                    String selectedSortOption = (String) adapterSortOption.getItem(position);
                    adapterSortOption.setSelection(position);

                    binding.tvQuestionAnswerBarSortOption.setText(selectedSortOption);
                    popupSortOptions.dismiss();
                    // Each value holds the sort field followed by a direction pair and goes to the
                    // listener unchanged; a label not listed here leaves sortBy at its previous
                    // value.
                    switch (selectedSortOption) {
                        case "Most Recent Question":
                            sortBy = "dateCreated&direction=desc";
                            break;
                        case "Oldest Question":
                            sortBy = "dateCreated&direction=asc";
                            break;
                        case "Most Common":
                            sortBy = "votes_up&direction=desc";
                            break;
                        case "Most Answers":
                            sortBy = "answerCount&direction=desc";
                            break;
                        case "Fewest Answers":
                            sortBy = "answerCount&direction=asc";
                            break;
                        case "Most Recent Answers":
                            sortBy = "dateCreated&direction=desc";
                            break;
                        case "Oldest Answers":
                            sortBy = "dateCreated&direction=asc";
                            break;
                    }
                    sortAndFilterData1();
                }
            }
        });
    }

    //onclick of next prev button and page indexes
    @Override
    public void clickPageNo(int pageNo, int position) {
        // Reacting only to a changed position keeps a tap on the current page from sending another
        // request.
        if (selectedIndexPagination != position) {
            selectedIndexPagination = position;
            this.pageNo = pageNo;

            sortAndFilterData();
            binding.rvQAPagination.scrollToPosition(position);

            // pageNo is one-based, so page 1 hides the previous arrow and page totalPages hides
            // the next one.
            if (pageNo==1){
                enableDisablePrevious(false);
            }
            else enableDisablePrevious(true);

            if (pageNo==totalPages){
                enableDisableNext(false);
            }
            else enableDisableNext(true);
        }
    }

    private void sortAndFilterData() {
        if (listener != null) {
            // pageNo is 0 before any page action, and that case is sent as page 1.
            if (pageNo != 0)
                listener.sortAndFilterData(pageNo, sortBy);
            else listener.sortAndFilterData(1, sortBy);
        }
    }
    private void sortAndFilterData1() {
        if (listener != null) {


            // A new sort always restarts at page 1, and the strip is rebuilt so its highlight
            // moves back to the first entry.
            selectedIndexPagination = 0;
            pageNo = 1;
            listener.sortAndFilterData(1, sortBy);
            showPaginationData();

        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showReviewListData() {
        //for devider
        DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(), 1);
        // The list is only replaced when questions exist; an empty or missing list leaves the old
        // adapter in place.
        if (responseYotpoModel!=null && responseYotpoModel.getResponse().getQuestions()!=null && responseYotpoModel.getResponse().getQuestions().size()>0) {
            try {
                // Clearing the flags on a response that may be reused lets the list start without
                // a vote highlighted on those answers.
                for (int i = 0; i < responseYotpoModel.getResponse().getQuestions().size(); i++) {
                    // Only the first answer of each question has its vote flags cleared. A
                    // question with no answers is skipped.
                    if (responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().isEmpty())
                        continue;
                    responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().get(0).isVotesDown = false;
                    responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().get(0).isVotesUp = false;

                }
            } catch (IndexOutOfBoundsException e) {

            }
            AdapterQuestionAnswerList adapterQuestionAnswer = new AdapterQuestionAnswerList(getActivity(), responseYotpoModel.getResponse().getQuestions(), this);
            binding.rvQuestionAnswerBarReviewList.setAdapter(adapterQuestionAnswer);
            // initializeUI already adds one divider, so this check stops a second one being
            // stacked on each reload.
            if (binding.rvQuestionAnswerBarReviewList.getItemDecorationCount() == 0)
                binding.rvQuestionAnswerBarReviewList.addItemDecoration(itemDecor);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_question_answer_barnormal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the view exists, so the labels are ready when loadData writes the first one
        // into the sort text.
        sortOptionData = getResources().getStringArray(R.array.arr_questionanswer_sortOption);
        selectedIndexPagination = 0;
        selectedIndexSortByOption = 0;
    }

    @Override
    protected void bindEvents() {
        binding.tvNextPage.setOnClickListener(this);
        binding.tvPreviousPage.setOnClickListener(this);
        binding.tvQuestionAnswerBarSortOption.setOnClickListener(this);
        binding.btnQuestionBarWriteQuestion.setOnClickListener(this);

    }

    @Override
    protected void initializeUI(View view) {
        // The binding is created here, so bindEvents and every other method that reaches a view
        // depend on this running first.
        binding = FragmentQuestionAnswerBarnormalBinding.bind(view);
        DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(), 1);
        binding.rvQuestionAnswerBarReviewList.addItemDecoration(itemDecor);
    }

    public void loadData(String title,String image) {
        this.productTitle = title;
        this.imagelink = image;
        // Counts of 0 and 1 get the plain text with the single-question suffix, while every other
        // count uses the formatted string resource.
        if (!String.valueOf(responseYotpoModel.getResponse().getTotal_questions()).equals("0") && !String.valueOf(responseYotpoModel.getResponse().getTotal_questions()).equals("1")) {
            binding.tvQuestionAnswerBarTotalQuestionCount.setText(getString(R.string.str_totalQuestion ,
                    String.valueOf(responseYotpoModel.getResponse().getTotal_questions())));
        } else{
            binding.tvQuestionAnswerBarTotalQuestionCount.setText(responseYotpoModel.getResponse().getTotal_questions() +" Question");
        }

        if (sortOptionData != null)
            binding.tvQuestionAnswerBarSortOption.setText(sortOptionData[0]);

        // The page strip, sort popup and list are only built when questions exist, so
        // popupSortOptions and adapterPaging stay null until then.
        if (checkReviewDataAvailable()) {
            showPaginationData();
            showSortOptionData();
            showReviewListData();
        }
    }

    public void setResponseYotpoModel(ResponseYotpoQuestionAnswer responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;

    }

    public void setTitleImage(String title,String image) {
        this.productTitle = title;
        this.imagelink = image;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_previousPage) {
            // For example, on page 3 this moves to page 2 and passes position 1, because strip
            // positions are one below page numbers.
            if (pageNo > 1) {

                pageNo--;
                clickPageNo(pageNo, pageNo - 1);
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            }
        } else if (v.getId() == R.id.tv_nextPage) {
            // Before any page action pageNo is 0, so it is treated as page 1; with 3 pages, next
            // then sets page 2 and position 1.
            if (pageNo == 0) pageNo = 1;
            if (pageNo < totalPages) {

                pageNo++;
                clickPageNo(pageNo, pageNo - 1);
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            }
        } else if (v.getId() == R.id.tv_questionAnswerBar_sortOption) {
            // The popup only exists once loadData has found questions, because showSortOptionData
            // runs only in that case.
            popupSortOptions.show();
        } else if (v.getId() == R.id.btn_QuestionBar_writeQuestion) {
            // A new dialog is made on each tap, and the field keeps the latest one so
            // reviewSubmitted can dismiss it.
            dialogWriteQuestion = new DialogWriteQuestion();
            dialogWriteQuestion.setProductTitle(productTitle,imagelink);
            dialogWriteQuestion.setCallback(new WriteQuestionCallback());
            dialogWriteQuestion.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void clickVoteDown(int questionid) {
        // The current page and sort go with the vote so the host can reload the same view after it
        // records the vote.
        if (listener != null)
            listener.clickVoteDown(questionid, pageNo, sortBy);
    }

    @Override
    public void clickVoteUp(int questionid) {
        if (listener != null)
            listener.clickVoteUp(questionid, pageNo, sortBy);
    }

    /**
     * Requires a write-question dialog to have been opened; after closing it, this requests the
     * current page again with the current sort.
     */
    public void reviewSubmitted() {
        dialogWriteQuestion.dismiss();
        sortAndFilterData();
    }

    /**
     * Passes a submitted question on to the host listener; closing the dialog sends nothing.
     */
    private class WriteQuestionCallback implements DialogWriteQuestion.Callback {
        @Override
        public void submitClick(RequestWriteReviewData requestWriteReviewData) {
            if (dialogWriteQuestion != null)
                listener.writeReviewClick(requestWriteReviewData);
        }

        @Override
        public void closeClick() { }
    }

    /**
     * Implemented by the host, which performs every load, vote and submit that this fragment
     * requests.
     */
    public interface Listener {
        public void writeReviewClick(RequestWriteReviewData requestWriteReviewData);

        public void clickVoteDown(int questionId, int pageno, String sortby);

        public void clickVoteUp(int questionId, int pageno, String sortby);

        /**
         * page is one-based, and sortid holds the sort field with its direction pair as built in
         * showSortOptionData.
         */
        public void sortAndFilterData(int page, String sortid);
    }

}
