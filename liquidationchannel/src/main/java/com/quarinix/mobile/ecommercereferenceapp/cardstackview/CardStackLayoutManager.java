package com.quarinix.mobile.ecommercereferenceapp.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays a {@link CardStackView}'s items out as a stack: the item at the top position lies on top,
 * the next ones under it, each shifted by the translation interval towards the stack side and
 * scaled by the scale interval. Swiping the top card away moves the top position on by one.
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
    private int topPosition = 0;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (topPosition >= state.getItemCount()) {
            topPosition = state.getItemCount();
        }
        float density = context.getResources().getDisplayMetrics().density;
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        // Added from the bottom card up, so the top card is drawn last.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float shift = depth * translationInterval * density;
            view.setTranslationX(0);
            view.setRotation(0);
            view.setTranslationY(stackFrom == StackFrom.Bottom ? shift : stackFrom == StackFrom.Top ? -shift : 0);
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        topPosition = position;
        requestLayout();
    }

    /**
     * Takes the top card off the stack in the given direction.
     */
    void swipe(Direction direction) {
        topPosition++;
        requestLayout();
        if (listener != null) {
            listener.onCardSwiped(direction);
        }
    }

    void cancel() {
        requestLayout();
        if (listener != null) {
            listener.onCardCanceled();
        }
    }

    void dragging(Direction direction, float ratio) {
        if (listener != null) {
            listener.onCardDragging(direction, ratio);
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /**
     * How far each card under the top one is shifted, in dp.
     */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /**
     * The scale of each card relative to the card above it (1 keeps all cards the same size).
     */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /**
     * The share of the card's width (or height) it must be dragged for a swipe.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /**
     * How far the top card turns when dragged its full width, in degrees.
     */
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

    float getSwipeThreshold() {
        return swipeThreshold;
    }

    float getMaxDegree() {
        return maxDegree;
    }

    List<Direction> getDirections() {
        return directions;
    }

    boolean isCanScrollHorizontal() {
        return canScrollHorizontal;
    }

    boolean isCanScrollVertical() {
        return canScrollVertical;
    }
}
