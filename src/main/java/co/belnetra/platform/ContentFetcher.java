/*
 * Declares account, profile, content and playback operations as abstract methods, plus native
 * static factories that build the fetcher and its Email, Profile and User values. The only
 * implementation shown is the private CppProxy. It holds a handle to a native object and forwards
 * every call to a matching private native method, with that handle added as the first argument.
 * Methods returning void take a handler argument, so their outcomes can only come back through
 * that handler; the others return a value straight from the native call. Each proxy releases its
 * native object once, either through destroy or, failing that, at finalization.
 */
package co.belnetra.platform;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ContentFetcher {
    public abstract String apiToken();

    public abstract void askResetUserPassword(String username, Email email, AskResetUserPasswordHandler handler);

    public abstract void confirmUser(String code, ConfirmUserHandler handler);

    public abstract void createProfile(Profile profile, CreateProfileHandler handler);

    public abstract User currentUser();

    public abstract void destroyProfile(String profileId, DestroyProfileHandler handler);

    public abstract void destroyUser(DestroyUserHandler handler);

    public abstract String device();

    public abstract String endPoint();

    /**
     * hours is a Java byte, so only -128 to 127 can be passed. A larger value must be narrowed
     * first and then arrives negative: (byte) 200 is -56.
     */
    public abstract void fetchEpg(Date from, byte hours, EpgAiringHandler handler);

    public abstract void fetchUser(FetchUserHandler handler);

    public abstract void likeMedium(Medium medium, Profile profile, LikeMediumHandler handler);

    /**
     * Answers synchronously, unlike the handler-based operations.
     */
    public abstract boolean pendingRequests();

    public abstract int ping();

    /**
     * Returns the URL string directly, with no handler involved.
     */
    public abstract String playMediumUrl(Medium medium, Profile profile);

    public abstract void registerUser(User user, Email email, RegisterUserHandler handler);

    public abstract void resetUserPassword(String passwordResetToken, String newPassword, ResetUserPasswordHandler handler);

    public abstract void signInUser(String username, String password, String platform, SignInUserHandler handler);

    public abstract void signInUserToken(String accessToken, String platform, SignInUserHandler handler);

    public abstract void signOutUser(SignOutUserHandler handler);

    public abstract void since(Date since, ContentHandler handler);

    public abstract void unlikeMedium(Medium medium, Profile profile, UnlikeMediumHandler handler);

    public abstract void updateProfile(String id, Profile profile, UpdateProfileHandler handler);

    public abstract void updateUser(User user, UpdateUserHandler handler);

    public abstract void validateApplePurchase(String receipt, ValidateApplePurchaseHandler handler);

    /**
     * Implemented natively and callable without an existing fetcher. The three strings are passed
     * through as given.
     */
    public static native ContentFetcher factory(String endPoint, String manufacturer, String device);

    public static native Email emailFactory(String username, String address, String retry);

    public static native Profile profileFactory(String name, String imageUrl);

    /**
     * profiles must be an ArrayList rather than any List, because the native signature declares
     * the concrete type.
     */
    public static native User userFactory(String createdAt, String apiToken, ArrayList<Profile> profiles);

    /**
     * Wraps a native object by its handle. Because the constructor is private, only ContentFetcher
     * itself, native code or reflection can create instances.
     */
    private static final class CppProxy extends ContentFetcher {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Fixed for the proxy's lifetime and passed as the first argument of every native call.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // Rejecting zero here means no proxy ever holds it; every forwarding method below
            // passes the handle on without checking it.
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // getAndSet returns the old flag atomically, so only the first of repeated or
            // concurrent destroy calls reaches nativeDestroy; any later call does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed)
                nativeDestroy(this.nativeRef);
        }

        /**
         * Runs destroy when the garbage collector finalizes the proxy, so the native object is
         * released even if no caller invoked destroy. The flag prevents a second release after an
         * explicit destroy.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public String apiToken() {
            // The string comes straight from the native object, on the calling thread.
            return native_apiToken(this.nativeRef);
        }

        private native String native_apiToken(long _nativeRef);

        @Override
        public void askResetUserPassword(String email, Email defaultEmail, AskResetUserPasswordHandler handler) {
            // Arguments are forwarded unchanged and without null checks, so the native method
            // decides how a null email or handler is treated.
            native_askResetUserPassword(this.nativeRef, email, defaultEmail, handler);
        }

        private native void native_askResetUserPassword(long _nativeRef, String email, Email defaultEmail, AskResetUserPasswordHandler handler);

        @Override
        public void confirmUser(String token, ConfirmUserHandler handler) {
            native_confirmUser(this.nativeRef, token, handler);
        }

        private native void native_confirmUser(long _nativeRef, String token, ConfirmUserHandler handler);

        @Override
        public void createProfile(Profile profile, CreateProfileHandler handler) {
            native_createProfile(this.nativeRef, profile, handler);
        }

        private native void native_createProfile(long _nativeRef, Profile profile, CreateProfileHandler handler);

        @Override
        public User currentUser() {
            return native_currentUser(this.nativeRef);
        }

        private native User native_currentUser(long _nativeRef);

        @Override
        public void destroyProfile(String id, DestroyProfileHandler handler) {
            native_destroyProfile(this.nativeRef, id, handler);
        }

        private native void native_destroyProfile(long _nativeRef, String id, DestroyProfileHandler handler);

        @Override
        public void destroyUser(DestroyUserHandler handler) {
            native_destroyUser(this.nativeRef, handler);
        }

        private native void native_destroyUser(long _nativeRef, DestroyUserHandler handler);

        @Override
        public String device() {
            return native_device(this.nativeRef);
        }

        private native String native_device(long _nativeRef);

        @Override
        public String endPoint() {
            return native_endPoint(this.nativeRef);
        }

        private native String native_endPoint(long _nativeRef);

        @Override
        public void fetchEpg(Date start, byte hours, EpgAiringHandler handler) {
            // The Date and byte are handed over as they are; no time zone or unit conversion
            // happens on the Java side.
            native_fetchEpg(this.nativeRef, start, hours, handler);
        }

        private native void native_fetchEpg(long _nativeRef, Date start, byte hours, EpgAiringHandler handler);

        @Override
        public void fetchUser(FetchUserHandler handler) {
            native_fetchUser(this.nativeRef, handler);
        }

        private native void native_fetchUser(long _nativeRef, FetchUserHandler handler);

        @Override
        public void likeMedium(Medium medium, Profile profile, LikeMediumHandler handler) {
            native_likeMedium(this.nativeRef, medium, profile, handler);
        }

        private native void native_likeMedium(long _nativeRef, Medium medium, Profile profile, LikeMediumHandler handler);

        @Override
        public boolean pendingRequests() {
            // A blocking query answered on the calling thread with whatever flag the native object
            // reports at that moment.
            return native_pendingRequests(this.nativeRef);
        }

        private native boolean native_pendingRequests(long _nativeRef);

        @Override
        public int ping() {
            // The int is whatever the native ping yields; no status mapping happens here.
            return native_ping(this.nativeRef);
        }

        private native int native_ping(long _nativeRef);

        @Override
        public String playMediumUrl(Medium medium, Profile profile) {
            // The native result is returned as is; a null produced natively reaches the caller
            // unchanged.
            return native_playMediumUrl(this.nativeRef, medium, profile);
        }

         private native String native_playMediumUrl(long _nativeRef, Medium medium, Profile profile);

        @Override
        public void registerUser(User user, Email email, RegisterUserHandler handler) {
            native_registerUser(this.nativeRef, user, email, handler);
        }

        private native void native_registerUser(long _nativeRef, User user, Email email, RegisterUserHandler handler);

        @Override
        public void resetUserPassword(String password, String token, ResetUserPasswordHandler handler) {
            native_resetUserPassword(this.nativeRef, password, token, handler);
        }

        private native void native_resetUserPassword(long _nativeRef, String password, String token, ResetUserPasswordHandler handler);

        @Override
        public void signInUser(String username, String password, String platform, SignInUserHandler handler) {
            // The plain password is passed as an ordinary String argument, with no processing on
            // this side.
            native_signInUser(this.nativeRef, username, password, platform, handler);
        }

        private native void native_signInUser(long _nativeRef, String username, String password, String platform, SignInUserHandler handler);

        @Override
        public void signInUserToken(String token, String platform, SignInUserHandler handler) {
            native_signInUserToken(this.nativeRef, token, platform, handler);
        }

        private native void native_signInUserToken(long _nativeRef, String token, String platform, SignInUserHandler handler);

        @Override
        public void signOutUser(SignOutUserHandler handler) {
            native_signOutUser(this.nativeRef, handler);
        }

        private native void native_signOutUser(long _nativeRef, SignOutUserHandler handler);

        @Override
        public void since(Date timestamp, ContentHandler handler) {
            native_since(this.nativeRef, timestamp, handler);
        }

        private native void native_since(long _nativeRef, Date timestamp, ContentHandler handler);

        @Override
        public void unlikeMedium(Medium medium, Profile profile, UnlikeMediumHandler handler) {
            native_unlikeMedium(this.nativeRef, medium, profile, handler);
        }

        private native void native_unlikeMedium(long _nativeRef, Medium medium, Profile profile, UnlikeMediumHandler handler);

        @Override
        public void updateProfile(String id, Profile profile, UpdateProfileHandler handler) {
            native_updateProfile(this.nativeRef, id, profile, handler);
        }

        private native void native_updateProfile(long _nativeRef, String id, Profile profile, UpdateProfileHandler handler);

        @Override
        public void updateUser(User user, UpdateUserHandler handler) {
            native_updateUser(this.nativeRef, user, handler);
        }

        private native void native_updateUser(long _nativeRef, User user, UpdateUserHandler handler);

        @Override
        public void validateApplePurchase(String purchaseData, ValidateApplePurchaseHandler handler) {
            native_validateApplePurchase(this.nativeRef, purchaseData, handler);
        }

        private native void native_validateApplePurchase(long _nativeRef, String purchaseData, ValidateApplePurchaseHandler handler);
    }
}
