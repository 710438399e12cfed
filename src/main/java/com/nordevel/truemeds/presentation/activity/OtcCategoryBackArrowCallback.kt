/*
 * Closes the owning OtcCategoryActivity by finishing it when the back arrow is tapped.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.BackArrowClickCallback

class OtcCategoryBackArrowCallback(private val activity: OtcCategoryActivity) :
    BackArrowClickCallback {
    override fun onBackArrowClick() {
        activity.finish()
    }
}
