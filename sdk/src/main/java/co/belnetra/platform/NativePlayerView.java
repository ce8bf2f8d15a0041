package co.belnetra.platform;

import android.content.Context;
import android.util.AttributeSet;

import co.belnetra.android.veygoplayer2.SimpleExoPlayer;

class NativePlayerView extends co.belnetra.android.veygoplayer2.ui.PlayerView implements PlayerViewInterface {
    public NativePlayerView(Context context) {
        this(context, null);
    }

    /**
     * Only a NativePlayerImpl is attached; any other PlayerInterface is ignored without error.
     * The engine is named as PlayerView and Player name it, so this view is built without it.
     */
    @Override
    public void setPlayer(PlayerInterface player) {
        if (player != null && "co.belnetra.platform.NativePlayerImpl".equals(player.getClass().getName())) {
            setPlayer((SimpleExoPlayer) player.getBelnetraPlayer());
        } else if (player == null) {
            setPlayer((SimpleExoPlayer) null);
        }
    }

    public NativePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
