/*
 * Shows at most one banner row whose content comes from a remote URL. setDataAndNotify stores the
 * URL and a banner name, and the row count stays zero until a non-empty URL is set. On bind, a URL
 * ending in .json or .lottie plays once in a Lottie view, and any other URL is loaded as an image
 * at the stored large size, falling back to 640. A tap on either view calls the optional listener
 * and sends a click event with the banner name through the HomeViewModel. Recycling the row
 * cancels its animation.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.mixpanel.MxBrandingProperty
import com.nordevel.truemeds.databinding.AdapterHomepageBrandingItemBinding
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

class BrandingAdapter(
    private val homeViewModel: HomeViewModel,
    private var listener: LoginBrandingImageClickCallback? = null,
) : RecyclerView.Adapter<BrandingAdapter.ItemViewHolder>() {
    /**
     * Null or empty means no row; it is set only through setDataAndNotify.
     */
    private var url: String? = null

    private var bannerNameInfo: String? = null


    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun getItemCount(): Int {
        // Yields a single item at position 0, which is why onBindViewHolder ignores the position.
        return if (url.isNullOrEmpty()) 0 else 1
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        url?.let { holder.bind(it, bannerNameInfo) }
    }

    class ItemViewHolder(
        private val binding: AdapterHomepageBrandingItemBinding,
        private val listener: LoginBrandingImageClickCallback?,
        private val homeViewModel: HomeViewModel,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both click listeners are set again on every bind so they capture the current banner
         * name; when called from onBindViewHolder the URL is never empty, because getItemCount
         * hides that case.
         */
        fun bind(url: String, bannerNameInfo : String?) {
            binding.ivBrandingImg.setOnSingleClickListener {
                listener?.brandingImageClick()
                sendBrandAmbTopBannerClickedEvent(bannerNameInfo)
            }
            binding.lottieView.setOnSingleClickListener {
                listener?.brandingImageClick()
                sendBrandAmbTopBannerClickedEvent(bannerNameInfo)
            }
            if (url.isNotEmpty()) {
                binding.clBrandingImg.visibility = View.VISIBLE
                // The extension picks the renderer, for example a .lottie URL hides the image view
                // and shows the animation, while a .png URL does the reverse.
                if (url.endsWith(".json") || url.endsWith(".lottie")) {
                    binding.ivBrandingImg.visibility = View.GONE
                    binding.lottieView.run {
                        visibility = View.VISIBLE
                        // A repeat count of 0 plays the animation once with no repeats.
                        repeatCount = 0
                        // If the animation fails to load, only the Lottie view is hidden and the
                        // error goes no further, so the container can stay visible with nothing in
                        // it.
                        setFailureListener { error ->
                            visibility = View.GONE
                            cancelAnimation()
                        }
                        setAnimationFromUrl(url)
                        playAnimation()
                    }
                } else {
                    binding.lottieView.run {
                        // Stops any animation left from an earlier bind of this recycled holder
                        // before the static image is shown.
                        cancelAnimation()
                        visibility = View.GONE
                    }
                    binding.ivBrandingImg.run {
                        visibility = View.VISIBLE
                        // The size comes from the saved image size data, or 640 when none is
                        // saved.
                        loadImageUrl(
                            url,
                            SharedPrefManager.getInstance().getImageSizeMasterDto()?.large ?: 640
                        )
                    }
                }
            } else {
                binding.clBrandingImg.visibility = View.GONE
                binding.lottieView.visibility = View.GONE
                binding.ivBrandingImg.visibility = View.GONE
            }
        }

        fun clear() {
            // Called from onViewRecycled so an animation does not keep running on a row that has
            // left the screen.
            binding.lottieView.cancelAnimation()
        }

        /**
         * The parameter carries the banner name, not a URL; an empty string is sent as null.
         */
        fun sendBrandAmbTopBannerClickedEvent(url: String?) {
            homeViewModel.sendBrandAmbTopBannerClickedEvent(
                MxBrandingProperty(if (url.isNullOrEmpty()) null else url)
            )
        }
    }

    fun setDataAndNotify(url: String?, bannerNameInfo :String?) {
        this.url = url
        this.bannerNameInfo = bannerNameInfo
        // The whole set is refreshed because the item count can switch between 0 and 1.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder{
        return ItemViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_homepage_branding_item, parent, false
        ), listener,homeViewModel)

    }

}
