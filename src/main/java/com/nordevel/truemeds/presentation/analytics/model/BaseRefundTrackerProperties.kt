package com.nordevel.truemeds.presentation.analytics.model

/**
 * Common base of the refund tracker impression events (CleverTap and Mixpanel forms); each event
 * declares its own properties.
 */
open class BaseRefundTrackerProperties
