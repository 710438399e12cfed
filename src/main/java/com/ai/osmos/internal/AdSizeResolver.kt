package com.ai.osmos.internal

import android.view.ViewGroup
import com.ai.osmos.ads.views.BaseAdView

/**
 * Size of one item of a multi-item ad row (native carousel, PDA row): the available width is
 * shared by itemCount items (at least one); without an explicit height the item wraps its content.
 */
internal fun BaseAdView.Companion.resolveAdSize(widthPx: Int, itemCount: Int, heightPx: Int?): AdSize =
    AdSize(widthPx / itemCount.coerceAtLeast(1), heightPx ?: ViewGroup.LayoutParams.WRAP_CONTENT, null, false)
