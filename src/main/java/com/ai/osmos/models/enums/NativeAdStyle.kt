package com.ai.osmos.models.enums

/** Controls orientation of native ad (picture position). */
enum class NativeAdStyle {
    /**
     * Order matters if code uses ordinal values.
     */
    Horizontal,
    Vertical
}
