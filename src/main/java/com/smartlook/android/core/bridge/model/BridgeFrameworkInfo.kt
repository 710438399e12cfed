/*
 * Holds the framework name, framework version and plugin version, each of which may be null.
 */
package com.smartlook.android.core.bridge.model

data class BridgeFrameworkInfo(
    val framework: String?,
    val frameworkPluginVersion: String?,
    val frameworkVersion: String?
)
