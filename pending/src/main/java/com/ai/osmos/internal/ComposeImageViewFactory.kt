package com.ai.osmos.internal

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import com.ai.osmos.ads.compose.loaders.ImageAdComposable
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Logic helper for creating an [ImageView] for Compose.
 *
 * Holds the requirements for the image load and stores the created view in [viewState].
 */
internal class ComposeImageViewFactory(
    private val adController: ImageAdComposable,
    private val imageAd: ImageAd,
    private val ubid: String,
    private val errorCallback: ErrorCallback?,
    private val viewState: MutableState<ImageView?>
) : (Context) -> ImageView {

    /**
     * Creates a configured [ImageView] and starts loading the image into it.
     */
    override fun invoke(ctx: Context): ImageView {
        // The view is stored in viewState as soon as it is created, so callers can reach it even
        // when the load below throws.
        return ImageView(ctx).apply {
            viewState.value = this
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // A load failure is reported through errorCallback as IMAGE_LOAD_FAILED instead of
            // propagating, and the blank ImageView is still returned; with no callback the error
            // is dropped.
            try {
                // Initialize loading
                adController.imageLoader.loadImageAd(
                    imageAd = imageAd,
                    imageView = this,
                    ubid = ubid,
                    isComposable = true
                )
            } catch (e: Exception) {
                errorCallback?.onError("IMAGE_LOAD_FAILED", "Failed to load image: ${e.message}", e)
            }
        }
    }
}
