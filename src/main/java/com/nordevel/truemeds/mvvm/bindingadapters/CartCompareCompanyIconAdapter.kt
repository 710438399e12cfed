/*
 * Loads a list of image URLs into data-bound rows with Glide. Each URL gets a fixed transformation
 * query string appended before loading, and the item count comes straight from the nullable items
 * list.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CartCompareConpanyIconsRvItemBinding

class CartCompareCompanyIconAdapter(var items: List<String>?) :
    RecyclerView.Adapter<CartCompareCompanyIconAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: CartCompareConpanyIconsRvItemBinding) :
        RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CartCompareConpanyIconsRvItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cart_compare_conpany_icons_rv_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // When items is null no load is started, so a recycled row keeps the image it showed
        // before.
        if (items!=null&& items!![position]!=null) {
            // Glide is given the application context, so the request is not tied to the lifecycle
            // of the screen holding the row.
            val requestManager = Glide.with(holder.binding.ivCompanyIcon.context.applicationContext)

            requestManager.load(items!![position] + "?tr=cm-pad_resize,lo-true,h-40")
                .into(holder.binding.ivCompanyIcon)
        }


    }

    override fun getItemCount(): Int {



        // Requires items to be non-null whenever the RecyclerView asks for the count.
        return items!!.size
    }
}
