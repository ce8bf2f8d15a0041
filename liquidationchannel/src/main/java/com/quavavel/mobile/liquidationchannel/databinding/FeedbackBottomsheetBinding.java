/*
 * Declares the data-binding holder for the feedback bottom sheet: six views, from the
 * ConstraintLayout root to the feedback field and submit button, kept as final fields. Every
 * inflate and bind overload passes the feedback_bottomsheet layout ID to ViewDataBinding, along
 * with either an explicit binding component or DataBindingUtil's default one. A concrete subclass
 * such as FeedbackBottomsheetBindingImpl resolves the views and hands them in through the
 * protected constructor.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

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

import com.quavavel.mobile.liquidationchannel.R;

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
   * Subclasses pass views already found in the layout, in the parameter order shown;
   * _localFieldCount is the number of observable fields they watch, and the shown Impl passes
   * zero.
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
    // Supplies DataBindingUtil's default component, which stays null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback_bottomsheet layout into root as requested and returns
    // the binding for the sheet's own views.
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
    // Uses no parent and no attaching, so the sheet's root comes back detached.
    return ViewDataBinding.<FeedbackBottomsheetBinding>inflateInternal(inflater, R.layout.feedback_bottomsheet, null, false, component);
  }

  public static FeedbackBottomsheetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from feedback_bottomsheet, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told which layout the view came from by this layout ID; the cast
    // assumes the resulting binding has this type.
    return (FeedbackBottomsheetBinding)bind(component, view, R.layout.feedback_bottomsheet);
  }
}
