/*
 * One chosen reason, by id and name, listed in InAppSaveRequestModel.reasonList.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class InAppSelectedOptionsModel(
    val reasonId: Long,
    val reasonName: String
)
