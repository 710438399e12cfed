package com.nordevel.truemeds.domain.enums

/**
 * Two view type constants whose ordinals are 0 and 1 as declared.
 */
enum class OTCViewType {
    TYPE_PRODUCT,
    TYPE_TOP_DEALS
}
