/*
 * Callback that reports which poll position the user clicked.
 */
package theflyy.com.flyy.helpers;

public interface FlyyPollSubmitListener {
    void onPollClicked(int position);
}
