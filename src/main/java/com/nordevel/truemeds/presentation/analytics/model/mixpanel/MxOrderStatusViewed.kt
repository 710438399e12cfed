package com.nordevel.truemeds.presentation.analytics.model.mixpanel

/**
 * The order status page view event; the order modification page's event
 * (MxOrderModificationPageViewed) extends it with its change counts. No caller in the build sets
 * a property of its own yet.
 */
open class MxOrderStatusViewed
