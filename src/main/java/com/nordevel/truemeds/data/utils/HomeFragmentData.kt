/*
 * Wraps a single mutable MESSAGES value in a data class.
 */
package com.nordevel.truemeds.data.utils

data class HomeFragmentData(
 var type: MESSAGES
)
