/*
 * A single no-argument click handler, so implementers need exactly one override.
 */
package com.nordevel.salt.callbacks

interface PdpCallback {

    fun viewClickCallback()
}
