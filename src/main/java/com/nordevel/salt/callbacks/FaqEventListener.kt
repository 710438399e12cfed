package com.nordevel.salt.callbacks

/**
 * Events from the FAQ section of the payment page: text input, the privacy policy link and the
 * terms switch.
 */
interface FaqEventListener {
    fun onInputEvent(event: String)

    fun onPrivacyPolicyClick()

    fun onSwitchClick(checked: Boolean)
}
