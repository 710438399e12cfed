/*
 * Keeps the account tab's menu rows and the last tapped row as LiveData. accountList has no value
 * until createAccountList runs, and onTabClick publishes each tap on tabClicked.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The G3 account tab's menu (written: AccountFragment, AccountTabAdapter and their bindings use it); the rows are the G2
 * account tab's (HomeViewModel.createNavMenuList).
 */
@HiltViewModel
class AccountTabViewModel @Inject constructor() : ViewModel() {
    /**
     * Null until createAccountList runs; each call replaces the whole list.
     */
    val accountList = MutableLiveData<List<AccountTabModel>>()
    val tabClicked = MutableLiveData<Event<AccountTabModel>>()

    fun createAccountList() {
        // Eight rows in this order. Each pairs a title resource with the destination name kept in
        // the model, and all rows share one icon.
        accountList.value = listOf(
            R.string.account_menu_orders to "MyOrdersActivity", R.string.account_menu_wallet to "TmWalletActivity",
            R.string.account_menu_patients to "ManagePatientActivity", R.string.account_menu_addresses to "ManageAddressActivity",
            R.string.account_menu_refer to "ReferNEarnActivity", R.string.account_menu_reminder to "Reminder",
            R.string.account_menu_articles to "Articles", R.string.account_menu_help to "Help"
        ).map { AccountTabModel(it.first, R.drawable.ic_account_menu, it.second) }
    }

    fun onTabClick(model: AccountTabModel) {
        // Each tap gets a new Event, so tapping the same row twice publishes a fresh value.
        // setValue must run on the main thread.
        tabClicked.value = Event(model)
    }
}
