package com.nordevel.truemeds.mvvm.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel

/**
 * The home page's "save our contact number" sheet; HomePageActivity hands it its view model. Only
 * the sheet itself is present in the tree.
 */
class SaveNumberBottomSheet : BottomSheetDialogFragment() {
    var viewModel: HomeViewModel? = null
}
