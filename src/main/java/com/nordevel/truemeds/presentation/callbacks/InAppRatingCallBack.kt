/*
 * Returns the rating request model on a positive tap, or together with a section name on an action
 * tap.
 */
package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel

interface InAppRatingCallBack {
    fun onPositiveBtnClick(inAppSaveRequestModel: InAppSaveRequestModel)
    fun onActionBtnClick(inAppSaveRequestModel: InAppSaveRequestModel, section: String)

}
