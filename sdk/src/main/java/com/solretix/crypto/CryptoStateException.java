/*
 * An IllegalStateException that keeps its cause in its own field instead of passing it to the
 * superclass, and returns it from getCause.
 */
package com.solretix.crypto;

public final class CryptoStateException extends IllegalStateException {
    private Throwable cause;

    CryptoStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
