/*
 * Gives typed access to the views of the product specification layout, so callers don't repeat
 * lookups. A caller either inflates the layout through one of the inflate methods or passes an
 * already inflated root to bind. bind then finds each view by its ID, rejects the layout if any
 * required view is absent, and hands every reference to the private constructor. Each field is
 * final and set once, so the binding reflects the view tree as it was when bind ran. Fields marked
 * nullable are never checked in bind and hold null whenever the layout has no view with that ID.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the class implements ViewBinding so it can be used wherever a generic binding with getRoot is
 * expected.
 */
public final class FragmentProductSpecificationnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView productSpecDetailsArrow;

  /**
   * This and the other fields marked nullable are looked up without a null check, so callers must
   * test them before use.
   */
  @Nullable
  public final ImageView productSpecDetailsArrow2;

  @NonNull
  public final TextView productSpecDetailsButton;

  @Nullable
  public final TextView productSpecDetailsButton2;

  @NonNull
  public final FrameLayout productSpecDetailsContainer;

  @Nullable
  public final FrameLayout productSpecDetailsContainer2;

  @NonNull
  public final LinearLayout productSpecDetailsContent;

  @Nullable
  public final LinearLayout productSpecDetailsContent2;

  /**
   * Both feature content fields are optional in the same way as the second details set: absent
   * views leave them null and binding still succeeds.
   */
  @Nullable
  public final LinearLayout productSpecFeatureContent;

  @Nullable
  public final LinearLayout productSpecFeatureContent2;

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
   * Both WebViews are required, so a layout lacking either one makes bind throw instead of
   * returning a binding.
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
   * Only stores the references and checks nothing; the non-null guarantee on the required fields
   * rests entirely on the checks bind performs before calling this.
   */
  private FragmentProductSpecificationnormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bidHistoryContent, @NonNull TextView bidValue,
      @NonNull TextView noBidHistoryContent, @NonNull ImageView productBidHistoryArrow,
      @NonNull TextView productBidHistoryButton, @NonNull FrameLayout productBidHistoryContainer,
      @NonNull LinearLayout productBidHistoryContent,
      @NonNull LinearLayout productBidHistoryContentHeader,
      @NonNull TextView productSpecDescription, @NonNull TextView productSpecDescriptionTitle,
      @NonNull ImageView productSpecDetailsArrow, @Nullable ImageView productSpecDetailsArrow2,
      @NonNull TextView productSpecDetailsButton, @Nullable TextView productSpecDetailsButton2,
      @NonNull FrameLayout productSpecDetailsContainer,
      @Nullable FrameLayout productSpecDetailsContainer2,
      @NonNull LinearLayout productSpecDetailsContent,
      @Nullable LinearLayout productSpecDetailsContent2,
      @Nullable LinearLayout productSpecFeatureContent,
      @Nullable LinearLayout productSpecFeatureContent2, @NonNull ImageView productSpecQaArrow,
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
    this.productSpecDetailsArrow = productSpecDetailsArrow;
    this.productSpecDetailsArrow2 = productSpecDetailsArrow2;
    this.productSpecDetailsButton = productSpecDetailsButton;
    this.productSpecDetailsButton2 = productSpecDetailsButton2;
    this.productSpecDetailsContainer = productSpecDetailsContainer;
    this.productSpecDetailsContainer2 = productSpecDetailsContainer2;
    this.productSpecDetailsContent = productSpecDetailsContent;
    this.productSpecDetailsContent2 = productSpecDetailsContent2;
    this.productSpecFeatureContent = productSpecFeatureContent;
    this.productSpecFeatureContent2 = productSpecFeatureContent2;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not resolved against any
   * container and nothing is attached; the caller must add the root to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProductSpecificationnormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSpecificationnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent rather than the layout's own root, and bind needs that root; the parent is still
    // passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_product_specificationnormal, parent, false);
    // If attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching happens before bind, so the root is already in the parent when the view lookups
      // run; lookups search only within root and do not depend on that attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of this layout and must be a LinearLayout, otherwise the cast in
   * the final return throws ClassCastException even when every view is found.
   */
  @NonNull
  public static FragmentProductSpecificationnormalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed check jump straight past the return to the error code
    // after it. Lookups run in this fixed order, so only the first missing required ID is
    // reported: if both bid_value and qa_webview were absent, the message would name bid_value.
    missingId: {
      // findViewById searches rootView and all its descendants, so each required view can sit at
      // any depth inside the layout.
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

      id = R.id.product_spec_details_arrow;
      ImageView productSpecDetailsArrow = rootView.findViewById(id);
      if (productSpecDetailsArrow == null) {
        break missingId;
      }

      // No check follows, so a missing second arrow leaves null here and binding continues to the
      // next lookup.
      id = R.id.product_spec_details_arrow2;
      ImageView productSpecDetailsArrow2 = rootView.findViewById(id);

      // Required again: a missing first details button stops binding, even though the optional
      // second one just before it is allowed to be absent.
      id = R.id.product_spec_details_button;
      TextView productSpecDetailsButton = rootView.findViewById(id);
      if (productSpecDetailsButton == null) {
        break missingId;
      }

      // Unchecked like the other second-set views; null is passed through to the nullable field.
      id = R.id.product_spec_details_button2;
      TextView productSpecDetailsButton2 = rootView.findViewById(id);

      id = R.id.product_spec_details_container;
      FrameLayout productSpecDetailsContainer = rootView.findViewById(id);
      if (productSpecDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_spec_details_container2;
      FrameLayout productSpecDetailsContainer2 = rootView.findViewById(id);

      id = R.id.product_spec_details_content;
      LinearLayout productSpecDetailsContent = rootView.findViewById(id);
      if (productSpecDetailsContent == null) {
        break missingId;
      }

      id = R.id.product_spec_details_content2;
      LinearLayout productSpecDetailsContent2 = rootView.findViewById(id);

      // Neither feature content lookup is checked, so both may be null together or separately.
      id = R.id.product_spec_feature_content;
      LinearLayout productSpecFeatureContent = rootView.findViewById(id);

      id = R.id.product_spec_feature_content2;
      LinearLayout productSpecFeatureContent2 = rootView.findViewById(id);

      // From here to the end every lookup is required. id is overwritten before each one, so when
      // a check fails it still holds exactly the ID that was not found.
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

      // Last required lookup; reaching the return below means every required view was found.
      id = R.id.webview_qa_progress_indicator;
      ProgressBar webviewQaProgressIndicator = rootView.findViewById(id);
      if (webviewQaProgressIndicator == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since most
      // neighbouring parameters share a type and a swapped pair would still compile.
      return new FragmentProductSpecificationnormalBinding((LinearLayout) rootView,
          bidHistoryContent, bidValue, noBidHistoryContent, productBidHistoryArrow,
          productBidHistoryButton, productBidHistoryContainer, productBidHistoryContent,
          productBidHistoryContentHeader, productSpecDescription, productSpecDescriptionTitle,
          productSpecDetailsArrow, productSpecDetailsArrow2, productSpecDetailsButton,
          productSpecDetailsButton2, productSpecDetailsContainer, productSpecDetailsContainer2,
          productSpecDetailsContent, productSpecDetailsContent2, productSpecFeatureContent,
          productSpecFeatureContent2, productSpecQaArrow, productSpecQaButton,
          productSpecQaContainer, productSpecQaWebContent, productSpecQnaContent,
          productSpecReviewContent, productSpecReviewWebContent, productSpecReviewsArrow,
          productSpecReviewsButton, productSpecReviewsContainer, qaWebview, reviewWebview,
          webviewProgressIndicator, webviewQaProgressIndicator);
    }
    // Reached only through a break, with id holding the ID that failed; the resource name turns
    // that number into readable text naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null required field,
    // so callers of bind or inflate never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
