/*
 * Creates one data-bound row per ledger entry and gives it that entry; both the list and the view
 * model are public vars that a caller can replace before notifying.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.TmTransactionRvItemKtBinding
import com.nordevel.truemeds.model.wallet.LedgerItem
import com.nordevel.truemeds.mvvm.viewmodel.TmTransactionKtViewModel

/** The wallet transactions' ledger rows; written from ActivityTmTransactionKtBindingImpl, which sets it on its list. */
class TmTransactionKtAdapter(var ledgerItems: List<LedgerItem?>, var viewmodel: TmTransactionKtViewModel) :
    RecyclerView.Adapter<TmTransactionKtAdapter.Holder>() {

    class Holder(val binding: TmTransactionRvItemKtBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tm_transaction_rv_item_kt, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Entries may be null and reach the binding as they are.
         */
        holder.binding.setItem(ledgerItems[position])
        /**
         * Runs the binding at once, so a recycled row shows its new entry before it is drawn
         * rather than a frame later.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = ledgerItems.size
}
