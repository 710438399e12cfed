/*
 * Shows a list of image URLs as square tiles in a RecyclerView, each sized in proportion to the
 * screen width. The adapter inflates a data-binding layout for each holder. On each bind, the
 * holder computes the size, writes it to the root's layout params, passes the URL and drugType
 * into the binding, and wires the shared click callback. Only the URL varies by position.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ItemSimilarProductImageBinding
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.toPx

class SimilarProductImageAdapter(
    private val imageUrls: List<String> = emptyList(),
    private val drugType: String? = null,
    private val imageSize: Int = 75,
    private val onItemClick: (() -> Unit)? = null
) : RecyclerView.Adapter<SimilarProductImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ItemSimilarProductImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_similar_product_image,
            parent,
            false
        )
        return ImageViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageUrls[position] ?: "", drugType, imageSize, onItemClick)
    }

    override fun getItemCount(): Int = imageUrls.size

    class ImageViewHolder(
        private val binding: ItemSimilarProductImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String, drugType: String?, imageSize: Int, onItemClick: (() -> Unit)?) {
            val calculatedSize = calculateImageSize(imageSize)

            // Width and height get the same value, so every tile is square; this runs on each
            // bind, so recycled holders are resized too.
            binding.root.updateLayoutParams {
                width = calculatedSize
                height = calculatedSize
            }

            binding.imageUrl = imageUrl
            binding.drugType = drugType
            // Each bind replaces the previous listener; with a null callback the tile still takes
            // clicks but does nothing.
            binding.root.setOnClickListener {
                onItemClick?.invoke()
            }
            binding.executePendingBindings()
        }

        // Scales the size relative to a 360-wide reference screen width
        private fun calculateImageSize(imageSize: Int): Int {
            // Example: imageSize 75 becomes 75/360*100 ≈ 20.83 percent for calculateHeight; zero
            // or negative sizes fall back to 75.
            val sizeInDp = if (imageSize > 0) imageSize else 75
            val screenWidth = binding.root.resources.displayMetrics.widthPixels

            // When the reported width is not positive, the percentage path is skipped and
            // sizeInDp.toPx is returned.
            return if (screenWidth > 0) {
                val responsivePercent = (sizeInDp.toFloat() / 360f) * 100f
                calculateHeight(screenWidth, responsivePercent)
            } else {
                sizeInDp.toPx
            }
        }
    }
}
