/*
 * Wraps the IxlaTro survey SDK, asking for its manager with the stored application context on
 * every call and logging each action. createUser registers a customer id with sampling. The other
 * methods forward language, name, email, attributes, trigger names and logout to that same
 * manager.
 */
package com.nordevel.truemeds.presentation.analytics

import android.content.Context
import com.ixlatro.androidSDK.IxlaTroSDK
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback
import com.nordevel.truemeds.presentation.utils.logD
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application context, so keeping it in ctx does not hold on to any activity.
 */
class IxlatroSurvey @Inject constructor(@ApplicationContext context: Context) {

    private var ctx: Context

    init {
        ctx = context
    }

    /**
     * Values meant for the methods below, such as a language code, an attribute key with its data
     * type, and trigger names.
     */
    companion object {
        const val ENGLISH_LANGUAGE_CODE="en"
        const val STRING_DATA_TYPE="string"
        const val KEY_MOBILE_NUMBER="mobile_number"

        const val APP_RATING: String = "app_ratings"
        const val DUMMY_SURVEY="trigger_name"
        const val CSAT_SURVEY="csat_survey"

    }

    /**
     * The result comes back through the callback, and both outcomes are only logged, so callers
     * get no sign of failure.
     */
    fun createUser(customerId: String) {
        IxlaTroSDK.getSdkManager(ctx).createUserWithSampling(
            customerId, object : SdkInitialisationSuccessCallback {
                override fun onFailure() {
                    // Here this is the anonymous callback object, not the IxlatroSurvey instance.
                    logD(this,"IxlatroSurvey","createUser: failure")
                }

                override fun onSuccess() {
                    logD(this,"IxlatroSurvey","createUser: success")
                }
            }
        )
    }

    fun setSurveyLanguage(languageCode: String){
        IxlaTroSDK.getSdkManager(ctx).setSurveyLanguage(languageCode)
        logD(this,"IxlatroSurvey","setSurveyLanguage: $languageCode")
    }

    fun logout(){
        IxlaTroSDK.getSdkManager(ctx).logout()
        logD(this,"IxlatroSurvey","logout: ")
    }

    fun triggerSurveyEvent(
        triggerName: String,
    ) {
        // The name is passed on unchanged; for example, APP_RATING sends "app_ratings".
        IxlaTroSDK.getSdkManager(ctx).triggerEvent(triggerName)
        logD(this,"IxlatroSurvey","triggerSurveyEvent: $triggerName")
    }

    fun updateUserName(userName: String) {
        IxlaTroSDK.getSdkManager(ctx).setUserName(userName)
        logD(this,"IxlatroSurvey","updateUserName: $userName")
    }

    fun updateUserEmail(email: String) {
        IxlaTroSDK.getSdkManager(ctx).setUserEmail(email)
        logD(this,"IxlatroSurvey","updateUserEmail: $email")
    }

    fun setUserAttributes(key:String,value:String,dataType:String){
        // For example, (KEY_MOBILE_NUMBER, number, STRING_DATA_TYPE) sends the key "mobile_number"
        // with type "string".
        IxlaTroSDK.getSdkManager(ctx).setUserAttribute(key,value,dataType)
        logD(this,"IxlatroSurvey","setUserAttributes: $key, $value, $dataType")
    }
}
