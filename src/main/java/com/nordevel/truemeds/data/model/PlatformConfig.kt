/*
 * Pairs SDK settings with app-level settings; both are required non-null constructor values.
 */
package com.nordevel.truemeds.data.model

data class PlatformConfig(
    val sdk: SdkConfig,
    val app: AppLevelConfig
)
