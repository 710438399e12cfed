/*
 * Shows at most one cashback streak row on the home page. setDataAndNotify stores the response and
 * refreshes, and getItemCount turns its presence into zero or one rows. onBindViewHolder wires the
 * click and pushes mapped data into the streak view. A tap reaches cashbackStreakClick only when
 * the listener and the bound data are both non-null.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.CashbackStreakResponseData
import com.nordevel.truemeds.data.utils.mapCashbackStreak
import com.nordevel.truemeds.databinding.AdapterHomepageCashbackStreakItemBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

class CashBackStreakAdapter(
    private val homeViewModel: HomeViewModel,
    private var listener: CashBackStreakClickCallback? = null,
) : RecyclerView.Adapter<CashBackStreakAdapter.ItemViewHolder>() {

    /**
     * Null means the row is hidden, and it changes only through setDataAndNotify.
     */
    private var cashbackStreakData: CashbackStreakResponseData? = null

    class ItemViewHolder(private val binding: AdapterHomepageCashbackStreakItemBinding,
                         private val listener: CashBackStreakClickCallback?,
                         private val homeViewModel: HomeViewModel,) : RecyclerView.ViewHolder(binding.root) {
        val cashBackStreakBinding: AdapterHomepageCashbackStreakItemBinding = binding

        fun bind(cashbackStreakDataObj: CashbackStreakResponseData?) {
            binding.bachatStreakView.apply {
                // The lambda captures the data from this bind call, so a recycled holder reports
                // against its latest data.
                setStreakClickListener { handleStreakClick(cashbackStreakDataObj, this@ItemViewHolder) }
            }
        }

        private fun handleStreakClick(
            it: CashbackStreakResponseData?,
            holder: ItemViewHolder,
        ) {
            if (it != null) {
                holder.listener?.cashbackStreakClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<AdapterHomepageCashbackStreakItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_homepage_cashback_streak_item,
            parent,
            false
        )
        // Each holder receives the listener the adapter holds at creation time.
        return ItemViewHolder(binding!!, listener, homeViewModel)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The click is wired before data is mapped, so the tap works even when mapping yields
        // nothing.
        cashbackStreakData?.let { holder.bind(it);
            // setData runs only when mapCashbackStreak returns non-null; otherwise the view keeps
            // whatever it showed before.
            mapCashbackStreak(it,true)?.let { holder.cashBackStreakBinding.bachatStreakView.setData(it)

            }
        }
    }

    override fun getItemCount(): Int {
        // Presence of the response alone decides the count: null gives 0 rows, anything else gives
        // 1.
        return if (cashbackStreakData == null) 0 else 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(cashbackStreakResponseData: CashbackStreakResponseData?) {
        this.cashbackStreakData = cashbackStreakResponseData
        // A full refresh is used because the count can switch between 0 and 1.
        notifyDataSetChanged()
    }
}
