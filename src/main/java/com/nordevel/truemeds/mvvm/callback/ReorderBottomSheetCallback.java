package com.nordevel.truemeds.mvvm.callback;

/**
 * Told by the reorder bottom sheet when it closes: whether the reorder went through, the new
 * order's id, which reorder variant was used, and the order that was reordered.
 */
public interface ReorderBottomSheetCallback {
    void onBottomSheetClosed(boolean isSuccess, long newReorderId, int reorderIdIndex, long originalOrderId);
}
