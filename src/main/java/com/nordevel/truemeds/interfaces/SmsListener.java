package com.nordevel.truemeds.interfaces;

/**
 * Callback given the text of a received SMS message.
 */
public interface SmsListener {
    public void messageReceived(String messageText);
}
