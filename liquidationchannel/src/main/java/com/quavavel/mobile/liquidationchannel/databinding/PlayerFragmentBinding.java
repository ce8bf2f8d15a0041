/*
 * Binds the player_fragment layout: a FrameLayout root holding an ImageView, a PlayerView, a
 * centre play ImageView and a ProgressBar. inflate creates the tree and passes it to bind, which
 * finds each child by id and either builds the binding with all four or throws, naming the first
 * missing id. The object only holds these references and sets no state on them.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belnetra.platform.PlayerView;

import com.quavavel.mobile.liquidationchannel.R;

public final class PlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView videoPlayCenterButton;

  @NonNull
  public final ProgressBar videoProgressIndicator;

  private PlayerFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView3,
      @NonNull PlayerView playerView, @NonNull ImageView videoPlayCenterButton,
      @NonNull ProgressBar videoProgressIndicator) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.playerView = playerView;
    this.videoPlayCenterButton = videoPlayCenterButton;
    this.videoProgressIndicator = videoProgressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params, then attaches explicitly. A null
    // parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Looks up children in the fixed order imageView3, player_view, video_play_center_button,
    // video_progress_indicator. The first absent one ends the search, so later ones are not
    // checked. For example, if both player_view and the progress bar were missing, the error names
    // player_view.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_play_center_button;
      ImageView videoPlayCenterButton = rootView.findViewById(id);
      if (videoPlayCenterButton == null) {
        break missingId;
      }

      id = R.id.video_progress_indicator;
      ProgressBar videoProgressIndicator = rootView.findViewById(id);
      if (videoProgressIndicator == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root is cast to FrameLayout, so a root of
      // another type throws ClassCastException here.
      return new PlayerFragmentBinding((FrameLayout) rootView, imageView3, playerView,
          videoPlayCenterButton, videoProgressIndicator);
    }
    // id still holds the failed lookup's id, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
