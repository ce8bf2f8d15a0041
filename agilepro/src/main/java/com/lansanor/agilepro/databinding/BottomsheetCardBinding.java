/*
 * Gives typed access to the views of R.layout.bottomsheet_card: four EditTexts, a nested
 * ConstraintLayout, two TextViews and a plain View. inflate builds the tree and passes its root to
 * bind. bind checks each of the eight ids in turn and throws naming the first one absent, or else
 * returns an instance holding all of them. Nothing here reads, formats or checks the text typed
 * into the EditTexts.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class BottomsheetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpiryDate;

  @NonNull
  public final EditText etNameCard;

  /**
   * Looked up as a ConstraintLayout, so the view carrying this id must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSavepassword;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view18;

  private BottomsheetCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etCvv, @NonNull EditText etExpiryDate, @NonNull EditText etNameCard,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView textView4,
      @NonNull TextView tvSavepassword, @NonNull View view18) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etCvv = etCvv;
    this.etExpiryDate = etExpiryDate;
    this.etNameCard = etNameCard;
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.tvSavepassword = tvSavepassword;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added through
    // parent.addView.
    View root = inflater.inflate(R.layout.bottomsheet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_card_no;
      EditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = rootView.findViewById(id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_expiry_date;
      EditText etExpiryDate = rootView.findViewById(id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_name_card;
      EditText etNameCard = rootView.findViewById(id);
      if (etNameCard == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_savepassword;
      TextView tvSavepassword = rootView.findViewById(id);
      if (tvSavepassword == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast also needs the layout's
      // root to be a ConstraintLayout.
      return new BottomsheetCardBinding((ConstraintLayout) rootView, etCardNo, etCvv,
          etExpiryDate, etNameCard, linearLayout2, textView4, tvSavepassword, view18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
