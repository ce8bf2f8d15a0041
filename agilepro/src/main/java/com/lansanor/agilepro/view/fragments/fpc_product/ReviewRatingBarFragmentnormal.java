/*
 * Shows a product's review summary (count label, average score, star bar), one page of reviews, a
 * page-number strip with previous/next arrows, sort and star-filter dropdowns, and a write-review
 * button. It does no loading itself. The host sets a ResponseYotpoModel and a Listener, and every
 * page, sort, filter, vote or submit action goes to the Listener as a one-based page plus the
 * sortBy and filterBy strings. onCreate must run before loadData, and so must initializeUI and
 * setResponseYotpoModel, because loadData reads the binding, the option arrays and the model.
 * showReviewListData1 redraws from whichever model is set at that moment.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentReviewRatingBarnormalBinding;
import com.lansanor.agilepro.utils.DialogWriteReview;
import com.lansanor.agilepro.utils.DividerItemDecoration;
import com.lansanor.agilepro.utils.ReviewPopup;
import com.lansanor.agilepro.utils.StartSnapHelper;
import com.lansanor.agilepro.view.adapter.dialogadapter.DropdownListAdapter;
import com.lansanor.agilepro.view.adapter.productdetail.AdapterReviewPaginationList;
import com.lansanor.agilepro.view.adapter.productdetail.AdapterReviewRatingList;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.models.Reviewfiltermodel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.ParamsModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.dynatrace.android.callback.Callback;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the callback for both adapters (page clicks, vote clicks) and as the click listener for
 * the arrows, dropdown labels and write-review button.
 */
public class ReviewRatingBarFragmentnormal extends BaseFragment implements AdapterReviewPaginationList.Callback, AdapterReviewRatingList.Callback, View.OnClickListener {

    public static final String PARAM_REVIEW_DATA = "ReviewRatingModelData";
    FragmentReviewRatingBarnormalBinding binding;

    private AdapterReviewPaginationList adapterPaging;
    private DropdownListAdapter adapterSortOption, adapterFilterOption;
    /**
     * selectedIndexPagination is the zero-based index highlighted in the page strip, so it is
     * normally pageNo minus one. totalPages is recomputed from the model's pagination block on
     * every redraw.
     */
    private int selectedIndexPagination, totalPages;
    /**
     * Loaded from string arrays in onCreate; the labels must match the switch cases in the popup
     * listeners, or a choice leaves sortBy or filterBy unchanged.
     */
    private String[] sortOptionData, filterOptionData;
    private ListPopupWindow popupSortOptions, popupFilterOptions;
    private int selectedIndexSortByOption = 0;
    private int selectedIndexFilterByOption = 0;
    private Listener listener;
    private DialogWriteReview writeReview;
    /**
     * Both stay null until an option is chosen. sortBy carries its own "&direction=" suffix.
     * filterBy is a single digit, "rating(...)" or "".
     */
    private String sortBy, filterBy;
    /**
     * One-based page last requested. Zero until a page is clicked or the sort or filter changes.
     */
    private int pageNo;
    /**
     * Set in onDetach and never reset; it stops the dropdown popups from being shown afterwards.
     */
    private boolean isDetach = false;
    private ResponseYotpoModel responseYotpoModel;
    private ReviewPopup refinePopupDialog;
    /**
     * Passed to the write-review dialog; empty strings until setTitleImage is called.
     */
    private String productTitle = "";
    private String imagelink = "";

    /*constructor*/
    public ReviewRatingBarFragmentnormal() {
    }

    /**
     * Filled only by showReviewListData, with five entries ordered from five stars down to one.
     */
    ArrayList<Reviewfiltermodel> reviewlist = new ArrayList<>();

    /*check response for next and previous*/
    private boolean checkReviewDataAvailable() {
        // Throws if reviews is null. An empty list hides every review control, and both arrows,
        // and reports false.
        if (responseYotpoModel.response.reviews.size() == 0) {
            binding.llReviewRatingBarPaging.setVisibility(View.GONE);
            binding.llReviewRatingBarRating.setVisibility(View.GONE);
            binding.rvReviewRatingBarReviewList.setVisibility(View.GONE);
            binding.tvReviewRatingBarSortOptionLabel.setVisibility(View.GONE);
            binding.tvReviewRatingBarFilterOptionLabel.setVisibility(View.GONE);
            binding.tvReviewRatingBarSortOption.setVisibility(View.GONE);
            binding.tvReviewRatingBarFilterOption.setVisibility(View.GONE);
            enableDisablePrevious(false);
            enableDisableNext(false);
            return false;
        } else {
            // Uses bottomline.totalReview, not the pagination total: 10 reviews hide the page
            // strip, 11 show it.
            if (responseYotpoModel.response.bottomline.totalReview > 10) {
                binding.llReviewRatingBarPaging.setVisibility(View.VISIBLE);
            } else {
                binding.llReviewRatingBarPaging.setVisibility(View.GONE);
            }
            binding.llReviewRatingBarRating.setVisibility(View.VISIBLE);
            binding.rvReviewRatingBarReviewList.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarSortOptionLabel.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarFilterOptionLabel.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarSortOption.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarFilterOption.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /*disable next */
    private void enableDisableNext(boolean isEnable) {
        // INVISIBLE rather than GONE keeps the arrow's space, so the page strip does not shift
        // when it toggles.
        if (isEnable) {
            binding.tvReviewRatingBarNextPage.setVisibility(View.VISIBLE);
        } else {
            binding.tvReviewRatingBarNextPage.setVisibility(View.INVISIBLE);
        }
    }

    /*disable pre-next*/
    private void enableDisablePrevious(boolean isEnable) {
        if (isEnable) {
            binding.tvReviewRatingBarPreviousPage.setVisibility(View.VISIBLE);
        } else {
            binding.tvReviewRatingBarPreviousPage.setVisibility(View.INVISIBLE);
        }
    }

    private void setRefineListener() {
        // Only apply and the two dismiss paths act. Check and clear clicks in the popup are
        // ignored.
        refinePopupDialog.setOnPopupDialogListener(new ReviewPopup.ReviewPopupDialogListener() {
            @Override
            public void onCheckClicked(boolean isFilter, ParamsModel paramsModel, String parentCode, boolean isAdded) {
            }

            @Override
            public void onDismissDialog() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onCloseButtonClicked() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onClearClicked() {
            }

            @Override
            public void onApplyClicked(ArrayList<String> selectStarData) {
                // Joins the chosen ratings with commas, for example ["4","5"] gives "rating(4,5)".
                // No selection clears filterBy. Either way the request restarts from page 1.
                if (selectStarData.size() > 0) {
                    StringBuilder rating = new StringBuilder();
                    for (int i = 0; i < selectStarData.size(); i++) {
                        if (i == selectStarData.size() - 1) {
                            rating.append(selectStarData.get(i));
                        } else {
                            rating.append(selectStarData.get(i)).append(",");
                        }
                    }
                    filterBy = "rating(" + rating + ")";
                    sortAndFilterData1();
                } else {
                    filterBy = "";
                    sortAndFilterData1();
                }

            }
        });
    }

    /*set adapter on filter option*/
    private void showFilterOptionData() {
        // Builds a fresh adapter and popup each time loadData runs, keeping the previously chosen
        // filter index selected.
        adapterFilterOption = new DropdownListAdapter(getActivity(), filterOptionData);
        adapterFilterOption.setNoHighlight(true);
        adapterFilterOption.setSelection(selectedIndexFilterByOption);
        try {
            popupFilterOptions = new ListPopupWindow(getActivity());
            popupFilterOptions.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
            popupFilterOptions.setAnchorView(binding.tvReviewRatingBarFilterOption);
            popupFilterOptions.setModal(true);
            popupFilterOptions.setAdapter(adapterFilterOption);
            popupFilterOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // ENTER and EXIT are paired through try/finally, so EXIT runs even if handling
                    // the click throws.
                    Callback.onItemClick_ENTER(view, position);
                    try {
                        selectedIndexFilterByOption = position;
                        String filterOption = (String) adapterFilterOption.getItem(position);
                        adapterFilterOption.setSelection(position);
                        // The label always reads "Star Ratings"; the chosen star option is not
                        // shown on it.
                        binding.tvReviewRatingBarFilterOption.setText("Star Ratings");
                        popupFilterOptions.dismiss();
                        // Maps "N Star" to "N". A label with no case leaves filterBy as it was.
                        // There is no same-position check here, unlike the sort popup, so
                        // reselecting an entry still resends page 1.
                        switch (filterOption) {
                            case "1 Star":
                                filterBy = "1";
                                break;

                            case "2 Star":
                                filterBy = "2";
                                break;

                            case "3 Star":
                                filterBy = "3";
                                break;

                            case "4 Star":
                                filterBy = "4";
                                break;

                            case "5 Star":
                                filterBy = "5";
                                break;
                        }
                        sortAndFilterData1();
                    } finally {
                        Callback.onItemClick_EXIT();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*pagination list set adapter part*/
    private void showPaginationData() {
        // Always resets the highlight to index 0, the first page.
        selectedIndexPagination = 0;
        // Page count is the whole quotient of total minus one over perPage plus one, e.g. total
        // 23, perPage 10 gives 2 + 1 = 3 pages.
        totalPages = Math.round((responseYotpoModel.response.pagination.total - 1) / responseYotpoModel.response.pagination.perPage);
        // When total is 0, Java integer division gives (0 - 1) / 10 = 0, and the +1 is skipped, so
        // there are zero pages.
        totalPages = responseYotpoModel.response.pagination.total == 0 ? totalPages : totalPages + 1;
        // The adapter reports page taps back through clickPageNo on this fragment.
        adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);
        /*apply snap helper*/
        try {
            StartSnapHelper snapHelper = new StartSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvReviewRatingBarPagination);
        } catch (Exception e) {
        }
        binding.rvReviewRatingBarPagination.setAdapter(adapterPaging);

        /*for enable or disable previous and next*/
        if (totalPages > 1) {
            enableDisablePrevious(true);
            enableDisableNext(true);
        } else {
            enableDisablePrevious(false);
            enableDisableNext(false);
        }
        enableDisablePrevious(false);
    }

    /*set adapter in sort by option*/
    private void showSortOptionData() {
        // The popup is only built when an activity is attached; otherwise popupSortOptions keeps
        // its old value, possibly null.
        adapterSortOption = new DropdownListAdapter(getActivity(), sortOptionData);
        adapterSortOption.setNoHighlight(true);
        adapterSortOption.setSelection(selectedIndexSortByOption);
        if (getActivity() != null) {
            popupSortOptions = new ListPopupWindow(getActivity());
            popupSortOptions.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
            popupSortOptions.setAnchorView(binding.tvReviewRatingBarSortOption);
            popupSortOptions.setModal(true);
            popupSortOptions.setAdapter(adapterSortOption);
            popupSortOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Callback.onItemClick_ENTER(view, position);
                    try {
                        // Choosing the entry that is already selected does nothing, so no request
                        // is sent.
                        if (position != selectedIndexSortByOption) {
                            selectedIndexSortByOption = position;
                            String sortOption = (String) adapterSortOption.getItem(position);
                            adapterSortOption.setSelection(position);
                            binding.tvReviewRatingBarSortOption.setText(sortOption);
                            popupSortOptions.dismiss();
                            // Each label becomes a field plus a direction; for example "Oldest"
                            // gives dateCreated with direction=asc. An unknown label keeps the old
                            // sortBy but still triggers a reload.
                            switch (sortOption) {
                                case "Most Recent":
                                    sortBy = "dateCreated&direction=desc";
                                    break;

                                case "Most Helpful":
                                    sortBy = "votes_up&direction=desc";
                                    break;

                                case "Oldest":
                                    sortBy = "dateCreated&direction=asc";
                                    break;

                                case "Highest Rated":
                                    sortBy = "rating&direction=desc";
                                    break;

                                case "Lowest Rated":
                                    sortBy = "rating&direction=asc";
                                    break;
                            }
                            sortAndFilterData1();
                        }
                    } finally {
                        Callback.onItemClick_EXIT();
                    }
                }
            });
        }
    }

    /**
     * Resends the current page with the current sort and filter. A pageNo of 0 (no page chosen
     * yet) is sent as 1.
     */
    private void sortAndFilterData() {
        if (listener != null) {
            if (pageNo != 0)
                listener.sortAndFilterData(pageNo, sortBy, filterBy);
            else
                listener.sortAndFilterData(1, sortBy, filterBy);
        }
    }

    /**
     * Does nothing without a listener. Otherwise it sets pageNo to 1, asks for page 1, then
     * rebuilds the page strip from the model currently held; showPaginationData puts
     * selectedIndexPagination back to 0.
     */
    private void sortAndFilterData1() {
        if (listener != null) {
            selectedIndexPagination = 1;
            pageNo = 1;
            listener.sortAndFilterData(1, sortBy, filterBy);
            showPaginationData();
        }
    }

    @Override
    protected void bindEvents() {
        setRefineListener();
        binding.tvReviewRatingBarNextPage.setOnClickListener(this);
        binding.tvReviewRatingBarPreviousPage.setOnClickListener(this);
        binding.tvReviewRatingBarSortOption.setOnClickListener(this);
        binding.tvReviewRatingBarFilterOption.setOnClickListener(this);
        binding.btnReviewRatingBarWriteReview.setOnClickListener(this);
    }

    @Override
    public void clickPageNo(int pageNo, int selectedIndex) {
        if (selectedIndexPagination != selectedIndex) {
            selectedIndexPagination = selectedIndex;
            this.pageNo = pageNo;
            sortAndFilterData();
            binding.rvReviewRatingBarPagination.scrollToPosition(selectedIndex);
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
    }

    @Override
    public void clickVoteDown(int positon) {
        if (listener != null)
            listener.clickVoteDown(positon, pageNo, sortBy);
    }

    @Override
    public void clickVoteUp(int positon) {
        if (listener != null)
            listener.clickVoteUp(positon, pageNo, sortBy);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_rating_barnormal;
    }

    @Override
    protected void initializeUI(View rootView) {
        // The list divider is added once here. The redraw methods check getItemDecorationCount so
        // they do not stack a second one.
        binding = FragmentReviewRatingBarnormalBinding.bind(rootView);
        if (getActivity() != null)
            /*divider in review list*/
            binding.rvReviewRatingBarReviewList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    /**
     * Requires the model to be set and the view bound. The text is compared as a string: 0 gives
     * "0 Review", 1 gives "1 Review", 12 gives "12 Reviews".
     */
    public void loadData() {
        /*set total review*/
        String totalReview = !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("0") && !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("1") ? responseYotpoModel.response.bottomline.totalReview + " Reviews" : responseYotpoModel.response.bottomline.totalReview + " Review";
        binding.tvReviewRatingBarTotalReviewCount.setText(totalReview);
        /*condition for no data */
        if (checkReviewDataAvailable()) {
            /*avg count of review*/
            String avgReview = String.format(Locale.getDefault(), "%.1f", responseYotpoModel.response.bottomline.averageScore);
            binding.tvReviewRatingBarReviewCountAvg.setText(avgReview);
            /*review rating*/
            binding.rbReviewRatingBarRating.setRating(responseYotpoModel.response.bottomline.averageScore);
            // Labels reset to the first sort option and "Star Ratings", but
            // selectedIndexSortByOption and filterBy are not reset.
            binding.tvReviewRatingBarSortOption.setText(sortOptionData[0]);
            binding.tvReviewRatingBarFilterOption.setText("Star Ratings");
            // The page strip is built here and again inside showReviewListData1, which keeps the
            // current selectedIndexPagination.
            showPaginationData();
            showSortOptionData();
            showFilterOptionData();
            showReviewListData1();
        }
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_ENTER(view);
        try {
            // Only moves back from page 2 or later. For example, pageNo 3 becomes 2, and
            // clickPageNo receives index 1.
            if (view.getId() == R.id.tv_reviewRatingBar_previousPage && pageNo > 1) {
                pageNo--;
                clickPageNo(pageNo, pageNo - 1);
                // clickPageNo does not touch the adapter, so the highlight is moved here
                // explicitly.
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            } else if (view.getId() == R.id.tv_reviewRatingBar_nextPage && Math.max(pageNo, 1) < totalPages) {
                pageNo = Math.max(pageNo, 1) + 1;
                clickPageNo(pageNo, pageNo - 1);
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            } else if (view.getId() == R.id.tv_reviewRatingBar_sortOption) {
                // The popup may be missing, if it was never built, or the fragment may be
                // detached; either case skips showing it.
                if (popupSortOptions != null && !isDetach)
                    popupSortOptions.show();
            } else if (view.getId() == R.id.tv_reviewRatingBar_filterOption) {
                if (popupFilterOptions != null && !isDetach)
                    popupFilterOptions.show();
                if (refinePopupDialog != null && !isDetach) {
                }
            } else if (view.getId() == R.id.btn_reviewRatingBar_writeReview) {
                // A new dialog is created on each tap and kept in writeReview, so reviewSubmitted
                // and reviewNotSubmitted can dismiss it later.
                writeReview = new DialogWriteReview();
                writeReview.setCallback(new WriteReviewCallback());
                writeReview.setProductTitle(productTitle, imagelink);
                writeReview.show(getChildFragmentManager(), "");
            }
        } finally {
            Callback.onClick_EXIT();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources and the refine popup are set up before any view exists; bindEvents and
        // loadData depend on them.
        sortOptionData = getResources().getStringArray(R.array.arr_reviewList_sortOption);
        filterOptionData = getResources().getStringArray(R.array.arr_reviewList_filterOption);
        refinePopupDialog = new ReviewPopup(getActivity());
        selectedIndexPagination = 0;
        selectedIndexSortByOption = 0;
        selectedIndexFilterByOption = 0;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only flips the flag that onClick checks before showing popups.
        isDetach = true;
    }

    /**
     * writeReview is only set after the write-review button has been tapped, so this must not be
     * called before that.
     */
    public void reviewNotSubmitted() {
        writeReview.dismiss();
    }

    /**
     * After dismissing the dialog, asks again for the current page with the same sort and filter.
     */
    public void reviewSubmitted() {
        writeReview.dismiss();
        sortAndFilterData();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the model; nothing redraws until loadData or showReviewListData1 is called.
     */
    public void setResponseYotpoModel(ResponseYotpoModel yotpoModel) {
        this.responseYotpoModel = yotpoModel;
    }

    /**
     * Stored for the next write-review dialog; a dialog already open is not updated.
     */
    public void setTitleImage(String title, String image) {
        productTitle = title;
        imagelink = image;
    }

    /*review list add and add adapter in it*/
    public void showReviewListData() {
        DividerItemDecoration divider = null;
        if (getActivity() != null)
            divider = new DividerItemDecoration(getActivity(), 1);
        if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() > 0) {
            for (int i = 0; i < responseYotpoModel.response.reviews.size(); i++) {
                responseYotpoModel.response.reviews.get(i).isVotesDown = false;
                responseYotpoModel.response.reviews.get(i).isVotesUp = false;
            }
            AdapterReviewRatingList adapter = new AdapterReviewRatingList(getActivity(), responseYotpoModel.response.reviews, this);
            binding.rvReviewRatingBarReviewList.setAdapter(adapter);
            // initializeUI already adds a divider, so one is added here only when the list has
            // none.
            if (divider != null && binding.rvReviewRatingBarReviewList.getItemDecorationCount() == 0)
                binding.rvReviewRatingBarReviewList.addItemDecoration(divider);
            adapter.notifyDataSetChanged();

            if (responseYotpoModel.response.bottomline.starDistribution != null) {
                ArrayList<Integer> starCountList = new ArrayList<>();
                starCountList.add(responseYotpoModel.response.bottomline.starDistribution._1);
                starCountList.add(responseYotpoModel.response.bottomline.starDistribution._2);
                starCountList.add(responseYotpoModel.response.bottomline.starDistribution._3);
                starCountList.add(responseYotpoModel.response.bottomline.starDistribution._4);
                starCountList.add(responseYotpoModel.response.bottomline.starDistribution._5);

                reviewlist.clear();
                Reviewfiltermodel data;
                // Counts down so that reviewlist starts with 5 stars and the _5 count, and ends
                // with 1 star and the _1 count.
                for (int i = 4; i >= 0; i--) {
                    data = new Reviewfiltermodel(false, (i + 1), starCountList.get(i));
                    reviewlist.add(data);
                }
            }
        }
    }

    /*review list add and add adapter in it*/
    public void showReviewListData1() {
        DividerItemDecoration divider = null;
        if (getActivity() != null)
            divider = new DividerItemDecoration(getActivity(), 1);
        if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() > 0) {
            String totalReview = !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("0") && !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("1") ? responseYotpoModel.response.bottomline.totalReview + " Reviews" : responseYotpoModel.response.bottomline.totalReview + " Review";
            binding.tvReviewRatingBarTotalReviewCount.setText(totalReview);

            /*condition for no data */
            if (checkReviewDataAvailable()) {
                for (int i = 0; i < responseYotpoModel.response.reviews.size(); i++) {
                    responseYotpoModel.response.reviews.get(i).isVotesDown = false;
                    responseYotpoModel.response.reviews.get(i).isVotesUp = false;
                }
                binding.noData.setVisibility(View.GONE);
                AdapterReviewRatingList adapter = new AdapterReviewRatingList(getActivity(), responseYotpoModel.response.reviews, this);
                binding.rvReviewRatingBarReviewList.setAdapter(adapter);
                if (divider != null && binding.rvReviewRatingBarReviewList.getItemDecorationCount() == 0)
                    binding.rvReviewRatingBarReviewList.addItemDecoration(divider);
                adapter.notifyDataSetChanged();
                totalPages = Math.round((responseYotpoModel.response.pagination.total - 1) / responseYotpoModel.response.pagination.perPage);
                totalPages = responseYotpoModel.response.pagination.total == 0 ? totalPages : totalPages + 1;
                // Passes the current selectedIndexPagination so the highlighted page survives the
                // redraw.
                adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);

                /*apply snap helper*/
                try {
                    StartSnapHelper snapHelper = new StartSnapHelper();
                    snapHelper.attachToRecyclerView(binding.rvReviewRatingBarPagination);
                } catch (Exception e) {
                }
                binding.rvReviewRatingBarPagination.setAdapter(adapterPaging);
                // Next is only switched on here, when there are several pages and the highlight is
                // not on the last one. For example, with 3 pages and index 2 it is left as it was;
                // the previous arrow is not touched.
                if (totalPages > 1 && (selectedIndexPagination != (totalPages - 1))) {
                    enableDisableNext(true);
                }
            }

            binding.rvReviewRatingBarReviewList.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        } else {
            // An empty page hides the strip and list and shows noData, but still updates the count
            // label from bottomline.
            if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() == 0) {
                String totalReview = !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("0") && !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("1") ? responseYotpoModel.response.bottomline.totalReview + " Reviews" : responseYotpoModel.response.bottomline.totalReview + " Review";
                binding.llReviewRatingBarPaging.setVisibility(View.GONE);
                binding.tvReviewRatingBarTotalReviewCount.setText(totalReview);
                binding.rvReviewRatingBarReviewList.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);

            }
        }
    }

    /*callback from popup write review*/
    private class WriteReviewCallback implements DialogWriteReview.Callback {

        @Override
        public void submitClick(RequestWriteReviewData requestWriteReviewData) {
            // Forwards the review only while a dialog exists; listener must already be set by
            // then.
            if (writeReview != null)
                listener.writeReviewClick(requestWriteReviewData);
        }

        @Override
        public void closeClick() {
        }
    }

    /*all clicks*/
    public interface Listener {

        /**
         * positon is the review's adapter position, sent together with the current page and sort
         * so the host can refer to the same list.
         */
        void clickVoteDown(int positon, int pageNo, String sortBy);

        void clickVoteUp(int positon, int pageNo, String sortBy);

        void writeReviewClick(RequestWriteReviewData requestWriteReviewData);

        /**
         * pageNo is one-based. sortBy and filterBy may be null when no option has been chosen yet.
         */
        void sortAndFilterData(int pageNo, String sortBy, String filterBy);
    }
}
