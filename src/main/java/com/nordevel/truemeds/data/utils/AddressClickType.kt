package com.nordevel.truemeds.data.utils

/**
 * How the address search screen's current address was picked; clickType is the value the screen
 * keeps and compares.
 */
enum class AddressClickType(val clickType: String) {
    GOOGLE_API_SUGGESTION("google_api_suggestion")
}
