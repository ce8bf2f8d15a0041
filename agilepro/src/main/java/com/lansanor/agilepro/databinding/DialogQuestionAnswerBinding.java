/*
 * Binds the views of the dialog_question_answer layout to typed final fields, so callers reach the
 * question form's inputs, error labels, buttons and close icon without repeated lookups. Either
 * inflate overload builds the view tree from the layout and passes its root to bind. bind resolves
 * each child by resource ID and hands them all to the private constructor in one call. bind also
 * works on a tree inflated elsewhere, as long as its root is a LinearLayout holding every required
 * ID. That root is returned by getRoot and is also exposed as llWriteReviewMain, so both give the
 * same view object.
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
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;

/**
 * Silences every warning for the class, including any about the labelled block and the long run of
 * near-identical lookups in bind.
 */
@SuppressWarnings("ALL")
public final class DialogQuestionAnswerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts the passed view to
   * LinearLayout before storing it, so it can hold no other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold btnWriteQuestionClear;

  @NonNull
  public final AppTextViewOpensansBold btnWriteQuestionSubmit;

  @NonNull
  public final CardView cardWriteQuestionClear;

  @NonNull
  public final CardView cardWriteQuestionSubmit;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etWriteEmailAddress;

  @NonNull
  public final EditText etWriteUserFirstname;

  @NonNull
  public final EditText etWriteUserLastname;

  @NonNull
  public final EditText etWriteUserLocation;

  @NonNull
  public final EditText etWriteUserName;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivWriteQuestionClose;

  @NonNull
  public final LinearLayout llWriteQuestionScrollAdjustment;

  /**
   * This is not found by ID: bind assigns the root view itself here, so this field and getRoot
   * refer to one object.
   */
  @NonNull
  public final LinearLayout llWriteReviewMain;

  /**
   * Declared as plain View, so bind accepts any view class carrying the title_view ID, and callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvEmailAddressTitle;

  @NonNull
  public final TextView tvWriteFirstnameError;

  @NonNull
  public final TextView tvWriteLastnameError;

  @NonNull
  public final TextView tvWriteNameError;

  @NonNull
  public final TextView tvWriteQuestion;

  @NonNull
  public final TextView tvWriteQuestionEmailError;

  @NonNull
  public final TextView tvWriteQuestionError;

  @NonNull
  public final TextView tvWriteQuestionMandatoryFields;

  @NonNull
  public final AppTextViewOpensansSemiBold tvWriteQuestionSelectYourItemTitle;

  @NonNull
  public final TextView tvWriteUserFirstname;

  @NonNull
  public final TextView tvWriteUserLastname;

  @NonNull
  public final TextView tvWriteUserLocation;

  @NonNull
  public final TextView tvWriteUserLocationError;

  @NonNull
  public final TextView tvWriteUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores references and validates nothing.
   */
  private DialogQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextViewOpensansBold btnWriteQuestionClear,
      @NonNull AppTextViewOpensansBold btnWriteQuestionSubmit,
      @NonNull CardView cardWriteQuestionClear, @NonNull CardView cardWriteQuestionSubmit,
      @NonNull EditText etQuestion, @NonNull EditText etWriteEmailAddress,
      @NonNull EditText etWriteUserFirstname, @NonNull EditText etWriteUserLastname,
      @NonNull EditText etWriteUserLocation, @NonNull EditText etWriteUserName,
      @NonNull ImageView imageview, @NonNull ImageView ivWriteQuestionClose,
      @NonNull LinearLayout llWriteQuestionScrollAdjustment, @NonNull LinearLayout llWriteReviewMain,
      @NonNull View titleView, @NonNull TextView tvEmailAddressTitle,
      @NonNull TextView tvWriteFirstnameError, @NonNull TextView tvWriteLastnameError,
      @NonNull TextView tvWriteNameError, @NonNull TextView tvWriteQuestion,
      @NonNull TextView tvWriteQuestionEmailError, @NonNull TextView tvWriteQuestionError,
      @NonNull TextView tvWriteQuestionMandatoryFields,
      @NonNull AppTextViewOpensansSemiBold tvWriteQuestionSelectYourItemTitle,
      @NonNull TextView tvWriteUserFirstname, @NonNull TextView tvWriteUserLastname,
      @NonNull TextView tvWriteUserLocation, @NonNull TextView tvWriteUserLocationError,
      @NonNull TextView tvWriteUserName) {
    this.rootView = rootView;
    this.btnWriteQuestionClear = btnWriteQuestionClear;
    this.btnWriteQuestionSubmit = btnWriteQuestionSubmit;
    this.cardWriteQuestionClear = cardWriteQuestionClear;
    this.cardWriteQuestionSubmit = cardWriteQuestionSubmit;
    this.etQuestion = etQuestion;
    this.etWriteEmailAddress = etWriteEmailAddress;
    this.etWriteUserFirstname = etWriteUserFirstname;
    this.etWriteUserLastname = etWriteUserLastname;
    this.etWriteUserLocation = etWriteUserLocation;
    this.etWriteUserName = etWriteUserName;
    this.imageview = imageview;
    this.ivWriteQuestionClose = ivWriteQuestionClose;
    this.llWriteQuestionScrollAdjustment = llWriteQuestionScrollAdjustment;
    this.llWriteReviewMain = llWriteReviewMain;
    this.titleView = titleView;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvWriteFirstnameError = tvWriteFirstnameError;
    this.tvWriteLastnameError = tvWriteLastnameError;
    this.tvWriteNameError = tvWriteNameError;
    this.tvWriteQuestion = tvWriteQuestion;
    this.tvWriteQuestionEmailError = tvWriteQuestionEmailError;
    this.tvWriteQuestionError = tvWriteQuestionError;
    this.tvWriteQuestionMandatoryFields = tvWriteQuestionMandatoryFields;
    this.tvWriteQuestionSelectYourItemTitle = tvWriteQuestionSelectYourItemTitle;
    this.tvWriteUserFirstname = tvWriteUserFirstname;
    this.tvWriteUserLastname = tvWriteUserLastname;
    this.tvWriteUserLocation = tvWriteUserLocation;
    this.tvWriteUserLocationError = tvWriteUserLocationError;
    this.tvWriteUserName = tvWriteUserName;
  }

  /**
   * Returns the same LinearLayout that bind received, which satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams for the root from a parent,
   * and whoever adds the root later must supply them.
   */
  @NonNull
  public static DialogQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind then casts and searches the right view; a non-null parent still lets
    // LayoutInflater give the root LayoutParams matching that parent.
    View root = inflater.inflate(R.layout.dialog_question_answer, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // addView throws NullPointerException and bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and sets id before each findViewById, so the first null
   * result breaks out of the block with id naming that missing view. Lookups stop at the first
   * missing view, so only one is reported even when several are absent. findViewById searches the
   * whole subtree, so nested views are found; a view that is found but is of another class throws
   * ClassCastException at its assignment instead of taking the break.
   */
  @NonNull
  public static DialogQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps from inside this labelled block straight to the error path after
    // it; the only way to skip that path is the return at the end of the block.
    missingId: {
      id = R.id.btn_writeQuestion_clear;
      AppTextViewOpensansBold btnWriteQuestionClear = rootView.findViewById(id);
      if (btnWriteQuestionClear == null) {
        break missingId;
      }

      id = R.id.btn_writeQuestion_submit;
      AppTextViewOpensansBold btnWriteQuestionSubmit = rootView.findViewById(id);
      if (btnWriteQuestionSubmit == null) {
        break missingId;
      }

      id = R.id.card_writeQuestion_clear;
      CardView cardWriteQuestionClear = rootView.findViewById(id);
      if (cardWriteQuestionClear == null) {
        break missingId;
      }

      id = R.id.card_writeQuestion_submit;
      CardView cardWriteQuestionSubmit = rootView.findViewById(id);
      if (cardWriteQuestionSubmit == null) {
        break missingId;
      }

      id = R.id.et_Question;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.et_writeEmail_address;
      EditText etWriteEmailAddress = rootView.findViewById(id);
      if (etWriteEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_writeUser_firstname;
      EditText etWriteUserFirstname = rootView.findViewById(id);
      if (etWriteUserFirstname == null) {
        break missingId;
      }

      id = R.id.et_writeUser_lastname;
      EditText etWriteUserLastname = rootView.findViewById(id);
      if (etWriteUserLastname == null) {
        break missingId;
      }

      id = R.id.et_writeUser_location;
      EditText etWriteUserLocation = rootView.findViewById(id);
      if (etWriteUserLocation == null) {
        break missingId;
      }

      id = R.id.et_writeUser_name;
      EditText etWriteUserName = rootView.findViewById(id);
      if (etWriteUserName == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_writeQuestion_close;
      ImageView ivWriteQuestionClose = rootView.findViewById(id);
      if (ivWriteQuestionClose == null) {
        break missingId;
      }

      id = R.id.ll_writeQuestion_scrollAdjustment;
      LinearLayout llWriteQuestionScrollAdjustment = rootView.findViewById(id);
      if (llWriteQuestionScrollAdjustment == null) {
        break missingId;
      }

      // The root fills this field directly, with no ID check; if the root is not a LinearLayout,
      // this cast throws ClassCastException after the thirteen lookups above have already
      // succeeded.
      LinearLayout llWriteReviewMain = (LinearLayout) rootView;

      // id is reassigned only for real lookups, so skipping the root cast above keeps the error
      // message pointing at the last ID actually searched.
      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_email_address_title;
      TextView tvEmailAddressTitle = rootView.findViewById(id);
      if (tvEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_firstnameError;
      TextView tvWriteFirstnameError = rootView.findViewById(id);
      if (tvWriteFirstnameError == null) {
        break missingId;
      }

      id = R.id.tv_write_lastnameError;
      TextView tvWriteLastnameError = rootView.findViewById(id);
      if (tvWriteLastnameError == null) {
        break missingId;
      }

      id = R.id.tv_write_nameError;
      TextView tvWriteNameError = rootView.findViewById(id);
      if (tvWriteNameError == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion;
      TextView tvWriteQuestion = rootView.findViewById(id);
      if (tvWriteQuestion == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion_EmailError;
      TextView tvWriteQuestionEmailError = rootView.findViewById(id);
      if (tvWriteQuestionEmailError == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion_Error;
      TextView tvWriteQuestionError = rootView.findViewById(id);
      if (tvWriteQuestionError == null) {
        break missingId;
      }

      id = R.id.tv_writeQuestion_mandatoryFields;
      TextView tvWriteQuestionMandatoryFields = rootView.findViewById(id);
      if (tvWriteQuestionMandatoryFields == null) {
        break missingId;
      }

      // The only lookup typed as AppTextViewOpensansSemiBold, so the view with this ID must be
      // that class or a subclass; otherwise the assignment throws instead of breaking.
      id = R.id.tv_writeQuestion_selectYourItemTitle;
      AppTextViewOpensansSemiBold tvWriteQuestionSelectYourItemTitle = rootView.findViewById(id);
      if (tvWriteQuestionSelectYourItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_writeUser_firstname;
      TextView tvWriteUserFirstname = rootView.findViewById(id);
      if (tvWriteUserFirstname == null) {
        break missingId;
      }

      id = R.id.tv_writeUser_lastname;
      TextView tvWriteUserLastname = rootView.findViewById(id);
      if (tvWriteUserLastname == null) {
        break missingId;
      }

      id = R.id.tv_writeUser_location;
      TextView tvWriteUserLocation = rootView.findViewById(id);
      if (tvWriteUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_writeUser_locationError;
      TextView tvWriteUserLocationError = rootView.findViewById(id);
      if (tvWriteUserLocationError == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every child the constructor needs is known to be non-null.
      id = R.id.tv_writeUser_name;
      TextView tvWriteUserName = rootView.findViewById(id);
      if (tvWriteUserName == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the root is cast again for the
      // rootView argument, so one object is passed as both rootView and llWriteReviewMain.
      return new DialogQuestionAnswerBinding((LinearLayout) rootView, btnWriteQuestionClear,
          btnWriteQuestionSubmit, cardWriteQuestionClear, cardWriteQuestionSubmit, etQuestion,
          etWriteEmailAddress, etWriteUserFirstname, etWriteUserLastname, etWriteUserLocation,
          etWriteUserName, imageview, ivWriteQuestionClose, llWriteQuestionScrollAdjustment,
          llWriteReviewMain, titleView, tvEmailAddressTitle, tvWriteFirstnameError,
          tvWriteLastnameError, tvWriteNameError, tvWriteQuestion, tvWriteQuestionEmailError,
          tvWriteQuestionError, tvWriteQuestionMandatoryFields,
          tvWriteQuestionSelectYourItemTitle, tvWriteUserFirstname, tvWriteUserLastname,
          tvWriteUserLocation, tvWriteUserLocationError, tvWriteUserName);
    }
    // id still holds the last ID that was tried, which is the first one whose view came back null.
    // That is what the message reports, for example "Missing required view with ID:
    // com.lansanor.agilepro:id/et_Question".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, naming its ID, rather than surfacing later as a null
    // field; the @NonNull annotations on the fields rely on this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
