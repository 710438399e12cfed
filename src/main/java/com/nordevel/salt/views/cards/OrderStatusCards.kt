/*
 * Shows an order's status card: a data-bound layout that counts the medicines beyond the first
 * two, can preview the first two medicines, and lists order statuses through a recycler adapter.
 * Data binding reaches setOrderStatusData and setOrderStatusCallback through the mapped
 * attributes. The callback is kept in the binding, so it still reaches the adapter whichever
 * setter runs first.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.OrderTypeStatusAdapter
import com.nordevel.salt.callbacks.OrderStatusCardsCallback
import com.nordevel.salt.databinding.OrderStatusCardsBinding
import com.nordevel.salt.models.TmOrderStatusCardModel

@BindingMethods(value = [
    BindingMethod(
        type = TmOrderStatusCardModel::class,
        attribute = "app:setOrderStatusData",
        method = "setOrderStatusData"
    ), BindingMethod(
        type = OrderStatusCardsCallback::class,
        attribute = "app:setOrderStatusCallback",
        method = "setOrderStatusCallback"
    )
])
class OrderStatusCards @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private var binding: OrderStatusCardsBinding
    /**
     * Null until the first setOrderStatusData call, then replaced on every data update.
     */
    private var adapter: OrderTypeStatusAdapter? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = OrderStatusCardsBinding.inflate(inflater, this, true)
    }

    /**
     * Before any data is set there is no adapter, so the callback waits in the binding until
     * setOrderStatusData hands it to the new adapter.
     */
    @MainThread
    fun setOrderStatusCallback(callBack: OrderStatusCardsCallback?) {
        binding.orderStatusCardsCallback = callBack
        adapter?.callBack = callBack
    }

    /**
     * data must be non-null: the !! on the first line throws for a null argument.
     */
    @MainThread
    fun setOrderStatusData(data: TmOrderStatusCardModel?) {
        val size = data!!.medicineList.size
        // Only the first two medicines are previewed, so the label counts the rest: 5 medicines
        // give "+3 more items", 3 give "+1 more item", and 2 or fewer hide the label.
        if (size > 2) {
            binding.tvMoreMeds.visibility = View.VISIBLE
            binding.tvMoreMeds.text = "+${size-2} more item${if (size-2 > 1) "s" else ""}"
        } else {
            binding.tvMoreMeds.visibility = View.GONE
        }
        // With the horizontal preview on, the list must hold at least one medicine or medicines[0]
        // throws. With only one medicine, the second slot is hidden. With the preview off, both
        // item views are left as they were.
        if (data.showHorizontalItem) {
            val medicines = data.medicineList
            binding.itemOne.setHorizontalProductData(medicines[0])
            if (medicines.size > 1){
                binding.itemTwo.visibility = VISIBLE
                binding.itemTwo.setHorizontalProductData(medicines[1])
            } else binding.itemTwo.visibility = GONE

        }
        // A new adapter is built on every data update, so the callback held by the binding is
        // applied to it here.
        adapter = OrderTypeStatusAdapter(data.orderStatusList)
        adapter?.callBack = binding.orderStatusCardsCallback
        binding.orderTypeStatusRecycler.adapter = adapter
        binding.orderStatusCardModel = data
    }
}
