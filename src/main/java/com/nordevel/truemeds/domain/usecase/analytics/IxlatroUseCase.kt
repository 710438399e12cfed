package com.nordevel.truemeds.domain.usecase.analytics

import com.nordevel.truemeds.presentation.analytics.IxlatroSurvey
import javax.inject.Inject

/**
 * Thin pass-through over IxlatroSurvey so callers in the domain layer depend on this injected
 * use case rather than the presentation-layer class; every method forwards its arguments
 * unchanged.
 */
class IxlatroUseCase @Inject constructor(
    private val ixlatroSurvey: IxlatroSurvey,
) {
    // ----------------- USER MANAGEMENT -----------------
    fun createUser(customerId: String) = ixlatroSurvey.createUser(customerId)

    fun logout() = ixlatroSurvey.logout()

    // ----------------- USER ATTRIBUTES -----------------
    fun setUserAttributes(key: String, value: String, dataType: String) {
        // Key, value and type are passed as strings; no conversion or validation happens here.
        ixlatroSurvey.setUserAttributes(key, value, dataType)
    }


    fun updateUserEmail(userEmail: String) {
        ixlatroSurvey.updateUserEmail(userEmail)
    }

    fun updateUserName(userName: String) {
        ixlatroSurvey.updateUserName(userName)
    }

    // ----------------- SURVEY CONTROL -----------------
    fun triggerSurveyEvent(triggerName: String) {
        ixlatroSurvey.triggerSurveyEvent(triggerName)
    }

    fun setSurveyLanguage(languageCode: String) {
        ixlatroSurvey.setSurveyLanguage(languageCode)
    }
}
