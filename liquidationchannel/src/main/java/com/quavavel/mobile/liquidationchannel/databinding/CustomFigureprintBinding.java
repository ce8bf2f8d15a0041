package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * ViewBinding class for {@code custom_figureprint.xml} layout file.
 *
 * <p>
 * Property names in this class correspond to IDs in the layout file.
 *
 * <p>
 * This class also holds a method to inflate the layout, as well as a
 * static method to bind the layout data to the view when it finished inflating.
 *
 * <p>
 * Helps to avoid using {@link android.view.LayoutInflater#inflate},
 * {@link View#findViewById}, and casting to the correct type.
 */
public final class CustomFigureprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private CustomFigureprintBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFigureprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFigureprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_figureprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFigureprintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID editText is already camelCase, so the field name matches it unchanged.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new CustomFigureprintBinding((LinearLayout) rootView, editText);
    }
    // Reached only when the lookup failed, and id still names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
