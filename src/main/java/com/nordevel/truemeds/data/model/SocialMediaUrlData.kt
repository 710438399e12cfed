package com.nordevel.truemeds.data.model

/**
 * All three fields default to empty strings, but they can still be null.
 */
data class SocialMediaUrlData(
    val socialName: String? = "", // Name of the social media platform
    val iconUrl: String? = "", // URL of the social media icon
    val deepLink: String?= "" // Deep link for the social media platform
)
