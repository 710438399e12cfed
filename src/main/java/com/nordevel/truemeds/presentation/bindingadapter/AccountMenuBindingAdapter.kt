/*
 * Data-binding adapters that either feed a list of AccountTabModel items and a view model into a
 * RecyclerView or push a wallet balance model into a WalletCard. The list adapter is created on
 * the first bind and updated in place on later binds.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.WalletBalanceModel
import com.nordevel.salt.views.cards.WalletCard
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel
import com.nordevel.truemeds.presentation.adapter.AccountTabAdapter
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel

@BindingAdapter("setUserNavList", "homeViewModel")
fun RecyclerView.setUserNavList(
    list: List<AccountTabModel>,
    homeViewModel: AccountTabViewModel
) {

    // If another adapter type is already set, the if yields Unit, so let returns non-null and the
    // elvis branch never replaces it.
    adapter?.let {
        if (it is AccountTabAdapter) {
            it.setAccountItem(list)
            it.setViewModel(homeViewModel)
            // The whole list may change, so every row is rebound.
            it.notifyDataSetChanged()
        }
    } ?: also {
        adapter =
            AccountTabAdapter(list = list, viewModel = homeViewModel)
    }
}

@BindingAdapter("setWalletBalanceUIData")

fun WalletCard.setWalletBalanceUIData(model: WalletBalanceModel?) {
    // A null model leaves the card showing whatever it last displayed.
    model?.run {
        this@setWalletBalanceUIData.setWalletBalanceData(this)
    }
}
