/*
 * Registers a View with SensitiveViewManager as sensitive or safe, and returns the same view for
 * chaining.
 */
package com.mixpanel.mixpanel_android_session_replay.extensions

import android.view.View

import com.mixpanel.mixpanel_android_session_replay.sensitive_views.SensitiveViewManager

fun View.mpReplaySensitive(isSensitive: Boolean): View {
  // Each branch pairs an add with a removal from the opposite set.
  if (isSensitive) { SensitiveViewManager.addSensitiveView(this); SensitiveViewManager.removeSafeView(this) } 
  else { SensitiveViewManager.removeSensitiveView(this); SensitiveViewManager.addSafeView(this) }
  return this
}
