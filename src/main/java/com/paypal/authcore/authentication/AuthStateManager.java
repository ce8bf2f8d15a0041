/*
 * Provides one shared manager per process that caches an authentication state object and persists
 * it through AuthStateStorage. The state is read from storage lazily on first access and then
 * served from an atomic reference. Update methods mutate the cached state with an authorization or
 * token result, then write it back to storage and republish it. The shared instance is only weakly
 * held, so a new manager built later reloads state from storage.
 */
package com.paypal.authcore.authentication;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.clarity.authstorage.AuthStateStorage;
import com.paypal.openid.s;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public class AuthStateManager {
    /**
     * Only a weak reference is kept, so once no caller holds the manager it can be collected and
     * getInstance builds a fresh one.
     */
    private static final AtomicReference<WeakReference<AuthStateManager>>
            instanceRef = new AtomicReference<WeakReference<AuthStateManager>>(
            new WeakReference<AuthStateManager>(null));

    private final AuthStateStorage storage;
    private final AtomicReference<com.paypal.openid.b> authStateRef;
    private com.paypal.openid.f authService;

    @AnyThread
    @NonNull
    private com.paypal.openid.b readAuthState() {
        return storage.readState();
    }

    @AnyThread
    private void writeAuthState(@Nullable com.paypal.openid.b state) {
        storage.writeState(state);
    }

    @AnyThread
    public static AuthStateManager getInstance(@NonNull Context context) {
        AuthStateManager manager = instanceRef.get().get();
        if (manager == null) {
            // The application context is passed so the manager and its storage do not keep the
            // caller's context.
            manager = new AuthStateManager(context.getApplicationContext());
            instanceRef.set(new WeakReference<AuthStateManager>(manager));
        }

        return manager;
    }

    public com.paypal.openid.f getAuthService() {
        return authService;
    }

    private AuthStateManager(Context context) {
        storage = new AuthStateStorage(context);
        authStateRef = new AtomicReference<com.paypal.openid.b>();
        authService = new com.paypal.openid.f(context);
    }

    @AnyThread
    @NonNull
    public com.paypal.openid.b getCurrentAuthState() {
        // On first use the state is loaded from storage; compareAndSet keeps whichever value was
        // published first, and a thread that loses falls through to return that winner.
        if (authStateRef.get() == null) {
            com.paypal.openid.b state = readAuthState();
            if (authStateRef.compareAndSet(null, state)) {
                return state;
            }
        }
        return authStateRef.get();
    }

    @AnyThread
    @NonNull
    public com.paypal.openid.b replaceAuthState(@NonNull com.paypal.openid.b state) {
        // Storage is written before the in-memory reference, so a throwing write leaves the cached
        // state unchanged.
        writeAuthState(state);
        authStateRef.set(state);
        return state;
    }

    @AnyThread
    @NonNull
    public com.paypal.openid.b updateAfterAuthorization(
            @Nullable com.paypal.openid.e response,
            @Nullable com.paypal.openid.c ex) {
        // The cached object is mutated in place, then persisted and republished as the same
        // instance.
        com.paypal.openid.b current = getCurrentAuthState();
        current.i(response, ex);
        return replaceAuthState(current);
    }

    @AnyThread
    @NonNull
    public com.paypal.openid.b updateAfterTokenResponse(
            @Nullable s response,
            @Nullable com.paypal.openid.c ex) {
        com.paypal.openid.b current = getCurrentAuthState();
        current.j(response, ex);
        return replaceAuthState(current);
    }
}
