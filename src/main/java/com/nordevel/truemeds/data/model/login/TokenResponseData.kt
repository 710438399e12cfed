/*
 * Holds access and refresh tokens, both defaulting to empty strings.
 */
package com.nordevel.truemeds.data.model.login

import androidx.annotation.Keep

@Keep
data class TokenResponseData(var accessToken:String? = "",
                        var refreshToken:String? = "")
