/*
 * Shows a product's bid history, specification details, reviews and Q&A as four collapsible
 * sections, and the click handlers in bindEvents leave at most one expansion flag set.
 * initializeUI must run first: it looks up every view, creates the timers and handlers, and sets
 * up both WebViews, so the setters that fill bid history and specification rows depend on it. The
 * review and Q&A sections are WebViews. After the first page finishes, each one loads the URL held
 * in updateWebContent or updateQaWebContent, then polls the page with injected JavaScript until
 * the page calls back through the htmlInterface bridge, which stops the polling and reveals the
 * view. Pause, resume and detach stop and restart this polling, and the owner hears about section
 * changes, navigation and captured values through two listener interfaces.
 */
package com.quavavel.mobile.vglomnichannel.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.BidHistoryProductModel;
import com.quarinix.mobile.ecommercereferenceapp.model.FeatureItem;
import com.quarinix.mobile.ecommercereferenceapp.model.FeatureModel;
import com.quarinix.mobile.ecommercereferenceapp.model.MaterialsModel;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;
import com.quavavel.mobile.vglomnichannel.R;
import com.quavavel.mobile.vglomnichannel.listener.ProductSpecificationFragmentListener;
import com.quavavel.mobile.vglomnichannel.model.ProductSpecificationFragmentModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductSpecificationFragment extends BaseFragment {

    /**
     * Expansion flags for the four sections. Each click handler toggles its own flag and clears
     * the other three when it opens, so at most one is true after any click.
     */
    public boolean isExpandBidHistory = false;
    public boolean isExpandDetails = false;
    public boolean isExpandReview = false;
    public boolean isExpandQA = false;
    /**
     * When true, feature blocks use the spec_category_list_layout_noborder layout, and
     * setDividerView appends a spec_category_divider view to each block. It has no setter here and
     * is read as each block is built.
     */
    public boolean isShowborderBottom = false;
    /**
     * Created in initializeUI, so setProductDetailData hits a null reference if it is called
     * before that.
     */
    public ProductSpecificationFragmentModel productSpecificationFragmentModel;
    ProductSpecificationFragmentListener productSpecificationFragmentListener;
    public TextView bidHistoryButton;
    public TextView detailsButton;
    public ImageView bidHistoryArrow;
    public ImageView detailsArrow;
    public FrameLayout bidHistoryContainer;
    public FrameLayout detailsContainer;
    public FrameLayout reviewsContainer;
    public FrameLayout qaContainer;
    public LinearLayout detailsContent;
    public LinearLayout reviewsContent;
    public LinearLayout qnaContent;
    public LinearLayout productBidHistoryDetailsContainer;
    public LinearLayout productBidHistoryContainer;
    public LinearLayout productFeatureContainer;
    public LinearLayout productDetailsContainer;
    public TextView descriptionTitle;
    public TextView description;
    public TextView reviewsButton;
    public TextView qaButton;
    public ImageView reviewsArrow;
    public ImageView qaArrow;
    public LinearLayout webReviewContent;
    public LinearLayout webQaContent;
    public WebView reviewWebView;
    public WebView qaWebView;
    public ProgressBar reviewwebviewProgressBar;
    public ProgressBar qawebviewProgressBar;
    /**
     * Set only through setTablet and read only in setFeatureItemView. initializeUI uses the
     * isTablet() method instead, which reads the screen size from the configuration, so the two
     * can disagree.
     */
    boolean isTablet = false;
    private TextView noBidHistoryText;
    public View rootView;
    /**
     * URL that the review WebView loads once its first page finishes; it must be set before that
     * happens.
     */
    private String updateWebContent;
    /**
     * URL that the Q&A WebView loads once its first page finishes; it must be set before that
     * happens.
     */
    private String updateQaWebContent;
    private WebviewReviewQaNavigationListener webviewReviewQaNavigationListener;
    /**
     * Set in onDetach and never cleared. It stops page-finish handling and polling runnables from
     * touching views after detach.
     */
    private boolean isDetach = false;
    /**
     * One-shot delay timers for the two polling loops. A cancelled Timer cannot schedule again, so
     * onResume replaces them.
     */
    private Timer timer;
    private Timer timerQa;
    /**
     * Latest polling task of each loop. onResume treats a non-null value as a sign that polling
     * had begun.
     */
    private TimerTask doAsynchronousTask;
    private TimerTask doAsynchronousTaskQa;
    /**
     * Created in initializeUI, so they post onto that thread's looper; the timer threads use them
     * to run page probes there.
     */
    private Handler handler;
    private Handler handlerQa;
    /**
     * Guards that let each onPageFinished start the content load and polling only once. The bridge
     * also sets them when the page reports, and onResume clears them.
     */
    private boolean isQaWebviewLoaded = false;
    private boolean isReviewWebviewLoaded = false;

    /**
     * Resource id of the layout that holds every view id looked up in initializeUI.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_product_specification;
    }

    /**
     * Replaces the specification content: it stores the product in the model, drops the existing
     * feature blocks and builds one block per FeatureModel, in list order. Call it after
     * initializeUI, which creates the model and finds the containers.
     */
    public void setProductDetailData(ProductModel productModel) {
        productSpecificationFragmentModel.setProductInfo(productModel);
        if (productFeatureContainer.getChildCount() > 0)
            productFeatureContainer.removeAllViews();

        // The description is treated as HTML markup. A null or empty description shows the
        // no_description string instead.
        if (!TextUtils.isEmpty(productModel.getDescription()))
            description.setText(Html.fromHtml(productModel.getDescription()));
        else
            description.setText(R.string.no_description);

        for (FeatureModel featureModel : productModel.getFeatures())
            setProductDetailsView(featureModel);
    }

    /**
     * Binds every field to its view, creates the handlers and timers used by the polling loops,
     * installs an htmlInterface bridge in each WebView and configures both WebView clients, all
     * before the model is created. Only the first root view is kept in this.rootView, but the
     * lookups always use the argument.
     */
    @JavascriptInterface
    @Override
    public void initializeUI(View rootView) {
        if (this.rootView == null) {
            this.rootView = rootView;
        }
        // A no-argument Handler binds to the calling thread's looper. The polling runnables posted
        // to it call WebView methods, which belong on the main thread.
        handler = new Handler();
        handlerQa = new Handler();
        timer = new Timer();
        timerQa = new Timer();
        productBidHistoryDetailsContainer = rootView.findViewById(R.id.bid_history_content);
        productBidHistoryContainer = rootView.findViewById(R.id.product_bid_history_content);
        productDetailsContainer = rootView.findViewById(R.id.product_spec_details_content);
        productFeatureContainer = rootView.findViewById(R.id.product_spec_feature_content);
        detailsContent = rootView.findViewById(R.id.product_spec_details_content);
        reviewsContent = rootView.findViewById(R.id.product_spec_review_content);
        qnaContent = rootView.findViewById(R.id.product_spec_qna_content);
        bidHistoryContainer = rootView.findViewById(R.id.product_bid_history_container);
        detailsContainer = rootView.findViewById(R.id.product_spec_details_container);
        reviewsContainer = rootView.findViewById(R.id.product_spec_reviews_container);
        qaContainer = rootView.findViewById(R.id.product_spec_qa_container);
        bidHistoryButton = rootView.findViewById(R.id.product_bid_history_button);
        detailsButton = rootView.findViewById(R.id.product_spec_details_button);
        bidHistoryArrow = rootView.findViewById(R.id.product_bid_history_arrow);
        detailsArrow = rootView.findViewById(R.id.product_spec_details_arrow);
        description = rootView.findViewById(R.id.product_spec_description);
        descriptionTitle = rootView.findViewById(R.id.product_spec_description_title);
        reviewsButton = rootView.findViewById(R.id.product_spec_reviews_button);
        reviewsArrow = rootView.findViewById(R.id.product_spec_reviews_arrow);
        qaButton = rootView.findViewById(R.id.product_spec_qa_button);
        qaArrow = rootView.findViewById(R.id.product_spec_qa_arrow);
        webReviewContent = rootView.findViewById(R.id.product_spec_review_web_content);
        webQaContent = rootView.findViewById(R.id.product_spec_qa_web_content);
        reviewWebView = rootView.findViewById(R.id.review_webview);
        qaWebView = rootView.findViewById(R.id.qa_webview);
        reviewwebviewProgressBar = rootView.findViewById(R.id.webview_progress_indicator);
        qawebviewProgressBar = rootView.findViewById(R.id.webview_qa_progress_indicator);
        noBidHistoryText = rootView.findViewById(R.id.no_bid_history_content);

        // Both WebViews expose the name htmlInterface, which the injected scripts call as
        // window.htmlInterface.action. Each WebView gets its own bridge object.
        reviewWebView.addJavascriptInterface(new WebAppInterface(getActivity()), "htmlInterface");
        qaWebView.addJavascriptInterface(new WebAppInterface(getActivity()), "htmlInterface");
        // DOM storage is turned on for both pages; JavaScript itself is enabled in
        // startWebViewContent.
        reviewWebView.getSettings().setDomStorageEnabled(true);
        qaWebView.getSettings().setDomStorageEnabled(true);
        // Installs both WebViewClients, which rely on the WebView and progress bar fields bound
        // above.
        startWebViewContent();
        productSpecificationFragmentModel = new ProductSpecificationFragmentModel();
        // On large and extra-large screens, wide viewport and zoom are turned off, and the initial
        // scale comes from getScale, so content 760 pixels wide fills the display width.
        if (isTablet()) {

            reviewWebView.getSettings().setUseWideViewPort(false);
            reviewWebView.getSettings().setSupportZoom(false);

            reviewWebView.setPadding(0, 0, 0, 0);

            int scale = getScale();
            reviewWebView.setInitialScale(scale);


            qaWebView.getSettings().setUseWideViewPort(false);
            qaWebView.getSettings().setSupportZoom(false);

            qaWebView.setPadding(0, 0, 0, 0);

            int scaleQa = getScale();
            qaWebView.setInitialScale(scaleQa);
        }
    }

    /**
     * Returns the display width as a truncated percentage of 760 pixels. A 1520-pixel display
     * gives 1520 / 760 * 100 = 200, and an 800-pixel one gives 105.26, returned as 105.
     */
    private int getScale() {
        int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Double val = new Double(width) / new Double(760);
        val = val * 100d;

        return val.intValue();
    }

    /**
     * Turns the four headers into an accordion. Each click flips that section's flag. If the
     * section is now open, the other three flags are cleared and their collapse animations run
     * whether or not they were open; otherwise only the clicked section collapses.
     */
    @Override
    protected void bindEvents() {
        bidHistoryContainer.setOnClickListener(v -> {
            isExpandBidHistory = !isExpandBidHistory;
            if (isExpandBidHistory) {
                isExpandDetails = false;
                isExpandReview = false;
                isExpandQA = false;
                expandBidHistory();
                hideDetails();
                hideReviews();
                hideQa();
            } else
                hideBidHistory();
        });

        // Uses the same pattern as bid history. showDetails animates productDetailsContainer,
        // which is bound to the same view id as detailsContent.
        detailsContainer.setOnClickListener(v -> {
            isExpandDetails = !isExpandDetails;
            if (isExpandDetails) {
                isExpandBidHistory = false;
                isExpandReview = false;
                isExpandQA  = false;
                showDetails();
                hideBidHistory();
                hideReviews();
                hideQa();
            }else
                hideDetails();
        });

        // Opening reviews only animates webReviewContent. The page inside is loaded and polled
        // separately by startWebViewContent, so it may still be behind its progress bar.
        reviewsContainer.setOnClickListener(v -> {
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


        // The Q&A header follows the same rule, with webQaContent as the animated view.
        qaContainer.setOnClickListener(v -> {
            isExpandQA = !isExpandQA;
            if (isExpandQA) {
                isExpandBidHistory = false;
                isExpandDetails = false;
                isExpandReview = false;
                showQa();
                hideBidHistory();
                hideDetails();
                hideReviews();
            } else
                hideQa();

        });

    }

    /**
     * Animates productBidHistoryDetailsContainer open through ViewUtil. When the animation ends,
     * it tells the listener, if one is set, that bid history expanded.
     */
    public void expandBidHistory() {
        ViewUtil.expand(productBidHistoryDetailsContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is optional: with none set, the animation still runs but nobody is
                // told.
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onBidHistoryExpanded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapse counterpart of expandBidHistory; onBidHistoryCollapsed fires after the collapse
     * animation ends.
     */
    public void hideBidHistory() {
        ViewUtil.collapse(productBidHistoryDetailsContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onBidHistoryCollapsed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Expands productDetailsContainer and reports onDetailsExpanded when the animation ends.
     */
    public void showDetails() {
        ViewUtil.expand(productDetailsContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onDetailsExpanded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapses productDetailsContainer and reports onDetailsCollapsed when the animation ends.
     */
    public void hideDetails() {
        ViewUtil.collapse(productDetailsContainer, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onDetailsCollapsed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Expands webReviewContent, which holds the review WebView, and reports onReviewsExpanded when
     * the animation ends.
     */
    public void showReviews() {
        ViewUtil.expand(webReviewContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onReviewsExpanded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapses webReviewContent and reports onReviewsCollapsed when the animation ends.
     */
    public void hideReviews() {
        ViewUtil.collapse(webReviewContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onReviewsCollapsed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Expands webQaContent, which holds the Q&A WebView, and reports onQAExpanded when the
     * animation ends.
     */
    public void showQa() {
        ViewUtil.expand(webQaContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onQAExpanded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapses webQaContent and reports onQACollapsed when the animation ends.
     */
    public void hideQa() {
        ViewUtil.collapse(webQaContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(productSpecificationFragmentListener != null)
                    productSpecificationFragmentListener.onQACollapsed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Rebuilds the bid history list from scratch and makes the section header visible on every
     * call. A null or empty list shows the no-bid text; otherwise each entry gets one inflated row
     * with name, bid price and end time.
     */
    public void setBidHistoryView(List<BidHistoryProductModel> bidHistoryProductModels) {
        // Clearing first keeps repeated calls from stacking rows. If noBidHistoryText sits in this
        // container, this also detaches it, so the addView below does not fail on a view that
        // still has a parent.
        productBidHistoryContainer.removeAllViews();
        bidHistoryContainer.setVisibility(View.VISIBLE);
        if(bidHistoryProductModels == null || bidHistoryProductModels.isEmpty()) {
            productBidHistoryContainer.addView(noBidHistoryText);
            noBidHistoryText.setVisibility(View.VISIBLE);
        } else {
            noBidHistoryText.setVisibility(View.GONE);
            for (int i = 0; i < bidHistoryProductModels.size(); i++) {
                // Inflated with the container as layout parent but attachToRoot false, so the row
                // takes its layout params from the container and is added explicitly below.
                LinearLayout bidHistoryView = (LinearLayout) LayoutInflater
                        .from(getActivity())
                        .inflate(
                                R.layout.bid_history_item_list_pdp,
                                productBidHistoryContainer, false);
                TextView bidderName = bidHistoryView
                        .findViewById(R.id.bidder_name);
                TextView bidValue = bidHistoryView
                        .findViewById(R.id.bid_value);
                TextView bidTime = bidHistoryView
                        .findViewById(R.id.bid_time);
                bidderName.setText(bidHistoryProductModels.get(i).getName());
                bidValue.setText(bidHistoryProductModels.get(i).getBidPrice());
                // Dashes in the end date become slashes, so a value like a-b-c shows as a/b/c. A
                // null end date throws here.
                bidTime.setText(bidHistoryProductModels.get(i).getEndDate().replace("-", "/"));
                productBidHistoryContainer.addView(bidHistoryView);
            }
        }
    }

    /**
     * Builds one block for a FeatureModel and adds it to productFeatureContainer. Feature items
     * take priority, then materials, then the nested features list, which uses the same
     * four-column rows as materials. When all three are null or empty, the inflated block is
     * dropped and nothing is added.
     */
    public void setProductDetailsView(FeatureModel featureModel) {
        LinearLayout productFeatureView = null;
        // A true isShowborderBottom picks the noborder layout, and setDividerView then appends a
        // separate divider.
        if (isShowborderBottom)
            productFeatureView = (LinearLayout) LayoutInflater
                    .from(getActivity()).inflate(
                            R.layout.spec_category_list_layout_noborder,
                            productFeatureContainer, false);
        else
            productFeatureView = (LinearLayout) LayoutInflater
                    .from(getActivity()).inflate(
                            R.layout.spec_category_list_layout,
                            productFeatureContainer, false);
        TextView categoryTitle = productFeatureView
                .findViewById(R.id.product_spec_category_title);
        // An empty category hides the title rather than showing a blank line.
        if (TextUtils.isEmpty(featureModel.getCategory()))
            categoryTitle.setVisibility(View.GONE);
        else
            categoryTitle.setText(featureModel.getCategory());
        if (featureModel.getFeatureItems() != null
                && featureModel.getFeatureItems().size() > 0) {
            for (int j = 0; j < featureModel.getFeatureItems().size(); j++) {
                FeatureItem featureItem = featureModel.getFeatureItems().get(j);
                // Items whose value is the string 0 are skipped, but j still counts them, so
                // striping and the last-row flag follow list position, not the rows shown. With
                // values A, 0, B, row B gets index 2 and the same shade as A.
                if (!"0".equalsIgnoreCase(featureItem.getValue()))
                    setFeatureItemView(
                            featureItem,
                            productFeatureView,
                            j == featureModel.getFeatureItems().size() - 1,
                            j % 2 == 0);
            }
            setDividerView(productFeatureView);
            productFeatureContainer.addView(productFeatureView);
        } else if (featureModel.getMaterials() != null
                && featureModel.getMaterials().size() > 0) {
            // Only the first materials row (j == 0) keeps its column header; later rows hide it.
            for (int j = 0; j < featureModel.getMaterials().size(); j++) {
                MaterialsModel materialsModel = featureModel.getMaterials().get(
                        j);
                setFeatureMaterialsView(materialsModel, productFeatureView,
                        j == featureModel.getMaterials().size() - 1, j == 0);
            }
            setDividerView(productFeatureView);
            productFeatureContainer.addView(productFeatureView);
        } else if (featureModel.getFeatures() != null
                && featureModel.getFeatures().size() > 0) {
            for (int j = 0; j < featureModel.getFeatures().size(); j++) {
                MaterialsModel materialsModel = featureModel.getFeatures().get(
                        j);
                setFeatureMaterialsView(materialsModel, productFeatureView,
                        j == featureModel.getFeatures().size() - 1, j == 0);
            }
            setDividerView(productFeatureView);
            productFeatureContainer.addView(productFeatureView);
        }
    }

    /**
     * Appends a divider to a block only when isShowborderBottom is set. Callers run it after all
     * rows, so the divider ends up last.
     */
    public void setDividerView(ViewGroup productFeatureView) {
        if (isShowborderBottom) {
            View categoryDivider = LayoutInflater
                    .from(getActivity()).inflate(
                            R.layout.spec_category_divider,
                            productFeatureView, false);
            productFeatureView.addView(categoryDivider);
        }
    }

    /**
     * Adds one four-column row with serial, name, quantity and weight. A false isTitleShow hides
     * the row's header strip, and a true isLast hides its bottom divider so the block ends without
     * one.
     */
    public void setFeatureMaterialsView(MaterialsModel materialsModel,
                                        ViewGroup productFeatureView, boolean isLast, boolean isTitleShow) {

        View productFeatureListItemMaterialsView = LayoutInflater
                .from(getActivity()).inflate(
                        R.layout.spec_list_item_layout_four_column,
                        productFeatureView, false);
        TextView textlistSerial = productFeatureListItemMaterialsView
                .findViewById(R.id.product_spec_list_serial);

        TextView textListName = productFeatureListItemMaterialsView
                .findViewById(R.id.product_spec_list_name);
        TextView textListQty = productFeatureListItemMaterialsView
                .findViewById(R.id.product_spec_list_qty);
        TextView textListWeight = productFeatureListItemMaterialsView
                .findViewById(R.id.product_spec_list_weight);
        LinearLayout linearContainertitle = productFeatureListItemMaterialsView
                .findViewById(R.id.product_spec_list_title);
        View dividerView = productFeatureListItemMaterialsView
                .findViewById(R.id.product_spec_list_divider);
        textlistSerial.setText(materialsModel.getSerial());
        textListName.setText(materialsModel.getName());
        textListQty.setText(materialsModel.getQty());
        textListWeight.setText(materialsModel.getWeight());
        productFeatureView.addView(productFeatureListItemMaterialsView);
        if (!isTitleShow) {
            linearContainertitle.setVisibility(View.GONE);
        }
        dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds one key/value row to a block. isWhiteBg picks between two shades that depend on dark
     * mode, isLast hides the row's divider, and the row height may change with the key length.
     */
    public void setFeatureItemView(FeatureItem featureItem,
                                   ViewGroup productFeatureView, boolean isLast, boolean isWhiteBg) {


        View productFeatureListItemView = LayoutInflater
                .from(getActivity()).inflate(
                        R.layout.spec_list_item_layout,
                        productFeatureView, false);
        LinearLayout container = productFeatureListItemView
                .findViewById(R.id.product_spec_list_container);
        TextView textListTitle = productFeatureListItemView
                .findViewById(R.id.product_spec_list_title);
        TextView textListValue = productFeatureListItemView
                .findViewById(R.id.product_spec_list_value);
        View dividerView = productFeatureListItemView
                .findViewById(R.id.product_spec_list_divider);
        textListTitle.setText(featureItem.getKey());
        textListValue.setText(featureItem.getValue());
        productFeatureView.addView(productFeatureListItemView);

        ViewGroup.LayoutParams paramsListTitle = textListTitle.getLayoutParams();
        ViewGroup.LayoutParams paramsListValue = textListValue.getLayoutParams();

        // Long keys on phones get a taller row
        if (featureItem.getKey() != null && featureItem.getKey().length() > 25 && !isTablet) {
            // A key of 26 or more characters, for example one of 30, gets a fixed edit_text_height
            // on both cells. A phone here means the isTablet field, set through setTablet, is
            // false.
            paramsListTitle.height = (int) getResources().getDimension(R.dimen.edit_text_height);
            paramsListValue.height = (int) getResources().getDimension(R.dimen.edit_text_height);
            textListTitle.setLayoutParams(paramsListTitle);
            textListValue.setLayoutParams(paramsListValue);

        }


        // A true isWhiteBg gives darkGrey in dark mode and the quantity_button color otherwise;
        // false gives black in dark mode and white otherwise. setProductDetailsView passes true
        // for even indices, so the first row takes the first shade.
        container.setBackgroundColor(isWhiteBg ? isDarkModeEnabled()? ContextCompat.getColor(getActivity(), R.color.darkGrey): ContextCompat.getColor(getActivity(), R.color.quantity_button)
                : isDarkModeEnabled() ? ContextCompat.getColor(getActivity(), R.color.black): ContextCompat.getColor(getActivity(), R.color.white));
        dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * This listener gets the expand and collapse callbacks. It may be null, and each callback
     * checks for that.
     */
    public void setProductSpecificationFragmentListener(
            ProductSpecificationFragmentListener productSpecificationFragmentListener) {
        this.productSpecificationFragmentListener = productSpecificationFragmentListener;
    }

    /**
     * Returns the first root view passed to initializeUI, or null before that call.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Applies one drawable to all four header arrows. An id of 0 or below is ignored, so passing 0
     * keeps the layout's arrows.
     */
    public void setArrowImage(int resID) {
        if (resID > 0) {
            bidHistoryArrow.setImageResource(resID);
            detailsArrow.setImageResource(resID);
            reviewsArrow.setImageResource(resID);
            qaArrow.setImageResource(resID);
        }
    }

    /**
     * Resolves the color resource once and applies it to all four header labels; ids of 0 or below
     * are ignored.
     */
    public void setTextColor(int resID) {
        if (resID > 0) {
            int color = ContextCompat.getColor(getActivity(), resID);
            bidHistoryButton.setTextColor(color);
            detailsButton.setTextColor(color);
            reviewsButton.setTextColor(color);
            qaButton.setTextColor(color);
        }
    }

    /**
     * True hides qaContainer, which is also the Q&A click target, and false shows it. The
     * expansion flag and the WebView are left as they are.
     */
    public void hideQAView(boolean flag) {
        qaContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * True hides reviewsContainer, the reviews click target, and false shows it; no flags or
     * WebView state change.
     */
    public void hideReviewsView(boolean flag) {
        reviewsContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * Enables JavaScript and installs the two WebViewClients. The review WebView hands every link
     * to the navigation listener and never navigates itself, while the Q&A WebView navigates
     * normally and reports each page start. In both, the first onPageFinished after setup or
     * resume loads the stored content URL and starts polling.
     */
    public void startWebViewContent() {
        reviewWebView.getSettings().setJavaScriptEnabled(true);
        reviewWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(webviewReviewQaNavigationListener != null)
                    webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, request.getUrl().toString());

                // Returning true cancels the WebView's own navigation, so with no listener set a
                // tapped link does nothing.
                return true;
            }

            // String overload, which some platform versions call instead of the request form; it
            // forwards the link the same way.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(webviewReviewQaNavigationListener != null)
                    webviewReviewQaNavigationListener.onWebviewReviewNavigate(view, url);

                return true;
            }

            // Every page start shows the spinner and hides the WebView. Only the bridge's review
            // report or the timer catch block hides the spinner again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                reviewwebviewProgressBar.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before loading, so a page finish caused by the new URL does not
                // load it again. isDetach blocks this branch after onDetach, when getActivity can
                // return null.
                if(!isDetach && !isReviewWebviewLoaded) {
                    isReviewWebviewLoaded = true;
                    reviewwebviewProgressBar.setVisibility(View.VISIBLE);
                    view.loadUrl(getUpdateWebContent());
                    // runOnUiThread runs the Runnable at once when called on the main thread,
                    // where onPageFinished is delivered, so polling starts right after loadUrl.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkPowerReview();
                        }
                    });
                }

            }
        });

        qaWebView.getSettings().setJavaScriptEnabled(true);
        qaWebView.setWebViewClient(new WebViewClient() {
            // Defers to the default behavior, so the Q&A WebView follows links itself and each new
            // page passes through onPageStarted below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Before the first report, the WebView stays hidden behind the spinner; after it,
            // later navigations stay visible. Every start, the first included, is passed to the
            // listener.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(!isQaWebviewLoaded) {
                    qawebviewProgressBar.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }
                if(webviewReviewQaNavigationListener != null)
                    webviewReviewQaNavigationListener.onWebviewQaNavigate(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same one-time load as the review WebView. onResume clears isQaWebviewLoaded
                // as well, so the content loads again after the fragment resumes.
                if(!isDetach && !isQaWebviewLoaded) {
                    isQaWebviewLoaded = true;
                    qawebviewProgressBar.setVisibility(View.VISIBLE);
                    view.loadUrl(getUpdateQaWebContent());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkPowerReviewQa();
                        }
                    });
                }
            }
        });
    }


    public String getUpdateWebContent() {
        return updateWebContent;
    }

    /**
     * Must be set before the review page first finishes, because onPageFinished passes this value
     * straight to loadUrl.
     */
    public void setUpdateWebContent(String updateWebContent) {
        this.updateWebContent = updateWebContent;
    }

    public String getUpdateQaWebContent() {
        return updateQaWebContent;
    }

    /**
     * Must be set before the Q&A page first finishes, because its onPageFinished passes this value
     * to loadUrl.
     */
    public void setUpdateQaWebContent(String updateQaWebContent) {
        this.updateQaWebContent = updateQaWebContent;
    }

    /**
     * Affects only the row heights in setFeatureItemView; WebView scaling uses the isTablet()
     * method instead.
     */
    public void setTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    /**
     * Receives review navigation, Q&A page starts, the captured review value and back-to-top taps;
     * it may be left null.
     */
    public void setWebviewReviewQaNavigationListener(WebviewReviewQaNavigationListener webviewReviewQaNavigationListener) {
        this.webviewReviewQaNavigationListener = webviewReviewQaNavigationListener;
    }

    /**
     * One step of the review polling loop. It schedules a task that waits one second on the timer
     * thread, then posts to the main-thread handler, which schedules the next step and injects a
     * script into the review WebView. The loop ends when the bridge reports, or when pause or
     * detach cancel the timer.
     */
    public void checkPowerReview() {
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if(!isDetach) {
                            Log.i(toString(),"POWER REVIEW CHECKING");
                            // The next step is scheduled before the probe runs, so polling repeats
                            // about once a second until the timer is cancelled.
                            checkPowerReview();
                            // The script looks for the first review container under
                            // tab-mob-reviews-content and a rating element. When both exist, it
                            // sends the rating's inner HTML to action('review') and rewires any
                            // Back to Top link to call action('backToTop') instead of following
                            // its href. If either is missing, it does nothing and the next poll
                            // retries.
                            reviewWebView.loadUrl("javascript:var tag = $('#tab-mob-reviews-content > .p-w-r')[0];" +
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

        // A cancelled java.util.Timer rejects any new schedule with IllegalStateException. Timers
        // are created in initializeUI and replaced in onResume, so once this one is cancelled every
        // call until then ends up here. The catch block hides the spinner and the review WebView and clears
        // isExpandReview.
        try {
            timer.schedule(doAsynchronousTask, 1000);
        }
        catch (Exception e) {
            Log.i(toString(),"review timer was canceled");
            cancelTimerCheckWebView();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reviewwebviewProgressBar.setVisibility(View.GONE);
                    if(reviewWebView != null)
                        reviewWebView.setVisibility(View.GONE);
                }
            });
            // Clearing the flag only changes what the next reviews click does; the section is not
            // collapsed here.
            isExpandReview = false;
        }
    }

    /**
     * Same loop for Q&A with a half-second delay. When the page contains the container under
     * tab-mob-askanswers-content, the script calls action('qa', '0'), which the bridge treats as
     * the Q&A report.
     */
    public void checkPowerReviewQa() {
        doAsynchronousTaskQa = new TimerTask() {
            @Override
            public void run() {
                handlerQa.post(new Runnable() {
                    public void run() {
                        if(!isDetach) {
                            Log.i(toString(),"POWER REVIEW CHECKING");
                            checkPowerReviewQa();
                            qaWebView.loadUrl("javascript:var tag = $('#tab-mob-askanswers-content > .p-w-r')[0];" +
                                    "" +
                                    "if(tag) {" +
                                    "window.htmlInterface.action('qa', '0')" +
                                    "}");
                        }
                    }
                });
            }
        };

        try {
            // Fails the same way as the review timer once timerQa is cancelled; the catch hides
            // the Q&A spinner and WebView and clears isExpandQA.
            timerQa.schedule(doAsynchronousTaskQa, 500);
        }
        catch (Exception e) {
            Log.i(toString(),"review qa timer was canceled");
            cancelTimerCheckQaWebView();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    qawebviewProgressBar.setVisibility(View.GONE);
                    if(qaWebView != null)
                        qaWebView.setVisibility(View.GONE);
                }
            });
            isExpandQA = false;
        }
    }

    /**
     * Stops both page loads and both polling timers. The timers stay cancelled until onResume
     * recreates them.
     */
    @Override
    public void onPause() {
        // The null checks matter because onDetach clears both WebView fields.
        if(reviewWebView != null)
            reviewWebView.stopLoading();

        if(qaWebView != null)
            qaWebView.stopLoading();

        // Cancelling leaves doAsynchronousTask and doAsynchronousTaskQa set, and onResume reads
        // them to restart polling.
        cancelTimerCheckWebView();
        cancelTimerCheckQaWebView();

        super.onPause();
    }

    /**
     * Stops the review loop at all three stages. The Timer stops scheduling, the pending TimerTask
     * is cancelled, and runnables already posted to the handler are removed, since a null token
     * removes every callback and message.
     */
    public void cancelTimerCheckWebView() {
        if(timer != null)
            timer.cancel();

        if(doAsynchronousTask != null)
            doAsynchronousTask.cancel();

        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Q&A counterpart, acting on timerQa, doAsynchronousTaskQa and handlerQa.
     */
    public void cancelTimerCheckQaWebView() {
        if(timerQa != null)
            timerQa.cancel();

        if(doAsynchronousTaskQa != null)
            doAsynchronousTaskQa.cancel();

        if(handlerQa != null)
            handlerQa.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        // Set first, so a later page finish or posted poll returns without touching the WebViews.
        this.isDetach = true;

        if(reviewWebView != null)
            reviewWebView.stopLoading();

        if(qaWebView != null)
            qaWebView.stopLoading();

        // From here on, the WebView fields are null. The bridge callbacks and catch blocks check
        // for that before changing visibility.
        reviewWebView = null;
        qaWebView = null;

        cancelTimerCheckWebView();
        cancelTimerCheckQaWebView();

        super.onDetach();
    }

    /**
     * True for the large and extra-large screen size classes; normal and small screens count as
     * phones here.
     */
    public boolean isTablet() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    @Override
    public void onResume() {
        // Clearing both flags lets the next onPageFinished in each WebView load its content URL
        // and start polling again.
        isReviewWebviewLoaded = false;
        isQaWebviewLoaded = false;
        // The timers made in initializeUI are stopped before they are replaced, so their threads end.
        if(timer != null)
            timer.cancel();
        if(timerQa != null)
            timerQa.cancel();
        timer = new Timer();
        timerQa = new Timer();
        // Polling that a pause stopped before its widget reported starts again.
        if (doAsynchronousTask != null && reviewWebView != null && reviewWebView.getVisibility() != View.VISIBLE) {
            reviewwebviewProgressBar.setVisibility(View.VISIBLE);
            checkPowerReview();
        }
        if (doAsynchronousTaskQa != null && qaWebView != null && qaWebView.getVisibility() != View.VISIBLE) {
            qawebviewProgressBar.setVisibility(View.VISIBLE);
            checkPowerReviewQa();
        }
        super.onResume();
    }

    /**
     * Bridge object exposed to page JavaScript as htmlInterface. Its action method runs on a
     * WebView background thread, so view changes go through runOnUiThread.
     */
    class WebAppInterface {
        private Context ctx;

        WebAppInterface(Context c) {
            ctx = c;
        }

        /**
         * Dispatches on the first argument, ignoring case. review marks the review page loaded,
         * stops its polling, passes the rating text to the listener and reveals the WebView;
         * backToTop only tells the listener. Any other value, qa included, marks the Q&A page
         * loaded, stops its polling and reveals that WebView.
         */
        @JavascriptInterface
        public void action(String where, String param) {
            if(where.equalsIgnoreCase("review")) {
                isReviewWebviewLoaded = true;
                cancelTimerCheckWebView();
                if(webviewReviewQaNavigationListener != null)
                    webviewReviewQaNavigationListener.onReviewValueCaptured(param);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reviewwebviewProgressBar.setVisibility(View.GONE);
                        if(reviewWebView != null)
                            reviewWebView.setVisibility(View.VISIBLE);
                    }
                });
            } else if(where.equalsIgnoreCase("backToTop")) {
                if(webviewReviewQaNavigationListener != null)
                    webviewReviewQaNavigationListener.onBackToTopNavigate();
            } else {
                isQaWebviewLoaded = true;
                cancelTimerCheckQaWebView();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qawebviewProgressBar.setVisibility(View.GONE);
                        if(qaWebView != null)
                            qaWebView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Implemented by the owner to handle navigation and page signals from the two WebViews; every
     * call site checks that a listener is set.
     */
    public interface WebviewReviewQaNavigationListener {
        /**
         * Called for every link in the review WebView, which never opens links itself.
         */
        void onWebviewReviewNavigate(WebView webview, String url);
        /**
         * Called from onPageStarted for each Q&A page start, after the Q&A WebView has already
         * begun navigating.
         */
        void onWebviewQaNavigate(WebView webview, String url);
        /**
         * Receives the inner HTML of the page's rating element, sent by the review polling script.
         */
        void onReviewValueCaptured(String value);
        /**
         * Called when the user taps a Back to Top link in the review page that the polling script
         * has rewired.
         */
        void onBackToTopNavigate();
    }
}
