package com.nordevel.truemeds.mvvm.events;

/**
 * Wraps a one-shot payload so an observer can tell a fresh value from one already consumed.
 */
public class Event<T> {
    /**
     * Mutable and unsynchronized; flipping it is only consistent when done on a single thread.
     */
    public boolean hasBeenHandled = false;
    public final T mContent;

    public Event(T mContent) {
        // Null is rejected because a null content is what signals an already handled event
        // downstream.
        if (mContent == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        } else {
            this.mContent = mContent;
        }
    }

    /**
     * The content the first time it is asked for, null after that.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return mContent;
    }
}
