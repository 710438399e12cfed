/*
 * Shows a list of summary strings as coupon rows. Each row gets its text and the coupon callback
 * as data-binding variables, and a tap anywhere on the row reports the coupon layout action.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.CouponCallback
import com.nordevel.salt.constants.CouponCtaConstant
import com.nordevel.salt.databinding.ItemCouponApplyBinding
import com.nordevel.salt.utils.setOnSingleClickListener

class CouponApplyAdapter(
  private var items: List<String>, private val context: Context,private val couponCallBack: CouponCallback?
) : RecyclerView.Adapter<CouponApplyAdapter.MyViewHolder>() {


  class MyViewHolder(val binding: ItemCouponApplyBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    holder.binding.summaryLine = items[position]
    /**
     * Set on the binding so that the layout's own binding expressions can reach the callback.
     */
    holder.binding.couponCallback = couponCallBack
    /**
     * When the callback is null the tap does nothing, because the call goes through a safe call.
     */
    holder.itemView.setOnSingleClickListener {
      couponCallBack?.viewClickCallback(CouponCtaConstant.COUPON_LAYOUT)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val binding = DataBindingUtil.inflate<ItemCouponApplyBinding>(
      LayoutInflater.from(parent.context), R.layout.item_coupon_apply, parent, false
    )
    return MyViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }


}
