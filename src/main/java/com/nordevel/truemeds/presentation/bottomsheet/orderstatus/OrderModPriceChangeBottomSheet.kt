package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModel
import com.nordevel.truemeds.presentation.adapter.PriceUpdatePagerAdapter
import com.nordevel.truemeds.presentation.callbacks.OnPriceHolderItemClicked

/**
 * The price lock sheet of the order modification screen: one tab per price update option (price
 * increased, price decreased...), each page listing that option's subtotal and its items. The
 * first commit holds no source for it; it is written from its opener and its pager adapter. A
 * page's "view more" opens the sheet to its full height so the longer list shows.
 */
class OrderModPriceChangeBottomSheet() : BottomSheetDialogFragment(), OnPriceHolderItemClicked {

    private var options: List<PriceUpdateBottomSheetModel> = emptyList()

    constructor(options: List<PriceUpdateBottomSheetModel>) : this() {
        this.options = options
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options are not kept, so a sheet the system recreates without them closes.
        if (savedInstanceState != null && options.isEmpty()) dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.order_mod_price_change_bottomsheet, container, false)
        val tabs = view.findViewById<TabLayout>(R.id.tabPriceChangeOptions)
        val pager = view.findViewById<ViewPager2>(R.id.vpPriceChangeOptions)
        pager.adapter = PriceUpdatePagerAdapter(this, options, this)
        // A single option needs no tab row.
        tabs.visibility = if (options.size > 1) View.VISIBLE else View.GONE
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = options[position].title
        }.attach()
        view.findViewById<AppCompatImageView>(R.id.ivPriceChangeClose).setOnClickListener { dismiss() }
        return view
    }

    override fun onViewMoreClicked(expanded: Boolean) {
        if (!expanded) return
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
