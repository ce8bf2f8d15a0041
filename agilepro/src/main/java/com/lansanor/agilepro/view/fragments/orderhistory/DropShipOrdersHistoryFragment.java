/*
 * Displays one page of drop-ship orders in a vertical list, with a strip of up to five clickable
 * page numbers and previous/next arrows, and opens review dialogs for ordered products. The
 * current zero-based page index lives in the page field of a helper OrderHistoryFragment instance.
 * Page taps set that index, block further taps and ask the DropshipOrdersFragmentListener to fetch
 * orders, which come back through setOrderList. initializeUI and setOrderList rebuild the number
 * strip only when the page leaves the shown window, the strip is empty or the page count changed.
 * Order actions, load-more scrolling and the one-year button are forwarded to that same listener.
 */
package com.lansanor.agilepro.view.fragments.orderhistory;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentDropshipOrdersHistoryBinding;
import com.lansanor.agilepro.networking.api.OrderHistoryAPI;
import com.lansanor.agilepro.networking.api.YotPoAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.utils.DialogWriteReview;
import com.lansanor.agilepro.utils.NetworkManager;
import com.lansanor.agilepro.utils.PopupDialog;
import com.lansanor.agilepro.view.adapter.orderhistory.DropshipOrderHistoryListAdapter;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.listeners.DropshipOrdersFragmentListener;
import com.lansanor.agilepro.view.models.orderhistory.DropshipOrder;
import com.lansanor.agilepro.view.models.orderhistory.ReviewRequestModel;
import com.lansanor.agilepro.view.models.orderhistory.ReviewResposeModel;
import com.lansanor.agilepro.view.models.response.productdetail.RequestWriteReviewData;
import com.lansanor.agilepro.view.models.response.productdetail.ResponseYotpoModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the drop-ship order history list with page numbers.
 * Handles loading more items on scroll, package tracking, return/cancellation actions and product reviews.
 */
public class DropShipOrdersHistoryFragment extends BaseFragment implements DropshipOrderHistoryListAdapter.DialogCallBack {

    FragmentDropshipOrdersHistoryBinding binding;
    /**
     * Orders on the current page; once this list exists, setOrderList clears and refills it rather
     * than replacing it.
     */
    public List<DropshipOrder> orderHistoryModelList;
    private DropshipOrderHistoryListAdapter orderHistoryAdapter;
    /**
     * Created in bindEvents; setOrderList passes it to any adapter it creates, so it is null there
     * if bindEvents has not run yet.
     */
    private DropshipOrderHistoryListAdapter.OrderHistoryListListener orderHistoryListListener;
    private LinearLayoutManager mLinearLayoutManager;
    public DropshipOrdersFragmentListener allOrdersFragmentListener;
    /**
     * While true, the scroll listener reports onLoadNoMore instead of onLoadMore; it is set from
     * outside through setLoadingMoreData.
     */
    public boolean isLoadingMoreData = false;
    /**
     * First and last page numbers (1-based, inclusive) of the visible number strip; both are 0
     * until createPaginationView first runs.
     */
    private int mStartPagination, mEndPagination;
    /**
     * Used here only for its page field, the current zero-based page index that the paging methods
     * read and write.
     */
    OrderHistoryFragment orderhistoryobj;
    /**
     * Set by goToOtherPage to block page-number and arrow taps while a page loads; no method in
     * this class clears it.
     */
    public boolean isPreventClick;
    /**
     * Set by the one-year button and read by the empty-state branch of initializeUI, which clears
     * it after choosing the one-year message.
     */
    public boolean isOneYearOrderHistory;
    /**
     * Starts at 1, so a first page count of 1 is not a change; any other parsed count sets
     * pageChanged and forces a strip rebuild.
     */
    private int totalPages = 1;
    //review details
    DialogWriteReview writeReview;
    public List<RequestWriteReviewData.CateLogItems> catalogItems = new ArrayList<>();

    /**
     * The handlers are empty: the review success popups need a listener, but none of their buttons
     * leads to further action.
     */
    PopupDialog.PopupDialogListener popupDialogListener = new PopupDialog.PopupDialogListener() {
        @Override
        public void onRightButtonClicked() {

        }

        @Override
        public void onLeftButtonClicked() {

        }

        @Override
        public void onDismissDialog() {

        }

        @Override
        public void onCloseButtonClicked() {

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_dropship_orders_history;
    }

    /**
     * Binds the views and fills the order list from the fragment arguments
     *
     * @param currentView
     */
    @Override
    protected void initializeUI(View currentView) {
        binding = FragmentDropshipOrdersHistoryBinding.bind(currentView);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.orderHistoryListview.setLayoutManager(mLinearLayoutManager);
        // The arguments carry the orders under "OrderHistoryListData" and the page count, as a
        // string, under "totalpages".
        Bundle orderHistoryListData = getArguments();
        orderhistoryobj = new OrderHistoryFragment();
        if (binding != null && binding.orderHistoryListview != null) {
            if (orderHistoryListData != null) {
                orderHistoryModelList = orderHistoryListData.getParcelableArrayList("OrderHistoryListData");
                if (orderHistoryModelList != null && orderHistoryModelList.size() > 0) {
                    orderHistoryAdapter = new DropshipOrderHistoryListAdapter(getActivity(), orderHistoryModelList);
                    binding.orderHistoryListview.setLayoutManager(mLinearLayoutManager);
                    orderHistoryAdapter.setDialogListner(this);
                    binding.orderHistoryListview.setAdapter(orderHistoryAdapter);
                    boolean pageChanged = false;
                    // Integer.parseInt throws NumberFormatException if "totalpages" is missing or
                    // not numeric, so callers must supply it whenever they pass a non-empty list.
                    if(totalPages != Integer.parseInt(orderHistoryListData.getString("totalpages"))){
                        totalPages = Integer.parseInt(orderHistoryListData.getString("totalpages"));
                        pageChanged = true;
                    }
                    // Rebuild when the page lies before the window (window 6..10, page index 4 <
                    // 5), after it (page index 10 > 9), when nothing is built yet, or when the
                    // count changed.
                    if ((mStartPagination > 0 && orderhistoryobj.page < (mStartPagination - 1)) || (orderhistoryobj.page > mEndPagination - 1) || binding.paginationItemContainer.getChildCount() == 0 || pageChanged) {
                        createPaginationView();
                    }
                }

                // Reached whenever arguments exist, so the list is shown even when it turned out
                // empty.
                binding.orderHistoryHaveNoOrderHistory.setVisibility(View.GONE);
                binding.orderHistoryListview.setVisibility(View.VISIBLE);

            } else if (binding != null && binding.orderHistoryListview != null) {
                binding.orderHistoryHaveNoOrderHistory.setVisibility(View.VISIBLE);
                binding.orderHistoryListview.setVisibility(View.GONE);
                // The one-year flag picks the message once and is then reset, so a later empty
                // result falls back to the three-month text.
                if (isOneYearOrderHistory) {
                    isOneYearOrderHistory = false;
                    binding.orderHistoryHaveNoOrderHistory.setText(getString(R.string.no_order_history_for_one_year_message));
                } else {
                    binding.orderHistoryHaveNoOrderHistory.setText(getString(R.string.no_order_history_for_three_months_message));
                }
            }
        }
    }

    /**
     * Replaces the shown orders with the given page and updates the page numbers
     *
     * @param orderList
     */
    public void setOrderList(List<DropshipOrder> orderList, int pagenum, String totalPagesStr) {
        // The page index is stored before the null check, so the current page moves even when
        // orderList is null.
        orderhistoryobj.page = pagenum;
        if (orderList != null) {
            if (orderHistoryModelList != null) {
                if (pagenum == 0) {//pagenation case(new page)
                    if (orderHistoryModelList.size() > 0) {
                        orderHistoryModelList.clear();
                    }

                }
            } else {
                orderHistoryModelList = new ArrayList<>();
            }
            // This clear runs every time, so each call leaves exactly the orders of orderList,
            // whatever pagenum is.
            orderHistoryModelList.clear();
            orderHistoryModelList.addAll(orderList);

            // A reused adapter keeps its listeners; a new one gets the dialog callback and the
            // action listener from bindEvents.
            if (orderHistoryAdapter != null) {
                orderHistoryAdapter.setOrderData(orderHistoryModelList);
            } else {
                orderHistoryAdapter = new DropshipOrderHistoryListAdapter(getActivity(), orderHistoryModelList);
                orderHistoryAdapter.setDialogListner(this);
                orderHistoryAdapter.setOrderHistoryListListener(orderHistoryListListener);
                binding.orderHistoryListview.setAdapter(orderHistoryAdapter);
            }

            boolean pageChanged = false;
            // As in initializeUI, a null or non-numeric totalPagesStr makes Integer.parseInt throw
            // NumberFormatException.
            if(totalPages != Integer.parseInt(totalPagesStr)){
                totalPages = Integer.parseInt(totalPagesStr);
                pageChanged = true;
            }
            // The same rebuild test as in initializeUI, now using the page index just stored.
            if ((mStartPagination > 0 && orderhistoryobj.page < (mStartPagination - 1)) || (orderhistoryobj.page > mEndPagination - 1) || binding.paginationItemContainer.getChildCount() == 0 || pageChanged) {
                createPaginationView();
            }
        }

    }

    /**
     * For each page of order history, display the list of page numbers in reference of total page count
     * When tap on next page, details will be displayed on a new list. Update the list page selection.
     */
    private void createPaginationView() {
        //prepare page container
        if (binding.paginationItemContainer.getChildCount() > 0) {
            binding.paginationItemContainer.removeAllViews();
        }
        //prepare pagenation start and end position
        boolean prev = false;
        // prev is true when the current page lies before the window start, meaning the user
        // stepped back past it.
        if (mStartPagination > 0) {
            if (orderhistoryobj.page < mStartPagination - 1) {
                prev = true;
            }
        }
        boolean withinEnd = false;
        // withinEnd is true when the page is at or before the window end, for example page index 4
        // with end 5.
        if (orderhistoryobj.page <= mEndPagination - 1) {
            withinEnd = true;
        }

        // The page is inside the window, so the window stays and only its end is clamped to the
        // page count: window 6..10 with totalPages now 8 becomes 6..8.
        if (withinEnd && !prev) {
            mEndPagination = mEndPagination >= totalPages ? totalPages : mEndPagination;
        } else if (prev) {
            // Step back one block of five: window 6..10 with page index 4 becomes end 5, start 1.
            mEndPagination = mStartPagination - 1;
            mStartPagination = mEndPagination - 4;

        } else {
            // The page is past the window, or this is the first build, so the window advances one
            // block. With 12 pages the first build gives 1..5; page index 5 from there gives
            // 6..10; from 6..10 the end is min(15, 12), giving 11..12.
            int previousEnd = mEndPagination;
            if (mEndPagination == 0) {
                mEndPagination = totalPages <= 5 ? totalPages : 5;

            } else {
                mEndPagination = (mEndPagination + 5) < totalPages ? mEndPagination + 5 : totalPages;
            }
            if (mStartPagination == 0) {
                mStartPagination = 1;
            } else {
                mStartPagination = previousEnd + 1;
            }
        }

        // Keeps the start at page 1 or above when a backward step undershoots; end 3 would
        // otherwise give start -1.
        if (mStartPagination < 1) {
            mStartPagination = 1;
        }
        // One inflated TextView per page number; if the end is below the start, no views are
        // added.
        for (int i = mStartPagination; i <= mEndPagination; i++) {
            TextView textView = (TextView) LayoutInflater.from(getActivity()).
                    inflate(R.layout.pagination_wishlist_item, binding.paginationItemContainer, false);
            textView.setText(String.valueOf(i));
            // The tag holds the 1-based page number, which setHighlightPagination compares with
            // page + 1.
            textView.setTag(i);
            // The loop variable is copied because the anonymous listener may only capture an
            // effectively final local.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Monitoring hooks wrap the handler; the finally block pairs the exit call
                    // with the enter call even if the handler throws.
                    com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                    try {
                        // A tap on the page already shown, or while taps are blocked, does
                        // nothing.
                        if (orderhistoryobj.page != finalI - 1 && !isPreventClick) {
                            orderhistoryobj.page = finalI - 1;//pages start from 0
                            goToOtherPage();
                        }
                    } finally {
                        com.dynatrace.android.callback.Callback.onClick_EXIT();
                    }
                }
            });
            binding.paginationItemContainer.addView(textView);//update container for each tag
        }

        // Freshly inflated numbers need the highlight and arrow state applied.
        setHighlightPagination();
    }

    /**
     * On each page tap, ready new data to view
     */
    private void goToOtherPage() {
        // Order matters: taps are blocked and the new number highlighted before the listener is
        // asked to load, so a tap while the request runs is ignored.
        isPreventClick = true;
        setHighlightPagination();
        getBaseActivity().showProgressDialog();
        // There is no null check here, so setAllOrdersFragmentListener must have run before any
        // page change.
        allOrdersFragmentListener.callorderhistory(this);
        onBackToTopNavigate();

    }

    /**
     * Mark the current selected page number and show or hide the previous/next arrows
     */
    private void setHighlightPagination() {
        // Tags hold 1-based page numbers and page is 0-based, so the match is tag - 1 == page.
        for (int i = 0; i < binding.paginationItemContainer.getChildCount(); i++) {
            TextView textView = (TextView) binding.paginationItemContainer.getChildAt(i);
            //check this tag is selected
            if (((int) textView.getTag() - 1) == orderhistoryobj.page) {
                textView.setBackgroundResource(R.drawable.bg_pagination);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_highlight));
            } else {
                textView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pagination_text_non_highlight));
            }
        }
        //show hide pregious next
        if (totalPages > 1 && orderhistoryobj.page == 0) {//only show the "next" arrow button
            binding.paginationNext.setVisibility(View.VISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        } else if ((orderhistoryobj.page >= mStartPagination - 1 && orderhistoryobj.page < totalPages - 1) || mStartPagination > 1) {//show both
            // Middle pages, or any window that does not start at page 1.
            binding.paginationNext.setVisibility(View.VISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else if (orderhistoryobj.page == mEndPagination - 1 && totalPages > 1) {//show only "previous" arrow button
            // Reached for the last page when the window starts at 1, for example 3 pages at page
            // index 2.
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        } else {//1 page case
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        }

        // These two checks override the chain above. On the last page only previous shows: with 12
        // pages at index 11, the chain picks both because the start is 11 > 1, then next is
        // hidden. A single page hides both arrows. INVISIBLE keeps their layout space.
        if (orderhistoryobj.page == totalPages - 1) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.VISIBLE);
        }
        if (totalPages == 1) {
            binding.paginationNext.setVisibility(View.INVISIBLE);
            binding.paginationPrevious.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Initialize the UI element triggers
     */
    @Override
    protected void bindEvents() {
        //next click
        binding.paginationNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    // Steps one page forward; the next arrow is INVISIBLE on the last page, and an
                    // invisible view receives no taps.
                    if (!isPreventClick) {
                        orderhistoryobj.page = orderhistoryobj.page + 1;
                        goToOtherPage();

                    }
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }


            }
        });

        binding.paginationPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    if (!isPreventClick) {
                        // Page 0 has no previous page, so the tap is ignored there.
                        if (orderhistoryobj.page > 0) {
                            orderhistoryobj.page = orderhistoryobj.page - 1;
                            goToOtherPage();
                        }

                    }
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }


            }
        });



        binding.oneYearOrderHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    // The flag is set before the listener call, so a following empty result shows
                    // the one-year message in initializeUI.
                    isOneYearOrderHistory = true;
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.onOneYearOrderHistoryButtonClicked();
                    }
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });

        // The action listener is kept so that an adapter first created in setOrderList gets it too.
        orderHistoryListListener = new DropshipOrderHistoryListAdapter.OrderHistoryListListener() {
                @Override
                public void cancelOrder(String orderId, int position) {
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.cancelOrderClicked(DropShipOrdersHistoryFragment.this, orderId, position);
                    }
                }

                @Override
                public void returnOrder(String orderId, int position) {
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.returnOrderClicked(DropShipOrdersHistoryFragment.this, "", position);
                    }
                }

                @Override
                public void onGoToTrackOrderClicked(String url) {
                    if (allOrdersFragmentListener != null) {
                        allOrdersFragmentListener.onGoToTrackOrderClicked(DropShipOrdersHistoryFragment.this, url);
                    }
                }

                @Override
                public void onGoToOrderDetailsClicked (int position) {
                    if (allOrdersFragmentListener != null) {
                        // The position indexes the current page's list, so it must come from an
                        // adapter showing that same list.
                        String orderNumber = orderHistoryModelList.get(position).getDetailId();
                        allOrdersFragmentListener.onGoToOrderDetailsClicked(DropShipOrdersHistoryFragment.this, orderNumber);
                    }
                }
            };
        // An adapter that already exists gets the listener now; otherwise setOrderList passes it
        // on when it creates one.
        if (orderHistoryAdapter != null) {
            orderHistoryAdapter.setOrderHistoryListListener(orderHistoryListListener);
        }

        binding.orderHistoryListview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the index of the last item, not a count: with 10 items it is 9, which
                // matches findLastVisibleItemPosition when the last row is on screen. With no
                // items both are -1 (RecyclerView.NO_POSITION), which also counts as the end.
                int totalItemCount = mLinearLayoutManager.getItemCount() - 1;
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                // onScrolled fires for each scroll step, so the listener should set
                // isLoadingMoreData through setLoadingMoreData to stop repeated onLoadMore calls;
                // every other case reports onLoadNoMore.
                if (!isLoadingMoreData && totalItemCount == lastVisibleItem && allOrdersFragmentListener != null) {
                    allOrdersFragmentListener.onLoadMore(DropShipOrdersHistoryFragment.this);
                } else {
                    allOrdersFragmentListener.onLoadNoMore(DropShipOrdersHistoryFragment.this);
                }
            }
        });
    }

    /**
     * Scroll the list back to the first item
     */
    public void onBackToTopNavigate() {
        // Does nothing until an order list exists or when the RecyclerView has no layout manager.
        if (orderHistoryModelList != null && binding.orderHistoryListview != null && binding.orderHistoryListview.getLayoutManager() != null) {
            binding.orderHistoryListview.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Set the listener that handles paging and order actions
     *
     * @param allOrdersFragmentListener
     */
    public void setAllOrdersFragmentListener(DropshipOrdersFragmentListener allOrdersFragmentListener) {
        this.allOrdersFragmentListener = allOrdersFragmentListener;
    }

    public void setLoadingMoreData(boolean loadingMoreData) {
        isLoadingMoreData = loadingMoreData;
    }

    /**
     * itemPosition must lie within the current page's list; the whole adapter is refreshed for one
     * status change.
     */
    public void updateData(int itemPosition, String status) {
        orderHistoryModelList.get(itemPosition).setStatus(status);
        orderHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void dialogOpen(String sku, String title, String URL, String productId, TextView writeReviewTxt) {
        // A new dialog is made each time; the field keeps it so the review response handlers can
        // dismiss it.
        writeReview = new DialogWriteReview();
        // The callback captures this product's values so that submitClick can post them together
        // with the dialog's model.
        writeReview.setCallback(new ReviewSubmitCallback(sku, title, productId, writeReviewTxt));
        writeReview.setProductTitle(title, URL);
        writeReview.show(getChildFragmentManager(), "");
    }

    /**
     * Ties one review dialog to one product; closing without submitting does nothing.
     */
    private class ReviewSubmitCallback implements DialogWriteReview.Callback {
        String sku;
        String productTitle, productId;
        TextView triggerView;

        public ReviewSubmitCallback(String sku, String productTitle, String productId, TextView triggerView) {
            this.sku = sku;
            this.productTitle = productTitle;
            this.productId = productId;
            this.triggerView = triggerView;
        }

        @Override
        public void submitClick(RequestWriteReviewData model) {
            writeReview(model, sku, productTitle, productId, triggerView);
        }

        @Override
        public void closeClick() {

        }
    }

    private void writeReview(RequestWriteReviewData model, String sku, String title, String productId, TextView writeReviewTxt) {
        // Fills the request model from the dialog with the product values captured by
        // ReviewSubmitCallback before posting it.
        model.appkey = "YOUR_YOTPO_APP_KEY";
        model.sku = sku;
        model.productTitle = title;
        model.productUrl = title;

        Call<ResponseYotpoModel> yotpoInit = RESTClientAPI.getHTTPClient(getActivity()).create(YotPoAPI.class).writeReview(model);
        getBaseActivity().showProgressDialog();
        // Registers the call in the activity's running-request collection under a fixed key.
        BaseActivity.getInstance().getCurrentRunningRequest().put("yotpoCreateReviewAPI", yotpoInit);
        yotpoInit.enqueue(new Callback<ResponseYotpoModel>() {
            @Override
            public void onResponse(Call<ResponseYotpoModel> call, Response<ResponseYotpoModel> response) {
                // The progress dialog is dismissed for any response, but only status 200 shows the
                // success popup and closes the review dialog; other codes leave the dialog open
                // with no message.
                getBaseActivity().dismissProgressDialog();
                if (response.code() == 200) {
                    String popTxt = getString(R.string.str_writeReviewSuccess);
                    getBaseActivity().showServerErrorDialog(popupDialogListener, popTxt, true);
                    writeReview.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseYotpoModel> call, Throwable t) {
                // A failed request only hides the progress dialog; the review dialog stays open.
                getBaseActivity().dismissProgressDialog();

            }
        });
    }

    private void submitOrderReview(ReviewRequestModel model, TextView writeReviewTxt) {
        // Without a connection nothing is sent and no message is shown.
        if (NetworkManager.isInternetAvailable(getActivity())) {
            try {
                Call<ReviewResposeModel> orderReview = RESTClientAPI.getHTTPClient(getActivity()).create(OrderHistoryAPI.class).submitOrderReview(model);
                getBaseActivity().showProgressDialog();
                orderReview.enqueue(new Callback<ReviewResposeModel>() {
                    @Override
                    public void onResponse(Call<ReviewResposeModel> call, Response<ReviewResposeModel> response) {
                        // Any 2xx response hides the keyboard, the progress dialog and the review
                        // dialog, then shows the success text; the host activity is cast to
                        // MainActivity, and dialogOpen must have set writeReview.
                        if (response.isSuccessful()) {
                            ((MainActivity) getActivity()).hideSoftKeyboard(binding.getRoot());
                            getBaseActivity().dismissProgressDialog();
                            String popTxt = getString(R.string.str_writeReviewSuccess);
                            getBaseActivity().showServerErrorDialog(popupDialogListener, popTxt, true);
                            writeReview.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReviewResposeModel> call, Throwable t) {

                    }
                });

            } catch (Exception ex) {
                // Exceptions thrown while building or enqueueing the call are recorded to
                // Crashlytics and logged; the user sees nothing.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("BUGS_RCA->" + ex));
                Log.e("OrderHistoryFragment ", "Something went wrong!Try Again Later... " + ex.getMessage());
            }
        }

    }
}
