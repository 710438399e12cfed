/*
 * A custom ConstraintLayout that shows a snapping horizontal carousel of deals next to a card
 * bound to the deal at the carousel's start. setData supplies the list and callback and must run
 * before scrolling, item clicks or setEmptyData, because localList is lateinit. Scrolling passes
 * the first fully visible position to onPositionChanged, which enlarges and highlights that item,
 * returns neighbours that still carry the blue border to normal, and reports the swipe. Positions
 * are reduced modulo the list size, so adapter positions beyond the list length map back onto it.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.adapter.TopDealsAdapter
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.salt.databinding.TopDealsBinding
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.StartSnapHelper
import com.nordevel.salt.utils.highlightView
import com.nordevel.salt.utils.scaleViewBy
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.utils.smoothSnapToPosition

/**
 * Lets layout XML set the header through the app:setTopDealTitle attribute by calling
 * setTopDealTitle.
 */
@BindingMethods(
    BindingMethod(
        type = String::class,
        attribute = "app:setTopDealTitle",
        method = "setTopDealTitle"
    ),
)
class TopDeals(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    companion object {
        const val infiniteScrollCountAbove = 5
    }
    private lateinit var binding: TopDealsBinding
    private lateinit var localList: ArrayList<ProductInfoModel>
    private var productChangeCallback: TopDealCallback? = null
    /**
     * currentPosition is an index into localList, already reduced; prevPos is the raw adapter
     * position last handled, and -1 means none yet.
     */
    var currentPosition = 0
    var prevPos = -1

    init {
        binding = TopDealsBinding.inflate(LayoutInflater.from(context), this, true)
        initRecycler()
    }

    private fun initRecycler() {
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
        // helper is attached only when none exists.
        if (binding.rvCarousel.onFlingListener == null) {
            val snapHelper = StartSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvCarousel)
        }
        binding.rvCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any exception, such as localList being unset or empty, ends the handler
                // silently.
                try {
                    val layoutManager = binding.rvCarousel.layoutManager
                    val position = if (layoutManager is LinearLayoutManager) {
                        // The modulo maps wrapped positions back onto the list: with 4 deals,
                        // position 9 binds deal 1.
                        layoutManager.findFirstCompletelyVisibleItemPosition().apply {
                            binding.model = localList[this % localList.size]
                        }
                    } else
                        0
                    // Scroll callbacks fire many times per gesture, so nothing is redone while the
                    // same item stays first.
                    if (prevPos == position)
                        return
                    layoutManager?.findViewByPosition(position) ?: return
                    onPositionChanged(position, layoutManager)
                } catch (e: Exception) {
                }
            }
        })
        // getOrNull lets a click on an empty list do nothing instead of throwing.
        binding.clOtcCard.setOnSingleClickListener {
            productChangeCallback?.let {
                val model = localList.getOrNull(currentPosition) ?: return@let
                it.onViewProduct(model, currentPosition)
            }
        }
    }

    /**
     * The first call after prevPos is -1 only highlights and records the position. Later calls
     * scan from min(lastVisible, position - 1) to lastVisible + 1: with position 3 and last
     * visible 5 that is 2..6.
     */
    private fun onPositionChanged(
        position: Int,
        layoutManager: RecyclerView.LayoutManager?
    ) {
        val lastVisibleItemPos =
            if (layoutManager is LinearLayoutManager) {
                layoutManager.findLastVisibleItemPosition()
            } else
                0
        layoutManager?.findViewByPosition(position)?.findViewById<View>(R.id.ivDealItem)?.let {
            it.scaleViewBy(1f, 2f, true)
        }
        layoutManager?.findViewByPosition(position)?.findViewById<View>(R.id.ivBackground)?.let {
            it.highlightView(resources.getDrawable(R.drawable.circular_bordered_blue))
        }
        currentPosition = position % localList.size
        productChangeCallback?.onProductSwipe(localList[currentPosition], currentPosition)
        if (prevPos == -1) {
            prevPos = position
            return
        }
        for (i in lastVisibleItemPos.coerceAtMost((position - 1))..lastVisibleItemPos + 1) {
            if (i == position)
                continue
            try {
                val constantState = layoutManager?.findViewByPosition(i)
                    ?.findViewById<View>(R.id.ivBackground)?.background?.constantState
                // Comparing constant states picks out items still showing the blue border, so only
                // those are shrunk from 2x back to 1x and turned gray.
                if (constantState == resources.getDrawable(R.drawable.circular_bordered_blue).constantState) {
                    layoutManager?.findViewByPosition(i)
                        ?.findViewById<View>(R.id.ivDealItem)?.let {
                            it.scaleViewBy(2f, 1f, false)
                        }
                    layoutManager?.findViewByPosition(i)
                        ?.findViewById<View>(R.id.ivBackground)?.let {
                            it.highlightView(resources.getDrawable(R.drawable.circular_bordered_gray))
                        }
                }
            } catch (e: Exception) {
            }
        }
        prevPos = position
    }

    fun onItemClick(position: Int) {
        // Without braces, the size check covers only the binding line, and the smooth snap runs
        // for every click.
        if (localList.size <= 5)
        binding.model = localList[position % localList.size]
        binding.rvCarousel.smoothSnapToPosition(position)
    }

    @MainThread
    fun setCallback(callback: StepperCallback) {
        binding.stepperCallback = callback
    }

    /**
     * An empty list is ignored entirely. An existing TopDealsAdapter is reused and refreshed, and
     * a new adapter is created only when none is set.
     */
    fun setData(list: ArrayList<ProductInfoModel>, callback: TopDealCallback, position: Int) {
        if (list.size > 0) {
            binding.model = (list[position % list.size])
            productChangeCallback = callback
            localList = list
            binding.rvCarousel.adapter.apply {
                if (this != null) {
                    if (this is TopDealsAdapter) {
                        this.list = list
                        this.notifyDataSetChanged()
                    }
                } else {
                    binding.rvCarousel.adapter = TopDealsAdapter(context, list, callback)
                }
            }
            // Called directly so the card, highlight and swipe callback reflect the start position
            // without waiting for a scroll.
            onPositionChanged(position, binding.rvCarousel.layoutManager)
        }
    }

    fun setEmptyData() {
        // localList is the same instance passed to setData, so clearing it also empties the
        // caller's list.
        localList.clear()
        binding.rvCarousel.adapter.apply {
            if (this != null) {
                if (this is TopDealsAdapter) {
                    this.list = localList
                    this.notifyDataSetChanged()
                }
            } else {
                // The fallback adapter gets a callback that ignores every event.
                binding.rvCarousel.adapter = TopDealsAdapter(context, localList,object : TopDealCallback{
                    override fun onProductSelected(product: ProductInfoModel, position: Int) {

                    }

                    override fun onProductSwipe(product: ProductInfoModel, position: Int) {

                    }

                    override fun onViewProduct(product: ProductInfoModel, position:Int) {

                   }

                })
            }
        }
    }

    fun setTopDealTitle(title: String) {
        binding.tvHeader.text = title
    }
}
