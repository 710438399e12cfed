/*
 * Wraps one optional MxPanel setting, which is null unless supplied.
 */
package com.nordevel.truemeds.data.model

data class SessionReplyConfig(
    val mixpanel: MxPanel? = null
)
