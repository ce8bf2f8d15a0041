/*
 * Renders a product's collapsible detail sections (bid history, description with feature lists,
 * specifications, reviews and Q&A) and keeps the reviews and Q&A web pages hidden behind a spinner
 * until their content appears. A tap on a section header toggles that section and collapses the
 * others, and the listener hears of each expand or collapse only when its animation ends. For the
 * two WebViews, the first finished page load calls loadUrl with a string supplied through a setter
 * and then starts a poll. A java.util.Timer fires once, posts to a Handler, and the posted
 * runnable schedules the next round and injects JavaScript into the page. When the page's widget
 * exists, the script calls JavascriptBridge, which cancels that poll and shows the WebView. The
 * order is: initializeUI creates the binding, handlers and timers; onPause cancels the timers;
 * onResume replaces them; onDetach sets isDetach so pending callbacks stop.
 */
package com.lansanor.agilepro.view.fragments.auctionproduct;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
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
import com.lansanor.agilepro.databinding.FragmentProductSpecificationBinding;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.ProductSpecificationFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureItem;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.MaterialsModel;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductSpecificationFragmentModel;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductSpecificationFragment extends BaseFragment {

  /**
   * Receives the expand and collapse notifications from the show and hide methods; it may be null,
   * and every callback checks for that before calling it.
   */
  ProductSpecificationFragmentListener productSpecificationFragmentListener;

  public FragmentProductSpecificationBinding binding;

  public View rootView;
  /**
   * One flag per section, flipped by the header click handlers; a handler that opens a section
   * clears the flags of the sections it collapses.
   */
  public boolean isExpandBidHistory = false;
  public boolean isExpandDetails = false;
  public boolean isExpandSpecification = false;
  public boolean isExpandReview = false;
  public boolean isExpandQA = false;
  public ProductSpecificationFragmentModel productSpecificationFragmentModel;
  /**
   * When true, categories use the borderless category layout and setDividerView appends a divider
   * after each category block.
   */
  public boolean isShowborderBottom = false;
  public WebView reviewWebView;
  public WebView qaWebView;
  /**
   * String handed to the review WebView's loadUrl on its first finished page; it must be set
   * through setUpdateWebContent before that page finishes.
   */
  private String updateWebContent;
  private String updateQaWebContent;
  /**
   * Each Handler is created in initializeUI and bound to the looper of the thread that calls it,
   * so a poll fired on a Timer thread runs its WebView work on that looper instead.
   */
  private Handler handler, handlerQa;
  private Timer timer, timerQa;
  /**
   * Current one-shot poll tasks; kept in fields so the cancel methods can stop a task that is
   * scheduled but has not fired.
   */
  private TimerTask doAsynchronousTask, doAsynchronousTaskQa;
  private WebviewReviewQaNavigationListener webviewReviewQaNavigationListener;

  /**
   * Set only through setTablet and read by setFeatureItemView; the isTablet() method instead reads
   * the screen configuration, so the two can disagree.
   */
  boolean isTablet = false;
  /**
   * Set in onDetach and never cleared here; once true, the page-finished callbacks and any posted
   * poll stop doing work.
   */
  private boolean isDetach = false;

  /**
   * Make the first onPageFinished of each WebView the only one that injects content and starts
   * polling; the bridge also sets them once the page reports its widget.
   */
  private boolean isQaWebviewLoaded = false;
  private boolean isReviewWebviewLoaded = false;

  /**
   * Implemented by the host to handle navigation from either WebView, the captured review rating
   * and the page's back-to-top link.
   */
  public interface WebviewReviewQaNavigationListener {
    void onWebviewReviewNavigate(WebView view, String url);
    void onWebviewQaNavigate(WebView view, String url);
    void onReviewValueCaptured(String rateValue);
    void onBackToTopNavigate();
  }

  /**
   * Returns the display width as a percentage of 760 for WebView.setInitialScale, truncated by
   * intValue; a 1520-pixel-wide display gives 1520 / 760 * 100 = 200, and an 800-pixel one gives
   * 105.26, returned as 105.
   */
  private int getScale(){
    Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    int width = display.getWidth();
    Double val = (double)width / new Double(760);
    val = val * 100d;
    return val.intValue();
  }

  /**
   * Wires the five section headers; each tap flips that section's flag, and expanding collapses
   * the others, while collapsing touches only the tapped section.
   */
  @Override
  protected void bindEvents() {
    binding.productBidHistoryContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Bid history, details, reviews and Q&A handlers leave isExpandSpecification unchanged and
        // do not collapse the specification section.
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
      public void onClick(View view) {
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

    binding.productSpecSpecificationContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Unlike the other headers, opening the specification section clears all four other flags
        // and collapses all four other sections.
        isExpandSpecification = !isExpandSpecification;

        if (isExpandSpecification) {
          isExpandBidHistory = false;
          isExpandReview = false;
          isExpandQA = false;
          isExpandDetails = false;
          showDetails2();
          hideDetails();
          hideBidHistory();
          hideReviews();
          hideQa();
        } else {
          hideDetails2();
        }

      }
    });

    binding.productSpecReviewsContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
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
      public void onClick(View view) {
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
   * Stops the Q&A polling chain. Once cancelled, timerQa cannot schedule again until initializeUI
   * or onResume creates a new Timer. Clearing handlerQa drops a check that was already posted but
   * has not run yet.
   */
  public void cancelTimerCheckQaWebView() {
    if (timerQa != null)
      timerQa.cancel();
    if (doAsynchronousTaskQa != null)
      doAsynchronousTaskQa.cancel();

    if (handlerQa != null) handlerQa.removeCallbacksAndMessages(null);

  }

  /**
   * Review counterpart of cancelTimerCheckQaWebView: after timer.cancel a later timer.schedule
   * throws IllegalStateException, which is what ends the chain in checkPowerReview until onResume
   * supplies a new Timer.
   */
  public void cancelTimerCheckWebView() {

    if (timer != null)
      timer.cancel();
    if (doAsynchronousTask != null)
      doAsynchronousTask.cancel();

    if (handler != null) handler.removeCallbacksAndMessages(null);

  }

  /**
   * Schedules one review check 1000 ms ahead. Because each posted runnable calls checkPowerReview
   * again before injecting script, checks repeat about once a second until the timer is cancelled
   * or isDetach is set.
   */
  public void checkPowerReview() {

     doAsynchronousTask = new TimerTask() {

      @Override
      public void run() {

        handler.post(new Runnable() {
          public void run() {
            if(!isDetach) {
              checkPowerReview();
              // The script runs only if the reviews container and the rating element both exist.
              // It then passes the rating element's HTML to htmlInterface.action("review", ...)
              // and rewrites the "Back to Top" link to call htmlInterface.action("backToTop", "0")
              // instead of following its href.
              binding.reviewWebview.loadUrl("javascript:var tag = $('#tab-mob-reviews-content > .p-w-r')[0];"
                  + "if(tag && $('.pr-snippet-rating-decimal')[0]) {window.htmlInterface.action('review', $('.pr-snippet-rating-decimal').html());"
                  + "$('a[aria-label=\"Back to Top\"]').removeAttr('href');$('a[aria-label=\"Back to Top\"]')[0] ? $('a[aria-label=\"Back to Top\"]')[0].setAttribute('onClick', 'htmlInterface.action(\"backToTop\", \"0\")') : null;"
                  + "}");

            }
          }
        });
      }
    };
    // Scheduling on a cancelled Timer throws. That ends polling: the spinner and review WebView
    // are hidden on the UI thread, and isExpandReview is reset without collapsing the section.
    try {
      timer.schedule(doAsynchronousTask, 1000l);
    }catch (Exception e){
      cancelTimerCheckWebView();
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          binding.webviewProgressIndicator.setVisibility(View.GONE);
          WebView w = binding.reviewWebview;
          if (w != null)
            w.setVisibility(View.GONE);
        }
      });
      isExpandReview = false;
    }

  }

  /**
   * Same poll as checkPowerReview for Q&A, but every 500 ms. The script only checks that the Q&A
   * container exists and then calls action("qa", "0"); the bridge ignores the value.
   */
  public void checkPowerReviewQa() {

    doAsynchronousTaskQa = new TimerTask() {

      @Override
      public void run() {

        handlerQa.post(new Runnable() {
          public void run() {
            if (!isDetach) {
              checkPowerReviewQa();
              binding.qaWebview.loadUrl("javascript:var tag = $('#tab-mob-askanswers-content > .p-w-r')[0];"
                  + "if(tag) {window.htmlInterface.action('qa', '0')}");
            }
          }
        });
      }
    };
    // A failure to schedule hides the Q&A spinner and WebView and resets isExpandQA, as in the
    // review poll.
    try {
      timerQa.schedule(doAsynchronousTaskQa, 500l);
    }catch (Exception e){
      cancelTimerCheckQaWebView();
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          binding.webviewQaProgressIndicator.setVisibility(View.GONE);
          WebView w = binding.qaWebview;
          if (w != null)
            w.setVisibility(View.GONE);
        }
      });
      isExpandQA = false;
    }

  }

  /**
   * Expands the bid history content through ViewUtil.expand; the listener is told only after the
   * animation finishes, not when the click happens.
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

  public View getRootView() {
    return rootView;
  }

  /**
   * Read by the Q&A WebView's first onPageFinished and passed straight to loadUrl.
   */
  public String getUpdateQaWebContent() {
    return updateQaWebContent;
  }

  public String getUpdateWebContent() {
    return updateWebContent;
  }

  /**
   * Collapses the bid history content and reports onBidHistoryCollapsed once the animation ends;
   * other sections' headers call this when they open.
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
   * Collapses the product details content and reports onDetailsCollapsed after the animation ends.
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
   * Collapses the specification content and reports onSpecificationsCollapsed after the animation
   * ends.
   */
  public void hideDetails2() {
    ViewUtil.collapse(binding.productSpecSpecificationContent, new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (productSpecificationFragmentListener != null) {
          productSpecificationFragmentListener.onSpecificationsCollapsed();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  /**
   * Hides or shows the whole Q&A header row, whereas hideQa only animates the Q&A content closed.
   */
  public void hideQAView(boolean hideQA) {
    binding.productSpecQaContainer.setVisibility(hideQA ? View.GONE : View.VISIBLE);
  }

  /**
   * Collapses the Q&A web content and reports onQACollapsed after the animation ends; the WebView
   * and its poll are left running.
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
   * Collapses the review web content and reports onReviewsCollapsed after the animation ends.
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
   * Hides or shows the whole reviews header row, independent of the review content's expanded
   * state.
   */
  public void hideReviewsView(boolean hideReviews) {
    binding.productSpecReviewsContainer.setVisibility(hideReviews ? View.GONE : View.VISIBLE);
  }

  /**
   * Order matters here: the binding must exist before anything touches views, and the handlers and
   * timers must exist before startWebViewContent lets a page finish and start polling. rootView
   * keeps only the first view passed in, while the binding is rebuilt on every call.
   */
  @JavascriptInterface
  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void initializeUI(View view) {

    if (rootView == null) {
      rootView = view;
    }

    binding = FragmentProductSpecificationBinding.bind(view);
    handler = new Handler();
    handlerQa = new Handler();
    timer = new Timer();
    timerQa = new Timer();

    // The name "htmlInterface" must match the window.htmlInterface calls in the injected scripts.
    // Each WebView gets its own bridge, and both feed the same action method, which dispatches on
    // the action name.
    binding.reviewWebview.addJavascriptInterface(new ProductSpecificationFragment.JavascriptBridge(getActivity()), "htmlInterface"); // This code connect js function to java
    binding.qaWebview.addJavascriptInterface(new ProductSpecificationFragment.JavascriptBridge(getActivity()), "htmlInterface");

    binding.reviewWebview.getSettings().setDomStorageEnabled(true);
    binding.qaWebview.getSettings().setDomStorageEnabled(true);
    startWebViewContent();

    // A new model each time; setProductDetailData writes into it, so it must run after this
    // method.
    productSpecificationFragmentModel = new ProductSpecificationFragmentModel();

    // On large or xlarge screens both WebViews drop wide-viewport and zoom and start at
    // getScale(), which scales by display width divided by 760.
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
  protected int getLayout() {
    return R.layout.fragment_product_specification;
  }

  /**
   * Large or xlarge screen size bucket counts as a tablet; this reads configuration and ignores
   * the isTablet field.
   */
  @Override
  public boolean isTablet() {
    return ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
        (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);

  }

  /**
   * isDetach is set before cancelling so that a callback already posted, or a page finishing
   * later, does no further work. binding is null if initializeUI never ran, hence the check.
   */
  @Override
  public void onDetach() {
    isDetach = true;
    if (binding != null) {

      if (binding.reviewWebview != null && binding.qaWebview != null) {
        binding.reviewWebview.stopLoading();
        binding.qaWebview.stopLoading();
      }
    }
    cancelTimerCheckWebView();
    cancelTimerCheckQaWebView();
    super.onDetach();
  }

  /**
   * Stops loading and both polling chains. The timers stay cancelled until onResume recreates
   * them.
   */
  @Override
  public void onPause() {
    // Stops page loads and both polls; a page that had not yet reported its widget stays hidden
    // until a later poll or load reveals it.
    binding.reviewWebview.stopLoading();
    binding.qaWebview.stopLoading();
    cancelTimerCheckWebView();
    cancelTimerCheckQaWebView();
    super.onPause();
  }

  @Override
  public void onResume() {
    // Lets the next review page finish inject its content again. The Q&A flag is left as it is.
    // The timers cancelled in onPause are recreated so the polls can be scheduled again.
    isReviewWebviewLoaded = false;
    if (timer != null)
      timer.cancel();
    if (timerQa != null)
      timerQa.cancel();
    timer = new Timer();
    timerQa = new Timer();
    super.onResume();
  }

  /**
   * Applies one arrow drawable to all five headers; values of zero or below are ignored.
   */
  public void setArrowImage(int drawable) {
    if (drawable > 0) {
      binding.productBidHistoryArrow.setImageResource(drawable);
      binding.productSpecDetailsArrow.setImageResource(drawable);
      binding.productSpecSpecificationArrow.setImageResource(drawable);
      binding.productSpecReviewsArrow.setImageResource(drawable);
      binding.productSpecQaArrow.setImageResource(drawable);
    }
  }

  /**
   * Rebuilds the bid history rows: clears old rows, shows the "no bid history" view and hides the
   * column header when the list is null or empty, and otherwise lists rows as set by the count
   * rules below.
   */
  public void setBidHistoryView(final List<BidHistoryProductModel> bidHistoryProductModels) {

    // Reverses the caller's list in place, so rows appear in the reverse of the given order. A
    // null list is left as it is and handled by the checks below.
    if (bidHistoryProductModels != null)
      Collections.reverse(bidHistoryProductModels);

    binding.productBidHistoryContent.removeAllViews();
    binding.productBidHistoryContainer.setVisibility(View.VISIBLE);
    binding.productBidHistoryContentHeader.setVisibility(View.VISIBLE);

    if (bidHistoryProductModels == null || bidHistoryProductModels.isEmpty()) {
      // The empty-state view is put inside the content container that removeAllViews just cleared.
      binding.productBidHistoryContent.addView(binding.noBidHistoryContent);
      binding.noBidHistoryContent.setVisibility(View.VISIBLE);
      binding.productBidHistoryContentHeader.setVisibility(View.GONE);
    } else {
      binding.noBidHistoryContent.setVisibility(View.GONE);
    }
    // More than five bids show only the first five rows plus the view-more link; with 8 bids, 5
    // rows appear and the link is visible, while with 3 bids all 3 appear and the link is hidden.
    if (bidHistoryProductModels != null && bidHistoryProductModels.size() > 5) {
      binding.llViewMore.setVisibility(View.VISIBLE);
      for (int i = 0; i < 5; i++) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity())
            .inflate(R.layout.bid_history_item_list_pdp, binding.productBidHistoryContent, false);
        TextView bidderName = linearLayout.findViewById(R.id.bidder_name);
        TextView bidValue = linearLayout.findViewById(R.id.bid_value);
        TextView bidTime = linearLayout.findViewById(R.id.bid_time);
        bidderName.setText(bidHistoryProductModels.get(i).getName());
        bidValue.setText(bidHistoryProductModels.get(i).getBidPrice());
        // Each hyphen in the end date becomes a slash, and every "am" or "pm" in it is uppercased.
        bidTime.setText(bidHistoryProductModels.get(i).getEndDate().replace("-", "/").replace("am", "AM").replace("pm", "PM"));
        binding.productBidHistoryContent.addView(linearLayout);
      }
    } else {
      binding.llViewMore.setVisibility(View.GONE);
      //add all views
      for (int i = 0; bidHistoryProductModels != null && i < bidHistoryProductModels.size(); i++) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity())
            .inflate(R.layout.bid_history_item_list_pdp, binding.productBidHistoryContent, false);
        TextView bidderName = linearLayout.findViewById(R.id.bidder_name);
        TextView bidValue = linearLayout.findViewById(R.id.bid_value);
        TextView bidTime = linearLayout.findViewById(R.id.bid_time);
        bidderName.setText(bidHistoryProductModels.get(i).getName());
        bidValue.setText(bidHistoryProductModels.get(i).getBidPrice());
        bidTime.setText(bidHistoryProductModels.get(i).getEndDate().replace("-", "/").replace("am", "AM").replace("pm", "PM"));
        binding.productBidHistoryContent.addView(linearLayout);
      }
    }

    binding.textViewmore.setPaintFlags(binding.textViewmore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // The link's current label is the only state: a label equal to txt_viewmore, ignoring case,
    // means expand to all rows, and anything else means shrink back to five. The listener reads
    // the already reversed list captured above.
    binding.llViewMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (binding.textViewmore.getText().toString().compareToIgnoreCase(getString(R.string.txt_viewmore)) == 0) {
          binding.textViewmore.setText(getString(R.string.txt_viewless));
          binding.imgArrow.setImageResource(R.drawable.ic_up_arrow);
          binding.productBidHistoryContent.removeAllViews();
          // Rebuilds every row rather than appending the missing ones, since the container was
          // just cleared.
          for (int i = 0; i < bidHistoryProductModels.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.bid_history_item_list_pdp, binding.productBidHistoryContent, false);
            TextView bidderName = linearLayout.findViewById(R.id.bidder_name);
            TextView bidValue = linearLayout.findViewById(R.id.bid_value);
            TextView bidTime = linearLayout.findViewById(R.id.bid_time);
            bidderName.setText(bidHistoryProductModels.get(i).getName());
            bidValue.setText(bidHistoryProductModels.get(i).getBidPrice());
            bidTime.setText(bidHistoryProductModels.get(i).getEndDate().replace("-", "/").replace("am", "AM").
                replace("pm", "PM"));
            binding.productBidHistoryContent.addView(linearLayout);
          }
        } else {
          binding.textViewmore.setText(getString(R.string.txt_viewmore));
          binding.imgArrow.setImageResource(R.drawable.ic_vector_downarrow);
          binding.productBidHistoryContent.removeAllViews();
          // Always draws five rows; the link is only visible when the list has more than five, so
          // the indices exist whenever this branch can be clicked.
          for (int i = 0; i < 5; i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.bid_history_item_list_pdp, binding.productBidHistoryContent, false);
            TextView bidderName = linearLayout.findViewById(R.id.bidder_name);
            TextView bidValue = linearLayout.findViewById(R.id.bid_value);
            TextView bidTime = linearLayout.findViewById(R.id.bid_time);
            bidderName.setText(bidHistoryProductModels.get(i).getName());
            bidValue.setText(bidHistoryProductModels.get(i).getBidPrice());
            bidTime.setText(bidHistoryProductModels.get(i).getEndDate().replace("-", "/").replace("am", "AM").
                replace("pm", "PM"));

            binding.productBidHistoryContent.addView(linearLayout);
          }
        }
      }
    });
  }

  /**
   * Appends a divider to the category block only when isShowborderBottom is true.
   */
  public void setDividerView(ViewGroup linearLayout) {
    if (isShowborderBottom) {
      View linearLayoutDivider = LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_divider, linearLayout, false);
      linearLayout.addView(linearLayoutDivider);
    }
  }

  /**
   * Adds one key/value row to a category block. showbottom is true for the last item and hides
   * that row's divider.
   */
  public void setFeatureItemView(FeatureItem featureItem, ViewGroup specLinearLayout, boolean showbottom,
      boolean isEvenValue) {

    View linearLayout =
        LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layout, specLinearLayout, false);
    LinearLayout bgContainer = linearLayout.findViewById(R.id.product_spec_list_container);
    TextView specTitle = linearLayout.findViewById(R.id.product_spec_list_title);
    TextView specValue = linearLayout.findViewById(R.id.product_spec_list_value);
    View view = linearLayout.findViewById(R.id.product_spec_list_divider);

    specTitle.setText(featureItem.getKey());
    specValue.setText(featureItem.getValue());

    specLinearLayout.addView(linearLayout);

    ViewGroup.LayoutParams paramsKey = specTitle.getLayoutParams();
    ViewGroup.LayoutParams paramsValue = specValue.getLayoutParams();

    // On non-tablets, as decided by the isTablet field, a key longer than 25 characters makes both
    // the key and value views use the fixed edit_text_height; a 30-character key gets it, a
    // 25-character one keeps its layout height.
    if (featureItem.getKey().length() > 25 && !isTablet) {
      paramsKey.height = (int) getResources().getDimension(R.dimen.edit_text_height);
      paramsValue.height = (int) getResources().getDimension(R.dimen.edit_text_height);
      specTitle.setLayoutParams(paramsKey);
      specValue.setLayoutParams(paramsValue);
    }

    ContextCompat.getColor(getActivity(), R.color.white);
    if (isEvenValue) {
      ContextCompat.getColor(getActivity(), R.color.white);
    } else {
      ContextCompat.getColor(getActivity(), R.color.white);
    }
    view.setVisibility(showbottom ? View.GONE : View.VISIBLE);
  }

  /**
   * Adds one four-column row; only the row passed isFirst keeps its column header, so a block
   * shows one header, and the last row hides its divider.
   */
  public void setFeatureMaterialsView(MaterialsModel materialsModel, ViewGroup specLinearLayout, boolean showBottom,
      boolean isFirst) {

    View linearLayout =
        LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layout_four_column, specLinearLayout, false);
    TextView serial = linearLayout.findViewById(R.id.product_spec_list_serial);
    TextView name = linearLayout.findViewById(R.id.product_spec_list_name);
    TextView qty = linearLayout.findViewById(R.id.product_spec_list_qty);
    TextView weight = linearLayout.findViewById(R.id.product_spec_list_weight);
    LinearLayout layout = linearLayout.findViewById(R.id.product_spec_list_title);
    View view = linearLayout.findViewById(R.id.product_spec_list_divider);

    serial.setText(materialsModel.getSerial());
    name.setText(materialsModel.getName());
    qty.setText(materialsModel.getQty());
    weight.setText(materialsModel.getWeight());

    specLinearLayout.addView(linearLayout);

    if (!isFirst) {
      layout.setVisibility(View.GONE);
    }

    view.setVisibility(showBottom ? View.GONE : View.VISIBLE);
  }

  /**
   * Requires initializeUI first, since it uses the model and binding. Existing feature views are
   * removed so repeated calls replace rather than duplicate, and an empty description falls back
   * to R.string.no_description.
   */
  public void setProductDetailData(final ProductModel productInfo) {
    productSpecificationFragmentModel.setProductInfo(productInfo);
    if (binding.productSpecFeatureSpecification.getChildCount() > 0) {
      binding.productSpecFeatureSpecification.removeAllViews();
    }

    if (!TextUtils.isEmpty(productInfo.getDescription())) {
      // The description is treated as HTML, so its markup is rendered instead of shown as text.
      binding.productSpecDescription.setText(Html.fromHtml(productInfo.getDescription()));
    } else {
      binding.productSpecDescription.setText(R.string.no_description);
    }

    for (FeatureModel featureModel : productInfo.getFeatures()) {
      setProductDetailsView(featureModel);
    }
  }

  /**
   * Builds one category block from the first non-empty of three sources: feature items, then
   * materials, then features. If all three are empty, the block is never added, even when the
   * category has a title.
   */
  public void setProductDetailsView(FeatureModel features) {
    LinearLayout linearLayout;
    if (isShowborderBottom) {
      linearLayout = (LinearLayout) LayoutInflater.from(getActivity())
          .inflate(R.layout.spec_category_list_layout_noborder, binding.productSpecFeatureSpecification, false);
    } else {
      linearLayout =
          (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_list_layout, binding.productSpecFeatureSpecification,
              false);
    }

    TextView textView = linearLayout.findViewById(R.id.product_spec_category_title);

    // A blank category hides the title but still renders the rows below.
    if (TextUtils.isEmpty(features.getCategory())) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setText(features.getCategory());
    }

    if (features.getFeatureItems() != null && features.getFeatureItems().size() > 0) {
      for (int i = 0; i < features.getFeatureItems().size(); i++) {
        FeatureItem featureItem = features.getFeatureItems().get(i);
        // items with the value "0" are not shown
        if ("0".equalsIgnoreCase(featureItem.getValue())) {
          continue;
        }
        // The last-item and even flags use the index in the full list, so if the final item is
        // skipped, the previous shown row keeps its divider.
        setFeatureItemView(featureItem, linearLayout, i == features.getFeatureItems().size() - 1, i % 2 == 0);
      }
      setDividerView(linearLayout);
      binding.productSpecFeatureSpecification.addView(linearLayout);
    } else if (features.getMaterials() != null && features.getMaterials().size() > 0) {
      for (int i = 0; i < features.getMaterials().size(); i++) {
        setFeatureMaterialsView(features.getMaterials().get(i), linearLayout, i == features.getMaterials().size() - 1, i == 0);
      }
      setDividerView(linearLayout);
      binding.productSpecFeatureSpecification.addView(linearLayout);
    } else if (features.getFeatures() != null && features.getFeatures().size() > 0) {
      for (int i = 0; i < features.getFeatures().size(); i++) {
        // The features list is drawn with the same four-column row as materials, with a header
        // only above its first entry.
        setFeatureMaterialsView(features.getFeatures().get(i), linearLayout, i == features.getFeatures().size() - 1, i == 0);
      }
      setDividerView(linearLayout);
      binding.productSpecFeatureSpecification.addView(linearLayout);
    }
  }

  /**
   * The listener can be set or replaced at any time; callbacks read it when each animation ends.
   */
  public void setProductSpecificationFragmentListener(ProductSpecificationFragmentListener productSpecificationFragmentListener) {
    this.productSpecificationFragmentListener = productSpecificationFragmentListener;
  }

  /**
   * Sets the flag setFeatureItemView uses; it should be set before rows are built to affect them.
   */
  public void setTablet(boolean isTablet) {
    this.isTablet = isTablet;
  }

  /**
   * Passes the value to setTextColor of all five header labels; only positive values are applied.
   */
  public void setTextColor(int drawableId) {
    if (drawableId > 0) {
      binding.productBidHistoryButton.setTextColor(drawableId);
      binding.productSpecDetailsButton.setTextColor(drawableId);
      binding.productSpecSpecificationButton.setTextColor(drawableId);
      binding.productSpecReviewsButton.setTextColor(drawableId);
      binding.productSpecQaButton.setTextColor(drawableId);
    }
  }

  /**
   * Must be set before the Q&A page first finishes loading, or that first load passes a null to
   * loadUrl.
   */
  public void setUpdateQaWebContent(String updateQaWebContent) {
    this.updateQaWebContent = updateQaWebContent;
  }

  public void setUpdateWebContent(String updateWebContent) {
    this.updateWebContent = updateWebContent;
  }

  public void setWebviewReviewQaNavigationListener(
      ProductSpecificationFragment.WebviewReviewQaNavigationListener webviewReviewQaNavigationListener) {
    this.webviewReviewQaNavigationListener = webviewReviewQaNavigationListener;
  }

  /**
   * Expands the product details content and reports onDetailsExpanded after the animation ends.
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
   * Expands the specification content and reports onSpecificationsExpanded after the animation
   * ends.
   */
  public void showDetails2() {
    ViewUtil.expand(binding.productSpecSpecificationContent, new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (productSpecificationFragmentListener != null) {
          productSpecificationFragmentListener.onSpecificationsExpanded();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  /**
   * Expands the Q&A web content and reports onQAExpanded after the animation ends.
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
   * Expands the review web content and reports onReviewsExpanded after the animation ends.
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

  /**
   * Turns on JavaScript for both WebViews, which the injected polling scripts need, and installs
   * their clients; initializeUI calls it after the bridges are added.
   */
  public void startWebViewContent() {

    binding.reviewWebview.getSettings().setJavaScriptEnabled(true);

    binding.reviewWebview.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the first finished page, while attached, shows the spinner, loads the update
        // content and starts the review poll. Later finishes do nothing until onResume clears the
        // flag.
        if (!isDetach && !isReviewWebviewLoaded) {
          isReviewWebviewLoaded = true;
          binding.webviewProgressIndicator.setVisibility(View.VISIBLE);

          view.loadUrl(getUpdateWebContent());

          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              checkPowerReview();
            }
          });
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every page start hides the review WebView behind the spinner; only the bridge's "review"
        // action shows it again.
        binding.webviewProgressIndicator.setVisibility(View.VISIBLE);

        view.setVisibility(View.GONE);
      }

      @Override
      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (webviewReviewQaNavigationListener != null) {
          webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, request.getUrl().toString());
        }
        return true;
      }

      @TargetApi(Build.VERSION_CODES.KITKAT)
      @SuppressWarnings("deprecation")
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (webviewReviewQaNavigationListener != null) {
          webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, url);
        }
        return true;
      }
    });
    binding.qaWebview.getSettings().setJavaScriptEnabled(true);

    binding.qaWebview.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Unlike reviews, the Q&A flag is not cleared in onResume, so the update content is
        // injected only once per Q&A loaded flag lifetime.
        if (!isDetach && !isQaWebviewLoaded) {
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

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Before the page reports its widget, a new page start hides the Q&A WebView. Every start,
        // loaded or not, is passed to onWebviewQaNavigate.
        if (!isQaWebviewLoaded) {
          binding.webviewQaProgressIndicator.setVisibility(View.VISIBLE);

          view.setVisibility(View.GONE);
        }
        if (webviewReviewQaNavigationListener != null) {
          webviewReviewQaNavigationListener.onWebviewQaNavigate(view, url);
        }
      }

      @Override
      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Defers to the default WebViewClient, so Q&A links load inside the WebView itself, unlike
        // reviews.
        return super.shouldOverrideUrlLoading(view, request);
      }

      @TargetApi(Build.VERSION_CODES.KITKAT)
      @SuppressWarnings("deprecation")
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
      }
    });
  }

  class JavascriptBridge {

    private Context context;

    JavascriptBridge(Context context) {
      this.context = context;
    }

    @JavascriptInterface
    public void action(String action, String value) {

      // "review" marks the reviews page loaded, stops its poll, passes the rating text to the
      // host, and reveals the WebView.
      if (action.equalsIgnoreCase("review")) {
        isReviewWebviewLoaded = true;
        cancelTimerCheckWebView();
        if (webviewReviewQaNavigationListener != null) {
          webviewReviewQaNavigationListener.onReviewValueCaptured(value);
        }
        getActivity().runOnUiThread(new Runnable() {
          public void run() {
            binding.webviewProgressIndicator.setVisibility(View.GONE);
            WebView w = binding.reviewWebview;
            if (w != null)
              w.setVisibility(View.VISIBLE);
          }
        });
      } else if (action.equalsIgnoreCase("backToTop")) {
        // Sent by the rewritten back-to-top link in the reviews page.
        webviewReviewQaNavigationListener.onBackToTopNavigate();
      } else {
        // Any other action, including the "qa" sent by the Q&A script, is treated as the Q&A page
        // being ready: polling stops and the Q&A WebView is shown.
        isQaWebviewLoaded = true;
        cancelTimerCheckQaWebView();
        getActivity().runOnUiThread(new Runnable() {
          public void run() {
            binding.webviewQaProgressIndicator.setVisibility(View.GONE);
            WebView w = binding.qaWebview;
            if (w != null)
              w.setVisibility(View.VISIBLE);
          }
        });
      }
    }
  }
}
