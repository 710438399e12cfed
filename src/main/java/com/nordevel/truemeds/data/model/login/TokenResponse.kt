/*
 * Wraps token details in one nullable data field for Gson parsing.
 */
package com.nordevel.truemeds.data.model.login

import androidx.annotation.Keep

@Keep
data class TokenResponse(var data:TokenResponseData? = null)
