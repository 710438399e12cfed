/*
 * One no-argument click handler, with no default body to fall back on.
 */
package com.nordevel.salt.callbacks

interface ProgressBarCallback {
    fun viewClickCallback()
}
