package com.nordevel.truemeds.presentation.bottomsheet.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.databinding.FragmentLogoutBottomSheetBinding
import com.nordevel.truemeds.utils.Constants

/**
 * The G3 account tab's logout question (written: AccountFragment opens it; LogoutBottomSheetViewClicks calls its three
 * clicks): close and "don't log out" dismiss it, log out signs out as the G2 tab's alert does (Constants.logout).
 */
class LogoutBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: FragmentLogoutBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogoutBottomSheetBinding.inflate(inflater, container, false)
        listOf(binding.imClose, binding.btnLogout, binding.btnDoNotLogout).forEachIndexed { i, view ->
            @Suppress("UNCHECKED_CAST")
            view.setOnSingleClickListener(onClick = LogoutBottomSheetViewClicks(this, i) as (View) -> Unit)
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onCloseClick(sheet: LogoutBottomSheet, view: View): Any = sheet.dismiss()

        @JvmStatic
        fun onLogoutClick(sheet: LogoutBottomSheet, view: View): Any {
            sheet.dismiss()
            return Constants.logout(sheet.requireActivity(), "")
        }

        @JvmStatic
        fun onDoNotLogoutClick(sheet: LogoutBottomSheet, view: View): Any = sheet.dismiss()
    }
}
