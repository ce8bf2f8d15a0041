/*
 * Wraps the address selection dialog layout so callers reach its close icon, two choice buttons,
 * title and address texts and two plain views through typed final fields instead of repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind finds all eleven children by id before calling the
 * private constructor, so a returned instance has every field set. If any child is missing, bind
 * throws instead of returning. The root must be a ConstraintLayout, since bind casts it to that
 * type.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

public final class AddressSelectionDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands back the same view bind received,
   * typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closedialog;

  /**
   * A Guideline only helps position siblings inside the ConstraintLayout, yet bind still requires
   * its id to exist in the tree.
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

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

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
    // With no parent, the inflater ignores the layout parameters declared on the layout's root;
    // use the three-argument form when the view will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout parameters. Attaching is left to
    // addView below, so the returned view stays this layout's root and not the parent. parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.address_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block. If, for example,
    // tv_usesuggested is absent, id still holds R.id.tv_usesuggested at the throw, and the later
    // views are never searched.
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new AddressSelectionDialogBinding((ConstraintLayout) rootView, closedialog, guide,
          tvUsesoriginal, tvUsesuggested, tvtitle, tvtitleOriginaladdress,
          tvtitleOriginaladdressvalue, tvtitlePostaladdress, tvtitlePostaladdressvalue, view,
          view1);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_usesuggested, so
    // the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
