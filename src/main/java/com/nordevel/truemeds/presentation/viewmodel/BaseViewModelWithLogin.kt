package com.nordevel.truemeds.presentation.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.utils.CommonFunc

/**
 * Base of the G3 view models whose screens can ask the user to sign in; the loader, error and
 * analytics state come from BaseViewModel.
 */
open class BaseViewModelWithLogin : BaseViewModel() {

    /** Whether the login sheet the screen shows offers Truecaller sign-in. */
    var isTruecaller: Boolean = false
        @JvmName("setIsTruecaller") set

    fun setTruecaller(isTruecaller: Boolean) {
        this.isTruecaller = isTruecaller
    }

    /** The page the signup events name when a login started on this page ends in a signup. */
    var currentPageNameForSignup: String = ""

    /** The last Truecaller token request (grant type, client id, code, verifier). */
    var trueCallerTokenRequest: List<String> = emptyList()

    /**
     * Exchanges a Truecaller authorization code for the user's details. The Truecaller token
     * service is outside this app (its SDK stand-in never hands out a code): the request is kept
     * and the loader is cleared.
     */
    fun getTrueCallerUserDetails(grantType: String, clientId: String, authorizationCode: String, codeVerifier: String) {
        trueCallerTokenRequest = listOf(grantType, clientId, authorizationCode, codeVerifier)
        loaderValue.value = false
    }

    /**
     * The screen's login sheet was shown: login_page_viewed goes to Mixpanel and to AppsFlyer;
     * a failing AppsFlyer call does not stop the Mixpanel event.
     */
    fun loginPageViewedEvent(mxLoginPageViewed: MxLoginPageViewed, afLoginPageViewed: AFLoginPageViewed) {
        sdkEventUseCase.sendLoginPageViewedEvent(mxLoginPageViewed)
        try {
            val app = AppController.getInstance()
            app.appsFlyerEvent.sendLoginPageViewedToAppsFlyer(
                app, CommonFunc.convertJsonToHashmap(Gson().toJson(afLoginPageViewed))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
