/*
 * Shows a product's questions and answers as a paged list, with a total-question count, a
 * page-number strip with Previous/Next arrows, a sort popup and a write-question button. It never
 * fetches data itself: each page change, sort choice, vote and submitted question goes to the
 * Listener along with the current page number and sort key. The host must call
 * setResponseYotpoModel before loadData, and loadData needs the views from initializeUI. loadData
 * then builds the page strip, sort popup and list from that response. clickPageNo and onClick keep
 * the 1-based pageNo, the 0-based selectedIndexPagination and the arrow visibility in step with
 * one another.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AdapterQuestionAnswerList;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AdapterReviewPaginationList;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestWriteReviewData;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoQuestionAnswer;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.StartSnapHelper;

/**
 * Serves as the callback for both the page-number adapter and the question-list adapter, and as
 * the click listener for the arrows, the sort label and the write button.
 */
public class QuestionAnswerBarFragment extends BaseFragment implements AdapterReviewPaginationList.Callback, AdapterQuestionAnswerList.Callback, View.OnClickListener {

    // Init view
    private Button btnWriteReview;
    private TextView tvReviewCountTotal;
    private TextView tvSortOptionLabel;
    private TextView tvSortOption;
    private LinearLayout llPaging;
    private TextView tvPrevious;
    private TextView tvNext;
    private RecyclerView rvPaginationList;
    private RecyclerView rvReviewList;
    private AdapterReviewPaginationList adapterPaging;

    // Init data
    private ListPopupWindow popupSortOptions;
    private DropdownListAdapter adapterSortOption;
    private String[] sortOptionData;
    /**
     * Zero-based index of the highlighted entry in the page strip, while pageNo is one-based, so
     * page 3 pairs with index 2.
     */
    private int selectedIndexPagination;

    private int selectedIndexSortByOption;
    private int pageNo;
    /**
     * Stays null until the user picks a sort option, so the listener receives null sortBy before
     * then.
     */
    private String sortBy;
    private String productTitle = "";
    /**
     * Computed in showPaginationData and used as the upper bound for the Next arrow.
     */
    private int totalPages;
    /**
     * Kept so that reviewSubmitted can dismiss the dialog; null until the write button is first
     * clicked.
     */
    private DialogWriteQuestion dialogWriteQuestion;
    private ResponseYotpoQuestionAnswer responseYotpoModel;
    private Listener listener;

    public static final String PARAM_REVIEW_DATA = "ReviewRatingModelData";


    /**
     * Every paging, sort and vote event carries the current page and sort key, so the host has the
     * full query state with each event.
     */
    public interface Listener {
        void writeReviewClick(RequestWriteReviewData model);

        void sortAndFilterData(int pageNo, String sortBy);

        void clickVoteUp(int position, int pageNo, String sortBy);

        void clickVoteDown(int position, int pageNo, String sortBy);
    }


    public QuestionAnswerBarFragment() {
        // Empty
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before loadData, because loadData and its helpers read this response directly
     * without null checks.
     */
    public void setResponseYotpoModel(ResponseYotpoQuestionAnswer responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_question_answer_bar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepare data.
        sortOptionData = getResources().getStringArray(R.array.arr_reviewList_sortOption);
        // A new fragment starts on the first page and the first sort option.
        selectedIndexPagination = 0;
        selectedIndexSortByOption = 0;
    }

    @Override
    protected void initializeUI(View view) {
        btnWriteReview = view.findViewById(R.id.btn_QuestionBar_writeQuestion);
        tvReviewCountTotal = view.findViewById(R.id.tv_questionAnswerBar_totalQuestionCount);
        tvSortOptionLabel = view.findViewById(R.id.tv_questionAnswerBar_sortOptionLabel);
        tvSortOption = view.findViewById(R.id.tv_questionAnswerBar_sortOption);
        llPaging = view.findViewById(R.id.ll_questionAnswerBar_paging);
        tvPrevious = view.findViewById(R.id.tv_previousPage);
        tvNext = view.findViewById(R.id.tv_nextPage);
        rvPaginationList = view.findViewById(R.id.rv_QA_pagination);
        rvReviewList = view.findViewById(R.id.rv_questionAnswerBar_reviewList);
        // This divider is later swapped out by showReviewListData, which removes decoration 0
        // before adding its own, so only one divider remains.
        rvReviewList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

    }

    @Override
    protected void bindEvents() {
        tvNext.setOnClickListener(this);
        tvPrevious.setOnClickListener(this);
        tvSortOption.setOnClickListener(this);
        btnWriteReview.setOnClickListener(this);
    }


    /**
     * Requires setResponseYotpoModel and initializeUI to have run. pageNo comes from the response,
     * so the arrows reflect the page the server returned.
     */
    public void loadData(String productTitle) {

        this.productTitle = productTitle;

        tvReviewCountTotal.setText(getString(R.string.str_totalQuestion, String.valueOf(responseYotpoModel.getResponse().getTotal_questions())));
        tvSortOption.setText(sortOptionData[0]);
        pageNo = responseYotpoModel.getResponse().getPage();

        // With no questions, the lists stay hidden and the paging adapter, sort popup and list
        // adapter are not built.
        if (checkReviewDataAvailable()) {
            showPaginationData();
            showSortOptionData();
            showReviewListData();
        }
    }

    /**
     * Returns true only when the question list is non-empty. The sort label and sort option are
     * hidden in both branches.
     */
    private boolean checkReviewDataAvailable() {
        boolean status = false;

        if (responseYotpoModel.getResponse().getQuestions().size() == 0) {
            llPaging.setVisibility(View.GONE);
            rvReviewList.setVisibility(View.GONE);
            tvSortOptionLabel.setVisibility(View.GONE);
            tvSortOption.setVisibility(View.GONE);
        } else {
            status = true;
            llPaging.setVisibility(View.VISIBLE);
            rvReviewList.setVisibility(View.VISIBLE);
            tvSortOptionLabel.setVisibility(View.GONE);
            tvSortOption.setVisibility(View.GONE);
        }
        return status;
    }

    private void showPaginationData() {

        ResponseYotpoQuestionAnswer.ResponseBean model = responseYotpoModel.getResponse();

        // Ceiling division: 23 questions at 5 per page gives (23 + 4) / 5 = 5 pages. per_page must
        // be non-zero.
        totalPages = ((model.getTotal_questions() + model.getPer_page() - 1) / model.getPer_page());

        adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);

        // A new helper is created on every load. The catch logs any exception from attaching it so
        // that the adapter and arrows are still set up.
        try {
            StartSnapHelper helper = new StartSnapHelper();
            helper.attachToRecyclerView(rvPaginationList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        rvPaginationList.setAdapter(adapterPaging);

        if (totalPages == 1) {
            enableDisablePrevious(false);
            enableDisableNext(false);
        } else {
            // Previous hides on page 1 and Next on the last page.
            enableDisablePrevious(pageNo > 1);
            enableDisableNext(pageNo < totalPages);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the arrow keeps its space and the paging row does not
     * shift.
     */
    private void enableDisablePrevious(boolean enable) {
        if (enable) {
            tvPrevious.setVisibility(View.VISIBLE);
        } else {
            tvPrevious.setVisibility(View.INVISIBLE);
        }
    }

    private void enableDisableNext(boolean enable) {
        if (enable) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.INVISIBLE);
        }
    }

    private void showSortOptionData() {
        adapterSortOption = new DropdownListAdapter(getActivity(), sortOptionData);
        adapterSortOption.setNoHighlight(true);
        adapterSortOption.setSelection(selectedIndexSortByOption);
        popupSortOptions = new ListPopupWindow(getActivity());
        popupSortOptions.setAnchorView(tvSortOption);
        popupSortOptions.setModal(true);
        popupSortOptions.setAdapter(adapterSortOption);
        popupSortOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Re-selecting the current option does nothing, so no redundant reload is
                // requested.
                if (position != selectedIndexSortByOption) {
                    selectedIndexSortByOption = position;
                    String selectedValue = (String) adapterSortOption.getItem(position);

                    adapterSortOption.setSelection(position);

                    tvSortOption.setText(selectedValue);
                    popupSortOptions.dismiss();

                    // Maps the label shown from the string array to a sort key. A label that
                    // matches no case leaves sortBy unchanged. The reload keeps the current
                    // pageNo.
                    switch (selectedValue) {
                        case "Rating":
                            sortBy = "rating";
                            break;
                        case "Date":
                            sortBy = "date";
                            break;
                        case "Votes Up":
                            sortBy = "votes_up";
                            break;
                    }
                    sortAndFilterData();
                }
            }
        });
    }

    /**
     * Clears the vote flags and binds a new adapter over the response's question list on every
     * call.
     */
    public void showReviewListData() {
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 1);
        if (responseYotpoModel.getResponse().getQuestions() != null && responseYotpoModel.getResponse().getQuestions().size() > 0) {

            for (int i = 0; i < responseYotpoModel.getResponse().getQuestions().size(); i++) {
                // The first sorted public answer has its vote flags cleared so each load binds as
                // unvoted. A question with no answers is skipped.
                if (responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().isEmpty())
                    continue;
                responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().get(0).setVotesDown(false);
                responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().get(0).setVotesUp(false);

            }

            AdapterQuestionAnswerList adapter = new AdapterQuestionAnswerList(getActivity(), responseYotpoModel.getResponse().getQuestions(), this);
            rvReviewList.setAdapter(adapter);
            // Removes the previous divider so that repeated loads don't stack decorations.
            if (rvReviewList.getItemDecorationCount() > 0)
                rvReviewList.removeItemDecorationAt(0);
            rvReviewList.addItemDecoration(decoration);
        }
    }

    @Override
    public void clickPageNo(int position, int index) {
        if (selectedIndexPagination != index) {
            selectedIndexPagination = index;
            pageNo = position;

            sortAndFilterData();
            // Scrolls so the newly selected page number stays in view.
            rvPaginationList.scrollToPosition(index);
            if (position == 1) {
                enableDisablePrevious(false);
            } else {
                enableDisablePrevious(true);
            }
            // On the last page Next is hidden. Any other page shows it, and Previous follows the
            // same rule for page 1.
            if (position == totalPages) {
                enableDisableNext(false);
            } else {
                enableDisableNext(true);
            }
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private void sortAndFilterData() {

        if (listener != null) {
            listener.sortAndFilterData(pageNo, sortBy);
        }
    }

    /**
     * Expects the dialog to have been opened with the write button. After closing it, this asks
     * for a reload with the current page and sort.
     */
    public void reviewSubmitted() {
        dialogWriteQuestion.dismiss();
        sortAndFilterData();
    }

    @Override

    public void clickVoteUp(int index) {
        if (listener != null) {
            listener.clickVoteUp(index, pageNo, sortBy);
        }
    }

    @Override
    public void clickVoteDown(int index) {
        if (listener != null) {
            listener.clickVoteDown(index, pageNo, sortBy);
        }
    }

    @Override
    public void onClick(View view) {

        // Previous from page 3 sets pageNo to 2 and calls clickPageNo(2, 1). The guards keep
        // pageNo within 1..totalPages.
        if (view.getId() == R.id.tv_previousPage && this.pageNo > 1) {

            this.pageNo -= 1;
            clickPageNo(this.pageNo, this.pageNo - 1);
            // clickPageNo does not change the adapter's highlight, so the arrow paths set it here.
            adapterPaging.setSelectedIndex(selectedIndexPagination);
        } else if (view.getId() == R.id.tv_nextPage && this.pageNo < totalPages) {

            this.pageNo += 1;
            clickPageNo(this.pageNo, this.pageNo - 1);
            adapterPaging.setSelectedIndex(selectedIndexPagination);
        } else if (view.getId() == R.id.tv_questionAnswerBar_sortOption) {
            // The popup is built by showSortOptionData, which runs only after a load that has
            // questions.
            popupSortOptions.show();
        } else if (view.getId() == R.id.btn_QuestionBar_writeQuestion) {
            // A fresh dialog is created on each click, and its reference is stored for
            // reviewSubmitted.
            dialogWriteQuestion = new DialogWriteQuestion();
            dialogWriteQuestion.setProductTitle(productTitle);
            dialogWriteQuestion.setCallback(new DialogWriteQuestionListener());
            dialogWriteQuestion.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Bridges dialog events. Close needs no action, and submit forwards the entered data to the
     * host only while a dialog exists.
     */
    private class DialogWriteQuestionListener implements DialogWriteQuestion.Callback {

        @Override
        public void closeClick() {
            // Empty.
        }

        @Override
        public void submitClick(RequestWriteReviewData model) {
            if (dialogWriteQuestion != null) {
                listener.writeReviewClick(model);
            }
        }

    }
}
