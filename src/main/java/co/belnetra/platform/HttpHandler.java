/*
 * Callback for a finished HTTP request: onSuccess receives the HttpResponse, and onError receives
 * an HttpLoadingError with a reason. The private CppProxy forwards both to a native object through
 * a long handle. HttpClientImpl calls these from its background task thread.
 */
package co.belnetra.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class HttpHandler {
    public abstract void onError(HttpLoadingError error, String reason);

    public abstract void onSuccess(HttpResponse response);

    private static final class CppProxy extends HttpHandler {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // Atomic test-and-set, so the native object is released only once even if destroy and
            // finalize both run.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed)
                nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onError(HttpLoadingError error, String reason) {
            // reason passes through unchanged, so an exception without a message reaches the
            // native side as null.
            native_onError(this.nativeRef, error, reason);
        }

        private native void native_onError(long _nativeRef, HttpLoadingError error, String reason);

        @Override
        public void onSuccess(HttpResponse response) {
            native_onSuccess(this.nativeRef, response);
        }

        private native void native_onSuccess(long _nativeRef, HttpResponse response);
    }
}
