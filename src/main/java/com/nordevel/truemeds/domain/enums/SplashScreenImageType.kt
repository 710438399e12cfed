package com.nordevel.truemeds.domain.enums

/**
 * Enum representing different types of splash screen images.
 */
enum class SplashScreenImageType{
    /**
     * Default splash screen image.
     */
    DEFAULT,

    /**
     * Christmas-themed splash screen image.
     */
    CHRISTMAS
}
