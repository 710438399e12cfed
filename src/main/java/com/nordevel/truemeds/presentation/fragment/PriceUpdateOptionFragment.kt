/*
 * Shows one tab's list of price-update items in a recycler through PriceLockAdapter and passes
 * each "view more" toggle on to a callback set by the host. newInstance stores the tab position in
 * the arguments, and onCreate reads it back. The adapter's listener reads the callback field at
 * click time, so setItemClickCallback can be called before or after the view is created. Until it
 * is set, toggles are dropped.
 */
package com.nordevel.truemeds.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModelItem
import com.nordevel.truemeds.databinding.ItemPriceUpdateOptionContainerBinding
import com.nordevel.truemeds.presentation.adapter.PriceLockAdapter
import com.nordevel.truemeds.presentation.callbacks.OnPriceHolderItemClicked

/**
 * Data arrives through the constructor rather than arguments, so a fragment recreated by the
 * system through the no-argument constructor has an empty list.
 */
class PriceUpdateOptionFragment(var data: List<PriceUpdateBottomSheetModelItem> = emptyList()) : Fragment() {

    companion object {
        fun newInstance(
            position: Int,
            data: List<PriceUpdateBottomSheetModelItem>
        ): PriceUpdateOptionFragment {
            return PriceUpdateOptionFragment(data).apply {
                arguments = Bundle().apply {
                    putInt("tab_position", position)
                }
            }
        }
    }

    private lateinit var binding: ItemPriceUpdateOptionContainerBinding
    private var callback: OnPriceHolderItemClicked? = null
    private var tabPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was built directly rather than through newInstance,
        // and the position then falls back to 0.
        tabPosition = arguments?.getInt("tab_position") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ItemPriceUpdateOptionContainerBinding.inflate(inflater, container, false)
        // Wraps the host callback so a null callback is skipped instead of being handed to the
        // adapter.
        val adapter = PriceLockAdapter(data, object : OnPriceHolderItemClicked{
            override fun onViewMoreClicked(isOpen: Boolean) {
                callback?.onViewMoreClicked(isOpen)
            }
        })
        binding.itemsRecycler.adapter = adapter
        return binding.root
    }

    fun setItemClickCallback(callback: OnPriceHolderItemClicked) {
        this.callback = callback
    }
}
