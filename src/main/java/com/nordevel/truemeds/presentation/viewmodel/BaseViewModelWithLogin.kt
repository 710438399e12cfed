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
