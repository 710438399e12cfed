/*
 * Declares an empty class with no fields or methods that extends only Object.
 */
package com.nordevel.truemeds.presentation.broadcastreceiver;

public class CleverTapXiaomiMessageReceiver {
}
