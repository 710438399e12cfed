/*
 * A single handler receiving the ReferralStageModel on which remind was clicked.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.ReferralStageModel

interface ReferralStageCallback {
    fun onRemindClick(referralStageModel: ReferralStageModel)
}
