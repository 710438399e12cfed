/*
 * A single no-argument notification that the last item has been reached.
 */
package com.nordevel.salt.callbacks

interface ReadMoreCallback {
    fun reachedToLastItem()
}
