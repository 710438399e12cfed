/*
 * Wraps one required, non-null refresh token string, with no default.
 */
package com.nordevel.truemeds.data.model.login

data class RefreshTokenRequest(
    val refreshToken : String
)
