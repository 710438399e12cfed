/*
 * Shows a swipeable pager of order tracking cards with a page indicator, and exposes both setters
 * to data binding through two app: attributes. The callback must be set before the data. Setting
 * data builds the pager adapter with the lateinit callback, which throws
 * UninitializedPropertyAccessException if it is still unset. Page selections update the indicator
 * and its tint and are reported back through the same callback.
 */
package com.nordevel.salt.views.orders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.viewpager.widget.ViewPager
import com.nordevel.salt.adapter.OrderTrackingPagerAdapter
import com.nordevel.salt.callbacks.OrderTrackingCallback
import com.nordevel.salt.databinding.OrderTrackingBinding
import com.nordevel.salt.models.OrderTrackingModel

@BindingMethods(
    BindingMethod(
        attribute = "app:setOrderTrackingData",
        method = "setOrderTrackingData",
        type = OrderTrackingModel::class
    ),
    BindingMethod(
        attribute = "app:setOrderTrackingCallback",
        method = "setOrderTrackingCallback",
        type = OrderTrackingCallback::class
    )
)
class OrderTracking(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {


    private val binding: OrderTrackingBinding =
        OrderTrackingBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var orderTrackingCallback: OrderTrackingCallback
    private var data: List<OrderTrackingModel>? = null

    private fun initPageAdapter(orderTrackingModels: List<OrderTrackingModel>) {
        binding.vpOrderTrack.adapter =
            OrderTrackingPagerAdapter(orderTrackingModels, orderTrackingCallback).apply {
                this.setOrderIdStatusIdList(orderTrackingModels.map { "${it.orderId} - ${it.title}" })
            }
        // The indicator appears only for two or more cards. With three models it gets a page count
        // of three and page 0 active, while one model or none hides it.
        if (orderTrackingModels.size > 1) {
            binding.pgCard.visibility = View.VISIBLE
            binding.pgCard.setActivePage(0)
            binding.pgCard.setPageCount(orderTrackingModels.size)
            binding.pgCard.setViewPageIndicator()
        } else {
            binding.pgCard.visibility = View.GONE
        }
        binding.vpOrderTrack.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.pgCard.setActivePage(position)
                // Tints the indicator with the selected card's bgColor, which must be a colour
                // string that parseColor accepts or this throws.
                binding.pgCard.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(orderTrackingModels[position].bgColor))
                orderTrackingCallback.onScrolled(
                    position,
                    orderTrackingModels[position]
                )
            }

        })
    }
    @MainThread
    fun setOrderTrackingCallback(orderTrackingCallback: OrderTrackingCallback) {
        // Stored for initPageAdapter, which both passes it to the adapter and calls it from the
        // page listener.
        this.orderTrackingCallback = orderTrackingCallback
    }

    @MainThread
    fun setOrderTrackingData(data: List<OrderTrackingModel>) {
        this.data = data
        initPageAdapter(data)
    }


}
