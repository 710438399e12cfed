/*
 * A ConstraintLayout card that shows one BlogCardModel in one of two layouts, chosen by the
 * blogCardType XML attribute. Type 0 uses the mobile stub and type 1 the mobile internal stub; any
 * other value inflates neither. setBlogCardData stores the model and binds it to the main layout.
 * It then inflates the chosen stub on first use and loads its banner, and finally wires click
 * listeners on whichever stub binding exists. setCallback may come before or after the data, since
 * listeners read blogCardCallback only when clicked.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.BlogCardCallback
import com.nordevel.salt.databinding.BlogCardBinding
import com.nordevel.salt.databinding.BlogCardMainBinding
import com.nordevel.salt.databinding.BlogCardMobileInternalBinding
import com.nordevel.salt.models.BlogCardModel
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.utils.toPx
import com.nordevel.salt.views.RoundedImageView

@BindingMethods(
    BindingMethod(
        type = BlogCard::class,
        attribute = "app:setBlogCardData",
        method = "setBlogCardData"
    )
)
class BlogCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: BlogCardMainBinding
    /**
     * Stays 0 when the view is built in code or the attribute is absent, so the mobile layout is
     * the default.
     */
    private var cardTypeValue = 0
    /**
     * Null until the matching stub is inflated; cardTypeValue is set only during init, so only one
     * of these two ever becomes non-null.
     */
    private var tmBlogCardMobileBinding: BlogCardBinding? = null
    private var tmBlogCardMobileInternalBinding: BlogCardMobileInternalBinding? = null
    private var blogData: BlogCardModel? = null
    /**
     * While null, clicks on the card do nothing.
     */
    private var blogCardCallback: BlogCardCallback? = null

    init {
        binding = BlogCardMainBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let { getProvidedAttributes(it) }
    }

    private fun getProvidedAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlogCard)
        cardTypeValue =
            typedArray.getInt(R.styleable.BlogCard_blogCardType, 0)
        // The TypedArray is a shared resource and must be recycled once the value is read.
        typedArray.recycle()
    }

    /**
     * Does nothing when the stub binding, and so its banner view, is absent.
     */
    private fun setImageUrl(view: RoundedImageView?, imgUrl: String?) {
        if (view != null) {
            view.loadImageUrl(imgUrl, 640)
        }
    }

    private fun setUpView() {
        when (cardTypeValue) {
            0 -> {
                // A stub inflates only once. The image is reloaded on every call.
                if (!binding.stubMobile.isInflated) {
                    // DataBindingUtil.bind attaches a binding to the freshly inflated stub layout;
                    // later calls skip this through isInflated.
                    val view = binding.stubMobile.viewStub?.inflate()
                    tmBlogCardMobileBinding =
                        view?.let { inflatedView -> DataBindingUtil.bind(inflatedView) }
                }
                blogData?.let { setImageUrl(tmBlogCardMobileBinding?.ivBanner, it.imgUrl) }
            }
            1 -> {
                if (!binding.stubMobileInternal.isInflated) {
                    val view = binding.stubMobileInternal.viewStub?.inflate()
                    tmBlogCardMobileInternalBinding =
                        view?.let { inflatedView -> DataBindingUtil.bind(inflatedView) }
                }
                // Sets a first banner height from the screen width minus the margin; the pre-draw
                // listener below replaces it with one based on the measured width.
                tmBlogCardMobileInternalBinding?.let { binding ->
                    val margin = 32.toPx
                    val width = resources.displayMetrics.widthPixels - margin
                    val height = width.calculateHeight(42.85f)
                    binding.ivBannerImg.layoutParams.height = height
                }
                // Loads the banner straight with Glide and a 10000 ms timeout; with no model, no
                // image is requested.
                blogData?.let { blogData ->
                    tmBlogCardMobileInternalBinding?.ivBannerImg?.context?.let { context ->
                        Glide.with(context).load(blogData.imgUrl)
                            .timeout(10000).into(
                                tmBlogCardMobileInternalBinding?.ivBannerImg!!
                            )
                        blogData.imgUrl
                    }
                }
                // Once the banner is measured, size its height from its actual width
                val vto = tmBlogCardMobileInternalBinding?.ivBannerImg?.viewTreeObserver
                // Each call adds a new listener, and each removes itself on its first pre-draw, so
                // it runs once.
                vto?.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            tmBlogCardMobileInternalBinding?.ivBannerImg?.viewTreeObserver?.removeOnPreDrawListener(
                                this
                            )
                            // measuredWidth is valid here because pre-draw comes after
                            // measurement.
                            val wid = tmBlogCardMobileInternalBinding?.ivBannerImg?.measuredWidth!!
                            val height = wid.calculateHeight(44.2f)
                            tmBlogCardMobileInternalBinding?.ivBannerImg?.layoutParams?.height =
                                height
                            tmBlogCardMobileInternalBinding?.ivBannerImg?.requestLayout()
                            // Returning true lets the current frame draw, and requestLayout
                            // applies the new height.
                            return true
                        }
                    }
                )
            }
        }
    }

    /**
     * Called on each data set, so the listeners are replaced and capture the newest model.
     */
    private fun setViewListeners(blogCardModel: BlogCardModel) {
        tmBlogCardMobileBinding?.let {
            it.btnLinkLarge?.setOnSingleClickListener {
                blogCardCallback?.readClickCallback(blogCardModel)
            }
            it.clBlog?.setOnSingleClickListener {
                blogCardCallback?.viewClickCallback(blogCardModel)
            }
        }
        tmBlogCardMobileInternalBinding?.let {
            it.clBlog?.setOnSingleClickListener { blogCardCallback?.viewClickCallback(blogCardModel) }
        }
    }

    @MainThread
    fun setBlogCardData(data: BlogCardModel?) {
        // blogData must be set before setUpView, which reads it for the banner. With null data the
        // stub is still inflated, but no image loads and the old listeners stay in place.
        blogData = data
        binding.cardData = data
        setUpView()
        data?.let { setViewListeners(it) }
    }

    fun setCallback(blogCardCallback: BlogCardCallback) {
        this.blogCardCallback = blogCardCallback
    }
}
