/*
 * Stand-in for the Salesforce Service Cloud Chat SDK (served by no registry here): only what the app
 * calls. No agent is ever available here, so a chat never starts.
 */
package com.salesforce.android.service.common.utilities.control;

/** An operation that hands its result to the handlers given to onResult. */
public class Async<T> {
    private final T result;

    public Async(T result) {
        this.result = result;
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        handler.handleResult(this, result);
        return this;
    }

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }
}
