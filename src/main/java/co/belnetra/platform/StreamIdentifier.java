/*
 * Exposes a native stream identifier that guesses from a URL and can be cancelled, reporting to
 * the StreamIdentifierDelegate given to the native factory. CppProxy holds the native handle,
 * refuses zero, and releases it once through destroy() or finalize().
 */
package co.belnetra.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StreamIdentifier {
    public abstract void cancel();

    public abstract void guess(String url);

    public static native StreamIdentifier factory(StreamIdentifierDelegate delegate);

    private static final class CppProxy extends StreamIdentifier {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // Only a non-zero handle is stored; zero falls through to the exception.
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void cancel() {
            native_cancel(this.nativeRef);
        }

        public void destroy() {
            // getAndSet ensures nativeDestroy runs once, even when finalize() follows an explicit
            // destroy().
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void guess(String url) {
            native_guess(this.nativeRef, url);
        }

        private native void native_cancel(long nativeRef);

        private native void native_guess(long nativeRef, String url);

        private native void nativeDestroy(long nativeRef);
    }
}
