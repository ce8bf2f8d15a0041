/*
 * The directions a swipe is judged in, with ready-made lists that setDirections can take to allow
 * only the sideways swipes, only the up and down swipes, or all four.
 */
package com.lansanor.agilepro.widgets.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The directions a card can be swiped away in. */
public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
    public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
    /**
     * values() keeps declaration order, so this lists Left, Right, Top and Bottom.
     */
    public static final List<Direction> FREEDOM = Collections.unmodifiableList(Arrays.asList(values()));
}
