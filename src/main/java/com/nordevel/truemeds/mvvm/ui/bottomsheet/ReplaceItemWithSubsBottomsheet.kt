package com.nordevel.truemeds.mvvm.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The cart's "replace with substitute" sheet; CartActivity shows it on showReplaceItemWithSubsBS
 * and dismisses it on closeReplaceItemWithSubsBottomsheet. Only the sheet itself is present in
 * the tree.
 */
class ReplaceItemWithSubsBottomsheet : BottomSheetDialogFragment()
