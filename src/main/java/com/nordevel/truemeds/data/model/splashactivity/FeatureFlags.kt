/*
 * Holds app feature toggles as mutable booleans, each false by default.
 */
package com.nordevel.truemeds.data.model.splashactivity

data class FeatureFlags(
    var BRANDED_BANNERS_FLAG: Boolean = false,
    var AUTH_SERVICE_FLAG: Boolean = false,
    var upfrontPayment: Boolean = false,

    )
