package com.quarinix.mobile.ecommercereferenceapp.cardstackview;

/**
 * Told what happens to the top card of a {@link CardStackView}.
 */
public interface CardStackListener {

    /**
     * The top card is being dragged; ratio is how far, from 0 to 1 of the swipe threshold.
     */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    /**
     * The top card was let go before the swipe threshold and went back.
     */
    void onCardCanceled();
}
