/*
 * Binds the splash view layout: a ConstraintLayout root with a bottom text view of type
 * AppTextViewOpensansSemiBold and an ImageView. inflate builds the tree and hands the root to
 * bind. bind looks up both children by id and fails with a NullPointerException naming the first
 * one it could not find.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class SplashviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansSemiBold bottomtxt;

  @NonNull
  public final ImageView icShoplcIcon;

  private SplashviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansSemiBold bottomtxt, @NonNull ImageView icShoplcIcon) {
    this.rootView = rootView;
    this.bottomtxt = bottomtxt;
    this.icShoplcIcon = icShoplcIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. Attachment is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.splashview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, bottomtxt first, and id always holds the id being checked, for the
      // error message.
      id = R.id.bottomtxt;
      AppTextViewOpensansSemiBold bottomtxt = (AppTextViewOpensansSemiBold) rootView.findViewById(id);
      if (bottomtxt == null) {
        break missingId;
      }

      id = R.id.ic_shoplc_icon;
      ImageView icShoplcIcon = (ImageView) rootView.findViewById(id);
      if (icShoplcIcon == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the root is not a ConstraintLayout.
      return new SplashviewBinding((ConstraintLayout) rootView, bottomtxt, icShoplcIcon);
    }
    // For example, if ic_shoplc_icon is missing, id still holds its value here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
