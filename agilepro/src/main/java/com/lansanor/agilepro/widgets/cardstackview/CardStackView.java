/*
 * The touch handling turns one finger gesture into calls on the card layout manager: the
 * touch-down point is kept, each move passes the offset from it to drag(), and lifting or a cancel
 * passes the final offset to release(). With any other layout manager touches are handled as a
 * plain RecyclerView.
 */
package com.lansanor.agilepro.widgets.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its items as a stack of cards (CardStackLayoutManager); the top card
 * is dragged with the finger and swiped away past the manager's threshold.
 */
public class CardStackView extends RecyclerView {

    /**
     * Where the gesture began; every offset passed on is measured from here.
     */
    private float downX;
    private float downY;

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getLayoutManager() instanceof CardStackLayoutManager)) {
            return super.onTouchEvent(event);
        }
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        switch (event.getActionMasked()) {
            // Returning true claims the gesture so the moves and the lift that follow come to this
            // view.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                manager.drag(event.getX() - downX, event.getY() - downY, getWidth(), getHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is released the same way as a lift, so the card is swiped or
                // snaps back and is never left dragged.
                manager.release(event.getX() - downX, event.getY() - downY, getWidth(), getHeight());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
