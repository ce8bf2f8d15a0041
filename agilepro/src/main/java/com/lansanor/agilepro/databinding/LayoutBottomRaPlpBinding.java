/*
 * Wraps the layout_bottom_ra_plp view tree and exposes its thirteen named child views as final
 * fields, so callers skip repeated lookups. Both inflate overloads build the tree from
 * R.layout.layout_bottom_ra_plp and hand it to bind. bind resolves every child by ID and only then
 * calls the private constructor, so an instance never holds a null view. bind can also be called
 * alone on a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class LayoutBottomRaPlpBinding implements ViewBinding {
  /**
   * The outermost view of the layout; getRoot returns it typed as LinearLayout because bind casts
   * the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconP;

  @NonNull
  public final ImageView iconS;

  @NonNull
  public final ImageView iconT;

  @NonNull
  public final LinearLayout paginationContainerBottom;

  @NonNull
  public final LinearLayout paginationItemContainer;

  @NonNull
  public final ImageView paginationNext;

  @NonNull
  public final ImageView paginationPrevious;

  @NonNull
  public final RelativeLayout productRequire;

  @NonNull
  public final CardView raBottomBanner;

  @NonNull
  public final ImageView raBottomBannerIM;

  @NonNull
  public final CardView raSurveyCrt;

  @NonNull
  public final RelativeLayout reportIssue;

  @NonNull
  public final RelativeLayout suggestIdea;

  /**
   * Only reached from bind after every lookup has returned a non-null view, so the references are
   * stored without further checks.
   */
  private LayoutBottomRaPlpBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconP,
      @NonNull ImageView iconS, @NonNull ImageView iconT,
      @NonNull LinearLayout paginationContainerBottom,
      @NonNull LinearLayout paginationItemContainer, @NonNull ImageView paginationNext,
      @NonNull ImageView paginationPrevious, @NonNull RelativeLayout productRequire,
      @NonNull CardView raBottomBanner, @NonNull ImageView raBottomBannerIM,
      @NonNull CardView raSurveyCrt, @NonNull RelativeLayout reportIssue,
      @NonNull RelativeLayout suggestIdea) {
    this.rootView = rootView;
    this.iconP = iconP;
    this.iconS = iconS;
    this.iconT = iconT;
    this.paginationContainerBottom = paginationContainerBottom;
    this.paginationItemContainer = paginationItemContainer;
    this.paginationNext = paginationNext;
    this.paginationPrevious = paginationPrevious;
    this.productRequire = productRequire;
    this.raBottomBanner = raBottomBanner;
    this.raBottomBannerIM = raBottomBannerIM;
    this.raSurveyCrt = raSurveyCrt;
    this.reportIssue = reportIssue;
    this.suggestIdea = suggestIdea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutBottomRaPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomRaPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies the root's layout params;
    // attaching happens afterwards through addView, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_ra_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child ID still throws after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants; lookups run in field order, and the
   * first one that returns null leaves the labelled block with id still set to that ID.
   */
  @NonNull
  public static LayoutBottomRaPlpBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconP;
      ImageView iconP = rootView.findViewById(id);
      if (iconP == null) {
        break missingId;
      }

      id = R.id.iconS;
      ImageView iconS = rootView.findViewById(id);
      if (iconS == null) {
        break missingId;
      }

      id = R.id.iconT;
      ImageView iconT = rootView.findViewById(id);
      if (iconT == null) {
        break missingId;
      }

      id = R.id.pagination_container_bottom;
      LinearLayout paginationContainerBottom = rootView.findViewById(id);
      if (paginationContainerBottom == null) {
        break missingId;
      }

      id = R.id.pagination_item_container;
      LinearLayout paginationItemContainer = rootView.findViewById(id);
      if (paginationItemContainer == null) {
        break missingId;
      }

      id = R.id.pagination_next;
      ImageView paginationNext = rootView.findViewById(id);
      if (paginationNext == null) {
        break missingId;
      }

      id = R.id.pagination_previous;
      ImageView paginationPrevious = rootView.findViewById(id);
      if (paginationPrevious == null) {
        break missingId;
      }

      id = R.id.productRequire;
      RelativeLayout productRequire = rootView.findViewById(id);
      if (productRequire == null) {
        break missingId;
      }

      id = R.id.ra_bottom_banner;
      CardView raBottomBanner = rootView.findViewById(id);
      if (raBottomBanner == null) {
        break missingId;
      }

      id = R.id.ra_bottom_bannerIM;
      ImageView raBottomBannerIM = rootView.findViewById(id);
      if (raBottomBannerIM == null) {
        break missingId;
      }

      id = R.id.raSurveyCrt;
      CardView raSurveyCrt = rootView.findViewById(id);
      if (raSurveyCrt == null) {
        break missingId;
      }

      id = R.id.reportIssue;
      RelativeLayout reportIssue = rootView.findViewById(id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.suggestIdea;
      RelativeLayout suggestIdea = rootView.findViewById(id);
      if (suggestIdea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all thirteen lookups succeed.
      return new LayoutBottomRaPlpBinding((LinearLayout) rootView, iconP, iconS, iconT,
          paginationContainerBottom, paginationItemContainer, paginationNext, paginationPrevious,
          productRequire, raBottomBanner, raBottomBannerIM, raSurveyCrt, reportIssue, suggestIdea);
    }
    // Example: if iconP, iconS and iconT resolve but pagination_container_bottom does not, id
    // still holds R.id.pagination_container_bottom, the later IDs are never checked, and the
    // exception carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
