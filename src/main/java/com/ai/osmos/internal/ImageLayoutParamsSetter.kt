/*
 * A stateless singleton function that makes an ImageView fill its parent in both directions,
 * replacing any layout params it had.
 */
package com.ai.osmos.internal

import android.view.ViewGroup
import android.widget.ImageView

internal object ImageLayoutParamsSetter : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
