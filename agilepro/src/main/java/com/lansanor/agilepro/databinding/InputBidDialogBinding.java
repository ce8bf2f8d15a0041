/*
 * Wraps the input_bid_dialog layout in a holder with one final field per required view, rooted at
 * a RelativeLayout. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already built view to bind. Both paths end in bind, which resolves twelve views by
 * ID and builds the holder only when all of them are found. A missing view stops binding with a
 * NullPointerException that names its resource, so a returned holder never has a null field.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.google.android.material.card.MaterialCardView;

public final class InputBidDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return it without a cast. bind casts the view it
   * is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidDialogDesc;

  /**
   * Held as a plain View, so callers get only the methods that View itself offers.
   */
  @NonNull
  public final View bidDialogDivider;

  @NonNull
  public final TextView bidDialogTitle;

  @NonNull
  public final AppTextViewOpensansBold bidNowButton;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final MaterialCardView cancelMaterial;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final EditText inputBidField;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final ImageView popupDialogBidClose;

  @NonNull
  public final MaterialCardView saveMaterial;

  @NonNull
  public final RelativeLayout wishlistpopupMain;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private InputBidDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bidDialogDesc,
      @NonNull View bidDialogDivider, @NonNull TextView bidDialogTitle,
      @NonNull AppTextViewOpensansBold bidNowButton, @NonNull ConstraintLayout btnLayout,
      @NonNull MaterialCardView cancelMaterial, @NonNull Guideline guide,
      @NonNull EditText inputBidField, @NonNull LinearLayout llPopup,
      @NonNull ImageView popupDialogBidClose, @NonNull MaterialCardView saveMaterial,
      @NonNull RelativeLayout wishlistpopupMain) {
    this.rootView = rootView;
    this.bidDialogDesc = bidDialogDesc;
    this.bidDialogDivider = bidDialogDivider;
    this.bidDialogTitle = bidDialogTitle;
    this.bidNowButton = bidNowButton;
    this.btnLayout = btnLayout;
    this.cancelMaterial = cancelMaterial;
    this.guide = guide;
    this.inputBidField = inputBidField;
    this.llPopup = llPopup;
    this.popupDialogBidClose = popupDialogBidClose;
    this.saveMaterial = saveMaterial;
    this.wishlistpopupMain = wishlistpopupMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is built without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params suited
    // to parent without adding the view. Attaching is done by hand just below, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.input_bid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains the required IDs. It still casts that view to RelativeLayout
   * when it builds the holder, so a root of another type fails with ClassCastException after all
   * the lookups have succeeded.
   */
  @NonNull
  public static InputBidDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID that just failed, so the code after the block knows what
    // to report. A full pass reaches the return inside the block and never gets to the throw.
    missingId: {
      id = R.id.bid_dialog_desc;
      TextView bidDialogDesc = rootView.findViewById(id);
      if (bidDialogDesc == null) {
        break missingId;
      }

      id = R.id.bid_dialog_divider;
      View bidDialogDivider = rootView.findViewById(id);
      if (bidDialogDivider == null) {
        break missingId;
      }

      id = R.id.bid_dialog_title;
      TextView bidDialogTitle = rootView.findViewById(id);
      if (bidDialogTitle == null) {
        break missingId;
      }

      id = R.id.bid_now_button;
      AppTextViewOpensansBold bidNowButton = rootView.findViewById(id);
      if (bidNowButton == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_material;
      MaterialCardView cancelMaterial = rootView.findViewById(id);
      if (cancelMaterial == null) {
        break missingId;
      }

      // Lookup order decides which ID gets reported. If guide and ll_popup are both missing, the
      // break happens here with id equal to R.id.guide, so only guide appears in the message.
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.input_bid_field;
      EditText inputBidField = rootView.findViewById(id);
      if (inputBidField == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.popup_dialog_bid_close;
      ImageView popupDialogBidClose = rootView.findViewById(id);
      if (popupDialogBidClose == null) {
        break missingId;
      }

      id = R.id.save_material;
      MaterialCardView saveMaterial = rootView.findViewById(id);
      if (saveMaterial == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so this lookup can resolve to the root if the
      // root carries this ID.
      id = R.id.wishlistpopup_main;
      RelativeLayout wishlistpopupMain = rootView.findViewById(id);
      if (wishlistpopupMain == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All twelve are non-null at this
      // point because each lookup above breaks out on null.
      return new InputBidDialogBinding((RelativeLayout) rootView, bidDialogDesc, bidDialogDivider,
          bidDialogTitle, bidNowButton, btnLayout, cancelMaterial, guide, inputBidField, llPopup,
          popupDialogBidClose, saveMaterial, wishlistpopupMain);
    }
    // Signalled as an exception rather than a null return, so a caller either gets a fully bound
    // holder or none at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
