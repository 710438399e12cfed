/*
 * Keys for feature flags: FEATURE_FLAGS and APP_AND_SDK_CONFIG beside four ENABLE_ keys, all
 * snake_case and matched only as exact strings.
 */
package com.nordevel.truemeds.presentation.utils

object FirebaseFeatureFlagConstants {
    const val FEATURE_FLAGS = "feature_flags"

    const val APP_AND_SDK_CONFIG = "app_and_sdk_config"

    const val ENABLE_ADD_DROPDOWN_CTA = "enable_add_dropdown_cta"

    const val ENABLE_PDP_VARIANTS_FEATURE = "enable_pdp_variants_feature"

    const val ENABLE_ONLINE_SALES = "enable_online_sales"

    const val ENABLE_ONLINE_SALES_EVENT = "enable_online_sales_event"
}
