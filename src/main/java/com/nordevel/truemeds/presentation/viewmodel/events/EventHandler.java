package com.nordevel.truemeds.presentation.viewmodel.events;

/**
 * Receives an Event's content; null when the event was already handled.
 */
public interface EventHandler<V> {
    void onEventUnHandled(V v);
}
