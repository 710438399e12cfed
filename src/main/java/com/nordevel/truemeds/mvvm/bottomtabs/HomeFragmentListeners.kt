package com.nordevel.truemeds.mvvm.bottomtabs

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nordevel.truemeds.View.SubstituteActivity
import java.util.TimerTask

/**
 * "Learn more" on the substitutes card opens the substitutes explainer, as the banner redirect
 * "learn_more_about_subs" does.
 */
class LearnMoreClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SubstituteActivity::class.java))
    }
}

/**
 * A banner page that becomes current while the pager is on screen and the fragment is resumed
 * counts as seen; onPause sends the collected impressions.
 */
class BannerPageChangeListener(private val fragment: HomeFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (fragment.isActivityPaused || !fragment.isBannerVisible) return
        val bannerList = fragment.viewModel.bannerList.value ?: return
        fragment.addBannerImpression(bannerList, position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

/** Keeps the health article pager's current page in the view model. */
class HealthArticlePageChangeListener(private val fragment: HomeFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.viewModel.selectedHealthArticleIndex.value = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

/**
 * Base of the horizontal list listeners: after each scroll it works out how many items of the
 * list have been seen, counting the last laid-out item only when more than a third of it shows.
 */
abstract class HomeListScrollListener(protected val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val last = layoutManager.findLastVisibleItemPosition()
        if (last == RecyclerView.NO_POSITION) return
        onVisibleCount(fragment.getVisibleItemIndexOnBasisOfWidth(layoutManager.findViewByPosition(last), last))
    }

    abstract fun onVisibleCount(count: Int)
}

class PatientMedicinesScrollListener(fragment: HomeFragment) : HomeListScrollListener(fragment) {
    override fun onVisibleCount(count: Int) {
        if (count > fragment.lastVisibleItemOfYourMeds) fragment.lastVisibleItemOfYourMeds = count
    }
}

class NewArrivalsScrollListener(fragment: HomeFragment) : HomeListScrollListener(fragment) {
    override fun onVisibleCount(count: Int) {
        if (count > fragment.lastVisibleItemOfNewArrivals) fragment.lastVisibleItemOfNewArrivals = count
    }
}

class TrendingInCityScrollListener(fragment: HomeFragment) : HomeListScrollListener(fragment) {
    override fun onVisibleCount(count: Int) {
        if (count > fragment.lastVisibleItemOfTrending) fragment.lastVisibleItemOfTrending = count
    }
}

class LimitedOffersScrollListener(fragment: HomeFragment) : HomeListScrollListener(fragment) {
    override fun onVisibleCount(count: Int) {
        if (count > fragment.lastVisibleItemOfLimited) fragment.lastVisibleItemOfLimited = count
    }
}

/** The past order cards keep the index of the first fully shown card in the view model. */
open class PastOrderScrollListener(fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    private val homeFragment = fragment

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION) homeFragment.viewModel.selectedPastOrderIndex.value = first
    }
}

class PastOrderVariantBScrollListener(fragment: HomeFragment) : PastOrderScrollListener(fragment)

/** Reveals the OTC category blocks once the home page has laid out. */
class ShowOtcCategoriesRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.viewModel.showHomeScreenOtcCategories.value = true
    }
}

/**
 * Sends the category impression once the category block has been laid out, then stops
 * listening.
 */
class OtcCategoryLayoutListener(private val fragment: HomeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!fragment.isAdded || fragment.view == null) return
        val index = fragment.viewModel.selectedSuperCategoryIndex.value ?: return
        fragment.view?.viewTreeObserver?.let { if (it.isAlive) it.removeOnGlobalLayoutListener(this) }
        fragment.sendSuperCategoryImpression(index)
    }
}

/** Timer task of the banner auto-scroll; the page moves on the main thread, never while paused. */
class BannerAutoScrollTask(
    private val fragment: HomeFragment,
    private val handler: Handler,
    private val runnable: Runnable
) : TimerTask() {
    override fun run() {
        if (fragment.isActivityPaused) return
        handler.post(runnable)
    }
}
