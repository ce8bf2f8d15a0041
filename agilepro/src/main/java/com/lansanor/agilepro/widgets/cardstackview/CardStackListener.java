package com.lansanor.agilepro.widgets.cardstackview;

/** What the card stack tells its owner while the top card is dragged and when it leaves. */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();
}
