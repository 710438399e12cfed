/*
 * Receives event content; EventObserver passes null for an already handled event.
 */
package com.nordevel.truemeds.mvvm.events;

public interface EventHandler<V> {
    void onEventUnHandled(V v);
}
