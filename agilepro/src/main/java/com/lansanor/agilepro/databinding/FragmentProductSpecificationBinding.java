/*
 * Holds direct references to the views of the fragment_product_specification layout, so callers
 * can reach them without repeated lookups. A caller gets an instance in one of two ways: from
 * inflate, which inflates that layout and passes its root to bind, or from bind on a view that is
 * already inflated. bind looks up every view id in a fixed order, and the private constructor only
 * stores what bind found. Most views are required, and a missing one makes bind throw; five are
 * marked nullable and may be null on the returned object. All fields are final, so the references
 * stay fixed for the life of the binding.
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
 * An instance never searches the hierarchy again after bind. If a caller later removes or replaces
 * a view, the matching field still points at the old object.
 */
public final class FragmentProductSpecificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bidHistoryContent;

  @NonNull
  public final TextView bidValue;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llViewMore;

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

  @NonNull
  public final TextView productSpecDetailsButton;

  @NonNull
  public final FrameLayout productSpecDetailsContainer;

  @NonNull
  public final LinearLayout productSpecDetailsContent;

  @NonNull
  public final LinearLayout productSpecFeatureContent;

  /**
   * May be null. bind stores whatever findViewById returns for this id without checking it, so
   * callers must test this field before use.
   */
  @Nullable
  public final LinearLayout productSpecFeatureSpecification;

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
   * Like the three fields below it, this may be null because bind does not require its id. The
   * four specification lookups are independent, so any subset of them can be absent, for example a
   * present button with a null arrow.
   */
  @Nullable
  public final ImageView productSpecSpecificationArrow;

  @Nullable
  public final TextView productSpecSpecificationButton;

  @Nullable
  public final FrameLayout productSpecSpecificationContainer;

  @Nullable
  public final LinearLayout productSpecSpecificationContent;

  @NonNull
  public final WebView qaWebview;

  @NonNull
  public final WebView reviewWebview;

  @NonNull
  public final TextView textViewmore;

  @NonNull
  public final ProgressBar webviewProgressIndicator;

  @NonNull
  public final ProgressBar webviewQaProgressIndicator;

  private FragmentProductSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bidHistoryContent, @NonNull TextView bidValue,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llViewMore,
      @NonNull TextView noBidHistoryContent, @NonNull ImageView productBidHistoryArrow,
      @NonNull TextView productBidHistoryButton, @NonNull FrameLayout productBidHistoryContainer,
      @NonNull LinearLayout productBidHistoryContent,
      @NonNull LinearLayout productBidHistoryContentHeader,
      @NonNull TextView productSpecDescription, @NonNull TextView productSpecDescriptionTitle,
      @NonNull ImageView productSpecDetailsArrow, @NonNull TextView productSpecDetailsButton,
      @NonNull FrameLayout productSpecDetailsContainer,
      @NonNull LinearLayout productSpecDetailsContent,
      @NonNull LinearLayout productSpecFeatureContent,
      @Nullable LinearLayout productSpecFeatureSpecification, @NonNull ImageView productSpecQaArrow,
      @NonNull TextView productSpecQaButton, @NonNull FrameLayout productSpecQaContainer,
      @NonNull LinearLayout productSpecQaWebContent, @NonNull LinearLayout productSpecQnaContent,
      @NonNull LinearLayout productSpecReviewContent,
      @NonNull LinearLayout productSpecReviewWebContent,
      @NonNull ImageView productSpecReviewsArrow, @NonNull TextView productSpecReviewsButton,
      @NonNull FrameLayout productSpecReviewsContainer,
      @Nullable ImageView productSpecSpecificationArrow,
      @Nullable TextView productSpecSpecificationButton,
      @Nullable FrameLayout productSpecSpecificationContainer,
      @Nullable LinearLayout productSpecSpecificationContent, @NonNull WebView qaWebview,
      @NonNull WebView reviewWebview, @NonNull TextView textViewmore,
      @NonNull ProgressBar webviewProgressIndicator,
      @NonNull ProgressBar webviewQaProgressIndicator) {
    // Plain one-to-one assignments. No view is read or changed here, so building the binding has
    // no effect on the hierarchy.
    this.rootView = rootView;
    this.bidHistoryContent = bidHistoryContent;
    this.bidValue = bidValue;
    this.imgArrow = imgArrow;
    this.llViewMore = llViewMore;
    this.noBidHistoryContent = noBidHistoryContent;
    this.productBidHistoryArrow = productBidHistoryArrow;
    this.productBidHistoryButton = productBidHistoryButton;
    this.productBidHistoryContainer = productBidHistoryContainer;
    this.productBidHistoryContent = productBidHistoryContent;
    this.productBidHistoryContentHeader = productBidHistoryContentHeader;
    this.productSpecDescription = productSpecDescription;
    this.productSpecDescriptionTitle = productSpecDescriptionTitle;
    this.productSpecDetailsArrow = productSpecDetailsArrow;
    this.productSpecDetailsButton = productSpecDetailsButton;
    this.productSpecDetailsContainer = productSpecDetailsContainer;
    this.productSpecDetailsContent = productSpecDetailsContent;
    this.productSpecFeatureContent = productSpecFeatureContent;
    this.productSpecFeatureSpecification = productSpecFeatureSpecification;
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
    this.productSpecSpecificationArrow = productSpecSpecificationArrow;
    this.productSpecSpecificationButton = productSpecSpecificationButton;
    this.productSpecSpecificationContainer = productSpecSpecificationContainer;
    this.productSpecSpecificationContent = productSpecSpecificationContent;
    this.qaWebview = qaWebview;
    this.reviewWebview = reviewWebview;
    this.textViewmore = textViewmore;
    this.webviewProgressIndicator = webviewProgressIndicator;
    this.webviewQaProgressIndicator = webviewQaProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The inflater therefore has no parent from which to build
    // layout params for the root, and the caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the inflated root itself rather than parent, and
    // bind receives the layout's root. Passing parent still lets the inflater build the root's
    // LayoutParams to match the parent's type.
    View root = inflater.inflate(R.layout.fragment_product_specification, parent, false);
    // Attaching happens by hand after inflation and before bind runs. As a result, parent already
    // holds the new view when bind throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSpecificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each required lookup that returns null breaks out of it, which skips the
    // return and falls through to the throw below. Reaching the return means every required view
    // was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing required view, so only one
      // missing id is ever reported. For example, if both bid_value and img_arrow are absent, the
      // message names bid_value.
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

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_view_more;
      LinearLayout llViewMore = rootView.findViewById(id);
      if (llViewMore == null) {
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

      // There is no null check here. A missing view leaves the local null and the lookups carry
      // on. id is overwritten on the next lookup, so this id can never appear in an error message.
      id = R.id.product_spec_feature_specification;
      LinearLayout productSpecFeatureSpecification = rootView.findViewById(id);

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

      // The four lookups from here to the WebViews are also unchecked, each one on its own. Any of
      // them may hand null to the constructor.
      id = R.id.product_spec_specification_arrow;
      ImageView productSpecSpecificationArrow = rootView.findViewById(id);

      id = R.id.product_spec_specification_button;
      TextView productSpecSpecificationButton = rootView.findViewById(id);

      id = R.id.product_spec_specification_container;
      FrameLayout productSpecSpecificationContainer = rootView.findViewById(id);

      id = R.id.product_spec_specification_content;
      LinearLayout productSpecSpecificationContent = rootView.findViewById(id);

      // Required checks resume here. A missing WebView or progress bar still aborts the whole
      // bind, even though every optional view before it was handled.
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

      id = R.id.text_viewmore;
      TextView textViewmore = rootView.findViewById(id);
      if (textViewmore == null) {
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

      // Reached only after every required lookup succeeded. The cast assumes the root itself is a
      // LinearLayout and throws ClassCastException if it is not, so the lookups above all run
      // before that type is ever checked.
      return new FragmentProductSpecificationBinding((LinearLayout) rootView, bidHistoryContent,
          bidValue, imgArrow, llViewMore, noBidHistoryContent, productBidHistoryArrow,
          productBidHistoryButton, productBidHistoryContainer, productBidHistoryContent,
          productBidHistoryContentHeader, productSpecDescription, productSpecDescriptionTitle,
          productSpecDetailsArrow, productSpecDetailsButton, productSpecDetailsContainer,
          productSpecDetailsContent, productSpecFeatureContent, productSpecFeatureSpecification,
          productSpecQaArrow, productSpecQaButton, productSpecQaContainer, productSpecQaWebContent,
          productSpecQnaContent, productSpecReviewContent, productSpecReviewWebContent,
          productSpecReviewsArrow, productSpecReviewsButton, productSpecReviewsContainer,
          productSpecSpecificationArrow, productSpecSpecificationButton,
          productSpecSpecificationContainer, productSpecSpecificationContent, qaWebview,
          reviewWebview, textViewmore, webviewProgressIndicator, webviewQaProgressIndicator);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:type/entry form. The message then reads like "Missing required view with ID:
    // …:id/bid_value" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a binding whose required
    // fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
