/*
 * Shows a product's reviews: the average score and star bar, a total count, sort and star-filter
 * dropdowns, a refine popup, a numbered page strip with previous and next arrows, and a
 * write-review dialog. The host passes in the review response with setResponseYotpoModel and the
 * title and image with setTitleImage, then calls loadData after the view is bound. loadData fills
 * the summary and builds the dropdowns, the page strip and the list. Page, sort, filter, vote and
 * review-submit actions are not handled here; they go back through Listener together with the
 * pageNo, filterBy and sortBy fields that these handlers share.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentReviewRatingBarBinding;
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
 * Serves as the callback for both review adapters and as the click listener for its arrows,
 * dropdown labels and write-review button.
 */
public class ReviewRatingBarFragment extends BaseFragment
        implements AdapterReviewPaginationList.Callback,
        AdapterReviewRatingList.Callback,
        View.OnClickListener {

    public final static String PARAM_REVIEW_DATA = "ReviewRatingModelData";
    FragmentReviewRatingBarBinding binding;

    /**
     * Must be set before loadData runs, because that path reads response.reviews, bottomline and
     * pagination from it directly.
     */
    private ResponseYotpoModel responseYotpoModel;

    private String[] sortOptionData;
    private String[] filterOptionData;

    private AdapterReviewPaginationList adapterPaging;
    private DropdownListAdapter adapterSortOption;
    private DropdownListAdapter adapterFilterOption;

    private ListPopupWindow popupSortOptions;
    private ListPopupWindow popupFilterOptions;

    /**
     * Zero-based position of the highlighted page in the strip; the arrow handlers keep it one
     * below pageNo, and a sort or filter change resets it to 0.
     */
    private int selectedIndexPagination;
    private int selectedIndexSortByOption;
    private int selectedIndexFilterByOption;

    /**
     * One-based page number passed to the listener; it returns to 1 on every sort or filter
     * change.
     */
    private int pageNo = 1;
    private int totalPages;

    /**
     * Null until the user picks an option; from then on it is sent unchanged in each listener
     * call.
     */
    private String sortBy;
    private String filterBy;

    private Listener listener;

    private boolean isDetach = false;

    /**
     * Star breakdown rebuilt by showReviewListData, with five entries running from 5 stars down to
     * 1.
     */
    ArrayList<Reviewfiltermodel> reviewlist = new ArrayList<>();
    private ReviewPopup refinePopupDialog;

    private DialogWriteReview writeReview;

    private String productTitle = "";
    private String imagelink = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 of the sort labels is the one loadData shows first, so the order of this array
        // decides the default label.
        sortOptionData = getResources()
                .getStringArray(R.array.arr_reviewList_sortOption);

        filterOptionData = getResources()
                .getStringArray(R.array.arr_reviewList_filterOption);
        refinePopupDialog = new ReviewPopup(getActivity());
        selectedIndexPagination = 0;
        selectedIndexSortByOption = 0;
        selectedIndexFilterByOption = 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_rating_bar;
    }

    @Override
    protected void initializeUI(View view) {
        binding = FragmentReviewRatingBarBinding.bind(view);
        // This divider makes the decoration count non-zero, so the count checks in the list
        // builders do not add a second one.
        binding.rvReviewRatingBarReviewList.addItemDecoration(
                new DividerItemDecoration(getActivity(), 1));
    }

    @SuppressLint("WrongConstant")
    public void loadData() {
        // The suffix depends on how many reviews this response lists: 0 or 1 gives "Review" and 2
        // or more gives "Reviews". The number in front is always bottomline.totalReview.
        if (!String.valueOf(responseYotpoModel.response.reviews.size()).equals("0") && !String.valueOf(responseYotpoModel.response.reviews.size()).equals("1"))
        binding.tvReviewRatingBarTotalReviewCount.setText(responseYotpoModel.response.bottomline.totalReview + " Reviews");
        else
            binding.tvReviewRatingBarTotalReviewCount.setText(responseYotpoModel.response.bottomline.totalReview + " Review");

        // The summary, dropdowns, page strip and list are built only when the response lists at
        // least one review.
        if (checkReviewDataAvailable()) {
            binding.tvReviewRatingBarReviewCountAvg
                    .setText(String.format(Locale.getDefault(), "%.1f", responseYotpoModel.response.bottomline.averageScore));
            binding.rbReviewRatingBarRating
                    .setRating(responseYotpoModel.response.bottomline.averageScore);
            binding.tvReviewRatingBarSortOption
                    .setText(sortOptionData[0]);
            // The filter label keeps this fixed text; choosing an option never changes it.
            binding.tvReviewRatingBarFilterOption
                    .setText("Star Ratings");
            // showReviewListData1 recomputes totalPages and replaces adapterPaging again, so the
            // strip it builds is the one that stays.
            showPaginationData();
            showSortOptionData();
            showFilterOptionData();
            showReviewListData1();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showReviewListData1() {

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 1);

        if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() > 0) {
            // Here the suffix follows totalReview itself: a total of 0 or 1 gives "Review".
            if (!String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("0") && !String.valueOf(responseYotpoModel.response.bottomline.totalReview).equals("1"))
                binding.tvReviewRatingBarTotalReviewCount.setText(responseYotpoModel.response.bottomline.totalReview + " Reviews");  //Total review count
            else
                binding.tvReviewRatingBarTotalReviewCount.setText(responseYotpoModel.response.bottomline.totalReview + " Review");

            if (checkReviewDataAvailable()) {

                // Both vote flags are set to false on every review before the adapter receives the
                // list.
                for (int i = 0; i < responseYotpoModel.response.reviews.size(); i++) {
                    responseYotpoModel.response.reviews.get(i).isVotesDown = false;
                    responseYotpoModel.response.reviews.get(i).isVotesUp = false;
                }

                binding.noData.setVisibility(View.GONE);
                // A new adapter is created on each call instead of reusing the old one.
                RecyclerView.Adapter adapter = new AdapterReviewRatingList(getActivity(), responseYotpoModel.response.reviews, this);
                binding.rvReviewRatingBarReviewList.setAdapter(adapter);
                if (binding.rvReviewRatingBarReviewList.getItemDecorationCount() == 0)
                    binding.rvReviewRatingBarReviewList.addItemDecoration(decoration);
                adapter.notifyDataSetChanged();
                // Page count is the integer quotient plus one when the total is not an exact
                // multiple of perPage. For
                // example, total 25 with perPage 10 gives 2 + 1 = 3 pages. A perPage of 0 throws
                // ArithmeticException.
                totalPages = Math.round(responseYotpoModel.response.pagination.total / responseYotpoModel.response.pagination.perPage);
                totalPages = responseYotpoModel.response.pagination.total % responseYotpoModel.response.pagination.perPage == 0 ? totalPages : totalPages + 1;
                // Passing selectedIndexPagination keeps the highlighted page when the strip is
                // rebuilt.
                adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);
                // A standard SnapHelper refuses to attach when the RecyclerView already has a
                // fling listener, which is the case from the second build on. The catch keeps that
                // failure from stopping the rest of the setup.
                try {
                    SnapHelper snapHelper = new StartSnapHelper();
                    snapHelper.attachToRecyclerView(binding.rvReviewRatingBarPagination);
                } catch (Exception ignored) {
                }
                binding.rvReviewRatingBarPagination.setAdapter(adapterPaging);
                // Next is shown only when there are several pages and the last one is not
                // selected. For example, with 3 pages and index 2 selected, Next is left as it
                // was.
                if (totalPages > 1) {
                    if (selectedIndexPagination != totalPages - 1)
                        enableDisableNext(true);
                }
            }
            binding.rvReviewRatingBarReviewList.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        } else if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() == 0) {

            // In the empty case the suffix follows pagination.total, while the number shown is
            // still totalReview.
            if (!String.valueOf(responseYotpoModel.response.pagination.total).equals("0") && !String.valueOf(responseYotpoModel.response.pagination.total).equals("1"))
                binding.tvReviewRatingBarTotalReviewCount.setText(responseYotpoModel.response.bottomline.totalReview + " Reviews");
            else
                binding.tvReviewRatingBarTotalReviewCount.setText(responseYotpoModel.response.bottomline.totalReview + " Review");

            // With no reviews, the paging bar and list are hidden and the noData view is shown.
            binding.llReviewRatingBarPaging.setVisibility(View.GONE);
            binding.rvReviewRatingBarReviewList.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
        }
    }

    public void showReviewListData() {
        // Returns before touching the list if the fragment has no activity.
        if (getActivity() == null) return;

        DividerItemDecoration decoration = new DividerItemDecoration(
                getActivity(), 1);

        if (responseYotpoModel.response.reviews != null && responseYotpoModel.response.reviews.size() > 0) {

            for (int i = 0; i < responseYotpoModel.response.reviews.size(); i++) {
                responseYotpoModel.response.reviews.get(i).isVotesDown = false;
                responseYotpoModel.response.reviews.get(i).isVotesUp = false;
            }
            binding.rvReviewRatingBarReviewList.setAdapter(new AdapterReviewRatingList(
                    getActivity(),
                    responseYotpoModel.response.reviews,
                    this));
            if (binding.rvReviewRatingBarReviewList.getItemDecorationCount() == 0)
                binding.rvReviewRatingBarReviewList.addItemDecoration(decoration);
            // Index 0 holds the 1-star count and index 4 holds the 5-star count.
            ArrayList<Integer> list1 = new ArrayList<>();  //Store the review count data
            list1.add(responseYotpoModel.response.bottomline.starDistribution._1);
            list1.add(responseYotpoModel.response.bottomline.starDistribution._2);
            list1.add(responseYotpoModel.response.bottomline.starDistribution._3);
            list1.add(responseYotpoModel.response.bottomline.starDistribution._4);
            list1.add(responseYotpoModel.response.bottomline.starDistribution._5);
            reviewlist.clear();
            // Walks from index 4 down to 0, so the first entry is (false, 5, count of 5-star
            // reviews) and the last is the 1-star entry.
            for (int i = 4; i >= 0; i--) {
                Reviewfiltermodel respfilter = new Reviewfiltermodel(false, i + 1, list1.get(i));
                reviewlist.add(respfilter);
            }
        }
    }

    /**
     * Sets the visibility of all review controls as a side effect, not just the return value. The
     * paging bar is shown only when the total number of reviews exceeds one page.
     */
    private boolean checkReviewDataAvailable() {
        if (responseYotpoModel.response.reviews.size() == 0) {
            binding.llReviewRatingBarPaging.setVisibility(View.GONE);
            binding.llReviewRatingBarRating.setVisibility(View.GONE);
            binding.rvReviewRatingBarReviewList.setVisibility(View.GONE);
            binding.tvReviewRatingBarSortOptionLabel.setVisibility(View.GONE);
            binding.tvReviewRatingBarFilterOptionLabel.setVisibility(View.GONE);
            binding.tvReviewRatingBarSortOption.setVisibility(View.GONE);
            binding.tvReviewRatingBarFilterOption.setVisibility(View.GONE);
            return false;
        } else {
            // Example: total 25 with perPage 10 shows the paging bar, while total 10 with perPage
            // 10 hides it.
            if (responseYotpoModel.response.pagination.total > responseYotpoModel.response.pagination.perPage)
                binding.llReviewRatingBarPaging.setVisibility(View.VISIBLE);
            else
                binding.llReviewRatingBarPaging.setVisibility(View.GONE);
            binding.llReviewRatingBarRating.setVisibility(View.VISIBLE);
            binding.rvReviewRatingBarReviewList.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarSortOptionLabel.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarFilterOptionLabel.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarSortOption.setVisibility(View.VISIBLE);
            binding.tvReviewRatingBarFilterOption.setVisibility(View.VISIBLE);
            return true;
        }
    }

    public void setResponseYotpoModel(ResponseYotpoModel responseYotpoModel) {
        this.responseYotpoModel = responseYotpoModel;
    }

    /**
     * The host implements this to fetch data; each method receives the current page and ordering
     * so it can rebuild the request.
     */
    public interface Listener {
        void clickVoteUp(int index, int pageNo, String orderBy);

        void clickVoteDown(int index, int pageNo, String orderBy);

        void sortAndFilterData(int pageNo, String filter_by, String order_by);

        void writeReviewClick(RequestWriteReviewData requestWriteReviewData);
    }

    /**
     * Does nothing when no listener is set; otherwise it adds the current page and sort to the
     * adapter's index.
     */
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
    public void clickPageNo(int pageNo, int selectedIndex) {
        // Tapping the page that is already selected sends no request.
        if (this.selectedIndexPagination != selectedIndex) {
            this.selectedIndexPagination = selectedIndex;
            this.pageNo = pageNo;
            sortAndFilterData();
            binding.rvReviewRatingBarPagination.scrollToPosition(this.selectedIndexPagination);
            // Example with 3 pages: choosing page 3 shows Previous and hides Next, and choosing
            // page 1 hides Previous and shows Next.
            if (this.pageNo == 1) {
                enableDisablePrevious(false);
            } else {
                enableDisablePrevious(true);
            }
            if (this.pageNo == totalPages) {
                enableDisableNext(false);
            } else {
                enableDisableNext(true);
            }
        }
    }

    private void showPaginationData() {
        // Uses the same page-count rule as showReviewListData1, applied to the response held at
        // the time of the call.
        totalPages = Math.round(responseYotpoModel.response.pagination.total / responseYotpoModel.response.pagination.perPage);
        totalPages = responseYotpoModel.response.pagination.total % responseYotpoModel.response.pagination.perPage == 0 ? totalPages : totalPages + 1;
        adapterPaging = new AdapterReviewPaginationList(getActivity(), totalPages, selectedIndexPagination, this);
        try {
            SnapHelper snapHelper = new StartSnapHelper();
            snapHelper.attachToRecyclerView(binding.rvReviewRatingBarPagination);
        } catch (Exception ignored) {
        }
        binding.rvReviewRatingBarPagination.setAdapter(adapterPaging);
        Log.e("totalPages ", "totalPages " + totalPages);
        if (totalPages > 1) {
            enableDisablePrevious(true);
            enableDisableNext(true);
        } else {
            enableDisablePrevious(false);
            enableDisableNext(false);
        }
        // This final call hides Previous no matter what totalPages is, so only Next depends on the
        // page count.
        enableDisablePrevious(false);
    }

    private void showFilterOptionData() {
        if (getActivity() == null) return;
        // The adapter and popup are created again on each call, anchored to the filter label.
        adapterFilterOption = new DropdownListAdapter(getActivity(), filterOptionData);
        adapterFilterOption.setNoHighlight(true);
        adapterFilterOption.setSelection(selectedIndexFilterByOption);
        popupFilterOptions = new ListPopupWindow(getActivity());
        popupFilterOptions.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        popupFilterOptions.setAnchorView(binding.tvReviewRatingBarFilterOption);
        popupFilterOptions.setModal(true);
        popupFilterOptions.setAdapter(adapterFilterOption);
        popupFilterOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                try {
                    // Unlike the sort dropdown, choosing the same option again still resets to
                    // page 1 and sends a request.
                    selectedIndexFilterByOption = position;
                    String sort_by = (String) adapterFilterOption.getItem(position);
                    adapterFilterOption.setSelection(position);
                    binding.tvReviewRatingBarFilterOption.setText("Star Ratings");
                    popupFilterOptions.dismiss();

                    // Each label becomes its digit, so "4 Star" gives filterBy "4". A label
                    // outside these five leaves filterBy unchanged, but the request is still sent.
                    switch (sort_by) {
                        case "5 Star":
                            filterBy = "5";
                            break;
                        case "4 Star":
                            filterBy = "4";
                            break;
                        case "3 Star":
                            filterBy = "3";
                            break;
                        case "2 Star":
                            filterBy = "2";
                            break;
                        case "1 Star":
                            filterBy = "1";
                            break;
                    }
                    // Sends page 1 and rebuilds the strip, because a new filter changes which
                    // pages exist.
                    sortAndFilterData1();
                } finally {
                    Callback.onItemClick_EXIT();
                }
            }
        });
    }

    private void showSortOptionData() {
        if (getActivity() == null) return;
        adapterSortOption = new DropdownListAdapter(getActivity(), sortOptionData);
        adapterSortOption.setNoHighlight(true);
        adapterSortOption.setSelection(selectedIndexSortByOption);
        popupSortOptions = new ListPopupWindow(getActivity());
        popupSortOptions.setBackgroundDrawable(requireActivity().getResources().getDrawable(R.drawable.edit_text_cursor));
        popupSortOptions.setAnchorView(binding.tvReviewRatingBarSortOption);
        popupSortOptions.setModal(true);
        popupSortOptions.setAdapter(adapterSortOption);
        popupSortOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                try {
                    // Choosing the option that is already selected does nothing, so no duplicate
                    // request is sent.
                    if (position != selectedIndexSortByOption) {
                        selectedIndexSortByOption = position;
                        String sort_by = (String) adapterSortOption.getItem(position);
                        adapterSortOption.setSelection(position);
                        binding.tvReviewRatingBarSortOption.setText(sort_by);
                        popupSortOptions.dismiss();

                        // Each value is a field name followed by a "direction" pair after an
                        // ampersand. For example, "Oldest" becomes dateCreated with direction=asc.
                        // A label that matches none of these keeps the previous sortBy.
                        switch (sort_by) {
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

    private void enableDisableNext(boolean enable) {
        if (enable) {
            // INVISIBLE keeps the arrow's space in the layout, whereas GONE would collapse it and
            // shift the page strip.
            binding.tvReviewRatingBarNextPage.setVisibility(View.VISIBLE);
        } else {
            binding.tvReviewRatingBarNextPage.setVisibility(View.INVISIBLE);
        }
    }

    private void enableDisablePrevious(boolean enable) {
        if (enable) {
            binding.tvReviewRatingBarPreviousPage.setVisibility(View.VISIBLE);
        } else {
            binding.tvReviewRatingBarPreviousPage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests the current page again with the current filter and sort, without changing the page.
     */
    private void sortAndFilterData() {
        if (listener != null) {
            // The 1-based page goes out as it is, as the request's page of 10 reviews.
            listener.sortAndFilterData(pageNo, filterBy, sortBy);
        }
    }

    /**
     * Does nothing at all when no listener is set. Otherwise it moves to page 1 and rebuilds the
     * strip from the response held at that moment.
     */
    private void sortAndFilterData1() {
        if (listener != null) {
            selectedIndexPagination = 0;
            pageNo = 1;
            listener.sortAndFilterData(1, filterBy, sortBy);
            showPaginationData();
        }
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        try {
            // pageNo moves first and is then passed to clickPageNo with index pageNo - 1. Example:
            // on page 3 of 5, Previous gives pageNo 2 and index 1, then a request for page 2. The
            // pageNo > 1 and pageNo < totalPages guards keep the page in range.
            if (v.getId() == R.id.tv_reviewRatingBar_previousPage &&
                    pageNo > 1) {
                pageNo--;
                clickPageNo(pageNo, pageNo - 1);
                // adapterPaging exists only after loadData has built the strip.
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            } else if (v.getId() == R.id.tv_reviewRatingBar_nextPage &&
                    pageNo < totalPages) {
                pageNo++;
                clickPageNo(pageNo, pageNo - 1);
                adapterPaging.setSelectedIndex(selectedIndexPagination);
            } else if (v.getId() == R.id.tv_reviewRatingBar_sortOption) {
                // A popup is shown only after it has been built and only while the fragment is
                // still attached.
                if (popupSortOptions != null && !isDetach) {
                    popupSortOptions.show();
                }
            } else if (v.getId() == R.id.tv_reviewRatingBar_filterOption) {
                if (popupFilterOptions != null && !isDetach) {
                    popupFilterOptions.show();
                }
            } else if (v.getId() == R.id.btn_reviewRatingBar_writeReview) {
                // A new dialog is created on each tap and kept in writeReview so that
                // reviewSubmitted and reviewNotSubmitted can dismiss it.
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
    public void onDetach() {
        super.onDetach();
        // This flag is never set back to false, so the popups stay closed after a detach even if
        // the fragment is attached again.
        isDetach = true;
    }

    /**
     * Needs the write-review dialog to have been opened first. After dismissing it, the same page
     * is requested again with the current filter and sort.
     */
    public void reviewSubmitted() {
        writeReview.dismiss();
        sortAndFilterData();
    }

    public void reviewNotSubmitted() {
            writeReview.dismiss();
    }
    /**
     * The stored title and image reach the dialog only when it is next opened; until then they are
     * empty strings.
     */
    public void setTitleImage(String title,String image)
    {
        productTitle = title;
        imagelink = image;
    }

    @Override
    protected void bindEvents() {
        // The refine listener relies on refinePopupDialog, which onCreate creates.
        setRefineListener();
        binding.tvReviewRatingBarNextPage.setOnClickListener(this);
        binding.tvReviewRatingBarPreviousPage.setOnClickListener(this);
        binding.tvReviewRatingBarSortOption.setOnClickListener(this);
        binding.tvReviewRatingBarFilterOption.setOnClickListener(this);
        binding.btnReviewRatingBarWriteReview.setOnClickListener(this);
    }

    private void setRefineListener() {
        refinePopupDialog.setOnPopupDialogListener(new ReviewPopup.ReviewPopupDialogListener() {
            @Override
            public void onApplyClicked(ArrayList<String> list) {

                // Joins the selected values with commas: ["5", "3"] becomes "rating(5,3)". This
                // replaces any filter set earlier from the star dropdown.
                if (list.size() > 0) {
                    StringBuilder dataa = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            dataa.append(list.get(i));
                        } else {
                            dataa.append(list.get(i)).append(",");
                        }
                    }
                    filterBy = "rating(" + dataa + ")";
                    sortAndFilterData1();
                } else {
                    // An empty selection sets filterBy to "" rather than null, then reloads from
                    // page 1.
                    filterBy = "";
                    sortAndFilterData1();
                }
            }

            @Override
            public void onClearClicked() {

            }

            @Override
            public void onCloseButtonClicked() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onDismissDialog() {
                refinePopupDialog.dismiss();
            }

            @Override
            public void onCheckClicked(boolean getchecked, ParamsModel item, String name, boolean istrueorfalse) {

            }
        });
    }

    /**
     * Passes a submitted review to the host's listener; closing the dialog does nothing here.
     */
    private class WriteReviewCallback implements DialogWriteReview.Callback {

        private WriteReviewCallback() {
        }

        @Override
        public void closeClick() {

        }

        @Override
        public void submitClick(RequestWriteReviewData requestWriteReviewData) {
            // The listener is called without a null check, so one must be set before a review can
            // be submitted.
            if (writeReview != null) {
                listener.writeReviewClick(requestWriteReviewData);
            }
        }
    }
}
