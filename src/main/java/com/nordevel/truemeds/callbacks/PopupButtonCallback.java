/*
 * Single no-argument hook a popup calls for its yes button.
 */
package com.nordevel.truemeds.callbacks;

public interface PopupButtonCallback {

    void yesClick();
}
