/*
 * Binds the account tab's layout to AccountTabViewModel and turns its clicks into activity
 * launches. The fixed buttons open login, the profile editor, the legal pages or the logout sheet
 * directly. The view model's tabClicked events carry a screen name, which is mapped to an activity
 * class and checked against sign-in. onResume reloads the sign-in flag, name and phone from
 * SharedPrefManager before asking for the list, so the header and the sign-in check reflect
 * whatever changed in the screens opened from here.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.Articles
import com.nordevel.truemeds.View.Legals
import com.nordevel.truemeds.View.NewLoginActivity
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity
import com.nordevel.truemeds.databinding.FragmentAccountTabBinding
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity
import com.nordevel.truemeds.mvvm.ui.activity.HelpActivity
import com.nordevel.truemeds.mvvm.ui.activity.ManageAddressActivity
import com.nordevel.truemeds.mvvm.ui.activity.ManagePatientActivity
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity
import com.nordevel.truemeds.mvvm.ui.activity.TmWalletKtActivity
import com.nordevel.truemeds.presentation.bottomsheet.logout.LogoutBottomSheet
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * The G3 account tab (written: AccountBottom hosts it). Its jobs are the G2 account tab's (mvvm.bottomtabs.AccountFragment):
 * a menu row opens its screen (signed out, all but articles and help ask to log in), edit and add-more open the profile
 * editor, T&C the legal pages, logout asks on LogoutBottomSheet.
 */
@AndroidEntryPoint(Fragment::class)
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account_tab) {
    val binding: FragmentAccountTabBinding by viewBinding { FragmentAccountTabBinding.bind(it) }
    private val viewModel: AccountTabViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets the layout's bound view model data update while this
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        binding.btnLogin.setOnSingleClickListener { open(NewLoginActivity::class.java) }
        listOf(binding.btnEdit, binding.tvAddMore).forEach { it.setOnSingleClickListener { open(EditProfileActivity::class.java) } }
        listOf(binding.btnTnC, binding.btnTnCMain).forEach { it.setOnSingleClickListener { open(Legals::class.java) } }
        listOf(binding.btnLogout, binding.btnLogoutMain).forEach {
            // A new LogoutBottomSheet is created on each click and shown through this fragment's
            // child manager under the tag logout.
            it.setOnSingleClickListener { LogoutBottomSheet().show(childFragmentManager, "logout") }
        }
        // Screen names are matched exactly. Any name not listed here, including the help row's
        // own, falls through to HelpActivity.
        viewModel.tabClicked.observe(viewLifecycleOwner, EventObserver { model ->
            val screen = when (model.screen) {
                "MyOrdersActivity" -> MyOrdersActivity::class.java
                "TmWalletActivity" -> TmWalletKtActivity::class.java
                "ManagePatientActivity" -> ManagePatientActivity::class.java
                "ManageAddressActivity" -> ManageAddressActivity::class.java
                "ReferNEarnActivity" -> ReferNEarnActivity::class.java
                "Reminder" -> PillReminderActivity::class.java
                "Articles" -> Articles::class.java
                else -> HelpActivity::class.java
            }
            // isLoggedIn is compared with true, so a null value counts as signed out. For example,
            // a signed-out tap on Reminder opens NewLoginActivity, while Articles still opens
            // normally.
            if (binding.isLoggedIn != true && screen != Articles::class.java && screen != HelpActivity::class.java) {
                open(NewLoginActivity::class.java)
            } else {
                // Only menu rows add the clicked_on_page extra with the value account. The fixed
                // buttons go through open, which adds no extras.
                startActivity(Intent(requireContext(), screen).putExtra("clicked_on_page", "account"))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val prefs = SharedPrefManager.getInstance()
        // An empty access token counts as signed out. This flag drives both the layout and the
        // sign-in check in the tabClicked observer.
        binding.isLoggedIn = prefs.loggedInUserAccessToken.isNotEmpty()
        binding.tvName.text = prefs.loggedInUserName
        binding.tvPhone.text = prefs.loggedInUserMobile
        // Runs on every resume, after isLoggedIn has been set, so the list is requested again
        // after the user returns from login or logout.
        viewModel.createAccountList()
    }

    /**
     * Starts the given activity with a bare intent; the menu rows build their own intent instead.
     */
    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
