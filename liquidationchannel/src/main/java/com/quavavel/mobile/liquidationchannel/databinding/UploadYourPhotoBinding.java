/*
 * Binds the upload_your_photo layout: a LinearLayout root with a card, a content frame, an inner
 * linear layout, an exit image and four numbered pairs of TextViews, each a circle view and its
 * text. Both inflate methods end in bind, which finds twelve ids one after another and throws a
 * NullPointerException naming the first id it cannot find. The field, the lookup and the
 * constructor argument for each view appear in the same order, and all three must stay in step
 * when a view is added or removed.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class UploadYourPhotoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CardView cardView;

  @NonNull public final FrameLayout frameContent;

  @NonNull public final LinearLayout linear1;

  @NonNull public final ImageView logoExit;

  /**
   * txtcircleN and txtcircleNText form four pairs, numbered 1 to 4, and each pair is looked up one
   * after the other in bind.
   */
  @NonNull public final TextView txtcircle1;

  @NonNull public final TextView txtcircle1Text;

  @NonNull public final TextView txtcircle2;

  @NonNull public final TextView txtcircle2Text;

  @NonNull public final TextView txtcircle3;

  @NonNull public final TextView txtcircle3Text;

  @NonNull public final TextView txtcircle4;

  @NonNull public final TextView txtcircle4Text;

  private UploadYourPhotoBinding(
      @NonNull LinearLayout rootView,
      @NonNull CardView cardView,
      @NonNull FrameLayout frameContent,
      @NonNull LinearLayout linear1,
      @NonNull ImageView logoExit,
      @NonNull TextView txtcircle1,
      @NonNull TextView txtcircle1Text,
      @NonNull TextView txtcircle2,
      @NonNull TextView txtcircle2Text,
      @NonNull TextView txtcircle3,
      @NonNull TextView txtcircle3Text,
      @NonNull TextView txtcircle4,
      @NonNull TextView txtcircle4Text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameContent = frameContent;
    this.linear1 = linear1;
    this.logoExit = logoExit;
    this.txtcircle1 = txtcircle1;
    this.txtcircle1Text = txtcircle1Text;
    this.txtcircle2 = txtcircle2;
    this.txtcircle2Text = txtcircle2Text;
    this.txtcircle3 = txtcircle3;
    this.txtcircle3Text = txtcircle3Text;
    this.txtcircle4 = txtcircle4;
    this.txtcircle4Text = txtcircle4Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static UploadYourPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root itself only when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static UploadYourPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_your_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes twelve lookups in field order. If txtcircle3_text is absent but every id before it
   * exists, id holds R.id.txtcircle3_text when the block is left, the exception names it, and
   * txtcircle4 and txtcircle4_text are never searched.
   */
  @NonNull
  public static UploadYourPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.logo_exit;
      ImageView logoExit = rootView.findViewById(id);
      if (logoExit == null) {
        break missingId;
      }

      id = R.id.txtcircle1;
      TextView txtcircle1 = rootView.findViewById(id);
      if (txtcircle1 == null) {
        break missingId;
      }

      id = R.id.txtcircle1_text;
      TextView txtcircle1Text = rootView.findViewById(id);
      if (txtcircle1Text == null) {
        break missingId;
      }

      id = R.id.txtcircle2;
      TextView txtcircle2 = rootView.findViewById(id);
      if (txtcircle2 == null) {
        break missingId;
      }

      id = R.id.txtcircle2_text;
      TextView txtcircle2Text = rootView.findViewById(id);
      if (txtcircle2Text == null) {
        break missingId;
      }

      id = R.id.txtcircle3;
      TextView txtcircle3 = rootView.findViewById(id);
      if (txtcircle3 == null) {
        break missingId;
      }

      id = R.id.txtcircle3_text;
      TextView txtcircle3Text = rootView.findViewById(id);
      if (txtcircle3Text == null) {
        break missingId;
      }

      id = R.id.txtcircle4;
      TextView txtcircle4 = rootView.findViewById(id);
      if (txtcircle4 == null) {
        break missingId;
      }

      id = R.id.txtcircle4_text;
      TextView txtcircle4Text = rootView.findViewById(id);
      if (txtcircle4Text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. linear1 is a separate view found
      // by its own id, not the root.
      return new UploadYourPhotoBinding(
          (LinearLayout) rootView,
          cardView,
          frameContent,
          linear1,
          logoExit,
          txtcircle1,
          txtcircle1Text,
          txtcircle2,
          txtcircle2Text,
          txtcircle3,
          txtcircle3Text,
          txtcircle4,
          txtcircle4Text);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
