package com.lansanor.agilepro.widgets.cardstackview;

/** The side of the top card the cards behind it show from. */
public enum StackFrom {
    None, Top, Bottom, Left, Right
}
