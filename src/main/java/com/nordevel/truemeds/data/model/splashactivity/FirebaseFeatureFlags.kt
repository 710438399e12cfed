/*
 * Wraps AndroidApp flags, defaulting to an instance with every flag off.
 */
package com.nordevel.truemeds.data.model.splashactivity

data class FirebaseFeatureFlags(
   val androidApp: AndroidApp = AndroidApp(),
)
