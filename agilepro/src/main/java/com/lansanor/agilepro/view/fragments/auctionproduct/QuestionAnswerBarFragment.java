/*
 * Shows a product's questions and answers as a list with page controls and a sort drop-down, and
 * forwards user actions to a host Listener. The host passes in the response model with
 * setResponseYotpoModel, sets the listener, and calls loadData after the view is bound. loadData
 * sets visibility, builds the page strip, builds the sort popup and fills the list. Page taps,
 * sort choices, votes and submitted questions change the shared pageNo, selectedIndexPagination
 * and sortBy fields, then call the Listener with an offset or page number and the sort string.
 * This class never refetches data itself.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentQuestionAnswerBarBinding;
import com.lansanor.agilepro.utils.DialogWriteQuestion;
import com.lansanor.agilepro.utils.DividerItemDecoration;
import com.lansanor.agilepro.utils.StartSnapHelper;
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter;
import com.lansanor.agilepro.view.adapter.productdetail.AdapterQuestionAnswerList;
import com.lansanor.agilepro.view.adapter.productdetail.AdapterReviewPaginationList;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoQuestionAnswer;
import com.dynatrace.android.callback.Callback;
/**
 * Receives page taps from the pagination adapter, vote taps from the question adapter, and its own
 * view clicks.
 */
public class QuestionAnswerBarFragment extends BaseFragment implements AdapterReviewPaginationList.Callback, AdapterQuestionAnswerList.Callback, View.OnClickListener {

    public static final String PARAM_REVIEW_DATA = "ReviewRatingModelData";


    FragmentQuestionAnswerBarBinding binding;
    private ListPopupWindow popupSortOptions;
    private AdapterReviewPaginationList adapterPaging;
    /**
     * Current page, counted from 1. It is 0 before any page is picked and after a sort change, and
     * both are treated as the first page.
     */
    private int pageNo;
    /**
     * Zero-based position of the highlighted page in the page strip, kept equal to pageNo - 1 once
     * a page is picked.
     */
    private int selectedIndexPagination;
    private int totalPages;
    private int selectedIndexSortByOption;
    private String[] sortOptionData;
    private DropdownListAdapter adapterSortOption;
    /**
     * sortBy stays null until the user picks a sort option, so requests made before that pass null
     * to the listener.
     */
    private String sortBy, productTitle = "", imagelink = "";
    private boolean isDetach = false;
    private Listener listener;
    private ResponseYotpoQuestionAnswer responseYotpoModel;
    /**
     * Holds the most recently opened dialog so that reviewSubmitted can dismiss it later.
     */
    private DialogWriteQuestion dialogWriteQuestion;


    @Override
    protected int getLayout() {
        return R.layout.fragment_question_answer_bar;
    }

    @Override
    protected void bindEvents() {
        binding.tvNextPage.setOnClickListener(this);
        binding.tvPreviousPage.setOnClickListener(this);
        binding.tvQuestionAnswerBarSortOption.setOnClickListener(this);
        binding.btnQuestionBarWriteQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The imported Callback's enter and exit hooks wrap the handler, and the finally block
        // runs exit on every path.
        Callback.onClick_ENTER(v);
        try {
            int id = v.getId();
            // Previous moves back one page and passes the zero-based index. From page 3, pageNo
            // becomes 2 and the index becomes 1.
            if (id == R.id.tv_previousPage && pageNo > 1) {
                pageNo--;
                clickPageNo(pageNo, pageNo - 1);
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            } else if (id == R.id.tv_nextPage && pageNo < totalPages) {
                // A pageNo of 0 after a sort reset counts as page 1, so Next moves to page 2
                // (index 1) rather than page 1. clickPageNo has already updated
                // selectedIndexPagination, so the adapter highlight follows it.
                pageNo = Math.max(pageNo, 1) + 1;
                clickPageNo(pageNo, pageNo - 1);
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            } else if (id == R.id.tv_questionAnswerBar_sortOption) {
                // popupSortOptions is created only in showSortOptionData. Its anchor label is GONE
                // when there are no questions.
                popupSortOptions.show();
            } else if (id == R.id.btn_QuestionBar_writeQuestion) {

                // A new dialog is made on each tap. It uses the title and image link last stored
                // through loadData, setTitleImage or loadImageData.
                dialogWriteQuestion = new DialogWriteQuestion();
                dialogWriteQuestion.setProductTitle(productTitle, imagelink);
                dialogWriteQuestion.setCallback(new WriteQuestionCallback());
                dialogWriteQuestion.show(getChildFragmentManager(), "");
            }
        } finally {
            Callback.onClick_EXIT();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void initializeUI(View view) {
        // This decoration is the one that showReviewListData later removes at index 0 and
        // replaces.
        binding = FragmentQuestionAnswerBarBinding.bind(view);
        // 1 = vertical orientation
        binding.rvQuestionAnswerBarReviewList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    public void setResponseYotpoModel(ResponseYotpoQuestionAnswer responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    /**
     * responseYotpoModel must already be set, and the view already bound, because both are
     * dereferenced here without null checks.
     */
    public void loadData(String productTitle, String imagelink) {
        this.productTitle = productTitle;
        this.imagelink = imagelink;

        // Totals of 0 or 1 get the singular " Question" suffix. Any other total uses the formatted
        // string resource.
        if (String.valueOf(responseYotpoModel.getResponse().getTotal_questions()).equals("0") ||
                String.valueOf(responseYotpoModel.getResponse().getTotal_questions()).equals("1")) {
            binding.tvQuestionAnswerBarTotalQuestionCount.setText(String.valueOf(responseYotpoModel.getResponse().getTotal_questions())+" Question");
        } else {
            binding.tvQuestionAnswerBarTotalQuestionCount.setText(getString(R.string.str_totalQuestion, String.valueOf(responseYotpoModel.getResponse().getTotal_questions())));
        }

        // The label always shows the first option's text, whatever selectedIndexSortByOption
        // holds.
        if (sortOptionData != null)
            binding.tvQuestionAnswerBarSortOption.setText(sortOptionData[0]);

        if (checkReviewDataAvailable()) {
            showPaginationData();

            showSortOptionData();

            showReviewListData();
        }
    }

    private boolean checkReviewDataAvailable() {
        boolean isReviewDataAvailable = false;
        // Visibility depends on how many questions this response holds. The paging row depends on
        // the overall total.
        int reviewCount = responseYotpoModel.getResponse().getQuestions().size();
        if (reviewCount == 0) {
            binding.llQuestionAnswerBarPaging.setVisibility(View.GONE);
            binding.rvQuestionAnswerBarReviewList.setVisibility(View.GONE);
            binding.tvQuestionAnswerBarSortOptionLabel.setVisibility(View.GONE);
            binding.tvQuestionAnswerBarSortOption.setVisibility(View.GONE);
        } else {
            // The paging row is shown only for more than 10 questions in total. This matches the
            // 10-item offsets used in sortAndFilterData.
            if (responseYotpoModel.getResponse().getTotal_questions() > 10)
                binding.llQuestionAnswerBarPaging.setVisibility(View.VISIBLE);
            binding.rvQuestionAnswerBarReviewList.setVisibility(View.VISIBLE);
            binding.tvQuestionAnswerBarSortOptionLabel.setVisibility(View.VISIBLE);
            binding.tvQuestionAnswerBarSortOption.setVisibility(View.VISIBLE);
            isReviewDataAvailable = true;
        }
        return isReviewDataAvailable;
    }

    private void enableDisableNext(boolean enableNext) {
        if (enableNext)
            binding.tvNextPage.setVisibility(View.VISIBLE);
        else
            binding.tvNextPage.setVisibility(View.INVISIBLE);
    }

    private void enableDisablePrevious(boolean enablePrevious) {
        if (enablePrevious)
            binding.tvPreviousPage.setVisibility(View.VISIBLE);
        else
            binding.tvPreviousPage.setVisibility(View.INVISIBLE);
    }

    private void showPaginationData() {
        //make pagination
        totalPages = (int) ((responseYotpoModel.getResponse().getTotal_questions() - 1) / responseYotpoModel.getResponse().getPer_page());
        // One page is added to the quotient of (total - 1) unless the total is zero. Any nonzero total
        // therefore gives at least one page.
        totalPages = responseYotpoModel.getResponse().getTotal_questions() == 0 ? totalPages : totalPages + 1;

        // The adapter is rebuilt on every call and highlights the current selectedIndexPagination.
        adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);
        try {
            // Attaching runs on every call, including after each sort change. Any exception is
            // swallowed so the adapter is still set below.
            StartSnapHelper startSnapHelper = new StartSnapHelper();
            startSnapHelper.attachToRecyclerView(binding.rvQAPagination);
        } catch (Exception ignore) {
        }
        binding.rvQAPagination.setAdapter(adapterPaging);

        Log.e("totalPages ", "totalPages " + totalPages);

        // Next is visible only when there is more than one page. Previous always ends up hidden
        // because a freshly built strip starts on the first page.
        if (totalPages > 1) {
            enableDisablePrevious(true);
            enableDisableNext(true);
        } else {
            enableDisablePrevious(false);
            enableDisableNext(false);
        }
        enableDisablePrevious(false);


    }

    /**
     * The adapter and popup are rebuilt on each loadData, and the current sort selection is
     * carried over.
     */
    private void showSortOptionData() {
        //set option
        adapterSortOption = new DropdownListAdapter(getActivity(), sortOptionData);
        adapterSortOption.setNoHighlight(true);
        adapterSortOption.setSelection(selectedIndexSortByOption);
        //make popup window
        popupSortOptions = new ListPopupWindow(getActivity());
        popupSortOptions.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        popupSortOptions.setAnchorView(binding.tvQuestionAnswerBarSortOption);
        popupSortOptions.setModal(true);
        popupSortOptions.setAdapter(adapterSortOption);
        popupSortOptions.setOnItemClickListener((parent, view, position, id) -> {
            Callback.onItemClick_ENTER(view, position);
            try {
                // Choosing the option that is already selected does nothing, so no request is
                // sent.
                if (position == selectedIndexSortByOption) return;
                selectedIndexSortByOption = position;


                String item = (String) adapterSortOption.getItem(position);
                adapterSortOption.setSelection(position);
                binding.tvQuestionAnswerBarSortOption.setText(item);

                popupSortOptions.dismiss();
                // The labels must match the entries of arr_questionanswer_sortOption exactly. A
                // label with no case leaves sortBy as it was, and the request is still sent.
                switch (item) {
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

            } finally {
                Callback.onItemClick_EXIT();
            }
        });
    }

    /**
     * Pages hold 10 items, so the offset is (pageNo - 1) * 10. Page 3 gives 20, and pageNo 0 gives
     * 0.
     */
    private void sortAndFilterData() {
        if (listener != null)
            if (pageNo != 0) {
                listener.sortAndFilterData(((pageNo * 10) - 10), sortBy);
            } else {
                listener.sortAndFilterData(0, sortBy);
            }

    }

    /**
     * A new sort goes back to the first page before requesting, then rebuilds the page strip. The
     * page count comes from the model that is currently held.
     */
    private void sortAndFilterData1() {
        if (listener != null) {
            selectedIndexPagination = 0;
            pageNo = 0;
            listener.sortAndFilterData(0, sortBy);
            showPaginationData();
        }
    }

    public void showReviewListData() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        // A null model or an empty question list leaves the current adapter in place.
        if (responseYotpoModel != null && responseYotpoModel.getResponse().getQuestions() != null && responseYotpoModel.getResponse().getQuestions().size() > 0) {
            try {
                // Only the first answer of each question has its vote flags cleared. A question
                // with no answers is skipped.
                for (int i = 0; i < responseYotpoModel.getResponse().getQuestions().size(); i++) {
                    if (responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().isEmpty())
                        continue;
                    responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().get(0).isVotesDown = false;
                    responseYotpoModel.getResponse().getQuestions().get(i).getSorted_public_answers().get(0).isVotesUp = false;
                }
            } catch (IndexOutOfBoundsException ignore) {
            }
            // Swapping the adapter replaces the whole list. Removing index 0 before adding the new
            // divider keeps a single divider from piling up over repeated loads.
            AdapterQuestionAnswerList adapterReview = new AdapterQuestionAnswerList(getActivity(), responseYotpoModel.getResponse().getQuestions(), this);
            binding.rvQuestionAnswerBarReviewList.setAdapter(adapterReview);
            if (binding.rvQuestionAnswerBarReviewList.getItemDecorationCount() > 0)
                binding.rvQuestionAnswerBarReviewList.removeItemDecorationAt(0);
            binding.rvQuestionAnswerBarReviewList.addItemDecoration(itemDecoration);

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sort labels are read before the view exists, so loadData and showSortOptionData can
        // use them. Both selections start at the first entry.
        sortOptionData = getResources().getStringArray(R.array.arr_questionanswer_sortOption);
        selectedIndexPagination = 0;
        selectedIndexSortByOption = 0;
    }

    /*Callback start*/
    @Override
    public void clickPageNo(int pageNo, int selectedIndexPagination) {
        // Tapping the page that is already highlighted does nothing and sends no request.
        if (this.selectedIndexPagination == selectedIndexPagination) return;
        this.selectedIndexPagination = selectedIndexPagination;

        this.pageNo = pageNo;
        sortAndFilterData();
        binding.rvQAPagination.scrollToPosition(selectedIndexPagination);
        // Previous is hidden on page 1 and Next on the last page. With 3 pages, reaching page 3
        // hides Next.
        if (pageNo == 1) {
            enableDisablePrevious(false);
        } else {
            enableDisablePrevious(true);
        }
        if (pageNo == totalPages) {
            enableDisableNext(false);
        } else {
            enableDisableNext(true);
        }
    }

    public interface Listener {
        void sortAndFilterData(int offset, String sortBy);

        void writeReviewClick(RequestWriteReviewData writeReviewDataModel);

        void clickVoteUp(int position, int pageNo, String sortBy);

        void clickVoteDown(int position, int pageNo, String sortBy);
    }

    @Override
    public void clickVoteDown(int position) {
        if (listener != null)
            listener.clickVoteDown(position, pageNo, sortBy);
    }

    @Override
    public void clickVoteUp(int position) {
        if (listener != null)
            listener.clickVoteUp(position, pageNo, sortBy);
    }

    /**
     * Valid only after a write-question dialog has been opened. It closes the dialog and reloads
     * the current page with the current sort.
     */
    public void reviewSubmitted() {
        dialogWriteQuestion.dismiss();
        sortAndFilterData();
    }

    /**
     * Stores the title and image link that the write-question dialog shows when it is next opened.
     */
    public void setTitleImage(String name, String imageLink) {
        this.productTitle = name;
        this.imagelink = imageLink;
    }

    /**
     * Stores the same two values as setTitleImage does.
     */
    public void loadImageData(String name, String imageLink) {
        this.productTitle = name;
        this.imagelink = imageLink;
    }

    /**
     * Routes dialog events back to this fragment. Closing the dialog needs no action here.
     */
    private class WriteQuestionCallback implements DialogWriteQuestion.Callback {

        @Override
        public void closeClick() {
        }

        @Override
        public void submitClick(RequestWriteReviewData writeReviewDataModel) {
            // The listener is not null-checked, so setListener must have been called before a
            // question is submitted.
            if (dialogWriteQuestion != null) {
                listener.writeReviewClick(writeReviewDataModel);
            }
        }
    }
}
