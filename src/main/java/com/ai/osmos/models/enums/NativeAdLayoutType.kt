package com.ai.osmos.models.enums

/** Controls layout size for Native Ad. */
enum class NativeAdLayoutType {
    /**
     * Order matters if code uses ordinal values.
     */
    Small,
    Medium,
    Large
}
