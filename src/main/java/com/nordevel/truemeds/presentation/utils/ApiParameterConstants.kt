/*
 * Compile-time string constants, inlined at each use site, so changing one means recompiling
 * callers; the CONST_LIST entries name list kinds.
 */
package com.nordevel.truemeds.presentation.utils

object ApiParameterConstants {
    const val CONST_LIST_YOUR_MEDICINE = "YOUR_MEDICINE"
    const val CONST_LIST_TRENDING = "TRENDING_IN_CITY"
    const val CONST_LIST_NEW_ARRIVALS = "NEW_ARRIVAL"
    const val CONST_LIST_LIMITED_TIME_OFFER = "LIMITED_OFFER"
    const val CUSTOMER_ALSO_BOUGHT = "CUSTOMER_ALSO_BOUGHT"
    const val BUNDLE_KEY_ICON_TYPE = "payment"
    const val SUBS_OPT_REASONS = "SUBS_OPT_REASONS"
}
