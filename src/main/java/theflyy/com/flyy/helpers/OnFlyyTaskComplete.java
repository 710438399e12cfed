package theflyy.com.flyy.helpers;

/**
 * Called once a queued SDK task (setting the user, sending an event) has completed on the server.
 */
public interface OnFlyyTaskComplete {
    void onComplete();
}
