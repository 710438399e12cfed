/*
 * One hook, getTimelineData, takes an action string and returns nothing.
 */
package com.nordevel.salt.callbacks

interface DetailedTimelineCallback {
    fun getTimelineData(action: String)
}
