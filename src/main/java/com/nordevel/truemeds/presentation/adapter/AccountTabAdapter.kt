/*
 * Binds the account tab's menu rows: each row's binding gets its AccountTabModel and the shared
 * AccountTabViewModel, and a tap on the row hands that model to onTabClick. The list and the view
 * model can both be swapped after creation; a row picks up the new ones only when it is bound
 * again, since neither setter notifies the adapter.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel
import com.nordevel.truemeds.databinding.ItemTabAccountBinding
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel

/** The G3 account tab's menu rows (written: AccountMenuBindingAdapter makes and refreshes it); a tap reaches the view model. */
class AccountTabAdapter(private var list: List<AccountTabModel>, private var viewModel: AccountTabViewModel) :
    RecyclerView.Adapter<AccountTabAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemTabAccountBinding) : RecyclerView.ViewHolder(binding.root)

    fun setAccountItem(list: List<AccountTabModel>) {
        this.list = list
    }

    fun setViewModel(viewModel: AccountTabViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTabAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    /**
     * executePendingBindings applies model and viewModel now, so a recycled row draws its new item
     * rather than the old one until the next frame.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.model = model
        holder.binding.viewModel = viewModel
        holder.binding.executePendingBindings()
        // The listener captures this bind's model, so a tap reports the row's current item even
        // after the list was swapped.
        holder.binding.clAccountTabLayout.setOnSingleClickListener { viewModel.onTabClick(model) }
    }
}
