/*
 * Each layout rebuilds the stack from scratch out of two pieces of state: topPosition, the first
 * item still on the stack, and the current drag offset (dragX, dragY). CardStackView feeds touch
 * movement in through drag() while the finger moves and release() when it lifts or the gesture is
 * cancelled. Both methods, like rewind() and setTopPosition(), call requestLayout so that
 * onLayoutChildren redraws the stack. Progress, swipes, rewinds and cancels are reported to the
 * CardStackListener given at construction, which may be null.
 */
package com.lansanor.agilepro.widgets.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the items out as a stack: the item at getTopPosition() on top, the next visibleCount - 1
 * behind it, each one scaled by scaleInterval once more (1 keeps their size) and moved by translationInterval dp toward
 * stackFrom. Dragging the top card turns it by up to maxDegree; released past swipeThreshold (a
 * share of the view's size) in an allowed direction it is swiped away and the next item comes on
 * top, otherwise it goes back.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private int topPosition;
    private float dragX;
    private float dragY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching every child first means no view keeps the scale, translation or rotation of an
        // earlier pass; the recycler hands the same views back below.
        detachAndScrapAttachedViews(recycler);
        // When every card has been swiped, topPosition equals the item count, so last is one below
        // topPosition and the loop draws nothing.
        if (topPosition > state.getItemCount()) {
            topPosition = state.getItemCount();
        }
        float density = context.getResources().getDisplayMetrics().density;
        int last = Math.min(state.getItemCount(), topPosition + visibleCount) - 1;
        // This runs from the deepest card up to the top one, so the top card is added last and is
        // drawn over the others.
        for (int i = last; i >= topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // Every card gets the same full bounds inside the padding, so the stacked look comes
            // only from the scale and translation set below.
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = i - topPosition;
            // With scaleInterval 0.95, depth 2 gives 1 - 2 * 0.05 = 0.9. Math.max stops deep cards
            // going negative: with 0.5, depth 3 would give -0.5 and is held at 0.
            float scale = Math.max(0f, 1.0f - depth * (1.0f - scaleInterval));
            child.setScaleX(scale);
            child.setScaleY(scale);
            // The interval is in dp, so it is turned into pixels; depth 2 at 8 dp and density 2
            // gives 32 px.
            float shift = depth * translationInterval * density;
            child.setTranslationX(stackFrom == StackFrom.Left ? -shift : stackFrom == StackFrom.Right ? shift : 0);
            child.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0);
            // A recycled view may still be turned from an earlier drag, so rotation is cleared
            // before the top card gets its own.
            child.setRotation(0);
            if (depth == 0) {
                applyDrag(child);
            }
        }
    }

    /**
     * The drag is added on top of the stack offset, and the card turns in proportion to the
     * horizontal drag: maxDegree 20, dragX 270 and width 1080 give 5 degrees.
     */
    private void applyDrag(View top) {
        top.setTranslationX(top.getTranslationX() + dragX);
        top.setTranslationY(top.getTranslationY() + dragY);
        // Before the first measure the width is 0, and the rotation is skipped so it never divides
        // by zero.
        if (getWidth() > 0) {
            top.setRotation(maxDegree * dragX / getWidth());
        }
    }

    /**
     * A tie between the axes counts as horizontal, so no movement at all reads as Right.
     */
    private Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /**
     * dx and dy are the whole offset from touch-down, not a step, and a disabled axis is zeroed
     * before it is stored.
     */
    void drag(float dx, float dy, int width, int height) {
        dragX = canScrollHorizontal ? dx : 0;
        dragY = canScrollVertical ? dy : 0;
        View top = findViewByPosition(topPosition);
        if (top != null) {
            requestLayout();
        }
        if (listener != null && width > 0 && height > 0) {
            Direction direction = directionOf(dragX, dragY);
            // The larger share of either axis, capped at 1: dragX 324 on a width of 1080 gives
            // 0.3.
            float ratio = Math.min(1.0f, Math.max(Math.abs(dragX) / width, Math.abs(dragY) / height));
            listener.onCardDragging(direction, ratio);
        }
    }

    /**
     * The drag is reset before relayout, so the card either snaps back to rest or the next card
     * comes up with no offset.
     */
    void release(float dx, float dy, int width, int height) {
        float x = canScrollHorizontal ? dx : 0;
        float y = canScrollVertical ? dy : 0;
        Direction direction = directionOf(x, y);
        float ratio = width > 0 && height > 0 ? Math.max(Math.abs(x) / width, Math.abs(y) / height) : 0;
        dragX = 0;
        dragY = 0;
        // A swipe needs the threshold, an allowed direction and a card left to remove; with the
        // default 0.3 the 324 px drag above is enough.
        if (ratio >= swipeThreshold && directions.contains(direction) && topPosition < getItemCount()) {
            topPosition++;
            requestLayout();
            if (listener != null) {
                listener.onCardSwiped(direction);
            }
        } else {
            requestLayout();
            // Only a release that had moved reports a cancel, so a tap with no movement reports
            // nothing.
            if (listener != null && ratio > 0) {
                listener.onCardCanceled();
            }
        }
    }

    /** Brings the card swiped last back on top. */
    public void rewind() {
        // At position 0 there is nothing to bring back, and no callback is sent.
        if (topPosition > 0) {
            topPosition--;
            requestLayout();
            if (listener != null) {
                listener.onCardRewound();
            }
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    /**
     * The value is not checked here; one above the item count is cut back in onLayoutChildren.
     */
    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        // The stack always shows at least the top card.
        this.visibleCount = Math.max(1, visibleCount);
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }
}
