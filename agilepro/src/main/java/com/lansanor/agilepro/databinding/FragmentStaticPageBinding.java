/*
 * Inflates or binds the fragment_static_page layout and keeps its root LinearLayout together with
 * the single WebView inside it. inflate builds the tree and delegates to bind, which finds the
 * WebView by id and throws a NullPointerException naming the id if it is absent.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentStaticPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView staticPageWebview;

  private FragmentStaticPageBinding(@NonNull LinearLayout rootView,
      @NonNull WebView staticPageWebview) {
    this.rootView = rootView;
    this.staticPageWebview = staticPageWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params. The root is attached
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      WebView staticPageWebview = rootView.findViewById(R.id.static_page_webview);
      if (staticPageWebview == null) {
        id = R.id.static_page_webview;
        break missingId;
      }

      // Reaching this line means the WebView lookup succeeded, so both stored references are
      // non-null.
      return new FragmentStaticPageBinding((LinearLayout) rootView, staticPageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
