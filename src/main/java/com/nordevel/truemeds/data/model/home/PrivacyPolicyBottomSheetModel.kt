package com.nordevel.truemeds.data.model.home

/**
 * What the communication / policy sheet shows: its title, an optional text body, a calling code
 * and whether the salt-styled content is shown.
 */
data class PrivacyPolicyBottomSheetModel(
    val title: String,
    val contentText: String = "",
    val callingCode: String = "",
    val showSalt: Boolean = false
)
