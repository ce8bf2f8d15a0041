/*
 * Exposes one static native parse that turns a URL string into a Medium. The private CppProxy adds
 * no operations; it only holds a native handle and releases it once, through destroy or at
 * finalization.
 */
package co.belnetra.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MediumParser {
    public static native Medium parse(String url);

    private static final class CppProxy extends MediumParser {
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
    }
}
