package com.quavavel.mobile.liquidationchannel.supertooltips.exception;

/**
 * A Runtime exception that indicates that the user forgot to provide a title view
 */

public class NoTitleViewRuntimeException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public NoTitleViewRuntimeException() {
        super("No title View found. Are you sure it exists?");
    }
}
