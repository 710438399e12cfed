/*
 * Orders home bottom-sheet entries by ascending priority. compareValues places a null priority
 * before any value.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.presentation.model.HomePageBottomSheetInfo

private class BottomSheetPriorityComparator : Comparator<HomePageBottomSheetInfo> {
    override fun compare(first: HomePageBottomSheetInfo, second: HomePageBottomSheetInfo): Int =
        compareValues(first.priority, second.priority)
}
