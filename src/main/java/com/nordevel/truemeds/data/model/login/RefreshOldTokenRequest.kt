/*
 * Wraps one non-null refresh token, the same shape as RefreshTokenRequest.
 */
package com.nordevel.truemeds.data.model.login

data class RefreshOldTokenRequest(
   val refreshToken : String
)
