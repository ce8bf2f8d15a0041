package co.belnetra.platform;

import android.content.Context;
import android.util.AttributeSet;

import co.belnetra.android.veygoplayer2.p0;
import co.belnetra.android.veygoplayer2.ui.f;

class NativePlayerView extends f implements PlayerViewInterface {
    public NativePlayerView(Context context) {
        this(context, null);
    }

    /**
     * Only a NativePlayerImpl is attached; any other PlayerInterface is ignored without error.
     */
    @Override
    public void setPlayer(PlayerInterface player) {
        if (player instanceof NativePlayerImpl) {
            NativePlayerImpl playerImpl = (NativePlayerImpl) player;

            setPlayer((p0) playerImpl.getBelnetraPlayer());
        }
    }

    public NativePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
