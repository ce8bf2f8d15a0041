package com.lansanor.agilepro.utils

/** EventBus event: the heart in the toolbar was pressed, the wish list should be opened. */
class Movetowishlist(val isMove: Boolean)
