package com.ai.osmos.models.enums

/** Controls visual presentation of display ads (Banner, carousels). */
enum class DisplayAdFormat {
    /**
     * Order matters if code uses ordinal values.
     */
    Banner,
    Carousel,
    MultiAdCarousel,
    PDA
}
