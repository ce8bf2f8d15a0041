/*
 * Declares the reporting API through which players and the application feed playback and viewing
 * events, session control, delegates and properties into a native reporting engine. Reporter is
 * abstract, and factory() is a native method that returns a Reporter. The nested CppProxy
 * implements every abstract method by passing its stored native handle and the call's arguments to
 * a matching private native method. CppProxy keeps one handle per object and rejects a zero handle
 * at construction. It releases the handle through nativeDestroy at most once, on an explicit
 * destroy() or when finalize() runs.
 */
package co.belnetra.platform;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** reporter interface ingests events from players to report them to the backend */
public abstract class Reporter {
    /**
     * return true if the reporter is active
     *
     * @return false if nothing is reported
     */
    public abstract boolean active();
/**
     * add a delegate to be called for every uevent request
     *
     */
    public abstract void addUeventDelegate(ReporterUeventDelegate delegate);
/**
     * attach a player event source to the reporter to report player events
     *
     */
    public abstract void attachPlayer(ReporterPlayerEventSource playable);
    /**
     * check if this application is up-to-date compared to the referent url
     *
     */
    public abstract void checkForApplicationUpdate(String referent, VersionCheckerDelegate delegate);
    /**
     * close the current application session
     *
     */
    public abstract void closeSession();
    /**
     * detach a player from the reporter
     *
     */
    public abstract void detachPlayer(ReporterPlayerEventSource playable);
    /** get the current session identifier */
    public abstract String getCurrentSession();
    /** get the device */
    public abstract ReportDevice getDevice();
    /** dump properties */
    public abstract HashMap<String,String> getProperties();
    /**
     * get a property by its name
     */
    public abstract String getProperty(String name);
    /**
     * Returns a SystemInformationProvider obtained from the native side; CppProxy hands back
     * whatever native_getSystemInformationProvider returns.
     */
    public abstract SystemInformationProvider getSystemInformationProvider();
    /** get the underlying library version */
    public abstract String getVersion();
    /**
     * open a QoE-reporting session
     *
     * @param subject representation of the subject associated to this session
     */
    public abstract void openSession(String token, String subject, boolean overrideExisting);
    /** return true if any request is pending */
    public abstract boolean pendingRequests();
    /**
     * report current network bandwidth available
     */
    public abstract void reportBandwidth(int bandwidth);
    /**
     * Reports a bookmark at an int offset; Java applies no unit, range or sign check to the offset
     * before it crosses to native code.
     */
    public abstract void reportBookmark(int offset);
    /**
     * report payload captured
     *
     */
    public abstract void reportCapture(String type, String title, String signature);
    /** report dropped frames */
    public abstract void reportFrameDropped(int count);
    /**
     * Reports playback from the given offset; Java enforces no ordering against reportStop,
     * reportSeekStart or the buffering calls, so any sequencing is left to the native
     * implementation.
     */
    public abstract void reportPlay(int offset);
    /**
     * Sends a message plus an int code; both reach native_reportPlayerError unchanged, and message
     * is not checked for null here.
     */
    public abstract void reportPlayerError(String message, int code);
    /** report player profile switch */
    public abstract void reportProfileSwitch(int from, int to, int width, int height);
    /**
     * Takes seven values: program id, channel, name, the ReportViewOrigin, an entry point string
     * and the program's start and stop Dates; none of them is validated in Java.
     */
    public abstract void reportProgramView(String id, String channel, String name, ReportViewOrigin source, String entryPoint, Date start, Date stop);
    /**
     * Reports a progress offset; each call crosses into native code separately, with no batching
     * or throttling on the Java side.
     */
    public abstract void reportProgress(int offset);
    /**
     * start is a long while duration is an int; both cross as primitives, so only channel can be
     * null.
     */
    public abstract void reportScheduleRecording(String channel, long start, int duration);
    /**
     * Seek start and stop are separate calls, each with its own offset; Java does not check that a
     * stop follows a start.
     */
    public abstract void reportSeekStart(int offset);
    public abstract void reportSeekStop(int offset);
    /**
     * Despite the from prefix, only one name and one bit rate are passed per call;
     * reportSelectSubtitles uses the same shape.
     */
    public abstract void reportSelectAudioTrack(String fromName, int fromBitRate);
    public abstract void reportSelectSubtitles(String fromName, int fromBitRate);
    /** report a potential stall */
    public abstract void reportStallStart(int stall);
    /** report a potential stall */
    public abstract void reportStallStop(int stall);
    /**
     * Buffering start and stop each carry a single int p, forwarded as is; the two calls are not
     * paired or counted in Java.
     */
    public abstract void reportStartBuffering(int p);
    public abstract void reportStop(int offset);
    public abstract void reportStopBuffering(int p);
    public abstract void reportStreamStart(int offset);
    /**
     * The second argument is named key here and reason in CppProxy; Java binds it by position, so
     * the value passes straight through either way.
     */
    public abstract void reportStreamStop(int offset, String key);
    /** report the subscribed vod list */
    public abstract void reportSubscribeVodList(String message);
    /**
     * Four-argument view report; reportProgramView takes these same four values and adds an entry
     * point and start and stop Dates.
     */
    public abstract void reportView(String id, String channel, String name, ReportViewOrigin source);
    /**
     * set the delegate for this reporter
     *
     * @param handler A delegate that receives reporter events
     */
    public abstract void setEventDelegate(ReporterEventDelegate handler);
    /**
     * set a property by its name
     */
    public abstract String setProperty(String name, String value);
    /** create a reporter */
    public static native Reporter factory();
    /**
     * Binds this Java object to one native object through nativeRef; all reporter state lives on
     * the native side, and each public method is a thin forwarder. Code outside Reporter cannot
     * construct it and works through the abstract Reporter type.
     */
    private static final class CppProxy extends Reporter
    {
        /**
         * Opaque handle to the native object, fixed for the object's lifetime and passed as the
         * first argument of every native call.
         */
        private final long nativeRef;
        /**
         * Flipped once by destroy(); it makes the release happen at most once, even when destroy()
         * and finalize() both run or two threads race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would leave every later native call without a target, so construction
            // fails at once with a RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Can be called to release the native object early; a second call, or the finalize() that
         * follows, finds the flag already true and does nothing.
         */
        public void destroy()
        {
            // getAndSet returns the previous value, so only the first caller sees false and goes
            // on to nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback for objects never destroyed explicitly; it runs when the garbage collector
         * finalizes the object, with no fixed timing.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        /**
         * Every override below follows one pattern: pass nativeRef and the arguments unchanged to
         * the private native method with the same name and a native_ prefix, and return its result
         * if there is one. No argument is checked or copied in Java.
         */
        @Override
        public boolean active()
        {
            return native_active(this.nativeRef);
        }
        private native boolean native_active(long _nativeRef);

        @Override
        public void addUeventDelegate(ReporterUeventDelegate delegate)
        {
            // The delegate is passed by reference; this wrapper keeps no Java-side list of
            // delegates.
            native_addUeventDelegate(this.nativeRef, delegate);
        }
        private native void native_addUeventDelegate(long _nativeRef, ReporterUeventDelegate delegate);

        @Override
        public void attachPlayer(ReporterPlayerEventSource playable)
        {
            // No Java-side record of attached players is kept; attachPlayer and detachPlayer both
            // go straight to native code.
            native_attachPlayer(this.nativeRef, playable);
        }
        private native void native_attachPlayer(long _nativeRef, ReporterPlayerEventSource playable);

        @Override
        public void checkForApplicationUpdate(String referent, VersionCheckerDelegate delegate)
        {
            // The method returns nothing, so any answer about the update check can only reach the
            // caller through the delegate.
            native_checkForApplicationUpdate(this.nativeRef, referent, delegate);
        }
        private native void native_checkForApplicationUpdate(long _nativeRef, String referent, VersionCheckerDelegate delegate);

        @Override
        public void closeSession()
        {
            native_closeSession(this.nativeRef);
        }
        private native void native_closeSession(long _nativeRef);

        @Override
        public void detachPlayer(ReporterPlayerEventSource playable)
        {
            native_detachPlayer(this.nativeRef, playable);
        }
        private native void native_detachPlayer(long _nativeRef, ReporterPlayerEventSource playable);

        @Override
        public String getCurrentSession()
        {
            // Returns the native result directly with no caching, so each call crosses into native
            // code.
            return native_getCurrentSession(this.nativeRef);
        }
        private native String native_getCurrentSession(long _nativeRef);

        @Override
        public ReportDevice getDevice()
        {
            return native_getDevice(this.nativeRef);
        }
        private native ReportDevice native_getDevice(long _nativeRef);

        @Override
        public HashMap<String,String> getProperties()
        {
            // The HashMap comes from native code on each call; setProperty is the Java path that
            // changes a property.
            return native_getProperties(this.nativeRef);
        }
        private native HashMap<String,String> native_getProperties(long _nativeRef);

        @Override
        public String getProperty(String name)
        {
            return native_getProperty(this.nativeRef, name);
        }
        private native String native_getProperty(long _nativeRef, String name);

        @Override
        public SystemInformationProvider getSystemInformationProvider()
        {
            return native_getSystemInformationProvider(this.nativeRef);
        }
        private native SystemInformationProvider native_getSystemInformationProvider(long _nativeRef);

        @Override
        public String getVersion()
        {
            return native_getVersion(this.nativeRef);
        }
        private native String native_getVersion(long _nativeRef);

        @Override
        public void openSession(String token, String subject, boolean overrideExisting)
        {
            // overrideExisting is passed through as a plain boolean; what happens to a session
            // that is already open is decided natively.
            native_openSession(this.nativeRef, token, subject, overrideExisting);
        }
        private native void native_openSession(long _nativeRef, String token, String subject, boolean overrideExisting);

        @Override
        public boolean pendingRequests()
        {
            // Queried afresh on each call, with no cached value kept in Java.
            return native_pendingRequests(this.nativeRef);
        }
        private native boolean native_pendingRequests(long _nativeRef);

        @Override
        public void reportBandwidth(int bandwidth)
        {
            native_reportBandwidth(this.nativeRef, bandwidth);
        }
        private native void native_reportBandwidth(long _nativeRef, int bandwidth);

        @Override
        public void reportBookmark(int offset)
        {
            native_reportBookmark(this.nativeRef, offset);
        }
        private native void native_reportBookmark(long _nativeRef, int offset);

        @Override
        public void reportCapture(String type, String title, String signature)
        {
            native_reportCapture(this.nativeRef, type, title, signature);
        }
        private native void native_reportCapture(long _nativeRef, String type, String title, String signature);

        @Override
        public void reportFrameDropped(int count)
        {
            native_reportFrameDropped(this.nativeRef, count);
        }
        private native void native_reportFrameDropped(long _nativeRef, int count);

        @Override
        public void reportPlay(int offset)
        {
            native_reportPlay(this.nativeRef, offset);
        }
        private native void native_reportPlay(long _nativeRef, int offset);

        @Override
        public void reportPlayerError(String message, int code)
        {
            native_reportPlayerError(this.nativeRef, message, code);
        }
        private native void native_reportPlayerError(long _nativeRef, String message, int code);

        @Override
        public void reportProfileSwitch(int from, int to, int width, int height)
        {
            native_reportProfileSwitch(this.nativeRef, from, to, width, height);
        }
        private native void native_reportProfileSwitch(long _nativeRef, int from, int to, int width, int height);

        @Override
        public void reportProgramView(String id, String channel, String name, ReportViewOrigin source, String entryPoint, Date start, Date stop)
        {
            native_reportProgramView(this.nativeRef, id, channel, name, source, entryPoint, start, stop);
        }
        private native void native_reportProgramView(long _nativeRef, String id, String channel, String name, ReportViewOrigin source, String entryPoint, Date start, Date stop);

        @Override
        public void reportProgress(int offset)
        {
            native_reportProgress(this.nativeRef, offset);
        }
        private native void native_reportProgress(long _nativeRef, int offset);

        @Override
        public void reportScheduleRecording(String channel, long start, int duration)
        {
            native_reportScheduleRecording(this.nativeRef, channel, start, duration);
        }
        private native void native_reportScheduleRecording(long _nativeRef, String channel, long start, int duration);

        @Override
        public void reportSeekStart(int offset)
        {
            native_reportSeekStart(this.nativeRef, offset);
        }
        private native void native_reportSeekStart(long _nativeRef, int offset);

        @Override
        public void reportSeekStop(int offset)
        {
            native_reportSeekStop(this.nativeRef, offset);
        }
        private native void native_reportSeekStop(long _nativeRef, int offset);

        @Override
        public void reportSelectAudioTrack(String fromName, int fromBitRate)
        {
            native_reportSelectAudioTrack(this.nativeRef, fromName, fromBitRate);
        }
        private native void native_reportSelectAudioTrack(long _nativeRef, String fromName, int fromBitRate);

        @Override
        public void reportSelectSubtitles(String fromName, int fromBitRate)
        {
            native_reportSelectSubtitles(this.nativeRef, fromName, fromBitRate);
        }
        private native void native_reportSelectSubtitles(long _nativeRef, String fromName, int fromBitRate);

        @Override
        public void reportStallStart(int stall)
        {
            native_reportStallStart(this.nativeRef, stall);
        }
        private native void native_reportStallStart(long _nativeRef, int stall);

        @Override
        public void reportStallStop(int stall)
        {
            native_reportStallStop(this.nativeRef, stall);
        }
        private native void native_reportStallStop(long _nativeRef, int stall);

        @Override
        public void reportStartBuffering(int p)
        {
            native_reportStartBuffering(this.nativeRef, p);
        }
        private native void native_reportStartBuffering(long _nativeRef, int p);

        @Override
        public void reportStop(int offset)
        {
            native_reportStop(this.nativeRef, offset);
        }
        private native void native_reportStop(long _nativeRef, int offset);

        @Override
        public void reportStopBuffering(int p)
        {
            native_reportStopBuffering(this.nativeRef, p);
        }
        private native void native_reportStopBuffering(long _nativeRef, int p);

        @Override
        public void reportStreamStart(int offset)
        {
            native_reportStreamStart(this.nativeRef, offset);
        }
        private native void native_reportStreamStart(long _nativeRef, int offset);

        @Override
        public void reportStreamStop(int offset, String reason)
        {
            // Receives the second argument under the name reason; it corresponds by position to
            // key in the abstract declaration.
            native_reportStreamStop(this.nativeRef, offset, reason);
        }
        private native void native_reportStreamStop(long _nativeRef, int offset, String reason);

        @Override
        public void reportSubscribeVodList(String message)
        {
            native_reportSubscribeVodList(this.nativeRef, message);
        }
        private native void native_reportSubscribeVodList(long _nativeRef, String message);

        @Override
        public void reportView(String id, String channel, String name, ReportViewOrigin source)
        {
            native_reportView(this.nativeRef, id, channel, name, source);
        }
        private native void native_reportView(long _nativeRef, String id, String channel, String name, ReportViewOrigin source);

        @Override
        public void setEventDelegate(ReporterEventDelegate handler)
        {
            native_setEventDelegate(this.nativeRef, handler);
        }
        private native void native_setEventDelegate(long _nativeRef, ReporterEventDelegate handler);

        @Override
        public String setProperty(String name, String value)
        {
            // Returns the String that native_setProperty produces; the wrapper gives it no extra
            // meaning.
            return native_setProperty(this.nativeRef, name, value);
        }
        private native String native_setProperty(long _nativeRef, String name, String value);
    }
}
