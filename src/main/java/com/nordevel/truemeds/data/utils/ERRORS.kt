package com.nordevel.truemeds.data.utils

/** Errors a G3 view model posts to its screen (e.g. NO_NETWORK when a call cannot be made). */
enum class ERRORS {
    NO_NETWORK
}
