package com.amazon.android.apay.commonlibrary.interfaces.model

/**
 * This class is the configuration model for Amazon authorization request
 *
 * @property clientId client id
 * @property codeChallenge code challenge for the authorization request
 * @property additionalAuthScopes any additional Auth scopes the caller app may need
 */
class AmazonPayAuthorizationRequest(
    val clientId: String,
    val codeChallenge: String,
    val additionalAuthScopes: List<String>?
) {
    /**
     * Instantiates a new Amazon pay authorization request without additional auth scopes.
     */
    constructor(clientId: String, codeChallenge: String) : this(clientId, codeChallenge, null)
}
