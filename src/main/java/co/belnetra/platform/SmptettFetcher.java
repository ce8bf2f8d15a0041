/*
 * Declares a subtitle fetcher that is prepared from a URL, or a URL plus manifest text, and
 * enabled with a codec and a start Date. Once enabled, it is asked for the SmptettSubtitle at a
 * given Date. factory() is native and takes a FetcherStateDelegate, and the nested CppProxy
 * forwards each call with its native handle to a private native method. state(), enabled() and
 * support(url) all answer from the native side. The handle is released once, by destroy() or by
 * finalize().
 */
package co.belnetra.platform;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SmptettFetcher {
    public abstract void disable();
    public abstract void enable(String codec, Date startTime);
    public abstract boolean enabled();
    public abstract SmptettSubtitle fetchSubtitle(Date time);
    public abstract void prepare(String url);
    public abstract void prepareWithManifest(String url, String manifest);
    public abstract FetcherState state();
    public abstract boolean support(String url);
    public static native SmptettFetcher factory(FetcherStateDelegate delegate);
    private static final class CppProxy extends SmptettFetcher
    {
        /**
         * Non-zero handle of the native fetcher, passed first to every native call.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so that it runs at most once for this object.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would give later native calls no target, so construction fails with a
            // RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet returns the old flag, so only the first of destroy() and finalize()
            // reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void disable()
        {
            native_disable(this.nativeRef);
        }
        private native void native_disable(long _nativeRef);

        @Override
        public void enable(String codec, Date startTime)
        {
            native_enable(this.nativeRef, codec, startTime);
        }
        private native void native_enable(long _nativeRef, String codec, Date startTime);

        @Override
        public boolean enabled()
        {
            return native_enabled(this.nativeRef);
        }
        private native boolean native_enabled(long _nativeRef);

        @Override
        public SmptettSubtitle fetchSubtitle(Date time)
        {
            // The Date goes to native code as is, and the SmptettSubtitle returned comes straight
            // back from native with no Java-side filtering.
            return native_fetchSubtitle(this.nativeRef, time);
        }
        private native SmptettSubtitle native_fetchSubtitle(long _nativeRef, Date time);

        @Override
        public void prepare(String url)
        {
            native_prepare(this.nativeRef, url);
        }
        private native void native_prepare(long _nativeRef, String url);

        @Override
        public void prepareWithManifest(String url, String manifest)
        {
            // Sends manifest text alongside the URL, whereas prepare sends only the URL.
            native_prepareWithManifest(this.nativeRef, url, manifest);
        }
        private native void native_prepareWithManifest(long _nativeRef, String url, String manifest);

        @Override
        public FetcherState state()
        {
            return native_state(this.nativeRef);
        }
        private native FetcherState native_state(long _nativeRef);

        @Override
        public boolean support(String url)
        {
            return native_support(this.nativeRef, url);
        }
        private native boolean native_support(long _nativeRef, String url);
    }
}
