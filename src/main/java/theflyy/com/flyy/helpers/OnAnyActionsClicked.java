package theflyy.com.flyy.helpers;

/**
 * Implemented by the screen hosting the stamp lists; told when the stamps have been shown.
 */
public interface OnAnyActionsClicked {
    void onAllStampsLoaded();
}
