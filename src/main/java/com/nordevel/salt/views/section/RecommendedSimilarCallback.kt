/*
 * The hooks a host implements to hear this section expand, collapse or apply.
 */
package com.nordevel.salt.views.section

interface RecommendedSimilarCallback {
    fun recommendedExpanded()
    fun recommendedCollapsed()
    fun subsProgressBarApplyClicked()
}
