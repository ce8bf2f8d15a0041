/*
 * Wraps the playback control layout so callers get its child views as typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by id and builds the binding only
 * when all eleven lookups succeed; otherwise it throws, naming the first id that came back null.
 * The root doubles as controlsContainer, so that field needs no lookup. All fields are final, so a
 * binding never changes after construction.
 */
package com.lansanor.agilepro.databinding;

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

import com.lansanor.agilepro.R;

/**
 * Binding for the belnetra_playback_control_view layout. Once bind returns, every field is non-null,
 * and controlsContainer is the same object as the root.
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
   * Private so that instances come only from bind, which supplies views already checked for null.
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

  /**
   * Inflates without a parent, so the layout's root gets no parent-derived layout params and is
   * left detached.
   */
  @NonNull
  public static BelnetraPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelnetraPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout's root, and bind needs the layout's root. Passing parent still lets the inflated root
    // take layout params that match that parent.
    View root = inflater.inflate(R.layout.belnetra_playback_control_view, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelnetraPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the failed lookup. For example, if settings is absent, id
    // equals R.id.settings when control leaves the block.
    missingId: {
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.control_settings;
      LinearLayout controlSettings = rootView.findViewById(id);
      if (controlSettings == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a LinearLayout raises
      // ClassCastException here, before the later lookups run.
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

      // Reached only after all eleven lookups returned non-null views.
      return new BelnetraPlaybackControlViewBinding((LinearLayout) rootView, close, controlSettings,
          controlsContainer, settings, belnetraDuration, belnetraPause, belnetraPlay, belnetraPosition,
          belnetraProgress, videoFullIcon, videoPlayIcon, volume);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in a
    // readable form such as one ending in id/settings rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
