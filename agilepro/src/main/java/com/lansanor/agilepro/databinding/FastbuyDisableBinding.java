/*
 * Binds nine child views of the fastbuy_disable layout, whose root is a LinearLayout, to typed,
 * final fields. Both inflate overloads create the hierarchy and hand its root to bind, and bind
 * may also be called on a view inflated elsewhere. bind resolves the ids in a fixed order and then
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;

/**
 * Instances exist only through bind, because the constructor is private, and no field changes
 * after construction.
 */
public final class FastbuyDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupDialogButtonContainer;

  @NonNull
  public final LinearLayout popupDialogButtonDuosContainer;

  @NonNull
  public final ImageView popupDialogClose;

  /**
   * The three button views are typed as plain TextView, so any TextView subclass with these ids
   * passes the typed lookup.
   */
  @NonNull
  public final TextView popupDialogLeftButton;

  @NonNull
  public final TextView popupDialogLeftButtonOnly;

  @NonNull
  public final TextView popupDialogRightButton;

  @NonNull
  public final AppTextViewOpensansRegular popupDialogTitle;

  @NonNull
  public final AppTextViewOpensansBold popupDialogTitleInline;

  /**
   * Typed as View, so the lookup for this id accepts a view of any class; bind fails here only if
   * the view is absent.
   */
  @NonNull
  public final View popupDialogTitleInlineSeparator;

  /**
   * Stores each argument unchanged, in the same order as the fields and as the argument list in
   * bind. A new view needs a field, a parameter, an assignment and a lookup.
   */
  private FastbuyDisableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupDialogButtonContainer,
      @NonNull LinearLayout popupDialogButtonDuosContainer, @NonNull ImageView popupDialogClose,
      @NonNull TextView popupDialogLeftButton, @NonNull TextView popupDialogLeftButtonOnly,
      @NonNull TextView popupDialogRightButton,
      @NonNull AppTextViewOpensansRegular popupDialogTitle,
      @NonNull AppTextViewOpensansBold popupDialogTitleInline,
      @NonNull View popupDialogTitleInlineSeparator) {
    this.rootView = rootView;
    this.popupDialogButtonContainer = popupDialogButtonContainer;
    this.popupDialogButtonDuosContainer = popupDialogButtonDuosContainer;
    this.popupDialogClose = popupDialogClose;
    this.popupDialogLeftButton = popupDialogLeftButton;
    this.popupDialogLeftButtonOnly = popupDialogLeftButtonOnly;
    this.popupDialogRightButton = popupDialogRightButton;
    this.popupDialogTitle = popupDialogTitle;
    this.popupDialogTitleInline = popupDialogTitleInline;
    this.popupDialogTitleInlineSeparator = popupDialogTitleInlineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastbuyDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastbuyDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout rather than parent. A
    // non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.fastbuy_disable, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine ids in declaration order. If popup_dialog_right_button were missing, the first
   * five lookups would succeed and the sixth would break out with id set to
   * R.id.popup_dialog_right_button. The title lookups after it would never run.
   */
  @NonNull
  public static FastbuyDisableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.popup_dialog_button_container;
      LinearLayout popupDialogButtonContainer = rootView.findViewById(id);
      if (popupDialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.popup_dialog_button_duos_container;
      LinearLayout popupDialogButtonDuosContainer = rootView.findViewById(id);
      if (popupDialogButtonDuosContainer == null) {
        break missingId;
      }

      id = R.id.popup_dialog_close;
      ImageView popupDialogClose = rootView.findViewById(id);
      if (popupDialogClose == null) {
        break missingId;
      }

      id = R.id.popup_dialog_left_button;
      TextView popupDialogLeftButton = rootView.findViewById(id);
      if (popupDialogLeftButton == null) {
        break missingId;
      }

      id = R.id.popup_dialog_left_button_only;
      TextView popupDialogLeftButtonOnly = rootView.findViewById(id);
      if (popupDialogLeftButtonOnly == null) {
        break missingId;
      }

      id = R.id.popup_dialog_right_button;
      TextView popupDialogRightButton = rootView.findViewById(id);
      if (popupDialogRightButton == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title;
      AppTextViewOpensansRegular popupDialogTitle = rootView.findViewById(id);
      if (popupDialogTitle == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title_inline;
      AppTextViewOpensansBold popupDialogTitleInline = rootView.findViewById(id);
      if (popupDialogTitleInline == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title_inline_separator;
      View popupDialogTitleInlineSeparator = rootView.findViewById(id);
      if (popupDialogTitleInlineSeparator == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found a view. Casting rootView to LinearLayout
      // throws ClassCastException if the root element is another class.
      return new FastbuyDisableBinding((LinearLayout) rootView, popupDialogButtonContainer,
          popupDialogButtonDuosContainer, popupDialogClose, popupDialogLeftButton,
          popupDialogLeftButtonOnly, popupDialogRightButton, popupDialogTitle,
          popupDialogTitleInline, popupDialogTitleInlineSeparator);
    }
    // getResourceName turns the failed id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
