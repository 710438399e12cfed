package com.nordevel.truemeds.data.callback

/**
 * A home page section's adapter tells its screen that it has opened another page, so a screen
 * that only leads on (the paid landing page) can close itself.
 */
interface OnAdapterActionListener {
    fun onFinishRequested()
}
