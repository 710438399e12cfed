/*
 * Two bottom-sheet states, collapse and expand, with no attached data.
 */
package com.nordevel.truemeds.domain.enums

enum class CSATBottomSheetState {
    COLLAPSE_STATE,
    EXPAND_STATE
}
