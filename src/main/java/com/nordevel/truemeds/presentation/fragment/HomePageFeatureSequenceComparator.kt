/*
 * Orders home page features by ascending sequence value.
 */
package com.nordevel.truemeds.presentation.fragment

internal class HomePageFeatureSequenceComparator: Comparator<HomePageFeatureName> {
    override fun compare(o1: HomePageFeatureName, o2: HomePageFeatureName): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
