/*
 * Shows a product's review summary, a sorted and paged list of reviews, and a write-review dialog,
 * while leaving every data fetch to the host through Listener. The host sets the model and the
 * listener, and once the views are bound it calls loadData. That call fills the pagination strip,
 * the sort popup and the review list from the current ResponseYotpoModel. Page taps, arrow taps,
 * sort picks, votes and submitted reviews all report the shared pageNo and sortBy to the listener,
 * so the host can fetch the matching page and load it again.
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

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AdapterReviewPaginationList;
import com.quarinix.mobile.ecommercereferenceapp.adapter.AdapterReviewRatingList;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.RequestWriteReviewData;
import com.quarinix.mobile.ecommercereferenceapp.model.ResponseYotpoModel;
import com.quarinix.mobile.ecommercereferenceapp.util.DividerItemDecoration;
import com.quarinix.mobile.ecommercereferenceapp.util.StartSnapHelper;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Locale;

/**
 * Serves as its own click listener and as the callback for both the page-number adapter and the
 * review adapter, so all paging and vote events pass through this class.
 */
public class ReviewRatingBarFragment extends BaseFragment implements AdapterReviewPaginationList.Callback,
        AdapterReviewRatingList.Callback, View.OnClickListener {
    public static final String PARAM_REVIEW_DATA = "ReviewRatingModelData";

    private AdapterReviewPaginationList adapterPaging;
    private DropdownListAdapter adapterSortOption;
    private Button btnWriteReview;
    private Listener listener;
    private ListPopupWindow popupSortOptions;
    private RecyclerView rvPaginationList;
    private RecyclerView rvReviewList;
    private TextView tvNext, tvPrevious, tvReviewCountAvg, tvReviewCountTotal, tvSortOption, tvSortOptionLabel;
    /**
     * Sort labels read from a resource array in onCreate; index 0 is the label shown on each load.
     */
    private String[] sortOptionData;
    private ResponseYotpoModel responseYotpoModel;
    /**
     * Current page, 1-based, matching the pagination page number in the response.
     */
    private int pageNo;
    /**
     * Stays null until the user picks a label that the switch below recognises; it is passed to
     * the listener as it is.
     */
    private String sortBy;
    private int totalPages;
    /**
     * selectedIndexPagination is the 0-based position of the highlighted page, so it equals pageNo
     * - 1 whenever the arrows set it.
     */
    private int selectedIndexPagination, selectedIndexSortByOption;
    private DialogWriteReview writeReview;
    private ScaleRatingBar ratingBar;
    private LinearLayout llRating, llPaging;

    public ReviewRatingBarFragment() {

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setResponseYotpoModel(ResponseYotpoModel responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_rating_bar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sortOptionData = getResources().getStringArray(R.array.arr_reviewList_sortOption);

        // Both selections start at the first entry each time the fragment is created.
        selectedIndexPagination = 0;
        selectedIndexSortByOption = 0;
    }


    @Override
    protected void initializeUI(View view) {
        btnWriteReview = (Button) view.findViewById(R.id.btn_reviewRatingBar_writeReview);
        llRating = (LinearLayout) view.findViewById(R.id.ll_reviewRatingBar_rating);
        ratingBar = (ScaleRatingBar) view.findViewById(R.id.rb_reviewRatingBar_rating);
        tvReviewCountAvg = (TextView) view.findViewById(R.id.tv_reviewRatingBar_reviewCountAvg);
        tvReviewCountTotal = (TextView) view.findViewById(R.id.tv_reviewRatingBar_totalReviewCount);
        tvSortOptionLabel = (TextView) view.findViewById(R.id.tv_reviewRatingBar_sortOptionLabel);
        tvSortOption = (TextView) view.findViewById(R.id.tv_reviewRatingBar_sortOption);
        llPaging = (LinearLayout) view.findViewById(R.id.ll_reviewRatingBar_paging);
        tvPrevious = (TextView) view.findViewById(R.id.tv_reviewRatingBar_previousPage);
        tvNext = (TextView) view.findViewById(R.id.tv_reviewRatingBar_nextPage);
        rvPaginationList = (RecyclerView) view.findViewById(R.id.rv_reviewRatingBar_pagination);
        rvReviewList = (RecyclerView) view.findViewById(R.id.rv_reviewRatingBar_reviewList);

        rvReviewList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void bindEvents() {
        tvNext.setOnClickListener(this);
        tvPrevious.setOnClickListener(this);
        tvSortOption.setOnClickListener(this);

        btnWriteReview.setOnClickListener(this);
    }

    /**
     * Expects setResponseYotpoModel to have been called and the views to have been found first,
     * since it reads both without checks.
     */
    public void loadData() {
        // Set before the empty check, so the label is filled even when the sort controls are about
        // to be hidden.
        tvSortOption.setText(sortOptionData[0]);

        // Taken from the server's pagination so the arrows step from the page that is actually
        // shown.
        pageNo = responseYotpoModel.response.pagination.page;

        if (checkReviewDataAvailable()) {
            showPaginationData();
            showSortOptionData();
            showReviewListData();
        }
    }

    /**
     * Shows or hides the paging row, rating block, list and sort controls together, and returns
     * whether the response has any reviews. The write-review button is left alone, so it stays
     * usable when there are no reviews.
     */
    private boolean checkReviewDataAvailable() {
        if (responseYotpoModel.response.reviews.size() == 0) {
            llPaging.setVisibility(View.GONE);
            llRating.setVisibility(View.GONE);
            rvReviewList.setVisibility(View.GONE);
            tvSortOptionLabel.setVisibility(View.GONE);
            tvSortOption.setVisibility(View.GONE);
            return false;
        } else {
            llPaging.setVisibility(View.VISIBLE);
            llRating.setVisibility(View.VISIBLE);
            rvReviewList.setVisibility(View.VISIBLE);
            tvSortOptionLabel.setVisibility(View.VISIBLE);
            tvSortOption.setVisibility(View.VISIBLE);
            return true;
        }
    }

    private void showPaginationData() {
        // With total 23 and perPage 5, the count below is (23 + 4) / 5 = 5 pages; a total of
        // exactly 20 gives 24 / 5 = 4.
        ResponseYotpoModel.Pagination pagination = responseYotpoModel.response.pagination;

        // Round up so a partially filled last page is counted
        totalPages = (pagination.total + pagination.perPage - 1) / pagination.perPage;

        // The adapter receives the remembered selection, so the highlighted page survives a
        // reload.
        adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);
        // A new snap helper is attached on every load, and attachToRecyclerView throws when the
        // view already has a fling listener; the catch lets repeat loads carry on.
        try {
            StartSnapHelper startSnapHelper = new StartSnapHelper();
            startSnapHelper.attachToRecyclerView(rvPaginationList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvPaginationList.setAdapter(adapterPaging);

        // With a single page neither arrow is useful, so both are hidden.
        if (totalPages == 1) {
            enableDisablePrevious(false);
            enableDisableNext(false);
        } else {
            enableDisablePrevious(true);
            enableDisableNext(true);
        }


        // Previous is hidden after the branch in every case, so a freshly built strip starts with
        // only Next possibly visible.
        enableDisablePrevious(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's space, so the paging row does not shift when an
     * arrow hides.
     */
    private void enableDisablePrevious(boolean enable) {
        if (enable)
            tvPrevious.setVisibility(View.VISIBLE);
        else
            tvPrevious.setVisibility(View.INVISIBLE);
    }

    private void enableDisableNext(boolean enable) {
        if (enable)
            tvNext.setVisibility(View.VISIBLE);
        else
            tvNext.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds the adapter and popup on every load, with the stored index preselected.
     */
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
                Callback.onItemClick_ENTER(view, position);
                try {
                    // Picking the option that is already selected does nothing, and no reload is
                    // requested.
                    if (position != selectedIndexSortByOption) {
                        selectedIndexSortByOption = position;
                        String selectedSort = (String) adapterSortOption.getItem(position);
                        adapterSortOption.setSelection(position);

                        tvSortOption.setText(selectedSort);
                        popupSortOptions.dismiss();

                        // The label text is matched exactly against these strings; a label that
                        // matches none of them leaves sortBy at its previous value.
                        String sort = selectedSort;
                        switch (sort) {
                            case "Votes Up":
                                sortBy = "votes_up";
                                break;

                            case "Rating":
                                sortBy = "rating";
                                break;

                            case "Date":
                                sortBy = "date";
                                break;
                        }

                        // The reload keeps the current pageNo rather than going back to page 1.
                        sortAndFilterData();
                    }
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });
    }

    /**
     * Vote flags are cleared on every load, so no vote highlight carries over from earlier data.
     * The summary (average and count) is set on every load too, so the reload after a written
     * review counts it.
     */
    public void showReviewListData() {
        // The average is formatted to one decimal using the device locale's separator, so 4.25
        // shows as "4.3" with HALF_UP rounding.
        String strReviewCount = String.format(Locale.getDefault(), "%.1f", responseYotpoModel.response.bottomline.averageScore);
        tvReviewCountAvg.setText(strReviewCount);
        ratingBar.setRating(responseYotpoModel.response.bottomline.averageScore);
        tvReviewCountTotal.setText(getString(R.string.str_totalReviews, String.valueOf(responseYotpoModel.response.bottomline.totalReview)));

        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

        if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() > 0) {
            for (int i = 0; i < responseYotpoModel.response.reviews.size(); i++) {
                responseYotpoModel.response.reviews.get(i).isVotesDown = false;
                responseYotpoModel.response.reviews.get(i).isVotesUp = false;
            }
            // A new adapter is built on each load from the current reviews list.
            AdapterReviewRatingList adapterReviewList = new AdapterReviewRatingList(getActivity(), responseYotpoModel.response.reviews, this);

            rvReviewList.setAdapter(adapterReviewList);
            // initializeUI already adds one divider, so this adds another only when the list has
            // none and repeated loads don't stack dividers.
            if (rvReviewList.getItemDecorationCount() == 0)
                rvReviewList.addItemDecoration(verticalDecoration);
        }
    }


    /**
     * The index is the 0-based position in the strip and pageNo is 1-based. Tapping the page that
     * is already selected is ignored.
     */
    @Override
    public void clickPageNo(int pageNo, int index) {
        if (selectedIndexPagination != index) {
            selectedIndexPagination = index;
            this.pageNo = pageNo;

            // The listener is notified before the arrows are updated; the arrow state depends only
            // on pageNo and totalPages.
            sortAndFilterData();

            rvPaginationList.scrollToPosition(index);
            // For example, moving to page 5 of 5 shows Previous and hides Next, and page 1 hides
            // Previous.
            if (pageNo == 1)
                enableDisablePrevious(false);
            else
                enableDisablePrevious(true);

            if (pageNo == totalPages)
                enableDisableNext(false);
            else
                enableDisableNext(true);
        }
    }


    /**
     * Does nothing when no listener is set, so events raised before setListener are dropped.
     */
    private void sortAndFilterData() {
        if (listener != null)
            listener.sortAndFilterData(pageNo, sortBy);
    }

    /**
     * Expects the dialog created by the write-review button to exist, since writeReview is
     * dismissed without a check. It then requests the current page and sort again.
     */
    public void reviewSubmitted() {
        writeReview.dismiss();

        sortAndFilterData();
    }


    /**
     * The index is the review's position within the current page; the page and sort go with it so
     * the host can refresh the same view.
     */
    @Override
    public void clickVoteUp(int index) {
        if (listener != null)
            listener.clickVoteUp(index, pageNo, sortBy);
    }

    @Override
    public void clickVoteDown(int index) {
        if (listener != null)
            listener.clickVoteDown(index, pageNo, sortBy);
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_ENTER(view);
        try {
            // Previous on page 3 sets pageNo to 2 and passes index 1. The adapter's highlight is
            // then synced to the new selection, because clickPageNo only updates local state.
            if (view.getId() == R.id.tv_reviewRatingBar_previousPage) {
                if (pageNo > 1) {
                    pageNo--;
                    clickPageNo(pageNo, pageNo - 1);
                    adapterPaging.setSelectedIndex(selectedIndexPagination);
                }
            } else if (view.getId() == R.id.tv_reviewRatingBar_nextPage) {
                // Next on page 3 of 5 sets pageNo to 4 and passes index 3. The pageNo < totalPages
                // guard stops it at the last page.
                if (pageNo < totalPages) {
                    pageNo++;
                    clickPageNo(pageNo, pageNo - 1);
                    adapterPaging.setSelectedIndex(selectedIndexPagination);
                }
            } else if (view.getId() == R.id.tv_reviewRatingBar_sortOption) {
                // The popup exists only after showSortOptionData has run, which happens on a load
                // that had reviews.
                popupSortOptions.show();
            } else if (view.getId() == R.id.btn_reviewRatingBar_writeReview) {
                // A new dialog is made on every tap and kept in writeReview so reviewSubmitted can
                // dismiss it.
                writeReview = new DialogWriteReview();
                writeReview.setCallback(new DialogWriteReviewListener());
                writeReview.show(getChildFragmentManager(), "");
            }
        } finally {
            Callback.onClick_EXIT();
        }
    }



    /**
     * Forwards the dialog's submit to the host; submitClick requires a listener, because listener
     * is called without a null check.
     */
    private class DialogWriteReviewListener implements DialogWriteReview.Callback {

        @Override
        public void submitClick(RequestWriteReviewData data) {
            if (writeReview != null) {
                listener.writeReviewClick(data);
            }
        }

        @Override
        public void closeClick() {
            // Closing requests no reload.
            return;
        }
    }


    /**
     * Implemented by the host, which receives every action together with the current page and sort
     * needed to fetch or update reviews.
     */
    public interface Listener {
        public void writeReviewClick(RequestWriteReviewData data);

        public void clickVoteUp(int index, int pageNo, String sortBy);

        public void clickVoteDown(int index, int pageNo, String sortBy);

        public void sortAndFilterData(int pageNo, String sortBy);
    }
}
