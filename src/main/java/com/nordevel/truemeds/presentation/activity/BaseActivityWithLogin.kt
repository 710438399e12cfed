package com.nordevel.truemeds.presentation.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import com.nordevel.truemeds.R
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.domain.enums.LoginFromScreen
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Base of the G3 screens that ask the user to sign in on the spot (the paid landing page, the OTC
 * category page): Truecaller first when its OAuth flow is usable, otherwise the screen's own
 * login sheet (openLoginBottomSheet). The sheet reports back here through
 * MobileVerificationCallback.
 */
abstract class BaseActivityWithLogin : BaseActivity(), TcOAuthCallback, MobileVerificationCallback {

    /** The section of the screen the login was started from (sent with the login events). */
    var pageSection: String = ""

    /** The page a login started by verifyLoginAndRedirect was asked for (signup events). */
    var login_clicked_on_page: String = ""

    /** The Truecaller authorization code of the last successful request. */
    var authorizationCode: String = ""

    /** The PKCE verifier sent with the token exchange; its challenge went with the request. */
    var codeVerifier: String = ""

    private var stateRequested: String? = null

    /** What a screen asked to do once the user has signed in (verifyLoginAndRedirect). */
    private var actionAfterLogin: (() -> Unit)? = null

    /** Shows the screen's login sheet (mobile number and OTP). */
    abstract fun openLoginBottomSheet()

    /** Closes the screen's login sheet if it shows. */
    abstract fun closeLoginBottomSheet()

    /** login_page_viewed, once the Truecaller page or the login sheet is shown. */
    abstract fun sendLoginPageViewedEvent()

    /** Exchanges authorizationCode and codeVerifier for the user's details. */
    abstract fun getTrueCallerUserDetails()

    abstract fun setIsTruecaller(isTruecaller: Boolean)

    /**
     * Starts the login: Truecaller's consent page when its OAuth flow is usable (state and PKCE
     * challenge set, result in onSuccess / onFailure), else the login sheet at once.
     */
    fun initializationTrueCallerOAuth() {
        val options = TcSdkOptions.Builder(this, this)
            .buttonColor(resources.getColor(R.color.tc_btn_color))
            .buttonTextColor(Color.WHITE)
            .loginTextPrefix(0)
            .ctaText(1)
            .buttonShapeOptions(256)
            .consentTitleOption(0)
            .footerType(2)
            .sdkOptions(32)
            .build()
        TcSdk.init(options)
        val usable = TcSdk.getInstance().isOAuthFlowUsable
        setIsTruecaller(usable)
        if (usable) {
            stateRequested = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(stateRequested)
            TcSdk.getInstance().setOAuthScopes(arrayOf("profile", "phone", "openid"))
            val verifier = ByteArray(64)
            SecureRandom().nextBytes(verifier)
            codeVerifier = Base64.encodeToString(verifier, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = codeVerifier.toByteArray(charset("US-ASCII"))
                digest.update(bytes, 0, bytes.size)
                TcSdk.getInstance().setCodeChallenge(
                    Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                )
            } catch (e: Exception) {
            }
            TcSdk.getInstance().getAuthorizationCode(this)
        } else {
            openLoginBottomSheet()
        }
        sendLoginPageViewedEvent()
    }

    /**
     * Runs action at once for a signed-in user; otherwise starts the login for the given section
     * and runs it once the login sheet reports the user signed in.
     */
    fun verifyLoginAndRedirect(fromScreen: LoginFromScreen, section: String, action: () -> Unit) {
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()) {
            action()
            return
        }
        actionAfterLogin = action
        pageSection = section
        login_clicked_on_page = if (fromScreen == LoginFromScreen.ACCOUNT) "account_page" else "home_page"
        initializationTrueCallerOAuth()
    }

    override fun onSuccess(tcOAuthData: TcOAuthData) {
        // A result whose state is not the one requested is dropped.
        if (tcOAuthData.state == stateRequested) {
            authorizationCode = tcOAuthData.authorizationCode
            getTrueCallerUserDetails()
        }
    }

    override fun onFailure(tcOAuthError: TcOAuthError) {
        // 40304 is the user leaving Truecaller's page; any other API error is shown. Both fall
        // back to the login sheet, as does pressing its footer.
        if (tcOAuthError is TcOAuthError.ApiError) {
            if (tcOAuthError.errorCode != 40304) {
                Constants.showTrueCallerErrorToast(this)
            }
            setIsTruecaller(false)
            openLoginBottomSheet()
        } else if (tcOAuthError is TcOAuthError.UserDeniedByPressingFooterError) {
            setIsTruecaller(false)
            openLoginBottomSheet()
        }
    }

    override fun openMobileNumberScreen(msg: String?) {
    }

    override fun openMobileOtpScreen(msg: String?, disclaimer: Boolean) {
    }

    override fun isNewUserRegistered(isNewUser: Boolean?) {
    }

    override fun showBlocker() {
        baseViewModel?.loaderValue?.value = true
    }

    override fun hideBlocker() {
        baseViewModel?.loaderValue?.value = false
    }

    /** The user closed the login sheet: a pending redirect is dropped. */
    override fun closeBottomSheet() {
        actionAfterLogin = null
    }

    /** The sheet's OTP page stored the login: the sheet closes and a pending redirect runs. */
    override fun checkReferralClaim() {
        closeLoginBottomSheet()
        val action = actionAfterLogin
        actionAfterLogin = null
        action?.invoke()
    }

    // what the suggestion screen (SearchSuggestionActivity2) calls on its base

    /** The screen's name as its survey trigger. */
    val classNameAsTrigger: String get() = javaClass.simpleName

    /** Shows dialog as the screen's blocking loader. */
    fun enableLoadingView(dialog: Dialog) {
        if (dialog.isShowing || isFinishing) return
        dialog.setContentView(ProgressBar(this))
        dialog.setCancelable(false)
        dialog.show()
    }

    fun disableLoadingView(dialog: Dialog) {
        if (dialog.isShowing) dialog.dismiss()
    }

    /** Opens the dialler on the customer care number. */
    fun callCustomerCareIntent() {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", SharedPrefManager.getInstance().customerCareNumber, null)))
    }

    fun showKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Typing: a list row (e.g. a quantity field) gives up the focus the search text needs. */
    fun clearFocusForSearchData() {
        currentFocus?.takeIf { it !is EditText }?.clearFocus()
    }
}
