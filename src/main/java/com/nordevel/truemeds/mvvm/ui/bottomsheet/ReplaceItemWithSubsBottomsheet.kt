package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ReplaceItemWithSubsBottomsheetBinding

/**
 * The cart's "replacing with substitutes" sheet: a message and a loader, shown (not cancelable) on
 * CartViewModel's showReplaceItemWithSubsBS while the cart's medicines are replaced, and dismissed by
 * CartActivity on closeReplaceItemWithSubsBottomsheet.
 */
class ReplaceItemWithSubsBottomsheet : BottomSheetDialogFragment() {

    var binding: ReplaceItemWithSubsBottomsheetBinding? = null

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ReplaceItemWithSubsBottomsheetBinding>(
            inflater, R.layout.replace_item_with_subs_bottomsheet, container, false
        ).also { binding = it }.root
}
