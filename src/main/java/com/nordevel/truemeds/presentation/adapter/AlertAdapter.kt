/*
 * Shows one home page banner row. It shows imagePath, or the banner's own image when the banner
 * has a non-empty redirectTo. In that case a tap either passes the link to HomeViewModel as a deep
 * link or opens it with an ACTION_VIEW intent. The row's height is scaled from the screen width.
 * setData and setImageUrl replace the state and redraw the list.
 */
package com.nordevel.truemeds.presentation.adapter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.databinding.AdapterHomepageAlertItemBinding
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AlertAdapter(
    private var imagePath: String,
    val homeViewModel: HomeViewModel,
    var bannerData: PageBannersResponse.Banner?,
    var context: Context
) :
    RecyclerView.Adapter<AlertAdapter.ItemViewHolder>() {
    /**
     * This field only holds the most recently inflated row; binding reads each holder's own
     * binding.
     */
    private lateinit var binding: AdapterHomepageAlertItemBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_homepage_alert_item,
                parent, false
            )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {

        // imagePath is the fallback. It is replaced by bannerImage, or by an empty string if that
        // is null, only when redirectTo is non-null and non-empty.
        var imagePathUrl: String = imagePath

        val alertScope = MainScope()
        bannerData?.redirectTo?.let { deeplinkPath ->
            if (deeplinkPath.isNotEmpty()) {
                imagePathUrl = bannerData?.bannerImage ?: ""
                holder.binding.ivAlert.setOnSingleClickListener {

                    if (bannerData?.redirectType == "DEEP_LINK"){
                        // A non-empty access token counts as logged in. In that case the login
                        // bottom sheet value is cleared and the deep link is processed. Otherwise
                        // the redirect path is posted to that LiveData instead.
                        alertScope.launch {
                            if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()){
                                homeViewModel.isOpenLoginBottomSheet().postValue(null)
                                homeViewModel.processDeepLinkingUsingMap(bannerData?.redirectTo ?: "", null)
                            } else {
                                homeViewModel.isOpenLoginBottomSheet().postValue(bannerData?.redirectTo ?: "")
                            }

                        }
                    } else if (bannerData?.redirectType == "REDIRECTION"){
                        // For REDIRECTION, redirectTo is parsed as a URI and opened with the
                        // context. Any other redirectType does nothing on tap.
                        val url: Uri = Uri.parse(bannerData!!.redirectTo)
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        context.startActivity(intent)
                    }

                }
            }
        }

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // For example, a screen 1080 px wide gives (1080 × 0.293).toInt() = 316 px.
        val bannerHeight = (screenWidth * 0.293).toInt()

        holder.binding.cvAlert.layoutParams.height = bannerHeight
        holder.binding.ivAlert.layoutParams.height = bannerHeight
        Glide.with(holder.binding.ivAlert).load(imagePathUrl.compressImageSize(640))
            .into(holder.binding.ivAlert)
        imagePathUrl.compressImageSize(640)
    }

    override fun getItemCount(): Int {
        // Always exactly one row.
        return 1
    }

    fun setImageUrl(imagePath: String) {
        this.imagePath = imagePath
        notifyDataSetChanged()
    }

    fun setData(data: PageBannersResponse.Banner, context: Context) {
        this.context = context
        bannerData = data
        // A null bannerImage becomes an empty string, which is stored as the fallback imagePath.
        setImageUrl(data?.bannerImage ?: "")
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: AdapterHomepageAlertItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
