package com.nordevel.truemeds.presentation.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.BannerCallback
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.salt.models.BannerItemModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.databinding.AdapterBannerItemBinding
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.PagePositions
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

/**
 * One home page row holding the banner carousel of a page position (top, middle, bottom). The
 * row shows only while there are banners. A tapped banner is reported (banner_clicked) and
 * followed: a DEEP_LINK banner goes to onDeepLink with its target, a REDIRECTION banner opens its
 * address in the browser; any other type only reports the tap.
 */
class BannerAdapter(
    private var bannerList: List<PageBannersResponse.Banner>,
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val pagePosition: PagePositions,
    private val onDeepLink: (String?) -> Unit
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterBannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banners = bannerList
        holder.binding.tmBanner.setBannerData(
            banners.mapIndexed { index, banner -> BannerItemModel(index, banner.bannerImage ?: "") },
            object : BannerCallback {
                override fun getBannerClick(bannerPosition: Int) {
                }

                override fun getBannerSwipe() {
                }

                // Each banner that comes into view counts as one impression of this position.
                override fun getBannerPosition(position: Int) {
                    viewModel.addBannerImpression(banners, position, pagePosition)
                }
            },
            SharedPrefManager.getInstance().bannerSwipeDelay,
            object : BannerClickCallback {
                override fun onBannerClick(position: Int) {
                    onBannerClicked(position)
                }
            },
            false,
            SharedPrefManager.getInstance().initialBannerSwipeDelay
        )
    }

    /** The row is there while banners are; an empty list shows nothing. */
    override fun getItemCount(): Int = if (bannerList.isEmpty()) 0 else 1

    override fun getItemId(position: Int): Long = ("banner_" + pagePosition.name).hashCode().toLong()

    fun setDataAndNotify(list: List<PageBannersResponse.Banner>) {
        bannerList = list
        notifyDataSetChanged()
    }

    /** A tap on the banner at position: reported, then followed by its redirect type. */
    fun onBannerClicked(position: Int) {
        val banner = bannerList.getOrNull(position) ?: return
        viewModel.sendBannerClickedEvent(
            MxBannerClicked(
                pageName = "homepage",
                bannerName = banner.bannerName,
                bannerImage = banner.bannerImage,
                bannerUrl = banner.redirectTo
            )
        )
        when (banner.redirectType) {
            "DEEP_LINK" -> onDeepLink(banner.redirectTo)
            "REDIRECTION" -> if (!banner.redirectTo.isNullOrEmpty()) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.redirectTo)))
                } catch (e: Exception) {
                }
            }
        }
    }
}
