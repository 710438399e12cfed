/*
 * Declares an interface with no methods, so implementers supply nothing.
 */
package com.nordevel.truemeds.callbacks;

public interface FeedbackCallback {
}
