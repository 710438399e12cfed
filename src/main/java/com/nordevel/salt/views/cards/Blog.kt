/*
 * A ConstraintLayout card that inflates its layout when constructed. It shows a heading, a
 * description and a RecyclerView of blog entries built by BlogAdapter, and swaps a shimmer
 * placeholder with that list while content loads. setCallBack must run before setUpData, because
 * setUpData hands the lateinit blogCallback to the adapter. setBlogData gives the model to the
 * data-binding layout, while setUpData writes the views directly.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.BlogAdapter
import com.nordevel.salt.callbacks.BlogCardCallback
import com.nordevel.salt.databinding.BlogBinding
import com.nordevel.salt.models.BlogModel
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    BindingMethod(
        type = BlogModel::class,
        attribute = "app:setBlogData",
        method = "setBlogData"
    )
)
class Blog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: BlogBinding
    private lateinit var blogCallback: BlogCardCallback

    init {
        // Passing this with attachToRoot true adds the inflated layout as a child of the card
        // itself.
        binding = BlogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The lambda reads blogCallback only at click time, and it is installed only from setCallBack,
     * so the callback already exists.
     */
    private fun viewListener() {
        binding.tvViewAll.setOnSingleClickListener { blogCallback.viewAllClickCallback() }
    }

    fun hideViewAllCta(isHide: Boolean) {
        if (isHide) binding.tvViewAll.visibility = View.GONE else binding.tvViewAll.visibility = View.VISIBLE
    }

    @MainThread
    fun setBlogData(data: BlogModel?) {
        binding.blogModel = data
    }

    @MainThread
    fun setCallBack(clickCallback: BlogCardCallback) {
        // Assign before viewListener so the first click finds the callback set.
        blogCallback = clickCallback
        viewListener()
    }

    fun setUpData(blogModel: BlogModel) {
        binding.tvHeader.text = blogModel.heading
        binding.tvDescription.text = blogModel.description
        // Reading blogCallback before setCallBack throws UninitializedPropertyAccessException.
        // Each call replaces the previous adapter.
        binding.rvBlog.adapter = BlogAdapter(blogModel.blogCardModel, blogCallback, context)
    }

    /**
     * Shimmer and list are never visible together; stopping the shimmer when hidden ends its
     * animation.
     */
    fun showShimmer(isShowShimmer: Boolean) {
        if (isShowShimmer) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.rvBlog.visibility = View.GONE
            binding.shimmerView.startShimmer()
        } else {
            binding.shimmerView.visibility = View.GONE
            binding.rvBlog.visibility = View.VISIBLE
            binding.shimmerView.stopShimmer()
        }
    }
}
