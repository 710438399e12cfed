package com.nordevel.truemeds.presentation.listener;

/**
 * Callback for an event that no other handler consumed. V is the event type.
 */
public interface EventHandler<V> {
    /**
     * Called with an event that was not handled.
     *
     * @param event the unhandled event
     */
    void onEventUnHandled(V event);
}
