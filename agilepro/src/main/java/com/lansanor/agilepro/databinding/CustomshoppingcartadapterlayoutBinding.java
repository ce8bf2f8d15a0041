/*
 * Binds the views of a shopping-cart item layout to typed, final fields so callers can reach each
 * child without looking it up again. Callers get an instance from one of the inflate methods,
 * which build the view tree and hand it to bind, or by calling bind directly on a tree inflated
 * elsewhere. bind looks up every required child by ID in a fixed order. It either builds a fully
 * populated instance or throws, naming the first ID it could not find. Fields are never reassigned
 * after construction, so each instance stays tied to the one view tree it was built from.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public view field is final and checked non-null before construction, so code holding an
 * instance can dereference any field without its own null checks.
 */
public final class CustomshoppingcartadapterlayoutBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout object as topview, because bind passes the cast root for both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton amountcehckbox;

  @NonNull
  public final AppCompatRadioButton bpcheckox;

  @NonNull
  public final AppCompatImageView bpimage;

  @NonNull
  public final MaterialCardView cartListCard;

  @NonNull
  public final ConstraintLayout constrainQuantity;

  @NonNull
  public final ConstraintLayout constrainSize;

  @NonNull
  public final ConstraintLayout ctaGroup;

  @NonNull
  public final Spinner etQuantity;

  @NonNull
  public final Spinner etSize;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout imageContrain;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatImageView imgeClose;

  @NonNull
  public final RecyclerView offerRv;

  @NonNull
  public final AppCompatTextView outStock;

  @NonNull
  public final TextView promoDisTxt;

  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final ConstraintLayout removeitem;

  @NonNull
  public final AppCompatTextView saveForLaterCta;

  @NonNull
  public final AppCompatImageView saveLaterImg;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * Not found through findViewById; bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout topview;

  @NonNull
  public final AppCompatTextView tvBpamount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLivetv;

  @NonNull
  public final AppCompatTextView tvPreOrder;

  @NonNull
  public final AppCompatTextView tvQtyview;

  @NonNull
  public final AppCompatTextView tvSizeview;

  @NonNull
  public final AppCompatTextView tvSkuCode;

  @NonNull
  public final View view001;

  @NonNull
  public final View viewSeprator;

  @NonNull
  public final AppCompatImageView viewdown;

  @NonNull
  public final AppCompatTextView wishlistCta;

  @NonNull
  public final AppCompatImageView wishlistImg;

  /**
   * Private so that the only way to obtain an instance is through bind, which has already
   * null-checked every argument; the constructor only stores references and performs no checks of
   * its own.
   */
  private CustomshoppingcartadapterlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton amountcehckbox, @NonNull AppCompatRadioButton bpcheckox,
      @NonNull AppCompatImageView bpimage, @NonNull MaterialCardView cartListCard,
      @NonNull ConstraintLayout constrainQuantity, @NonNull ConstraintLayout constrainSize,
      @NonNull ConstraintLayout ctaGroup, @NonNull Spinner etQuantity, @NonNull Spinner etSize,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull ConstraintLayout imageContrain,
      @NonNull AppCompatImageView imageview, @NonNull AppCompatImageView imgeClose,
      @NonNull RecyclerView offerRv, @NonNull AppCompatTextView outStock,
      @NonNull TextView promoDisTxt, @NonNull ConstraintLayout radioGroup,
      @NonNull ConstraintLayout removeitem, @NonNull AppCompatTextView saveForLaterCta,
      @NonNull AppCompatImageView saveLaterImg, @NonNull ConstraintLayout tagLayout,
      @NonNull ConstraintLayout topview, @NonNull AppCompatTextView tvBpamount,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLivetv,
      @NonNull AppCompatTextView tvPreOrder, @NonNull AppCompatTextView tvQtyview,
      @NonNull AppCompatTextView tvSizeview, @NonNull AppCompatTextView tvSkuCode,
      @NonNull View view001, @NonNull View viewSeprator, @NonNull AppCompatImageView viewdown,
      @NonNull AppCompatTextView wishlistCta, @NonNull AppCompatImageView wishlistImg) {
    this.rootView = rootView;
    this.amountcehckbox = amountcehckbox;
    this.bpcheckox = bpcheckox;
    this.bpimage = bpimage;
    this.cartListCard = cartListCard;
    this.constrainQuantity = constrainQuantity;
    this.constrainSize = constrainSize;
    this.ctaGroup = ctaGroup;
    this.etQuantity = etQuantity;
    this.etSize = etSize;
    this.guide = guide;
    this.guide1 = guide1;
    this.imageContrain = imageContrain;
    this.imageview = imageview;
    this.imgeClose = imgeClose;
    this.offerRv = offerRv;
    this.outStock = outStock;
    this.promoDisTxt = promoDisTxt;
    this.radioGroup = radioGroup;
    this.removeitem = removeitem;
    this.saveForLaterCta = saveForLaterCta;
    this.saveLaterImg = saveLaterImg;
    this.tagLayout = tagLayout;
    this.topview = topview;
    this.tvBpamount = tvBpamount;
    this.tvDescription = tvDescription;
    this.tvLivetv = tvLivetv;
    this.tvPreOrder = tvPreOrder;
    this.tvQtyview = tvQtyview;
    this.tvSizeview = tvSizeview;
    this.tvSkuCode = tvSkuCode;
    this.view001 = view001;
    this.viewSeprator = viewSeprator;
    this.viewdown = viewdown;
    this.wishlistCta = wishlistCta;
    this.wishlistImg = wishlistImg;
  }

  /**
   * Returns the top of the bound tree, which is the view a caller adds to a parent or shows on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters from the root's layout_
   * attributes, so those are dropped and the caller must attach the returned root itself.
   */
  @NonNull
  public static CustomshoppingcartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CustomshoppingcartadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still passing false lets the inflater build layout parameters matching
    // the parent type, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.customshoppingcartadapterlayout, parent, false);
    // bind searches only within root, so attaching before binding does not change which views are
    // found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that drops one of these IDs fails at
    // inflation rather than at first use of the field.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all the listed IDs, whether
   * it came from the methods above or was inflated elsewhere; a root of another type causes a
   * ClassCastException at the casts near the end.
   */
  @NonNull
  public static CustomshoppingcartadapterlayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the failing ID for the
    // error message after the block.
    int id;
    // Labeled block used as a single exit path: any failed lookup breaks out to the shared throw,
    // and only a run in which every view was found reaches the return inside.
    missingId: {
      id = R.id.amountcehckbox;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // local type on assignment, so a view with this ID but a different class throws
      // ClassCastException instead of taking the missing-ID path.
      AppCompatRadioButton amountcehckbox = rootView.findViewById(id);
      // Lookups run in declaration order, so when several IDs are absent only the first is
      // reported; if both amountcehckbox and bpcheckox are missing, the error names only
      // amountcehckbox.
      if (amountcehckbox == null) {
        break missingId;
      }

      id = R.id.bpcheckox;
      AppCompatRadioButton bpcheckox = rootView.findViewById(id);
      if (bpcheckox == null) {
        break missingId;
      }

      id = R.id.bpimage;
      AppCompatImageView bpimage = rootView.findViewById(id);
      if (bpimage == null) {
        break missingId;
      }

      id = R.id.cartListCard;
      MaterialCardView cartListCard = rootView.findViewById(id);
      if (cartListCard == null) {
        break missingId;
      }

      id = R.id.constrain_quantity;
      ConstraintLayout constrainQuantity = rootView.findViewById(id);
      if (constrainQuantity == null) {
        break missingId;
      }

      id = R.id.constrain_size;
      ConstraintLayout constrainSize = rootView.findViewById(id);
      if (constrainSize == null) {
        break missingId;
      }

      id = R.id.cta_group;
      ConstraintLayout ctaGroup = rootView.findViewById(id);
      if (ctaGroup == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      Spinner etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_size;
      Spinner etSize = rootView.findViewById(id);
      if (etSize == null) {
        break missingId;
      }

      // Guideline children are looked up and checked like any other view, so removing either guide
      // or guide1 from the layout makes bind throw.
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.image_contrain;
      ConstraintLayout imageContrain = rootView.findViewById(id);
      if (imageContrain == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imge_close;
      AppCompatImageView imgeClose = rootView.findViewById(id);
      if (imgeClose == null) {
        break missingId;
      }

      id = R.id.offerRv;
      RecyclerView offerRv = rootView.findViewById(id);
      if (offerRv == null) {
        break missingId;
      }

      id = R.id.out_stock;
      AppCompatTextView outStock = rootView.findViewById(id);
      if (outStock == null) {
        break missingId;
      }

      id = R.id.promo_dis_txt;
      TextView promoDisTxt = rootView.findViewById(id);
      if (promoDisTxt == null) {
        break missingId;
      }

      id = R.id.radio_group;
      ConstraintLayout radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.removeitem;
      ConstraintLayout removeitem = rootView.findViewById(id);
      if (removeitem == null) {
        break missingId;
      }

      id = R.id.save_for_later_cta;
      AppCompatTextView saveForLaterCta = rootView.findViewById(id);
      if (saveForLaterCta == null) {
        break missingId;
      }

      id = R.id.save_later_img;
      AppCompatImageView saveLaterImg = rootView.findViewById(id);
      if (saveLaterImg == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      ConstraintLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // No lookup or null check happens here: the root itself is taken as topview, so this line
      // can fail only through the cast, never through the missing-ID path.
      ConstraintLayout topview = (ConstraintLayout) rootView;

      id = R.id.tv_bpamount;
      AppCompatTextView tvBpamount = rootView.findViewById(id);
      if (tvBpamount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_livetv;
      AppCompatTextView tvLivetv = rootView.findViewById(id);
      if (tvLivetv == null) {
        break missingId;
      }

      id = R.id.tv_pre_order;
      AppCompatTextView tvPreOrder = rootView.findViewById(id);
      if (tvPreOrder == null) {
        break missingId;
      }

      id = R.id.tv_qtyview;
      AppCompatTextView tvQtyview = rootView.findViewById(id);
      if (tvQtyview == null) {
        break missingId;
      }

      id = R.id.tv_sizeview;
      AppCompatTextView tvSizeview = rootView.findViewById(id);
      if (tvSizeview == null) {
        break missingId;
      }

      id = R.id.tv_sku_code;
      AppCompatTextView tvSkuCode = rootView.findViewById(id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.view001;
      View view001 = rootView.findViewById(id);
      if (view001 == null) {
        break missingId;
      }

      id = R.id.view_seprator;
      View viewSeprator = rootView.findViewById(id);
      if (viewSeprator == null) {
        break missingId;
      }

      id = R.id.viewdown;
      AppCompatImageView viewdown = rootView.findViewById(id);
      if (viewdown == null) {
        break missingId;
      }

      id = R.id.wishlist_cta;
      AppCompatTextView wishlistCta = rootView.findViewById(id);
      if (wishlistCta == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above returned a view.
      id = R.id.wishlist_img;
      AppCompatImageView wishlistImg = rootView.findViewById(id);
      if (wishlistImg == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object stored as topview, so getRoot and
      // topview refer to one view.
      return new CustomshoppingcartadapterlayoutBinding((ConstraintLayout) rootView, amountcehckbox,
          bpcheckox, bpimage, cartListCard, constrainQuantity, constrainSize, ctaGroup, etQuantity,
          etSize, guide, guide1, imageContrain, imageview, imgeClose, offerRv, outStock,
          promoDisTxt, radioGroup, removeitem, saveForLaterCta, saveLaterImg, tagLayout, topview,
          tvBpamount, tvDescription, tvLivetv, tvPreOrder, tvQtyview, tvSizeview, tvSkuCode, view001,
          viewSeprator, viewdown, wishlistCta, wishlistImg);
    }
    // Only reached through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into the readable package:id/entry form, so a missing bpimage is reported with the
    // entry name bpimage.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partly bound object means callers never receive an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
