/*
 * Holds a referral's stage rows as Gson reads them and turns a list of them into salt
 * ReferralStageItem rows.
 */
package com.nordevel.truemeds.data.model.refernearn

import com.google.gson.annotations.SerializedName
import com.nordevel.salt.models.ReferralStageItem

/** A referral's stages (MyReferralsFragment turns them into the salt ReferralStage rows). */
class ReferralStatusModel {
    data class ReferralStages(
        @SerializedName("stageName") val stageName: String? = null,
        @SerializedName("stageDate") val stageDate: String? = null,
        @SerializedName("completed") val completed: Boolean? = null
    ) {
        /**
         * Reads only its argument, not the stages it is called on. A null list gives an empty
         * result, null entries are dropped, a missing name or date becomes empty text, and
         * completed counts only when true.
         */
        fun toReferralStageItemModel(stages: List<ReferralStages?>?): List<ReferralStageItem> =
            stages.orEmpty().filterNotNull().map { ReferralStageItem(it.stageName ?: "", it.stageDate ?: "", it.completed == true) }
    }
}
