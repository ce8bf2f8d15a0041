/*
 * Renders a product's collapsible sections (bid history, description with feature tables, a
 * specification block, and two web views for reviews and Q&A) and reports expand, collapse and web
 * events to optional host listeners. Header clicks flip per-section flags and run ViewUtil expand
 * or collapse animations, whose end callbacks notify ProductSpecificationFragmentListener. When
 * each web view's first page finishes, the fragment loads a caller-supplied update string into it
 * and starts a Timer that posts a JavaScript probe to the main thread every second (reviews) or
 * half second (Q&A). The probe re-arms itself until the page calls back through the htmlInterface
 * bridge, which stops polling and reveals the view. onPause and onDetach cancel the timers,
 * onResume recreates them and clears the loaded flags, and isDetach stops all further web work
 * once set.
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
import com.lansanor.agilepro.databinding.FragmentProductSpecificationnormalBinding;
import com.lansanor.agilepro.utils.ViewUtil;
import com.lansanor.agilepro.view.common.BaseFragment;
import com.lansanor.agilepro.view.listeners.ProductSpecificationFragmentListener;
import com.lansanor.agilepro.view.models.request.product.ProductModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureItem;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.FeatureModel;
import com.lansanor.agilepro.view.models.response.mybidwatchlist.MaterialsModel;
import com.lansanor.agilepro.view.models.response.productdetail.BidHistoryProductModel;
import com.lansanor.agilepro.view.models.response.productdetail.ProductSpecificationFragmentModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductSpecificationFragmentnormal extends BaseFragment {

    /**
     * Assigned in initializeUI; the setters and section methods use it without a null check, so
     * they must only run after that call.
     */
    public FragmentProductSpecificationnormalBinding binding;

    /**
     * Callbacks for the host. onWebviewReviewNavigate receives every link the review view refuses
     * to open, and onWebviewQaNavigate receives each Q&A page start. The last two are invoked from
     * the JavaScript bridge, which WebView calls on its own background thread rather than the main
     * thread.
     */
    public interface WebviewReviewQaNavigationListener {
        void onWebviewReviewNavigate(WebView view, String url);
        void onWebviewQaNavigate(WebView view, String url);
        void onReviewValueCaptured(String value);
        void onBackToTopNavigate();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_product_specificationnormal;
    }

    ProductSpecificationFragmentListener productSpecificationFragmentListener;

    private WebviewReviewQaNavigationListener webviewReviewQaNavigationListener;

    /**
     * Expansion state per section. Opening bid history, details, reviews or Q&A clears the other
     * three of these flags; isExpandSpecification is only changed by its own header.
     */
    public boolean isExpandBidHistory = false;
    public boolean isExpandDetails = false;
    public boolean isExpandReview = false;
    public boolean isExpandQA = false;
    public boolean isExpandSpecification = false;
    /**
     * When true, category blocks use the no-border layout and setDividerView appends a divider
     * after each block's rows.
     */
    public boolean isShowborderBottom = false;

    /**
     * Set in onDetach and never reset here; once true, page-finished handlers and queued probe
     * steps do nothing.
     */
    private boolean isDetach = false;

    /**
     * Recreated on every initializeUI call and filled by setProductDetailData.
     */
    public ProductSpecificationFragmentModel productSpecificationFragmentModel;

    /**
     * Passed to loadUrl on the review view after its first page finishes, so it must be set before
     * that page completes.
     */
    private String updateWebContent;

    private String updateQaWebContent;

    public WebView reviewWebView;

    public WebView qaWebView;

    /**
     * Timers run their tasks on a background thread, and the handlers move each probe step back to
     * the thread that created them. A cancelled Timer cannot schedule again, so each one is
     * replaced in initializeUI and onResume.
     */
    private Timer timer;

    private Timer timerQa;

    private TimerTask doAsynchronousTask;

    private TimerTask doAsynchronousTaskQa;

    private Handler handler;

    private Handler handlerQa;

    public View rootView;

    /**
     * Supplied by setTablet and read only by setFeatureItemView. It is independent of isTablet(),
     * which reads the screen configuration.
     */
    boolean isTablet = false;

    /**
     * Becomes true when the update content is first requested, or when the bridge reports content.
     * While it is true, further page finishes do not reload or restart polling.
     */
    private boolean isQaWebviewLoaded = false;

    private boolean isReviewWebviewLoaded = false;

    @Override
    protected void bindEvents() {
        // Example: with reviews open, a tap here sets isExpandBidHistory true, clears the other
        // three flags, expands bid history and collapses details, reviews and Q&A. A second tap
        // collapses only bid history.
        binding.productBidHistoryContainer.setOnClickListener((v) -> {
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
        });

        binding.productSpecDetailsContainer.setOnClickListener((v) -> {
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

        });
        // This handler collapses the four other sections, but their handlers neither clear
        // isExpandSpecification nor collapse this block. After another section has been opened,
        // the next tap here flips the flag to false and collapses it.
        binding.productSpecDetailsContainer2.setOnClickListener((v) -> {
            isExpandSpecification = !isExpandSpecification;
            if (isExpandSpecification) {
                isExpandDetails = false;
                isExpandBidHistory = false;
                isExpandReview = false;
                isExpandQA = false;
                showDetails2();
                hideDetails();
                hideBidHistory();
                hideReviews();
                hideQa();
            } else {
                hideDetails2();
            }
        });

        binding.productSpecReviewsContainer.setOnClickListener((v) -> {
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
        });

        binding.productSpecQaContainer.setOnClickListener((v) -> {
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
        });
    }

    @Override
    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled")
    public void initializeUI(View view) {
        // Only the first view is kept, so getRootView keeps returning it even if initializeUI runs
        // again with a new view.
        if (rootView == null) {
            rootView = view;
        }
        binding = FragmentProductSpecificationnormalBinding.bind(view);
        // The no-argument Handler binds to the calling thread's looper. Because it is created
        // during view setup, probe steps posted later run on the main thread, where WebView calls
        // belong.
        handler = new Handler();
        handlerQa = new Handler();
        timer = new Timer();
        timerQa = new Timer();
        // Each view gets its own bridge under the same name, and the injected scripts call
        // window.htmlInterface.action(tab, value) on it.
        binding.reviewWebview.addJavascriptInterface(new WebviewJsBridge(getActivity()), "htmlInterface");
        binding.qaWebview.addJavascriptInterface(new WebviewJsBridge(getActivity()), "htmlInterface");
        binding.reviewWebview.getSettings().setDomStorageEnabled(true);
        binding.qaWebview.getSettings().setDomStorageEnabled(true);
        // Must run after bind because it installs the clients on the bound web views.
        startWebViewContent();
        productSpecificationFragmentModel = new ProductSpecificationFragmentModel();

        // On large and extra-large screens, wide viewport and zoom are turned off and the initial
        // scale comes from getScale, so the pages keep a fixed scale.
        if (isTablet()) {
            binding.reviewWebview.getSettings().setUseWideViewPort(false);
            binding.reviewWebview.getSettings().setSupportZoom(false);
            binding.reviewWebview.setPadding(0,0,0,0);
            binding.reviewWebview.setInitialScale(getScale());
            binding.qaWebview.getSettings().setUseWideViewPort(false);
            binding.qaWebview.getSettings().setSupportZoom(false);
            binding.qaWebview.setPadding(0,0,0,0);
            binding.qaWebview.setInitialScale(getScale());
        }
    }

    @Override
    public boolean isTablet() {
        // Masks screenLayout down to its size bits, so only SCREENLAYOUT_SIZE_LARGE or
        // SCREENLAYOUT_SIZE_XLARGE yield true; small, normal and undefined sizes give false.
        return (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                ((getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
    }

    /**
     * Percentage scale that maps 760 page pixels to the display width. For example, width 1520
     * gives 1520/760·100 = 200, and width 1200 gives 157.89, truncated to 157.
     */
    private int getScale() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width) / new Double(760);
        val = val * 100d;
        return val.intValue();
    }

    @Override
    public void onDetach() {
        // Set before stopping loads, so a late onPageFinished or an already-queued probe step sees
        // the fragment as detached and stops.
        isDetach = true;
        if (binding != null) {
            binding.reviewWebview.stopLoading();
            binding.qaWebview.stopLoading();
            cancelTimerCheckWebView();
            cancelTimerCheckQaWebView();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Polling stops while paused. Cancelling makes both timers unusable, which is why onResume
        // builds new ones.
        binding.reviewWebview.stopLoading();
        binding.qaWebview.stopLoading();
        cancelTimerCheckWebView();
        cancelTimerCheckQaWebView();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Both flags are reset and the timers cancelled in onPause are recreated, so the next
        // finished page loads its update content and polls again.
        isReviewWebviewLoaded = false;
        isQaWebviewLoaded = false;
        // The old timers are cancelled before being replaced, so their background threads end
        // rather than lingering unreferenced.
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

    public void setProductSpecificationFragmentListener(ProductSpecificationFragmentListener productSpecificationFragmentListener) {
        this.productSpecificationFragmentListener = productSpecificationFragmentListener;
    }

    public void setTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    public void setWebviewReviewQaNavigationListener(WebviewReviewQaNavigationListener webviewReviewQaNavigationListener) {
        this.webviewReviewQaNavigationListener = webviewReviewQaNavigationListener;
    }

    /**
     * Rebuilds the bid list from scratch. The section's header container and column header are
     * hidden in every case. A non-empty list inflates one row per bid, showing name, bid price and
     * end date with each '-' turned into '/'. A null or empty list places the no-bid placeholder
     * inside the content container instead.
     */
    public void setBidHistoryView(List<BidHistoryProductModel> bidHistoryModelList) {
        binding.productBidHistoryContent.removeAllViews();
        binding.productBidHistoryContainer.setVisibility(View.GONE);
        binding.productBidHistoryContentHeader.setVisibility(View.GONE);
        if (bidHistoryModelList != null && !bidHistoryModelList.isEmpty()) {
            binding.noBidHistoryContent.setVisibility(View.GONE);
            for (int i = 0; i < bidHistoryModelList.size(); i++) {
                LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bid_history_item_list_pdp_fpc, binding.productBidHistoryContent, false);
                TextView bidName = view.findViewById(R.id.bidder_name);
                TextView bidValue = view.findViewById(R.id.bid_value);
                TextView bidTime = view.findViewById(R.id.bid_time);
                bidName.setText(bidHistoryModelList.get(i).getName());
                bidValue.setText(bidHistoryModelList.get(i).getBidPrice());
                // getEndDate is dereferenced directly, so every bid in a non-empty list must carry
                // an end date.
                String date = bidHistoryModelList.get(i).getEndDate().replace("-", "/");
                bidTime.setText(date);
                binding.productBidHistoryContent.addView(view);
            }
        } else {
            binding.productBidHistoryContent.addView(binding.noBidHistoryContent);
            binding.noBidHistoryContent.setVisibility(View.VISIBLE);
            binding.productBidHistoryContentHeader.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the product on the model, then replaces previously built feature blocks so repeated
     * calls do not stack duplicates. The description is parsed as HTML when non-empty and
     * otherwise falls back to the no_description string. A null feature list leaves the feature
     * area empty.
     */
    public void setProductDetailData(ProductModel productModel, boolean isNewLayout) {
        productSpecificationFragmentModel.setProductInfo(productModel);
        if (binding.productSpecFeatureContent2.getChildCount() > 0) {
            binding.productSpecFeatureContent2.removeAllViews();
        }
        if (!TextUtils.isEmpty(productModel.getDescription())) {
            binding.productSpecDescription.setText(Html.fromHtml(productModel.getDescription()));
        } else {
            binding.productSpecDescription.setText(R.string.no_description);
        }

        if (productModel.getFeatures() != null) {
            for (FeatureModel featureModel : productModel.getFeatures()) {
                setProductDetailsView(featureModel, isNewLayout);
            }
        }

    }

    /**
     * Builds one category block. The first non-empty source among feature items, materials and
     * nested features decides the rows; if all three are null or empty, the block is not added at
     * all. An empty category title is hidden, not shown blank.
     */
    public void setProductDetailsView(FeatureModel featureModel, boolean isNewLayout) {
        LinearLayout productSpecCategoryView;
        if (isShowborderBottom) {
            productSpecCategoryView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_list_layout_nobordernormal, binding.productSpecFeatureContent2, false);
        } else {
            productSpecCategoryView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_list_layoutnormal, binding.productSpecFeatureContent2, false);
        }
        TextView categoryText = productSpecCategoryView.findViewById(R.id.product_spec_category_title);
        if (TextUtils.isEmpty(featureModel.getCategory())) {
            categoryText.setVisibility(View.GONE);
        } else {
            categoryText.setText(featureModel.getCategory());
        }
        if (featureModel.getFeatureItems() != null && featureModel.getFeatureItems().size() > 0) {
            for (int i = 0; i < featureModel.getFeatureItems().size(); i++) {
                FeatureItem featureItem = featureModel.getFeatureItems().get(i);
                // Items whose value is the string "0" get no row, but the index i used for the
                // last and odd flags still counts them.
                if (!"0".equalsIgnoreCase(featureItem.getValue())) {
                    setFeatureItemView(featureItem, productSpecCategoryView, i == featureModel.getFeatureItems().size() - 1, i % 2 == 0, isNewLayout);
                }
            }
            setDividerView(productSpecCategoryView);
            binding.productSpecFeatureContent2.addView(productSpecCategoryView);
        } else if (featureModel.getMaterials() != null && featureModel.getMaterials().size() > 0) {
            for (int i = 0; i < featureModel.getMaterials().size(); i++) {
                setFeatureMaterialsView(featureModel.getMaterials().get(i), productSpecCategoryView, i == featureModel.getMaterials().size() - 1, i == 0);
            }
            setDividerView(productSpecCategoryView);
            binding.productSpecFeatureContent2.addView(productSpecCategoryView);
        } else if (featureModel.getFeatures() != null && featureModel.getFeatures().size() > 0) {
            for (int i = 0; i < featureModel.getFeatures().size(); i++) {
                setFeatureMaterialsView(featureModel.getFeatures().get(i), productSpecCategoryView, i == featureModel.getFeatures().size() - 1, i == 0);
            }
            setDividerView(productSpecCategoryView);
            binding.productSpecFeatureContent2.addView(productSpecCategoryView);
        }
    }

    /**
     * Adds a serial, name, quantity and weight row. Only the first row keeps its column title, and
     * only the last hides its divider. With three materials: row 0 shows title and divider, row 1
     * shows only the divider, and row 2 shows neither.
     */
    public void setFeatureMaterialsView(MaterialsModel materialsModel, ViewGroup productSpecCategoryView, boolean isLast, boolean isFirst) {
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layout_four_columnnormal, productSpecCategoryView, false);
        TextView serialTxt = item.findViewById(R.id.product_spec_list_serial);
        TextView nameTxt = item.findViewById(R.id.product_spec_list_name);
        TextView qtyTxt = item.findViewById(R.id.product_spec_list_qty);
        TextView weightTxt = item.findViewById(R.id.product_spec_list_weight);
        LinearLayout specTitle = item.findViewById(R.id.product_spec_list_title);
        View viewDivider = item.findViewById(R.id.product_spec_list_divider);
        serialTxt.setText(materialsModel.getSerial());
        nameTxt.setText(materialsModel.getName());
        qtyTxt.setText(materialsModel.getQty());
        weightTxt.setText(materialsModel.getWeight());
        productSpecCategoryView.addView(item);
        if (!isFirst) {
            specTitle.setVisibility(View.GONE);
        }
        viewDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses the alternate row layout when isNewLayout is true. A value containing a newline has
     * its newlines stripped and is parsed as HTML. A value containing a tab is then re-set with
     * both newlines and tabs stripped, so "a\tb" becomes HTML "ab". Any other value is shown as
     * plain text.
     */
    public void setFeatureItemView(FeatureItem featureItem, ViewGroup productSpecCategoryView, boolean isLast, boolean isOdd, boolean isNewLayout) {
        View item;
        if(isNewLayout){
            item = LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layoutwatchtv, productSpecCategoryView, false);
        }else {
            item = LayoutInflater.from(getActivity()).inflate(R.layout.spec_list_item_layoutnormal, productSpecCategoryView, false);
        }
        LinearLayout listcontainer=item.findViewById(R.id.product_spec_list_container);
        TextView titleTxt = item.findViewById(R.id.product_spec_list_title);
        TextView valueTxt = item.findViewById(R.id.product_spec_list_value);
        View viewDivider = item.findViewById(R.id.product_spec_list_divider);
        if(featureItem.getValue().contains("\n")) {
            String desVal = featureItem.getValue().replaceAll("\n", "");
            valueTxt.setText(Html.fromHtml(desVal));
        }else{
            valueTxt.setText(featureItem.getValue());
        }
        if(featureItem.getValue().contains("\t")){
            String desVal = featureItem.getValue().replaceAll("\n", "").replaceAll("\t", "");
            valueTxt.setText(Html.fromHtml(desVal));
        }
        titleTxt.setText(featureItem.getKey());
        productSpecCategoryView.addView(item);

        // These params are non-null because inflate received the parent as root, even though
        // attachment happened later through addView.
        ViewGroup.LayoutParams layoutParamsTitle = titleTxt.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsValue = valueTxt.getLayoutParams();


        String key = featureItem.getKey();
        // Sizing, background and divider are applied only when the key is non-null.
        if(key!=null) {
            // A key longer than 25 characters on a non-tablet (per the isTablet field) fixes title
            // and value to the edit_text_height dimension. A 26-character key qualifies; a
            // 25-character key does not.
            if (key.length() > 25&&!isTablet) {
                int mMainHeightPX = (int) getResources().getDimension(R.dimen.edit_text_height);
                layoutParamsTitle.height = mMainHeightPX;
                layoutParamsValue.height = mMainHeightPX;
                titleTxt.setLayoutParams(layoutParamsTitle);
                valueTxt.setLayoutParams(layoutParamsValue);
            }

            int colorWhite = ContextCompat.getColor(getActivity(), R.color.white);
            int colorGray = ContextCompat.getColor(getActivity(), R.color.white);
            if (isOdd) {
                listcontainer.setBackgroundColor(colorWhite);
            } else {
                listcontainer.setBackgroundColor(colorGray);
            }
            // Only the last item's divider is hidden, so consecutive rows stay visually separated.
            viewDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each show or hide method pairs one content view with an expand or collapse animation and a
     * listener callback fired when the animation ends. With no listener set, only the animation
     * runs.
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

    public void showDetails2() {
        ViewUtil.expand(binding.productSpecDetailsContent2, new Animation.AnimationListener() {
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
     * The click handlers call the hide methods for sections that may already be closed, so these
     * run on every header tap, not only on open sections.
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

    public void hideDetails2() {
        ViewUtil.collapse(binding.productSpecDetailsContent2, new Animation.AnimationListener() {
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
     * Called after a block's rows are added, so the divider lands at the bottom of the block.
     */
    public void setDividerView(ViewGroup productSpecCategoryView) {
        if (isShowborderBottom) {
            View divider = LayoutInflater.from(getActivity()).inflate(R.layout.spec_category_divider, productSpecCategoryView, false);
            productSpecCategoryView.addView(divider);
        }
    }

    /**
     * Hides or shows the whole reviews header container; isGone true uses GONE, so it takes no
     * layout space.
     */
    public void hideReviewsView(boolean isGone) {
        binding.productSpecReviewsContainer.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    public void hideQAView(boolean isGone) {
        binding.productSpecQaContainer.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * Resource id 0 means no resource and is ignored. The same drawable is applied to the four
     * header arrows handled here.
     */
    public void setArrowImage(int resId) {
        if (resId > 0) {
            binding.productBidHistoryArrow.setImageResource(resId);
            binding.productSpecDetailsArrow.setImageResource(resId);
            binding.productSpecReviewsArrow.setImageResource(resId);
            binding.productSpecQaArrow.setImageResource(resId);
        }
    }

    /**
     * Only positive values are applied to the four header labels; any other value leaves them
     * unchanged.
     */
    public void setTextColor(int color) {
        if (color > 0) {
            binding.productBidHistoryButton.setTextColor(color);
            binding.productSpecDetailsButton.setTextColor(color);
            binding.productSpecReviewsButton.setTextColor(color);
            binding.productSpecQaButton.setTextColor(color);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public String getUpdateWebContent() {
        return updateWebContent;
    }

    public void setUpdateWebContent(String updateWebContent) {
        this.updateWebContent = updateWebContent;
    }

    /**
     * Configures the review and Q&A web views.
     **/
    public void startWebViewContent() {
        // JavaScript must be on for both the injected probes and the bridge calls. In the review
        // client, every navigation is handed to the host, and the view shows content only after
        // the bridge reports a rating.
        binding.reviewWebview.getSettings().setJavaScriptEnabled(true);
        binding.reviewWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start puts the spinner up and hides the view; only the bridge's review
                // callback makes it visible again.
                binding.webviewProgressIndicator.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs once per load cycle. Later finishes, including any caused by loading the
                // update content, skip this because isReviewWebviewLoaded is already true.
                if (!isDetach && !isReviewWebviewLoaded) {
                    isReviewWebviewLoaded = true;
                    binding.webviewProgressIndicator.setVisibility(View.VISIBLE);
                    view.loadUrl(getUpdateWebContent());
                    // onPageFinished already runs on the main thread, where runOnUiThread runs the
                    // action immediately, so polling starts right after the update content is
                    // requested.
                    getActivity().runOnUiThread(() -> {
                        checkPowerReview();
                    });
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the load in both overloads, so links never open inside
                // the review view; the host decides what to do with the URL.
                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, request.getUrl().toString());
                }
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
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
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Unlike the review view, Q&A navigation goes ahead inside the web view. The host
                // is notified of each page start; the view is hidden behind the spinner only until
                // the Q&A content has loaded.
                if (!isQaWebviewLoaded) {
                    binding.webviewQaProgressIndicator.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }
                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onWebviewQaNavigate(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same one-shot rule as the review view, using the Q&A flag and update content.
                if (!isDetach && !isQaWebviewLoaded) {
                    isQaWebviewLoaded = true;
                    binding.webviewQaProgressIndicator.setVisibility(View.VISIBLE);
                    view.loadUrl(getUpdateQaWebContent());
                    getActivity().runOnUiThread(() -> {
                        checkPowerReviewQa();
                    });
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Deferring to the base client lets the Q&A web view follow links itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @SuppressWarnings("deprecation")
            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Each call schedules one delayed task; that task posts to the main-thread handler, which
     * re-arms the check and then injects the probe. If the rating element exists, the script sends
     * its HTML to the bridge as 'review'. It also strips the Back to Top link's href and makes its
     * click call the bridge with 'backToTop'.
     */
    public void checkPowerReview() {
        doAsynchronousTask = new TimerTask() {

            @Override
            public void run() {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (!isDetach) {
                            // Re-armed before injecting, so polling continues whether or not the
                            // script finds the element. Only a cancel stops the chain.
                            checkPowerReview();
                            binding.reviewWebview.loadUrl("javascript:var tag = $('#tab-mob-reviews-content > .p-w-r')[0];" +
                                    "if(tag && $('.pr-snippet-rating-decimal')[0]) {" +
                                    "window.htmlInterface.action('review', $('.pr-snippet-rating-decimal').html());" +
                                    "$('a[aria-label=\"Back to Top\"]').removeAttr('href');" +
                                    "$('a[aria-label=\"Back to Top\"]')[0] ? $('a[aria-label=\"Back to Top\"]')[0].setAttribute('onClick', 'htmlInterface.action(\"backToTop\", \"0\")') : null;" +
                                    "}");

                        }
                    }
                });
            }
        };
        try {
            // One-shot 1000 ms delay, so the probe runs about once a second. Timer.schedule throws
            // IllegalStateException once the timer is cancelled, which leads to the catch.
            timer.schedule(doAsynchronousTask, 1000);
        } catch (Exception e) {
            // On failure the spinner and web view are hidden, and the reviews flag is cleared
            // without running a collapse animation.
            cancelTimerCheckWebView();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webviewProgressIndicator.setVisibility(View.GONE);
                    if (binding.reviewWebview != null) {
                        binding.reviewWebview.setVisibility(View.GONE);
                    }
                }
            });
            isExpandReview = false;
        }
    }

    /**
     * Timer.cancel is permanent; the timer field is recreated in initializeUI and onResume. Removing
     * the handler callbacks also drops steps that were already posted, which would otherwise
     * schedule again.
     */
    public void cancelTimerCheckWebView() {
        if (timer != null) {
            timer.cancel();
        }
        if (doAsynchronousTask != null) {
            doAsynchronousTask.cancel();
        }
        if (handler != null) {
            // A null token removes every pending callback and message, including probe steps
            // already posted but not yet run.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setUpdateQaWebContent(String updateQaWebContent) {
        this.updateQaWebContent = updateQaWebContent;
    }

    public String getUpdateQaWebContent() {
        return updateQaWebContent;
    }

    /**
     * Same loop as the review probe with a 500 ms delay. The script only checks that the Q&A
     * container exists and then reports tab 'qa' with value '0'.
     */
    public void checkPowerReviewQa() {
        doAsynchronousTaskQa = new TimerTask() {

            @Override
            public void run() {
                handlerQa.post(new Runnable() {

                    @Override
                    public void run() {
                        if (!isDetach) {
                            checkPowerReviewQa();
                            binding.qaWebview.loadUrl("javascript:var tag = $('#tab-mob-askanswers-content > .p-w-r')[0];if(tag) {window.htmlInterface.action('qa', '0')}");
                        }
                    }
                });
            }
        };
        try {
            timerQa.schedule(doAsynchronousTaskQa, 500);
        } catch (Exception e) {
            cancelTimerCheckQaWebView();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webviewQaProgressIndicator.setVisibility(View.GONE);
                    if (binding.qaWebview != null) {
                        binding.qaWebview.setVisibility(View.GONE);
                    }
                }
            });
            isExpandQA = false;
        }
    }

    /**
     * Mirrors cancelTimerCheckWebView for the Q&A timer, task and handler.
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
     * Object exposed to page scripts as htmlInterface; its single entry point routes on the tab
     * string.
     */
    class WebviewJsBridge {
        private Context context;

        WebviewJsBridge(Context context) {
            this.context = context;
        }

        /**
         * WebView calls this off the main thread, so view changes go through runOnUiThread. Tab
         * names are matched ignoring case, and anything other than review or backToTop is treated
         * as the Q&A report.
         */
        @JavascriptInterface
        public void action(String tab, String value) {
            if (tab.equalsIgnoreCase("review")) {
                isReviewWebviewLoaded = true;
                // The probe keeps firing every second until stopped, so this first report cancels
                // polling; without it the rating would be forwarded again on each tick.
                cancelTimerCheckWebView();
                if (webviewReviewQaNavigationListener != null) {
                    webviewReviewQaNavigationListener.onReviewValueCaptured(value);
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.webviewProgressIndicator.setVisibility(View.GONE);
                        if (binding.reviewWebview != null) {
                            binding.reviewWebview.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else if (tab.equalsIgnoreCase("backToTop")) {
                // Fired by the click handler that the review probe attached to the Back to Top
                // link.
                webviewReviewQaNavigationListener.onBackToTopNavigate();
            } else {
                // Marking Q&A loaded also stops later Q&A page starts from hiding the view behind
                // the spinner.
                isQaWebviewLoaded = true;
                cancelTimerCheckQaWebView();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.webviewQaProgressIndicator.setVisibility(View.GONE);
                        if (binding.qaWebview != null) {
                            binding.qaWebview.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }
}
