/*
 * Receives a streamed HTTP response through two callbacks: onResponse for the status code and
 * message, and onData for body chunks. The private CppProxy forwards both to a native object
 * identified by a long handle. HttpClientImpl's request task calls onResponse once, before any
 * onData.
 */
package co.belnetra.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class HttpDataHandler {
    public abstract void onData(byte[] data);

    public abstract void onResponse(int status, String message);

    private static final class CppProxy extends HttpDataHandler {
        /**
         * Set by the first destroy, so the native object is released at most once, even when
         * destroy and finalize both run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed)
                nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onData(byte[] data) {
            native_onData(this.nativeRef, data);
        }

        private native void native_onData(long _nativeRef, byte[] data);

        @Override
        public void onResponse(int status, String message) {
            native_onResponse(this.nativeRef, status, message);
        }

        private native void native_onResponse(long _nativeRef, int status, String message);
    }
}
