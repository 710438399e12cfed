package com.nordevel.truemeds.data.model.home

import com.nordevel.salt.constants.OrderTypeConstants

/**
 * Matching ignores case; any value other than SUCCESS or WARNING, including empty, maps to
 * CRITICAL.
 */
fun getStatusType(type: String): OrderTypeConstants {
    var statusType = OrderTypeConstants.WARNING
    statusType = when {
        type.equals("SUCCESS", ignoreCase = true) -> OrderTypeConstants.SUCCESS
        type.equals("WARNING", ignoreCase = true) -> OrderTypeConstants.WARNING
        else -> OrderTypeConstants.CRITICAL
    }
    return statusType
}
