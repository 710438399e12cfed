/*
 * Lets Compose code mark a node as replay-sensitive or not by storing a Boolean under a custom
 * semantics key in that node's semantics.
 */
package com.mixpanel.mixpanel_android_session_replay.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

val mpReplaySensitivePropKey = SemanticsPropertyKey<Boolean>("mp-replay-sensitive")
/**
 * Delegates to the key, so assigning inside a semantics block stores the value on that node.
 */
var SemanticsPropertyReceiver.mpReplaySensitive by mpReplaySensitivePropKey

fun Modifier.mpReplaySensitive(isSensitive: Boolean): Modifier {
  return this.semantics { mpReplaySensitive = isSensitive }
}
