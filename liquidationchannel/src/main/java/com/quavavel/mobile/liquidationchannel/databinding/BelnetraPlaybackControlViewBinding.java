/*
 * Wraps a playback control layout in an object that holds direct references to its buttons, time
 * labels, time bar and icons, so callers can reach them without their own lookups. Either inflate
 * method builds the view tree and hands it to bind. bind resolves every required child once and
 * fails with a NullPointerException naming the first missing ID. The fields are fixed at
 * construction and point at live views in that tree, so the binding is only useful while the tree
 * is in use.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belnetra.android.veygoplayer2.ui.DefaultTimeBar;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Binding for belnetra_playback_control_view. controlsContainer is the root view itself, so it and
 * getRoot() return the same object.
 */
public final class BelnetraPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout controlSettings;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final TextView belnetraDuration;

  @NonNull
  public final ImageButton belnetraPause;

  @NonNull
  public final ImageButton belnetraPlay;

  @NonNull
  public final TextView belnetraPosition;

  @NonNull
  public final DefaultTimeBar belnetraProgress;

  @NonNull
  public final ImageView videoFullIcon;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ImageView volume;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling here.
   */
  private BelnetraPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton close, @NonNull LinearLayout controlSettings,
      @NonNull LinearLayout controlsContainer, @NonNull ImageButton settings,
      @NonNull TextView belnetraDuration, @NonNull ImageButton belnetraPause,
      @NonNull ImageButton belnetraPlay, @NonNull TextView belnetraPosition,
      @NonNull DefaultTimeBar belnetraProgress, @NonNull ImageView videoFullIcon,
      @NonNull ImageView videoPlayIcon, @NonNull ImageView volume) {
    this.rootView = rootView;
    this.close = close;
    this.controlSettings = controlSettings;
    this.controlsContainer = controlsContainer;
    this.settings = settings;
    this.belnetraDuration = belnetraDuration;
    this.belnetraPause = belnetraPause;
    this.belnetraPlay = belnetraPlay;
    this.belnetraPosition = belnetraPosition;
    this.belnetraProgress = belnetraProgress;
    this.videoFullIcon = videoFullIcon;
    this.videoPlayIcon = videoPlayIcon;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelnetraPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelnetraPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets a non-null parent supply layout parameters for the
    // root, while attachment is done separately below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.belnetra_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelnetraPlaybackControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a view is missing the break leaves id set to
    // that view's ID for the error below; lookups run in this order, so with several views missing
    // only the first one here is reported.
    missingId: {
      id = R.id.close;
      // findViewById searches the root and its descendants; the result is cast to the variable's
      // type, so a view with this ID but another class throws ClassCastException rather than
      // reaching the missing-ID path.
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.control_settings;
      LinearLayout controlSettings = rootView.findViewById(id);
      if (controlSettings == null) {
        break missingId;
      }

      // No lookup is made here because this view is the root itself; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout controlsContainer = (LinearLayout) rootView;

      id = R.id.settings;
      ImageButton settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.belnetra_duration;
      TextView belnetraDuration = rootView.findViewById(id);
      if (belnetraDuration == null) {
        break missingId;
      }

      id = R.id.belnetra_pause;
      ImageButton belnetraPause = rootView.findViewById(id);
      if (belnetraPause == null) {
        break missingId;
      }

      id = R.id.belnetra_play;
      ImageButton belnetraPlay = rootView.findViewById(id);
      if (belnetraPlay == null) {
        break missingId;
      }

      id = R.id.belnetra_position;
      TextView belnetraPosition = rootView.findViewById(id);
      if (belnetraPosition == null) {
        break missingId;
      }

      id = R.id.belnetra_progress;
      DefaultTimeBar belnetraProgress = rootView.findViewById(id);
      if (belnetraProgress == null) {
        break missingId;
      }

      id = R.id.video_full_icon;
      ImageView videoFullIcon = rootView.findViewById(id);
      if (videoFullIcon == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = rootView.findViewById(id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      return new BelnetraPlaybackControlViewBinding((LinearLayout) rootView, close, controlSettings,
          controlsContainer, settings, belnetraDuration, belnetraPause, belnetraPlay, belnetraPosition,
          belnetraProgress, videoFullIcon, videoPlayIcon, volume);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message, so a missing close button is reported by the name of R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
