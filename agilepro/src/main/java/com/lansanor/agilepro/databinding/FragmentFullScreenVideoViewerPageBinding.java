/*
 * Binds the fragment_full_screen_video_viewer_page layout, a FrameLayout root with one required
 * ImageView, closevideo. inflate creates the layout and hands it to bind, which looks the image up
 * by id and throws a NullPointerException with its resource name if it is absent.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentFullScreenVideoViewerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closevideo;

  private FragmentFullScreenVideoViewerPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closevideo) {
    this.rootView = rootView;
    this.closevideo = closevideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenVideoViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenVideoViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here; attaching happens in the next step, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_full_screen_video_viewer_page, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenVideoViewerPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.closevideo;
      ImageView closevideo = rootView.findViewById(id);
      if (closevideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentFullScreenVideoViewerPageBinding((FrameLayout) rootView, closevideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
