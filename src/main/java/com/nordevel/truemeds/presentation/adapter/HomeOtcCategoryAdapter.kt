package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.callback.OnAdapterActionListener
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import com.nordevel.truemeds.databinding.HomepageSuperCategoryBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

/**
 * The G3 home page's OTC section: one card per super category (its name, its "View all" line, the
 * card tinted with backgroundColor). The name of the last bound super category is kept in
 * superCategoryName: the category pages report their events under it.
 */
class HomeOtcCategoryAdapter(
    private var item: List<SuperCategoryModel>,
    var viewModel: HomeViewModel,
    private val context: Context,
    private val backgroundColor: Int,
    private val actionListener: OnAdapterActionListener? = null
) : RecyclerView.Adapter<HomeOtcCategoryAdapter.SuperCategoryViewHolder>() {

    inner class SuperCategoryViewHolder(val binding: HomepageSuperCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** Shows another list of super categories (e.g. only the one the page features). */
    fun setData(list: List<SuperCategoryModel>) {
        item = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperCategoryViewHolder {
        val binding = DataBindingUtil.inflate<HomepageSuperCategoryBinding>(
            LayoutInflater.from(parent.context), R.layout.homepage_super_category, parent, false
        )
        return SuperCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuperCategoryViewHolder, position: Int) {
        val superCategory = item[position]
        holder.binding.rvSuperCategory.visibility = View.GONE
        holder.binding.llCategory.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        superCategory.name?.let {
            holder.binding.root.findViewById<TextView>(R.id.tvTextShopByCategories)?.text = it
            holder.binding.textViewAll.text = context.getString(R.string.otc_view_all_products, it)
            setSuperCategoryName(it)
        }
    }

    override fun getItemCount(): Int = item.size

    /** Ids are positions: stable while the list order stays. */
    override fun getItemId(position: Int): Long = position.toLong()

    companion object {
        /** The super category whose card was bound last (the category pages' event property). */
        @JvmField
        var superCategoryName: String = ""

        fun setSuperCategoryName(name: String) {
            superCategoryName = name
        }
    }
}
