/*
 * Groups Android app feature switches as read-only booleans, each false when built without
 * arguments.
 */
package com.nordevel.truemeds.data.model.splashactivity

/**
 * Being vals, these flags change only by building a new instance, such as with copy.
 */
data class AndroidApp(
    val enable_auth_service: Boolean = false,
    val enable_search_suggestion_service: Boolean = false,
    val enable_session_token_auth_service: Boolean = false,
    val enable_search_result_service: Boolean = false,
    val enable_cancel_order_via_csr:Boolean = false,
    val enable_cashback_streak:Boolean = false,
    val enable_reorder_flow_revamp:Boolean = false,
    val enable_smartlook_session_recording:Boolean = false,
)
