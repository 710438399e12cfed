/*
 * Turns an OTP verification response into a LoginStatus, and on success stores the access and
 * refresh tokens in shared preferences.
 */
package com.nordevel.truemeds.presentation.utils

import com.nordevel.truemeds.data.model.login.VerifyOtpResponse
import com.nordevel.truemeds.domain.enums.LoginStatus
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

object LoginUtil {

    fun processUserLoginDetails(it: VerifyOtpResponse): LoginStatus {
        try {
            // The access token must be present and must not be the text "null"; otherwise NULL is
            // returned.
            if (it.data?.accessToken != null && it.data?.accessToken != "null") {
                // A missing tokenType falls back to Bearer, giving for example "Bearer abc".
                val token =
                    "${it.data?.tokenType ?: "Bearer"} ${it.data?.accessToken}"
                val refreshToken = it.data?.refreshToken

                it.data ?: return LoginStatus.NULL
                if (token.equals("null", ignoreCase = true)) {
                    return LoginStatus.INVALID_ACCESS_TOKEN
                }
                SharedPrefManager.getInstance().setUserAccessToken(token)
                SharedPrefManager.getInstance().setUserRefreshToken(refreshToken)
                return LoginStatus.SUCCESS

            } else {
                return LoginStatus.NULL
            }
        } catch (e: Exception) {

        }
        // Any exception thrown above, such as while saving tokens, ends here.
        return LoginStatus.EXCEPTION_OCCURRED
    }
}
