/*
 * Holds a home page feature's id, name, sequence and pcId, defaulting to empty.
 */
package com.nordevel.truemeds.presentation.fragment

data class HomePageFeatureName(
    val featureId: Int,
    val featureName: String,
    val sequence: Int,
    val pcId : String = ""
)
