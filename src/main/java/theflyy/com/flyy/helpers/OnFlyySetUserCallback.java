package theflyy.com.flyy.helpers;

/**
 * Reports whether setting the user succeeded; the Boolean is boxed and may be null.
 */
public interface OnFlyySetUserCallback {
    void onComplete(Boolean isSuccess);
}
