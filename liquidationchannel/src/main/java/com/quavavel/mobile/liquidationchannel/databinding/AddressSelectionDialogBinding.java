/*
 * Binds a dialog layout under a ConstraintLayout root that holds two buttons, five text views, a
 * close image, a guideline and two plain views. inflate loads the layout and passes its root to
 * bind. bind checks the eleven children one by one in declaration order and stops at the first one
 * that is missing. On success every view lands in a final public field, so callers read and wire
 * the views directly, and the holder never changes after construction.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class AddressSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closedialog;

  /**
   * A ConstraintLayout guideline only anchors the positions of other children and draws nothing,
   * but bind still requires it to be present.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatButton tvUsesoriginal;

  @NonNull
  public final AppCompatButton tvUsesuggested;

  @NonNull
  public final AppCompatTextView tvtitle;

  @NonNull
  public final AppCompatTextView tvtitleOriginaladdress;

  @NonNull
  public final AppCompatTextView tvtitleOriginaladdressvalue;

  @NonNull
  public final AppCompatTextView tvtitlePostaladdress;

  @NonNull
  public final AppCompatTextView tvtitlePostaladdressvalue;

  /**
   * Typed as plain View, so callers get no widget-specific methods on view or view1 without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private AddressSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closedialog, @NonNull Guideline guide,
      @NonNull AppCompatButton tvUsesoriginal, @NonNull AppCompatButton tvUsesuggested,
      @NonNull AppCompatTextView tvtitle, @NonNull AppCompatTextView tvtitleOriginaladdress,
      @NonNull AppCompatTextView tvtitleOriginaladdressvalue,
      @NonNull AppCompatTextView tvtitlePostaladdress,
      @NonNull AppCompatTextView tvtitlePostaladdressvalue, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.closedialog = closedialog;
    this.guide = guide;
    this.tvUsesoriginal = tvUsesoriginal;
    this.tvUsesuggested = tvUsesuggested;
    this.tvtitle = tvtitle;
    this.tvtitleOriginaladdress = tvtitleOriginaladdress;
    this.tvtitleOriginaladdressvalue = tvtitleOriginaladdressvalue;
    this.tvtitlePostaladdress = tvtitlePostaladdress;
    this.tvtitlePostaladdressvalue = tvtitlePostaladdressvalue;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is inflated with no parent, gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still supplying the parent gives the root that
    // parent's layout params; the optional addView then attaches it, so both modes end in the same
    // bind call.
    View root = inflater.inflate(R.layout.address_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectionDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The lookups run in field order. If both closedialog and tvtitle are absent, only closedialog
    // is reported, because the first break ends the search before tvtitle is tried.
    missingId: {
      id = R.id.closedialog;
      AppCompatImageView closedialog = rootView.findViewById(id);
      if (closedialog == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_usesoriginal;
      AppCompatButton tvUsesoriginal = rootView.findViewById(id);
      if (tvUsesoriginal == null) {
        break missingId;
      }

      id = R.id.tv_usesuggested;
      AppCompatButton tvUsesuggested = rootView.findViewById(id);
      if (tvUsesuggested == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      AppCompatTextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvtitle_originaladdress;
      AppCompatTextView tvtitleOriginaladdress = rootView.findViewById(id);
      if (tvtitleOriginaladdress == null) {
        break missingId;
      }

      id = R.id.tvtitle_originaladdressvalue;
      AppCompatTextView tvtitleOriginaladdressvalue = rootView.findViewById(id);
      if (tvtitleOriginaladdressvalue == null) {
        break missingId;
      }

      id = R.id.tvtitle_postaladdress;
      AppCompatTextView tvtitlePostaladdress = rootView.findViewById(id);
      if (tvtitlePostaladdress == null) {
        break missingId;
      }

      id = R.id.tvtitle_postaladdressvalue;
      AppCompatTextView tvtitlePostaladdressvalue = rootView.findViewById(id);
      if (tvtitlePostaladdressvalue == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these IDs may sit at any depth,
      // not only as direct children of the root.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout; any other root
      // type throws ClassCastException rather than the missing-view error.
      return new AddressSelectionDialogBinding((ConstraintLayout) rootView, closedialog, guide,
          tvUsesoriginal, tvUsesuggested, tvtitle, tvtitleOriginaladdress,
          tvtitleOriginaladdressvalue, tvtitlePostaladdress, tvtitlePostaladdressvalue, view, view1);
    }
    // id holds whichever lookup failed last, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
