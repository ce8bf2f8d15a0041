/*
 * Holds typed references to the views of the webview_dialog_layout layout, whose root is a
 * RelativeLayout: a WebView, a ProgressBar, an ImageView, a TextView, a separator View and a
 * LinearLayout. inflate builds the tree and passes it to bind. bind checks each of the six
 * required children by id and throws, naming the first missing one, instead of returning a partial
 * binding.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class WebviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final ImageView webviewDialogClose;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View webviewDialogInlineSeparator;

  @NonNull
  public final ProgressBar webviewDialogLoaderIndicator;

  @NonNull
  public final TextView webviewDialogTitleInline;

  @NonNull
  public final WebView webviewDialogWebview;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private WebviewDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lin01, @NonNull ImageView webviewDialogClose,
      @NonNull View webviewDialogInlineSeparator,
      @NonNull ProgressBar webviewDialogLoaderIndicator,
      @NonNull TextView webviewDialogTitleInline, @NonNull WebView webviewDialogWebview) {
    this.rootView = rootView;
    this.lin01 = lin01;
    this.webviewDialogClose = webviewDialogClose;
    this.webviewDialogInlineSeparator = webviewDialogInlineSeparator;
    this.webviewDialogLoaderIndicator = webviewDialogLoaderIndicator;
    this.webviewDialogTitleInline = webviewDialogTitleInline;
    this.webviewDialogWebview = webviewDialogWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly;
   * the inflater is told not to attach, so it returns the layout root for bind.
   */
  @NonNull
  public static WebviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast at construction; a root of another class
   * passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static WebviewDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if both lin01 and webview_dialog_webview are absent, the
      // message names lin01 only.
      id = R.id.lin01;
      LinearLayout lin01 = rootView.findViewById(id);
      if (lin01 == null) {
        break missingId;
      }

      id = R.id.webview_dialog_close;
      ImageView webviewDialogClose = rootView.findViewById(id);
      if (webviewDialogClose == null) {
        break missingId;
      }

      id = R.id.webview_dialog_inline_separator;
      View webviewDialogInlineSeparator = rootView.findViewById(id);
      if (webviewDialogInlineSeparator == null) {
        break missingId;
      }

      id = R.id.webview_dialog_loader_indicator;
      ProgressBar webviewDialogLoaderIndicator = rootView.findViewById(id);
      if (webviewDialogLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.webview_dialog_title_inline;
      TextView webviewDialogTitleInline = rootView.findViewById(id);
      if (webviewDialogTitleInline == null) {
        break missingId;
      }

      id = R.id.webview_dialog_webview;
      WebView webviewDialogWebview = rootView.findViewById(id);
      if (webviewDialogWebview == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new WebviewDialogLayoutBinding((RelativeLayout) rootView, lin01, webviewDialogClose,
          webviewDialogInlineSeparator, webviewDialogLoaderIndicator, webviewDialogTitleInline,
          webviewDialogWebview);
    }
    // id holds the value set just before the failing break; it is converted to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
