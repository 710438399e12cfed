/*
 * Delivers received SMS text, which may be null, or signals that waiting for it timed out.
 */
package com.nordevel.truemeds.presentation.callbacks

interface SmsListener {
    fun messageReceived(messageText: String?)
    fun onSmsTimeOut()

}
