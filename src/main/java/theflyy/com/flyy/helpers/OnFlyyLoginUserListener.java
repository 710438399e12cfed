package theflyy.com.flyy.helpers;

/**
 * Result of logging the user in to the SDK's server.
 */
public interface OnFlyyLoginUserListener {
    void onLoginSuccess(String extUid, String userName);

    void onLoginFailure(String message);
}
