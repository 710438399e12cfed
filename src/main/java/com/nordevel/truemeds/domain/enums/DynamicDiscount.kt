/*
 * Three discount kinds; valueOf lookups must match these mixed-case, underscored names exactly.
 */
package com.nordevel.truemeds.domain.enums

enum class DynamicDiscount {
    FTC_DynamicDiscount,
    NFTC_DynamicDiscount,
    Traditional_BaseDiscount
}
