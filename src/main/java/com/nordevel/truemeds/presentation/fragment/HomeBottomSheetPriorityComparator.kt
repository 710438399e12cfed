/*
 * Public comparator that orders home bottom-sheet entries by ascending priority. A null priority,
 * if the type allows one, sorts first.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.presentation.model.HomePageBottomSheetInfo

class HomeBottomSheetPriorityComparator : Comparator<HomePageBottomSheetInfo> {
    override fun compare(o1: HomePageBottomSheetInfo, o2: HomePageBottomSheetInfo): Int {
        return compareValues(
            o1.priority, o2.priority,
        )
    }
}
