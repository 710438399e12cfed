/*
 * Nullable token reply fields whose snake_case names match JSON keys under default Gson mapping.
 */
package com.nordevel.truemeds.data.model.login

data class TruecallerTokenResponse(
        var access_token: String?,
        var expires_in: Int?,
        var scope: String?,
        var token_type: String?,
        var id_token: String?
)
