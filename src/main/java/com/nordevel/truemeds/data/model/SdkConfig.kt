/*
 * Holds the required Sentry settings; PlatformConfig embeds it as its sdk field.
 */
package com.nordevel.truemeds.data.model

data class SdkConfig(
    val sentry: SentryConfig
)
