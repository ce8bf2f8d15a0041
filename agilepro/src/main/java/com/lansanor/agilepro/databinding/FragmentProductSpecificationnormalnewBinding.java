/*
 * Holds direct, final references to the views of the product-specification layout: bid history,
 * details, feature, Q&A and review sections, two WebViews and two progress bars. A caller either
 * calls inflate, which inflates the layout and passes its root to bind, or calls bind on a root it
 * already has. bind looks up thirty views by id in a fixed order. If all are found, it builds the
 * holder through the private constructor; otherwise it throws, naming the first id it could not
 * find. After construction nothing changes, so one instance can be reused for as long as its view
 * tree lives.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentProductSpecificationnormalnewBinding implements ViewBinding {
  /**
   * The LinearLayout that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup has succeeded; callers need no null checks on them.
   */
  @NonNull
  public final LinearLayout bidHistoryContent;

  @NonNull
  public final TextView bidValue;

  @NonNull
  public final TextView noBidHistoryContent;

  @NonNull
  public final ImageView productBidHistoryArrow;

  @NonNull
  public final TextView productBidHistoryButton;

  @NonNull
  public final FrameLayout productBidHistoryContainer;

  @NonNull
  public final LinearLayout productBidHistoryContent;

  @NonNull
  public final LinearLayout productBidHistoryContentHeader;

  @NonNull
  public final TextView productSpecDescription;

  @NonNull
  public final TextView productSpecDescriptionTitle;

  @NonNull
  public final TextView productSpecDescriptions;

  @NonNull
  public final ImageView productSpecDetailsArrow;

  @NonNull
  public final TextView productSpecDetailsButton;

  @NonNull
  public final FrameLayout productSpecDetailsContainer;

  @NonNull
  public final LinearLayout productSpecDetailsContent;

  @NonNull
  public final LinearLayout productSpecFeatureContent;

  @NonNull
  public final ImageView productSpecQaArrow;

  @NonNull
  public final TextView productSpecQaButton;

  @NonNull
  public final FrameLayout productSpecQaContainer;

  @NonNull
  public final LinearLayout productSpecQaWebContent;

  @NonNull
  public final LinearLayout productSpecQnaContent;

  @NonNull
  public final LinearLayout productSpecReviewContent;

  @NonNull
  public final LinearLayout productSpecReviewWebContent;

  @NonNull
  public final ImageView productSpecReviewsArrow;

  @NonNull
  public final TextView productSpecReviewsButton;

  @NonNull
  public final FrameLayout productSpecReviewsContainer;

  /**
   * The WebViews and progress bars are required like every other field, so a layout variant
   * without any of them fails at bind time rather than when the field is used.
   */
  @NonNull
  public final WebView qaWebview;

  @NonNull
  public final WebView reviewWebview;

  @NonNull
  public final ProgressBar webviewProgressIndicator;

  @NonNull
  public final ProgressBar webviewQaProgressIndicator;

  /**
   * Private, so bind is the only way to create an instance and the no-null guarantee cannot be
   * bypassed. Many parameters share a type (LinearLayout, TextView), so if two arguments in bind's
   * call were swapped the code would still compile but would bind the wrong view.
   */
  private FragmentProductSpecificationnormalnewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bidHistoryContent, @NonNull TextView bidValue,
      @NonNull TextView noBidHistoryContent, @NonNull ImageView productBidHistoryArrow,
      @NonNull TextView productBidHistoryButton, @NonNull FrameLayout productBidHistoryContainer,
      @NonNull LinearLayout productBidHistoryContent,
      @NonNull LinearLayout productBidHistoryContentHeader,
      @NonNull TextView productSpecDescription, @NonNull TextView productSpecDescriptionTitle,
      @NonNull TextView productSpecDescriptions, @NonNull ImageView productSpecDetailsArrow,
      @NonNull TextView productSpecDetailsButton, @NonNull FrameLayout productSpecDetailsContainer,
      @NonNull LinearLayout productSpecDetailsContent,
      @NonNull LinearLayout productSpecFeatureContent, @NonNull ImageView productSpecQaArrow,
      @NonNull TextView productSpecQaButton, @NonNull FrameLayout productSpecQaContainer,
      @NonNull LinearLayout productSpecQaWebContent, @NonNull LinearLayout productSpecQnaContent,
      @NonNull LinearLayout productSpecReviewContent,
      @NonNull LinearLayout productSpecReviewWebContent,
      @NonNull ImageView productSpecReviewsArrow, @NonNull TextView productSpecReviewsButton,
      @NonNull FrameLayout productSpecReviewsContainer, @NonNull WebView qaWebview,
      @NonNull WebView reviewWebview, @NonNull ProgressBar webviewProgressIndicator,
      @NonNull ProgressBar webviewQaProgressIndicator) {
    this.rootView = rootView;
    this.bidHistoryContent = bidHistoryContent;
    this.bidValue = bidValue;
    this.noBidHistoryContent = noBidHistoryContent;
    this.productBidHistoryArrow = productBidHistoryArrow;
    this.productBidHistoryButton = productBidHistoryButton;
    this.productBidHistoryContainer = productBidHistoryContainer;
    this.productBidHistoryContent = productBidHistoryContent;
    this.productBidHistoryContentHeader = productBidHistoryContentHeader;
    this.productSpecDescription = productSpecDescription;
    this.productSpecDescriptionTitle = productSpecDescriptionTitle;
    this.productSpecDescriptions = productSpecDescriptions;
    this.productSpecDetailsArrow = productSpecDetailsArrow;
    this.productSpecDetailsButton = productSpecDetailsButton;
    this.productSpecDetailsContainer = productSpecDetailsContainer;
    this.productSpecDetailsContent = productSpecDetailsContent;
    this.productSpecFeatureContent = productSpecFeatureContent;
    this.productSpecQaArrow = productSpecQaArrow;
    this.productSpecQaButton = productSpecQaButton;
    this.productSpecQaContainer = productSpecQaContainer;
    this.productSpecQaWebContent = productSpecQaWebContent;
    this.productSpecQnaContent = productSpecQnaContent;
    this.productSpecReviewContent = productSpecReviewContent;
    this.productSpecReviewWebContent = productSpecReviewWebContent;
    this.productSpecReviewsArrow = productSpecReviewsArrow;
    this.productSpecReviewsButton = productSpecReviewsButton;
    this.productSpecReviewsContainer = productSpecReviewsContainer;
    this.qaWebview = qaWebview;
    this.reviewWebview = reviewWebview;
    this.webviewProgressIndicator = webviewProgressIndicator;
    this.webviewQaProgressIndicator = webviewQaProgressIndicator;
  }

  /**
   * Returns the same LinearLayout instance given to bind, the view to hand to whatever hosts this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and ignores
   * the root element's layout_ attributes. The root is not attached anywhere.
   */
  @NonNull
  public static FragmentProductSpecificationnormalnewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it.
   */
  @NonNull
  public static FragmentProductSpecificationnormalnewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching that parent, but the inflater's
    // own attach flag stays false. With true, the inflater would return the parent rather than the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_specificationnormalnew, parent, false);
    // Attaching here, after inflation, lets the caller choose to attach while bind still receives
    // the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a LinearLayout. findViewById searches
   * rootView and its descendants, and the cast in the return throws ClassCastException only after
   * all lookups have succeeded.
   */
  @NonNull
  public static FragmentProductSpecificationnormalnewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported. For example, if bid_value and qa_webview
      // are both absent, the break happens at bid_value, so only that name appears in the message.
      id = R.id.bid_history_content;
      LinearLayout bidHistoryContent = rootView.findViewById(id);
      if (bidHistoryContent == null) {
        break missingId;
      }

      id = R.id.bid_value;
      TextView bidValue = rootView.findViewById(id);
      if (bidValue == null) {
        break missingId;
      }

      id = R.id.no_bid_history_content;
      TextView noBidHistoryContent = rootView.findViewById(id);
      if (noBidHistoryContent == null) {
        break missingId;
      }

      id = R.id.product_bid_history_arrow;
      ImageView productBidHistoryArrow = rootView.findViewById(id);
      if (productBidHistoryArrow == null) {
        break missingId;
      }

      id = R.id.product_bid_history_button;
      TextView productBidHistoryButton = rootView.findViewById(id);
      if (productBidHistoryButton == null) {
        break missingId;
      }

      id = R.id.product_bid_history_container;
      FrameLayout productBidHistoryContainer = rootView.findViewById(id);
      if (productBidHistoryContainer == null) {
        break missingId;
      }

      id = R.id.product_bid_history_content;
      LinearLayout productBidHistoryContent = rootView.findViewById(id);
      if (productBidHistoryContent == null) {
        break missingId;
      }

      id = R.id.product_bid_history_content_header;
      LinearLayout productBidHistoryContentHeader = rootView.findViewById(id);
      if (productBidHistoryContentHeader == null) {
        break missingId;
      }

      id = R.id.product_spec_description;
      TextView productSpecDescription = rootView.findViewById(id);
      if (productSpecDescription == null) {
        break missingId;
      }

      id = R.id.product_spec_description_title;
      TextView productSpecDescriptionTitle = rootView.findViewById(id);
      if (productSpecDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.product_spec_descriptions;
      TextView productSpecDescriptions = rootView.findViewById(id);
      if (productSpecDescriptions == null) {
        break missingId;
      }

      id = R.id.product_spec_details_arrow;
      ImageView productSpecDetailsArrow = rootView.findViewById(id);
      if (productSpecDetailsArrow == null) {
        break missingId;
      }

      id = R.id.product_spec_details_button;
      TextView productSpecDetailsButton = rootView.findViewById(id);
      if (productSpecDetailsButton == null) {
        break missingId;
      }

      id = R.id.product_spec_details_container;
      FrameLayout productSpecDetailsContainer = rootView.findViewById(id);
      if (productSpecDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_spec_details_content;
      LinearLayout productSpecDetailsContent = rootView.findViewById(id);
      if (productSpecDetailsContent == null) {
        break missingId;
      }

      id = R.id.product_spec_feature_content;
      LinearLayout productSpecFeatureContent = rootView.findViewById(id);
      if (productSpecFeatureContent == null) {
        break missingId;
      }

      id = R.id.product_spec_qa_arrow;
      ImageView productSpecQaArrow = rootView.findViewById(id);
      if (productSpecQaArrow == null) {
        break missingId;
      }

      id = R.id.product_spec_qa_button;
      TextView productSpecQaButton = rootView.findViewById(id);
      if (productSpecQaButton == null) {
        break missingId;
      }

      id = R.id.product_spec_qa_container;
      FrameLayout productSpecQaContainer = rootView.findViewById(id);
      if (productSpecQaContainer == null) {
        break missingId;
      }

      id = R.id.product_spec_qa_web_content;
      LinearLayout productSpecQaWebContent = rootView.findViewById(id);
      if (productSpecQaWebContent == null) {
        break missingId;
      }

      id = R.id.product_spec_qna_content;
      LinearLayout productSpecQnaContent = rootView.findViewById(id);
      if (productSpecQnaContent == null) {
        break missingId;
      }

      id = R.id.product_spec_review_content;
      LinearLayout productSpecReviewContent = rootView.findViewById(id);
      if (productSpecReviewContent == null) {
        break missingId;
      }

      id = R.id.product_spec_review_web_content;
      LinearLayout productSpecReviewWebContent = rootView.findViewById(id);
      if (productSpecReviewWebContent == null) {
        break missingId;
      }

      id = R.id.product_spec_reviews_arrow;
      ImageView productSpecReviewsArrow = rootView.findViewById(id);
      if (productSpecReviewsArrow == null) {
        break missingId;
      }

      id = R.id.product_spec_reviews_button;
      TextView productSpecReviewsButton = rootView.findViewById(id);
      if (productSpecReviewsButton == null) {
        break missingId;
      }

      id = R.id.product_spec_reviews_container;
      FrameLayout productSpecReviewsContainer = rootView.findViewById(id);
      if (productSpecReviewsContainer == null) {
        break missingId;
      }

      id = R.id.qa_webview;
      WebView qaWebview = rootView.findViewById(id);
      if (qaWebview == null) {
        break missingId;
      }

      id = R.id.review_webview;
      WebView reviewWebview = rootView.findViewById(id);
      if (reviewWebview == null) {
        break missingId;
      }

      id = R.id.webview_progress_indicator;
      ProgressBar webviewProgressIndicator = rootView.findViewById(id);
      if (webviewProgressIndicator == null) {
        break missingId;
      }

      id = R.id.webview_qa_progress_indicator;
      ProgressBar webviewQaProgressIndicator = rootView.findViewById(id);
      if (webviewQaProgressIndicator == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root of another type passes every lookup
      // but fails here with ClassCastException.
      return new FragmentProductSpecificationnormalnewBinding((LinearLayout) rootView,
          bidHistoryContent, bidValue, noBidHistoryContent, productBidHistoryArrow,
          productBidHistoryButton, productBidHistoryContainer, productBidHistoryContent,
          productBidHistoryContentHeader, productSpecDescription, productSpecDescriptionTitle,
          productSpecDescriptions, productSpecDetailsArrow, productSpecDetailsButton,
          productSpecDetailsContainer, productSpecDetailsContent, productSpecFeatureContent,
          productSpecQaArrow, productSpecQaButton, productSpecQaContainer, productSpecQaWebContent,
          productSpecQnaContent, productSpecReviewContent, productSpecReviewWebContent,
          productSpecReviewsArrow, productSpecReviewsButton, productSpecReviewsContainer,
          qaWebview, reviewWebview, webviewProgressIndicator, webviewQaProgressIndicator);
    }
    // Turns the integer id left from the failed lookup into its resource name, of the form
    // package:id/entry. If the id has no name, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time with the missing view's name, instead of leaving a null field to fail
    // later at some unrelated use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
