package com.quarinix.mobile.ecommercereferenceapp.cardstackview;

import java.util.Arrays;
import java.util.List;

/**
 * The ways a card can be dragged and swiped off the stack.
 */
public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
