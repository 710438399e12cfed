/*
 * Reports taps on the remind and reward actions to the implementer.
 */
package com.nordevel.truemeds.presentation.callbacks

interface ReferCallback {
    fun onRemindClick()
    fun onRewardClick()
}
