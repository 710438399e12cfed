package com.nordevel.truemeds.presentation.utils

/** Returns true when the API value, trimmed, is "B" (case-insensitive). */
fun similarTypeFromApi(value: String?): Boolean =
    value?.trim()?.equals("B", ignoreCase = true) == true
