/*
 * Shows an ArrayList of SearchedMedicine as medicine rows or progress-bar rows, where an item with
 * a null originalProductCode marks a loading row. Each bind of a medicine row looks up that
 * product's cart count through the Room DAO, stores it on the item, then binds the item, its
 * position and the view model.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ProgressBarVerticleItemBinding
import com.nordevel.truemeds.databinding.RowViewAllRvItemBinding
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.database.AppRoomDatabase
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewAllMedsViewModel

class HomeViewAllMedsRVAdapter(
    var viewModel: HomeViewAllMedsViewModel,
    var items: ArrayList<SearchedMedicine>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ITEM = 0
    val VIEW_TYPE_LOADING = 1
    /**
     * Falls back to 1 when reading the id throws, for example for a position outside items, so
     * several rows can end up sharing that id.
     */
    override fun getItemId(position: Int): Long {
        return try {
            items[position].id.toLong()
        } catch (e: Exception) {
            1
        }
    }


    class ViewHolder(val binding: RowViewAllRvItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: ProgressBarVerticleItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemViewType(position: Int): Int {


        /**
         * A null originalProductCode selects the loading layout; any item with a code gets the
         * medicine row.
         */
        return if (items[position].originalProductCode == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return if (viewType == VIEW_TYPE_ITEM) {
            val binding: RowViewAllRvItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_view_all_rv_item,
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding: ProgressBarVerticleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.progress_bar_verticle_item,
                parent,
                false
            )
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val model = items[position]
            // Any failure in the lookup or binding is dropped, leaving the row with whatever it
            // was last bound to.
            try {

                // The cart count is read again on every bind, so scrolling back to a row shows its
                // current quantity, and the result is written into the item object held in items.
                val cartItems =
                    AppRoomDatabase.getDatabase(viewModel.getApplication<Application>()).appDao()
                        .getMedicineItemCount(model.originalProductCode)
                model.addedQty = cartItems

                holder.binding.item = model

                holder.binding.position = position
                holder.binding.viewmodel = viewModel

            } catch (e: Exception) {
            }
        }


    }

    override fun getItemCount(): Int {


        return items.size


    }
}
