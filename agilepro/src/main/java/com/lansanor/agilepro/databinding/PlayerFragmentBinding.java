/*
 * Binds the player_fragment layout: a FrameLayout root with an image, a video player view, a
 * central play button image and a progress bar. inflate creates the tree and hands its root to
 * bind. bind searches for the four children by id in a fixed order and returns a holder with a
 * final field for each, or throws a NullPointerException naming the first missing id. This class
 * only looks views up; it starts no playback and sets no listeners, so any player wiring happens
 * in the code that uses the binding.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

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
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the root's layout attributes as LayoutParams;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is imageView3, player_view, video_play_center_button, video_progress_indicator.
    // Because id is set before each search, a break reports exactly the view that was absent, for
    // example player_view when only the player view is missing.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findViewById's generic return type casts the result to PlayerView at this assignment, so a
      // view with this id of another class throws ClassCastException here.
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

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new PlayerFragmentBinding((FrameLayout) rootView, imageView3, playerView,
          videoPlayCenterButton, videoProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
