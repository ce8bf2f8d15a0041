/*
 * Shows a product's specification panel with four collapsible sections: bid history, details,
 * reviews and Q&A. Opening one section collapses the other three, and the end of each expand or
 * collapse animation is reported to a ProductSpecificationFragmentListener. The reviews and Q&A
 * sections are WebViews. After a WebView's first page finishes, the fragment loads a
 * caller-supplied string into it. A Timer task then keeps posting a jQuery probe through a Handler
 * until the page calls back through the "htmlInterface" bridge, which hides the progress
 * indicator, shows the WebView and stops the polling. The details section is built row by row from
 * a ProductsModel's specification lists, and the lifecycle methods share the timers and the detach
 * and loaded flags with the polling code.
 */
package com.lansanor.agilepro.view.fragments.fpc_product;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentProductSpecificationnormalnewBinding;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.ProductSpecificationFragmentListener;
import com.lansanor.agilepro.view.models.response.ProductsModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureItem;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.MaterialsModel;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductSpecificationFragmentnormalNew extends BaseFragment {

    /**
     * Stored only by the first initializeUI call; later calls rebind the views but keep this first
     * view.
     */
    public View rootView;
    ProductSpecificationFragmentListener productSpecificationFragmentListener;
    /**
     * Together these four flags form an accordion: after any header click in bindEvents, at most
     * one of them is true.
     */
    public boolean isExpandBidHistory = false;
    public boolean isExpandDetails = false;
    public boolean isExpandReview = false;
    public boolean isExpandQA = false;
    /**
     * Chooses the borderless category layout in setProductDetailsView and turns on the extra
     * divider row in setDividerView.
     */
    public boolean isShowborderBottom = false;
    public WebView reviewWebView, qaWebView;
    /**
     * Set through setTablet and read only by setFeatureItemView for row heights; initializeUI uses
     * the isTablet() method instead, which reads the screen configuration.
     */
    boolean isTablet = false;
    /**
     * Created in initializeUI, so they post to the thread that called it; the poll tasks run on
     * Timer threads and use these to reach the views.
     */
    private Handler handler, handlerQa;
    private TimerTask doAsynchronousTask, doAsynchronousTaskQa;
    /**
     * A cancelled Timer rejects new tasks, so onResume replaces both, and the check methods catch
     * the failure when scheduling on a cancelled one.
     */
    private Timer timer, timerQa;

    /**
     * Passed to loadUrl on the review WebView only when its first page finishes, so setting it
     * later has no effect until onResume clears the loaded flag.
     */
    private String updateWebContent;
    private String updateQaWebContent;
    /**
     * Set once in onDetach and never cleared; the poll runnables and onPageFinished do nothing
     * while it is true.
     */
    private boolean isDetach = false;
    /**
     * Each flag is set before its content string is loaded, so the page finish caused by that load
     * does not inject it again; the bridge also sets them, and onResume clears them.
     */
    private boolean isQaWebviewLoaded = false, isReviewWebviewLoaded = false;
    public FragmentProductSpecificationnormalnewBinding binding;

    public void setUpdateQaWebContent(String updateQaWebContent) {
        this.updateQaWebContent = updateQaWebContent;
    }

    public void setUpdateWebContent(String updateWebContent) {
        this.updateWebContent = updateWebContent;
    }

    /**
     * Implemented by the host to receive the captured rating text, link navigations from both
     * WebViews, and taps on the page's Back to Top link.
     */
    public interface WebviewReviewQaNavigationListener {
        public void onReviewValueCaptured(String rating);

        public void onWebviewReviewNavigate(WebView webView, String url);

        public void onWebviewQaNavigate(WebView webView, String url);

        public void onBackToTopNavigate();


    }

    /**
     * Optional; most call sites check it for null before use.
     */
    private WebviewReviewQaNavigationListener webviewReviewQaNavigationListener;

    public void setWebviewReviewQaNavigationListener(
            WebviewReviewQaNavigationListener webviewReviewQaNavigationListener) {
        this.webviewReviewQaNavigationListener = webviewReviewQaNavigationListener;
    }

    /**
     * Returns a WebView initial scale in percent that fits a 760-pixel-wide page to the display
     * width. For example, width 1520 gives 1520/760 = 2.0, so 200. Width 1200 gives 1.5789..., so
     * 157, since intValue truncates.
     */
    private int getScale() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width) / new Double(760);
        val = val * 100d;
        return val.intValue();
    }

    /**
     * Each header toggles its own flag. When the flag turns on, the other three flags are cleared,
     * this section expands, and the other three collapse. When it turns off, only this section
     * collapses. Every expand and collapse fires its own listener callback when its animation
     * ends.
     */
    @Override
    protected void bindEvents() {

        binding.productBidHistoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandBidHistory = !isExpandBidHistory;
                if (isExpandBidHistory) {
                    isExpandDetails = false;
                    isExpandReview = false;
                    isExpandQA = false;
                    expandBidHistory();
                    hideDetails();
                    hideReviews();
                    hideQa();
                } else {
                    hideBidHistory();
                }

            }
        });

        binding.productSpecDetailsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandDetails = !isExpandDetails;
                if (isExpandDetails) {
                    isExpandBidHistory = false;
                    isExpandReview = false;
                    isExpandQA = false;
                    showDetails();
                    hideBidHistory();
                    hideReviews();
                    hideQa();
                } else {
                    hideDetails();
                }

            }
        });

        binding.productSpecReviewsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandReview = !isExpandReview;
                if (isExpandReview) {
                    isExpandBidHistory = false;
                    isExpandDetails = false;
                    isExpandQA = false;
                    showReviews();
                    hideBidHistory();
                    hideDetails();
                    hideQa();
                } else {
                    hideReviews();
                }

            }
        });

        binding.productSpecQaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandQA = !isExpandQA;
                if (isExpandQA) {
                    isExpandBidHistory = false;
                    isExpandDetails = false;
                    isExpandReview = false;
                    showQa();
                    hideBidHistory();
                    hideDetails();
                    hideReviews();
                } else {
                    hideQa();
                }
            }
        });

    }

    /**
     * Cancelling the Timer drops every task on it and leaves it unusable until onResume recreates
     * it. Removing all Handler messages drops any probe already posted but not yet run. Each field
     * is null-checked because they are set only in initializeUI or by checkPowerReviewQa.
     */
    public void cancelTimerCheckQaWebView() {
        if (timerQa != null) {
            timerQa.cancel();
        }
        if (doAsynchronousTaskQa != null) {
            doAsynchronousTaskQa.cancel();
        }
        if (handlerQa != null) {
            handlerQa.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Same as cancelTimerCheckQaWebView, but for the review timer, task and handler.
     */
    public void cancelTimerCheckWebView() {
        if (timer != null) {
            timer.cancel();
        }
        if (doAsynchronousTask != null) {
            doAsynchronousTask.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Schedules one probe 1000 ms from now. Each run of the probe calls this again before
     * injecting its script, so probing repeats about every second until the bridge cancels the
     * timer. If scheduling throws, for example because onPause has cancelled the timer, polling
     * stops and both the indicator and the WebView are hidden.
     */
    public void checkPowerReview() {
        // A fresh task is needed each time, because a TimerTask can be scheduled only once.
        doAsynchronousTask = new ReviewPollTask();
        try {
            timer.schedule(doAsynchronousTask, 1000);
        } catch (Exception e) {
            cancelTimerCheckWebView();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webviewProgressIndicator.setVisibility(View.GONE);
                    if (binding.reviewWebview != null)
                        binding.reviewWebview.setVisibility(View.GONE);
                }
            });

            // Only the flag is cleared, so the next tap on the reviews header treats the section
            // as closed and expands it.
            this.isExpandReview = false;
        }
    }

    /**
     * The Q&A counterpart of checkPowerReview, probing every 500 ms and hiding the Q&A indicator
     * and WebView on failure.
     */
    public void checkPowerReviewQa() {
        doAsynchronousTaskQa = new QaPollTask();
        try {
            timerQa.schedule(doAsynchronousTaskQa, 500);
        } catch (Exception e) {
            cancelTimerCheckQaWebView();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    binding.webviewQaProgressIndicator.setVisibility(View.GONE);
                    if (binding.qaWebview != null)
                        binding.qaWebview.setVisibility(View.GONE);
                }
            });
            this.isExpandQA = false;
        }
    }

    // Polls the Q&A page until its content is rendered, then reports back through htmlInterface
    protected class QaPollTask extends TimerTask {
        /**
         * Runs on the Timer thread, so it only posts to handlerQa. The posted runnable schedules
         * the next probe, then injects a script that calls htmlInterface.action('qa', '0') once
         * the Q&A container exists. That call cancels the timer and the handler messages, which
         * ends the loop.
         */
        @Override
        public void run() {
            handlerQa.post(new Runnable() {
                public void run() {
                    // After detach nothing is rescheduled, so the polling chain ends here.
                    if (isDetach) {

                    } else {
                        checkPowerReviewQa();
                        binding.qaWebview.loadUrl("javascript:var tag = $('#tab-mob-askanswers-content > .p-w-r')[0];if(tag) {window.htmlInterface.action('qa', '0')}");
                    }
                }
            });
        }
    }

    // Polls the review page until the rating snippet is rendered, then reports the rating through htmlInterface
    protected class ReviewPollTask extends TimerTask {
        /**
         * Works like QaPollTask on the review timer and handler. It waits for both the reviews
         * container and the rating element to exist.
         */
        @Override
        public void run() {
            handler.post(new Runnable() {
                public void run() {
                    if (isDetach) {

                    } else {
                        checkPowerReview();
                        // Once both elements exist, the script sends the rating element's HTML as
                        // the "review" value. It also strips the Back to Top link's href and gives
                        // the link an onClick that calls action("backToTop", "0"), so the tap
                        // reaches the host instead of navigating.
                        String displayContent = "var tag = $('#tab-mob-reviews-content > .p-w-r')[0];"
                                + "if(tag && $('.pr-snippet-rating-decimal')[0]) "
                                + "{window.htmlInterface.action('review', $('.pr-snippet-rating-decimal').html());"
                                + "$('a[aria-label=\"Back to Top\"]').removeAttr('href');"
                                + "$('a[aria-label=\"Back to Top\"]')[0] ? $('a[aria-label=\"Back to Top\"]')[0].setAttribute('onClick', 'htmlInterface.action(\"backToTop\", \"0\")') : null;}";
                        binding.reviewWebview.loadUrl("javascript:" + displayContent);
                    }
                }
            });
        }
    }

    /**
     * Expands the bid history content and reports onBidHistoryExpanded when the animation ends.
     */
    public void expandBidHistory() {
        ViewUtil.expand(binding.bidHistoryContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onBidHistoryExpanded();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The view kept from the first initializeUI call.
     */
    public View getRootView() {
        return rootView;
    }

    public String getUpdateQaWebContent() {
        return updateQaWebContent;
    }

    public String getUpdateWebContent() {
        return updateWebContent;
    }

    /**
     * Collapses the bid history content and reports onBidHistoryCollapsed when the animation ends.
     */
    public void hideBidHistory() {
        ViewUtil.collapse(binding.bidHistoryContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onBidHistoryCollapsed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapses the details content and reports onDetailsCollapsed when the animation ends.
     */
    public void hideDetails() {
        ViewUtil.collapse(binding.productSpecDetailsContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onDetailsCollapsed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides or shows the whole Q&A header row, unlike hideQa, which only collapses the Q&A web
     * content beneath it.
     */
    public void hideQAView(boolean isHide) {
        binding.productSpecQaContainer.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Collapses the Q&A web content and reports onQACollapsed when the animation ends.
     */
    public void hideQa() {
        ViewUtil.collapse(binding.productSpecQaWebContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onQACollapsed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapses the review web content and reports onReviewsCollapsed when the animation ends.
     */
    public void hideReviews() {
        ViewUtil.collapse(binding.productSpecReviewWebContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onReviewsCollapsed();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides or shows the whole reviews header row; hideReviews only collapses the web content.
     */
    public void hideReviewsView(boolean isHide) {
        binding.productSpecReviewsContainer.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Order matters: the binding and the handlers and timers must exist before startWebViewContent
     * installs clients whose callbacks start polling.
     */
    @Override
    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled")
    public void initializeUI(View rootView) {
        if (this.rootView == null) {
            this.rootView = rootView;
        }
        // The binding is rebuilt from the passed view on every call, even though the rootView
        // field keeps its first value.
        binding = FragmentProductSpecificationnormalnewBinding.bind(rootView);

        handler = new Handler();
        handlerQa = new Handler();
        timer = new Timer();
        timerQa = new Timer();

        // Each WebView gets its own bridge object, registered under the name the injected scripts
        // call as window.htmlInterface.
        binding.reviewWebview.addJavascriptInterface(new ReviewQaJsInterface(getActivity()), "htmlInterface");
        binding.qaWebview.addJavascriptInterface(new ReviewQaJsInterface(getActivity()), "htmlInterface");

        binding.reviewWebview.getSettings().setDomStorageEnabled(true);
        binding.qaWebview.getSettings().setDomStorageEnabled(true);

        // Installs the clients that run the load, inject and poll sequence, and enables
        // JavaScript, which the probes need.
        startWebViewContent();

        // On tablets both WebViews drop wide viewport and zoom and start at the scale from
        // getScale, so the 760-pixel page fills the width.
        if (isTablet()) {
            binding.reviewWebview.getSettings().setUseWideViewPort(false);
            binding.reviewWebview.getSettings().setSupportZoom(false);
            binding.reviewWebview.setPadding(0, 0, 0, 0);
            binding.reviewWebview.setInitialScale(getScale());

            binding.qaWebview.getSettings().setUseWideViewPort(false);
            binding.qaWebview.getSettings().setSupportZoom(false);
            binding.qaWebview.setPadding(0, 0, 0, 0);
            binding.qaWebview.setInitialScale(getScale());
        }

    }

    @Override
    public boolean isTablet() {
        // Masks the screen size bits of screenLayout. It is true for the large size or for value
        // 4, the extra-large size constant; a normal-size phone (value 2) gives false.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4;
    }

    /**
     * Its action method is called from page JavaScript on a thread other than the UI thread, so
     * all view changes go through runOnUiThread.
     */
    class ReviewQaJsInterface {
        private Context context;

        ReviewQaJsInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void action(String action, final String value) {
            if (action.equalsIgnoreCase("review")) {
                isReviewWebviewLoaded = true;
                cancelTimerCheckWebView();
                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onReviewValueCaptured(value);
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        binding.webviewProgressIndicator.setVisibility(View.GONE);
                        if (binding.reviewWebview != null)
                            binding.reviewWebview.setVisibility(View.VISIBLE);
                    }
                });
            } else if (action.equalsIgnoreCase("backToTop")) {
                webviewReviewQaNavigationListener.onBackToTopNavigate();

            } else {
                // Setting the flag here also keeps a later onPageFinished on this WebView from
                // loading the content string again.
                isQaWebviewLoaded = true;
                cancelTimerCheckQaWebView();

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        binding.webviewQaProgressIndicator.setVisibility(View.GONE);
                        if (binding.qaWebview != null)
                            binding.qaWebview.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * The flag is set first, so runnables that are already posted and later page callbacks do
     * nothing. Loading is stopped and the timers cancelled only if initializeUI has created the
     * binding.
     */
    @Override
    public void onDetach() {
        isDetach = true;
        if (binding != null) {
            binding.reviewWebview.stopLoading();
            binding.qaWebview.stopLoading();
            cancelTimerCheckWebView();
            cancelTimerCheckQaWebView();
        }
        super.onDetach();
    }

    /**
     * Stops both pages and cancels both timers, leaving them unusable until onResume replaces
     * them. The catch covers calls made before a binding exists.
     */
    @Override
    public void onPause() {
        try {
            if (binding.reviewWebview != null)
                binding.reviewWebview.stopLoading();
            binding.qaWebview.stopLoading();
            cancelTimerCheckWebView();
            cancelTimerCheckQaWebView();
        } catch (Exception e) {
            Log.d("NullPointerException ", "NullPointerException");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Both flags are cleared and the timers cancelled in onPause are recreated, so the next
        // page finish reloads its content and polls again.
        isReviewWebviewLoaded = false;
        isQaWebviewLoaded = false;
        // Cancelling an already-cancelled Timer has no effect, and cancelling here also ends any
        // timer that was never cancelled, so no old Timer thread outlives its replacement.
        if (timer != null) {
            timer.cancel();
        }
        if (timerQa != null) {
            timerQa.cancel();
        }
        timer = new Timer();
        timerQa = new Timer();
        super.onResume();
    }

    /**
     * Applies one drawable resource to all four section arrows; an id of zero or less leaves them
     * unchanged.
     */
    public void setArrowImage(int expand_more_black_24dp) {
        if (expand_more_black_24dp > 0) {
            binding.productBidHistoryArrow.setImageResource(expand_more_black_24dp);
            binding.productSpecDetailsArrow.setImageResource(expand_more_black_24dp);
            binding.productSpecReviewsArrow.setImageResource(expand_more_black_24dp);
            binding.productSpecQaArrow.setImageResource(expand_more_black_24dp);
        }
    }

    /**
     * Clears the old rows and hides the section's header views on every call. Then one inflated
     * row is added per model, with each "-" in the end date text turned into "/". A null or empty
     * list shows the no-bid-history view inside the content area instead.
     */
    public void setBidHistoryView(List<BidHistoryProductModel> historyProductModels) {
        binding.productBidHistoryContent.removeAllViews();
        binding.productBidHistoryContainer.setVisibility(View.GONE);
        binding.productBidHistoryContentHeader.setVisibility(View.GONE);
        if (historyProductModels != null && !historyProductModels.isEmpty()) {
            binding.noBidHistoryContent.setVisibility(View.GONE);
            LinearLayout rowView;
            for (int i = 0; i < historyProductModels.size(); i++) {
                rowView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bid_history_item_list_pdp_fpc, binding.productBidHistoryContent, false);
                TextView bidder_name = rowView.findViewById(R.id.bidder_name);
                TextView bid_value = rowView.findViewById(R.id.bid_value);
                TextView bid_time = rowView.findViewById(R.id.bid_time);
                bidder_name.setText(historyProductModels.get(i).getName());
                bid_value.setText(historyProductModels.get(i).getBidPrice());
                bid_time.setText(historyProductModels.get(i).getEndDate().replace("-", "/"));
                binding.productBidHistoryContent.addView(rowView);
            }
        } else {
            binding.productBidHistoryContent.addView(binding.noBidHistoryContent);
            binding.noBidHistoryContent.setVisibility(View.VISIBLE);
            binding.productBidHistoryContentHeader.setVisibility(View.GONE);
        }


    }

    /**
     * Appends a divider row to the category block only when isShowborderBottom is true.
     */
    public void setDividerView(ViewGroup parentView) {
        View rowViews = null;
        if (isShowborderBottom) {
            rowViews = LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_divider, parentView, false);
            parentView.addView(rowViews);
        }
    }

    /**
     * isShow selects the alternate row layout. The value becomes HTML when it contains a newline
     * or a tab; for example, "a\tb" is shown as the HTML text "ab".
     */
    public void setFeatureItemView(FeatureItem featureItem, ViewGroup parentView, boolean isLast, boolean isEvenRow, boolean isShow) {
        View rowView = null;
        if (isShow) {
            rowView = LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layoutwatchtv, parentView, false);
        } else {
            rowView = LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layoutnormal, parentView, false);
        }
        LinearLayout container = rowView.findViewById(R.id.product_spec_list_container);
        TextView title = rowView.findViewById(R.id.product_spec_list_title);
        TextView value = rowView.findViewById(R.id.product_spec_list_value);
        View divider = rowView.findViewById(R.id.product_spec_list_divider);
        // The tab check below sets the text again when there is a tab: the value is then HTML with
        // the tabs removed and newlines kept. Without a tab, the text set here stays.
        if (featureItem.getValue().contains("\n")) {
            value.setText(Html.fromHtml(featureItem.getValue().replaceAll("\n", "")));
        } else {
            value.setText(featureItem.getValue());
        }
        if (featureItem.getValue().contains("\t")) {
            value.setText(Html.fromHtml(featureItem.getValue().replaceAll("\t", "")));
        }

        title.setText(featureItem.getKey());
        // The row is attached before its layout params are adjusted below; changing them through
        // setLayoutParams still applies once it is attached.
        parentView.addView(rowView);

        ViewGroup.LayoutParams titleParams = title.getLayoutParams();
        ViewGroup.LayoutParams valueParams = value.getLayoutParams();
        // With a null key, the row keeps its layout's default height, background and divider.
        if (featureItem.getKey() != null) {
            // Keys longer than 25 characters get a fixed height from edit_text_height on
            // non-tablets. For example, a 30-character key is fixed, while a 25-character key
            // keeps the default.
            if (featureItem.getKey().length() > 25 && !isTablet) {
                titleParams.height = (int) getResources().getDimension(R.dimen.edit_text_height);
                valueParams.height = (int) getResources().getDimension(R.dimen.edit_text_height);
                title.setLayoutParams(titleParams);
                value.setLayoutParams(valueParams);
            }
            ContextCompat.getColor(getActivity(), R.color.white);

            container.setBackgroundColor((isEvenRow) ?
                    ContextCompat.getColor(getActivity(), R.color.white) :
                    ContextCompat.getColor(getActivity(), R.color.white)
            );

            // Hides the divider under the last row of the category.
            divider.setVisibility((isLast) ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * Fills a four-column row and attaches it. The column header inside the row shows only when
     * isInitial is true, and the divider hides when isLast is true. For example, with 3 materials,
     * the header shows only on index 0 and the divider hides only on index 2.
     */
    public void setFeatureMaterialsView(MaterialsModel materialsModel, ViewGroup parentView, boolean isLast, boolean isInitial) {
        View rowView = LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layout_four_columnnormal, parentView, false);
        TextView serial = rowView.findViewById(R.id.product_spec_list_serial);
        TextView name = rowView.findViewById(R.id.product_spec_list_name);
        TextView qty = rowView.findViewById(R.id.product_spec_list_qty);
        TextView weight = rowView.findViewById(R.id.product_spec_list_weight);
        LinearLayout title = rowView.findViewById(R.id.product_spec_list_title);
        View divider = rowView.findViewById(R.id.product_spec_list_divider);

        serial.setText(materialsModel.getSerial());
        name.setText(materialsModel.getName());
        qty.setText(materialsModel.getQty());
        weight.setText(materialsModel.getWeight());
        parentView.addView(rowView);
        if (!isInitial) {
            title.setVisibility(View.GONE);
        }
        divider.setVisibility((isLast) ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes the category blocks from any earlier call. It then sets the description, shown as
     * HTML or as the no_description string when empty, and adds one category block per
     * FeatureModel. When there is no specification list, an empty FeatureModel is passed instead.
     */
    public void setProductDetailDatas(ProductsModel selectedProduct, boolean isShowNormal) {

        if (binding.productSpecFeatureContent.getChildCount() > 0) {
            binding.productSpecFeatureContent.removeAllViews();
        }

        if (!TextUtils.isEmpty(selectedProduct.getLongDescription())) {
            binding.productSpecDescription.setText(Html.fromHtml(selectedProduct.getLongDescription()));
        } else {
            binding.productSpecDescription.setText(R.string.no_description);
        }

        if (selectedProduct.getSpecification() != null) {
            for (FeatureModel featureModel : selectedProduct.getSpecification()) {
                setProductDetailsView(featureModel, isShowNormal);
            }
        } else {
            setProductDetailsView(new FeatureModel(), isShowNormal);
        }


    }

    /**
     * Inflates one category block. Only the first non-empty list among feature items, materials
     * and features is rendered, and the block is added to the page only when one of them is
     * non-empty. The category title is hidden when the category text is empty.
     */
    public void setProductDetailsView(FeatureModel featureModel, boolean isShowNormal) {
        LinearLayout component = null;
        if (isShowborderBottom) {
            component = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_list_layout_nobordernormal, binding.productSpecFeatureContent, false);
        } else {
            component = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_list_layoutnormal, binding.productSpecFeatureContent, false);
        }
        TextView category_title = component.findViewById(R.id.product_spec_category_title);
        if (TextUtils.isEmpty(featureModel.getCategory())) {
            category_title.setVisibility(View.GONE);
        } else {
            category_title.setText(featureModel.getCategory());
        }
        if (featureModel.getFeatureItems() != null && featureModel.getFeatureItems().size() > 0) {
            for (int i = 0; i < featureModel.getFeatureItems().size(); i++) {
                FeatureItem item = featureModel.getFeatureItems().get(i);
                // Items whose value is "0" are skipped, but isLast and isEvenRow still use the
                // full list index. For example, with items A, B and "0", A is even, B is odd, and
                // B keeps its divider.
                if (!"0".equalsIgnoreCase(item.getValue())) {
                    setFeatureItemView(item, component, (i == (featureModel.getFeatureItems().size() - 1)), (i % 2 == 0), isShowNormal);
                }
            }
            setDividerView(component);
            binding.productSpecFeatureContent.addView(component);
        } else if (featureModel.getMaterials() != null && featureModel.getMaterials().size() > 0) {
            for (int i = 0; i < featureModel.getMaterials().size(); i++) {
                setFeatureMaterialsView(featureModel.getMaterials().get(i), component, (i == (featureModel.getMaterials().size() - 1)), (i == 0));
            }
            setDividerView(component);
            binding.productSpecFeatureContent.addView(component);
        } else if (featureModel.getFeatures() != null && featureModel.getFeatures().size() > 0) {
            for (int i = 0; i < featureModel.getFeatures().size(); i++) {
                // The features list is rendered with the same four-column row as materials.
                setFeatureMaterialsView(featureModel.getFeatures().get(i), component, (i == (featureModel.getFeatures().size() - 1)), (i == 0));
            }
            setDividerView(component);
            binding.productSpecFeatureContent.addView(component);
        }


    }

    public void setProductSpecificationFragmentListener(ProductSpecificationFragmentListener productSpecificationFragmentListener) {
        this.productSpecificationFragmentListener = productSpecificationFragmentListener;
    }

    /**
     * Only affects the long-key row height in setFeatureItemView.
     */
    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    /**
     * Applies one colour to all four header buttons; values of zero or less leave them unchanged.
     */
    public void setTextColor(int textColor) {
        if (textColor > 0) {
            binding.productBidHistoryButton.setTextColor(textColor);
            binding.productSpecDetailsButton.setTextColor(textColor);
            binding.productSpecReviewsButton.setTextColor(textColor);
            binding.productSpecQaButton.setTextColor(textColor);
        }
    }

    /**
     * The layout resource whose views the binding in initializeUI maps.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_product_specificationnormalnew;
    }

    /**
     * Expands the details content and reports onDetailsExpanded when the animation ends.
     */
    public void showDetails() {
        ViewUtil.expand(binding.productSpecDetailsContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onDetailsExpanded();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Expands the Q&A web content and reports onQAExpanded when the animation ends; it does not
     * load or reload the page itself.
     */
    public void showQa() {
        ViewUtil.expand(binding.productSpecQaWebContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onQAExpanded();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Expands the review web content and reports onReviewsExpanded when the animation ends.
     */
    public void showReviews() {
        ViewUtil.expand(binding.productSpecReviewWebContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (productSpecificationFragmentListener != null) {
                    productSpecificationFragmentListener.onReviewsExpanded();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //设置webview内容
    public void startWebViewContent() {
        //webview使用设置为true，必要设置
        binding.reviewWebview.getSettings().setJavaScriptEnabled(true);
        // The review client runs the load sequence. The page is hidden with a progress indicator
        // while it loads. The first finish loads updateWebContent and starts polling, and the
        // "review" bridge call then reveals the page.
        binding.reviewWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isDetach) {
                } else {
                    // The flag is set before loading the content, so the finish that this load
                    // triggers lands in the empty branch and is not injected twice.
                    if (isReviewWebviewLoaded) {
                    } else {
                        isReviewWebviewLoaded = true;
                        binding.webviewProgressIndicator.setVisibility(View.VISIBLE);
                        view.loadUrl(getUpdateWebContent());
                        // onPageFinished already runs on the UI thread, so this runnable runs at
                        // once and starts the first review probe.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkPowerReview();
                            }
                        });
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start hides the review WebView again until the bridge reports
                // "review".
                binding.webviewProgressIndicator.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }

            // Every link is intercepted: returning true stops the WebView from navigating, and the
            // URL goes to the host listener. Both overloads do this, so either callback the
            // platform uses is covered.
            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, url);
                }
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, request.getUrl().toString());
                }
                return true;
            }
        });

        //webview使用设置为true，必要设置
        binding.qaWebview.getSettings().setJavaScriptEnabled(true);
        // The Q&A client follows the same first-finish, inject and poll sequence, with its own
        // flag, indicator and timer.
        binding.qaWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (isDetach) {
                } else {
                    if (isQaWebviewLoaded) {
                    } else {
                        isQaWebviewLoaded = true;
                        binding.webviewQaProgressIndicator.setVisibility(View.VISIBLE);
                        view.loadUrl(getUpdateQaWebContent());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkPowerReviewQa();
                            }
                        });
                    }
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default client behaviour, so Q&A links load inside this WebView,
                // and the host learns of them through onPageStarted.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The page is hidden only before the Q&A content is ready. Later navigations stay
                // visible, and every page start is still reported to the listener.
                if (!isQaWebviewLoaded) {
                    binding.webviewQaProgressIndicator.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }

                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onWebviewQaNavigate(view, url);
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same default behaviour for the string-URL overload.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }


}
