/*
 * Binds the po_paylaterdialog layout, exposing its ConstraintLayout root and eight children: two
 * Guidelines, an inner ConstraintLayout and five AppCompatTextViews. inflate creates the tree and
 * hands it to bind. bind finds each child by id in declaration order and either builds the binding
 * with all eight or throws, naming the first absent id. The object only holds references and sets
 * no text or listeners.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

public final class PoPaylaterdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guide and guide1 are Guideline views that only position other children. They are still
   * required ids, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout removeitem;

  @NonNull
  public final AppCompatTextView tvClosewindow;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTimeremaining;

  @NonNull
  public final AppCompatTextView tvTimeremainingtextshow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PoPaylaterdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull Guideline guide1, @NonNull ConstraintLayout removeitem,
      @NonNull AppCompatTextView tvClosewindow, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTimeremaining, @NonNull AppCompatTextView tvTimeremainingtextshow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.guide1 = guide1;
    this.removeitem = removeitem;
    this.tvClosewindow = tvClosewindow;
    this.tvConfirm = tvConfirm;
    this.tvTimeremaining = tvTimeremaining;
    this.tvTimeremainingtextshow = tvTimeremainingtextshow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoPaylaterdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoPaylaterdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params, then attaches by hand. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.po_paylaterdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoPaylaterdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a check breaks out, id identifies the missing
    // view. For example, if tv_confirm is absent, the first four lookups pass and the fifth breaks
    // out with id = R.id.tv_confirm. The message then names that resource, and tv_timeremaining
    // and the later ids are never looked up.
    missingId: {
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

      id = R.id.removeitem;
      ConstraintLayout removeitem = rootView.findViewById(id);
      if (removeitem == null) {
        break missingId;
      }

      id = R.id.tv_closewindow;
      AppCompatTextView tvClosewindow = rootView.findViewById(id);
      if (tvClosewindow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_timeremaining;
      AppCompatTextView tvTimeremaining = rootView.findViewById(id);
      if (tvTimeremaining == null) {
        break missingId;
      }

      id = R.id.tv_timeremainingtextshow;
      AppCompatTextView tvTimeremainingtextshow = rootView.findViewById(id);
      if (tvTimeremainingtextshow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found. The root is cast to ConstraintLayout, so a root of a
      // different type fails here with ClassCastException.
      return new PoPaylaterdialogBinding((ConstraintLayout) rootView, guide, guide1, removeitem,
          tvClosewindow, tvConfirm, tvTimeremaining, tvTimeremainingtextshow, tvTitle);
    }
    // Resolves the numeric id to its resource name, so the message shows the layout's id string
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
