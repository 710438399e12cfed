/*
 * Receives the expand, collapse and progress-bar apply events raised by
 * RecommendedSubstituteUpsell.
 */
package com.nordevel.salt.views.section

interface RecommendedSubstituteCallback {
    fun recommendedExpanded()
    fun recommendedCollapsed()
    fun subsProgressBarApplyClicked()
}
