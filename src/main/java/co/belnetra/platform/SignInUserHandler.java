/*
 * Callback for a sign-in result: an error with its code and message, or a User with its auth
 * token.
 */
package co.belnetra.platform;

public abstract class SignInUserHandler {
    public abstract void onSignInUserError(HttpLoadingError error, int codeError, String andMsgError);

    public abstract void onSignInUserSuccess(User user, String authToken);
}
