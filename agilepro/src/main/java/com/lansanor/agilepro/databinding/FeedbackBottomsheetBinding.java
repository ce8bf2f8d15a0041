/*
 * Declares the view fields and static entry points for a data-binding layout with a feedback text
 * field, a submit button, a close icon and two text views. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * this layout's resource ID, and the resulting instance gets its fields through the protected
 * constructor.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

public abstract class FeedbackBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatImageView closeicon;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final AppCompatTextView tvIsThere;

  @NonNull
  public final AppCompatTextView tvWeAppreciate;

  /**
   * The component, root and local field count go to ViewDataBinding. The view arguments are stored
   * without checks, so their non-null status depends on the caller.
   */
  protected FeedbackBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, Button btnSubmit, AppCompatImageView closeicon,
      EditText etFeedback, AppCompatTextView tvIsThere, AppCompatTextView tvWeAppreciate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnSubmit = btnSubmit;
    this.closeicon = closeicon;
    this.etFeedback = etFeedback;
    this.tvIsThere = tvIsThere;
    this.tvWeAppreciate = tvWeAppreciate;
  }

  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which XML this binding inflates. inflateInternal inflates it and binds
    // the result with the given component.
    return ViewDataBinding.<FeedbackBottomsheetBinding>inflateInternal(inflater, R.layout.feedback_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the inflated root stays detached.
    return ViewDataBinding.<FeedbackBottomsheetBinding>inflateInternal(inflater, R.layout.feedback_bottomsheet, null, false, component);
  }

  public static FeedbackBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if ViewDataBinding.bind returns a binding of another type for
    // this view.
    return (FeedbackBottomsheetBinding)bind(component, view, R.layout.feedback_bottomsheet);
  }
}
