package com.nordevel.truemeds.data.model

// Class to hold session token configuration
data class SessionTokenConfig(
    val md5: String? = "",
    val publicKey: String? = ""
)
