/*
 * Seven product card variants, identified only by name and ordinal.
 */
package com.nordevel.salt.constants

enum class FullWidthProductCardConstants {
    SEARCH,
    CART,
    SUBS_ADDED,
    COMPARE_N_CHOOSE,
    MODIFICATION,
    REORDER,
    ORDER_STATUS
}
