/*
 * Binds the review_uploadimage_caption layout, a LinearLayout root with buttons, cards, a URL
 * field, images and several text and error labels. inflate builds the tree and passes it to bind.
 * bind finds fourteen children by id in a fixed order, takes the root itself as llWriteReviewMain,
 * and only then builds the holder. Every field is final and set once, so a binding reflects only
 * the tree it was bound to. A tree inflated again needs a new bind call. A single missing required
 * view stops binding with an exception that names it.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

public final class ReviewUploadimageCaptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as llWriteReviewMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold btnBackVideo;

  @NonNull
  public final AppTextViewOpensansBold btnWriteQuestionClear;

  @NonNull
  public final CardView cardAddVideo;

  @NonNull
  public final CardView cardBackVideo;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivWriteQuestionClose;

  @NonNull
  public final LinearLayout llWriteQuestionScrollAdjustment;

  @NonNull
  public final LinearLayout llWriteReviewMain;

  /**
   * Typed as a plain View, so any widget class that carries title_view is accepted without a cast.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvWriteQuestion;

  @NonNull
  public final TextView tvWriteQuestionError;

  @NonNull
  public final TextView tvWriteQuestionMandatoryFields;

  @NonNull
  public final TextView tvWriteUserLocation;

  @NonNull
  public final TextView tvWriteUserLocationError;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling.
   */
  private ReviewUploadimageCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold btnBackVideo,
      @NonNull AppTextViewOpensansBold btnWriteQuestionClear, @NonNull CardView cardAddVideo,
      @NonNull CardView cardBackVideo, @NonNull EditText etUrl, @NonNull ImageView imageview,
      @NonNull ImageView ivWriteQuestionClose,
      @NonNull LinearLayout llWriteQuestionScrollAdjustment,
      @NonNull LinearLayout llWriteReviewMain, @NonNull View titleView,
      @NonNull TextView tvWriteQuestion, @NonNull TextView tvWriteQuestionError,
      @NonNull TextView tvWriteQuestionMandatoryFields, @NonNull TextView tvWriteUserLocation,
      @NonNull TextView tvWriteUserLocationError) {
    this.rootView = rootView;
    this.btnBackVideo = btnBackVideo;
    this.btnWriteQuestionClear = btnWriteQuestionClear;
    this.cardAddVideo = cardAddVideo;
    this.cardBackVideo = cardBackVideo;
    this.etUrl = etUrl;
    this.imageview = imageview;
    this.ivWriteQuestionClose = ivWriteQuestionClose;
    this.llWriteQuestionScrollAdjustment = llWriteQuestionScrollAdjustment;
    this.llWriteReviewMain = llWriteReviewMain;
    this.titleView = titleView;
    this.tvWriteQuestion = tvWriteQuestion;
    this.tvWriteQuestionError = tvWriteQuestionError;
    this.tvWriteQuestionMandatoryFields = tvWriteQuestionMandatoryFields;
    this.tvWriteUserLocation = tvWriteUserLocation;
    this.tvWriteUserLocationError = tvWriteUserLocationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewUploadimageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewUploadimageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters. Attaching is done separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_uploadimage_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewUploadimageCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. When several views are missing, the message names only the first
    // one reached. For example, if both et_url and imageview are missing, it reports et_url.
    missingId: {
      id = R.id.btn_back_video;
      AppTextViewOpensansBold btnBackVideo = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (btnBackVideo == null) {
        break missingId;
      }

      id = R.id.btn_writeQuestion_clear;
      AppTextViewOpensansBold btnWriteQuestionClear = (AppTextViewOpensansBold) rootView.findViewById(id);
      if (btnWriteQuestionClear == null) {
        break missingId;
      }

      id = R.id.card_add_video;
      CardView cardAddVideo = (CardView) rootView.findViewById(id);
      if (cardAddVideo == null) {
        break missingId;
      }

      id = R.id.card_back_video;
      CardView cardBackVideo = (CardView) rootView.findViewById(id);
      if (cardBackVideo == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = (EditText) rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = (ImageView) rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_writeQuestion_close;
      ImageView ivWriteQuestionClose = (ImageView) rootView.findViewById(id);
      if (ivWriteQuestionClose == null) {
        break missingId;
      }

      id = R.id.ll_writeQuestion_scrollAdjustment;
      LinearLayout llWriteQuestionScrollAdjustment = (LinearLayout) rootView.findViewById(id);
      if (llWriteQuestionScrollAdjustment == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused directly. The cast requires the
      // layout's root to be a LinearLayout.
      LinearLayout llWriteReviewMain = (LinearLayout) rootView;

      id = R.id.title_view;
      // This lookup has no cast, so it can fail only when the view is missing, never on its type.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion;
      TextView tvWriteQuestion = (TextView) rootView.findViewById(id);
      if (tvWriteQuestion == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion_Error;
      TextView tvWriteQuestionError = (TextView) rootView.findViewById(id);
      if (tvWriteQuestionError == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion_mandatoryFields;
      TextView tvWriteQuestionMandatoryFields = (TextView) rootView.findViewById(id);
      if (tvWriteQuestionMandatoryFields == null) {
        break missingId;
      }

      id = R.id.tv_writeUser_location;
      TextView tvWriteUserLocation = (TextView) rootView.findViewById(id);
      if (tvWriteUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_writeUser_locationError;
      TextView tvWriteUserLocationError = (TextView) rootView.findViewById(id);
      if (tvWriteUserLocationError == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded. The root is cast once more here for the
      // private root field.
      return new ReviewUploadimageCaptionBinding((LinearLayout) rootView, btnBackVideo,
          btnWriteQuestionClear, cardAddVideo, cardBackVideo, etUrl, imageview, ivWriteQuestionClose,
          llWriteQuestionScrollAdjustment, llWriteReviewMain, titleView, tvWriteQuestion,
          tvWriteQuestionError, tvWriteQuestionMandatoryFields, tvWriteUserLocation,
          tvWriteUserLocationError);
    }
    // The id left by the last assignment is turned into its resource name for the message. The
    // thrown type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
