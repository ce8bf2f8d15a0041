/*
 * Binds the video player layout, a LinearLayout root, to fifteen typed view fields. They cover the
 * texture view, play, audio, fullscreen and rotation icons, a progress bar, title, description and
 * unavailable-message text views, and containers. inflate builds the tree from
 * R.layout.fragment_video and calls bind. bind finds fourteen views by id and takes the fifteenth,
 * mainVideoContainer, from the root itself. A missing id makes bind throw with that view's name,
 * so a binding is built only when every view exists.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView audioIcon;

    /**
     * Holds the same object as rootView, so this field and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout mainVideoContainer;

    @NonNull
    public final TextView playerFeedTitle;

    @NonNull
    public final LinearLayout videoControllerContainer;

    @NonNull
    public final TextView videoDescTextview;

    @NonNull
    public final ImageView videoFullIcon;

    @NonNull
    public final FrameLayout videoLayoutContainer;

    @NonNull
    public final ImageView videoPlayCenterButton;

    @NonNull
    public final ImageView videoPlayIcon;

    @NonNull
    public final ProgressBar videoProgressIndicator;

    @NonNull
    public final ImageView videoRotationIcon;

    @NonNull
    public final TextureView videoTextureView;

    @NonNull
    public final TextView videoTitleTextview;

    @NonNull
    public final TextView videoUnavailable;

    /**
     * Typed as plain View, so any widget class under R.id.view is accepted.
     */
    @NonNull
    public final View view;

    private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioIcon,
            @NonNull LinearLayout mainVideoContainer, @NonNull TextView playerFeedTitle,
            @NonNull LinearLayout videoControllerContainer, @NonNull TextView videoDescTextview,
            @NonNull ImageView videoFullIcon, @NonNull FrameLayout videoLayoutContainer,
            @NonNull ImageView videoPlayCenterButton, @NonNull ImageView videoPlayIcon,
            @NonNull ProgressBar videoProgressIndicator, @NonNull ImageView videoRotationIcon,
            @NonNull TextureView videoTextureView, @NonNull TextView videoTitleTextview,
            @NonNull TextView videoUnavailable, @NonNull View view) {
        this.rootView = rootView;
        this.audioIcon = audioIcon;
        this.mainVideoContainer = mainVideoContainer;
        this.playerFeedTitle = playerFeedTitle;
        this.videoControllerContainer = videoControllerContainer;
        this.videoDescTextview = videoDescTextview;
        this.videoFullIcon = videoFullIcon;
        this.videoLayoutContainer = videoLayoutContainer;
        this.videoPlayCenterButton = videoPlayCenterButton;
        this.videoPlayIcon = videoPlayIcon;
        this.videoProgressIndicator = videoProgressIndicator;
        this.videoRotationIcon = videoRotationIcon;
        this.videoTextureView = videoTextureView;
        this.videoTitleTextview = videoTitleTextview;
        this.videoUnavailable = videoUnavailable;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; when attachToParent is true,
        // parent must be non-null for the next lines.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, leaving id on the first
            // missing view.
            id = R.id.audio_icon;
            ImageView audioIcon = rootView.findViewById(id);
            if (audioIcon == null) {
                break missingId;
            }

            // The root is the main container, so it is cast directly instead of looked up, and id
            // is not updated. A root that is not a LinearLayout throws ClassCastException here,
            // after audio_icon has already been found.
            LinearLayout mainVideoContainer = (LinearLayout) rootView;

            id = R.id.player_feed_title;
            TextView playerFeedTitle = rootView.findViewById(id);
            if (playerFeedTitle == null) {
                break missingId;
            }

            id = R.id.video_controller_container;
            LinearLayout videoControllerContainer = rootView.findViewById(id);
            if (videoControllerContainer == null) {
                break missingId;
            }

            id = R.id.video_desc_textview;
            TextView videoDescTextview = rootView.findViewById(id);
            if (videoDescTextview == null) {
                break missingId;
            }

            id = R.id.video_full_icon;
            ImageView videoFullIcon = rootView.findViewById(id);
            if (videoFullIcon == null) {
                break missingId;
            }

            id = R.id.video_layout_container;
            FrameLayout videoLayoutContainer = rootView.findViewById(id);
            if (videoLayoutContainer == null) {
                break missingId;
            }

            id = R.id.video_play_center_button;
            ImageView videoPlayCenterButton = rootView.findViewById(id);
            if (videoPlayCenterButton == null) {
                break missingId;
            }

            id = R.id.video_play_icon;
            ImageView videoPlayIcon = rootView.findViewById(id);
            if (videoPlayIcon == null) {
                break missingId;
            }

            id = R.id.video_progress_indicator;
            ProgressBar videoProgressIndicator = rootView.findViewById(id);
            if (videoProgressIndicator == null) {
                break missingId;
            }

            id = R.id.video_rotation_icon;
            ImageView videoRotationIcon = rootView.findViewById(id);
            if (videoRotationIcon == null) {
                break missingId;
            }

            id = R.id.video_texture_view;
            // A view under this id that is not a TextureView throws ClassCastException on
            // assignment rather than reaching the null check.
            TextureView videoTextureView = rootView.findViewById(id);
            if (videoTextureView == null) {
                break missingId;
            }

            id = R.id.video_title_textview;
            TextView videoTitleTextview = rootView.findViewById(id);
            if (videoTitleTextview == null) {
                break missingId;
            }

            id = R.id.video_unavailable;
            TextView videoUnavailable = rootView.findViewById(id);
            if (videoUnavailable == null) {
                break missingId;
            }

            // Found by the resource named view, and the last lookup before construction.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast repeats the one done for mainVideoContainer, which has already succeeded by
            // this point.
            return new FragmentVideoBinding((LinearLayout) rootView, audioIcon, mainVideoContainer,
                    playerFeedTitle, videoControllerContainer, videoDescTextview, videoFullIcon,
                    videoLayoutContainer, videoPlayCenterButton, videoPlayIcon, videoProgressIndicator,
                    videoRotationIcon, videoTextureView, videoTitleTextview, videoUnavailable, view);
        }
        // Example: if video_play_icon is absent, id still holds R.id.video_play_icon and the
        // message ends with a name such as com.lansanor.agilepro:id/video_play_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
