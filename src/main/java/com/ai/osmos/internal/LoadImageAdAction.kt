/*
 * Downloads an ad image from its URL and hands the decoded result to a setter that runs on the
 * main thread. The URL suffix picks the path: SVG is rejected with an error, GIF bytes are decoded
 * through ImageDecoder so animation can play, and anything else is decoded as a bitmap by
 * BitmapFactory. The stream reads block inside the calling coroutine's context. The view, tracker,
 * loader, cache flag, handler, tag and onLoaded callback pass unchanged to ImageViewDrawableSetter
 * or ImageViewBitmapSetter, which do the rest.
 */
package com.ai.osmos.internal

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.widget.ImageView
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import java.net.URL
import java.nio.ByteBuffer
import kotlin.io.readBytes
import kotlin.io.use
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadImageAdAction(
    private val url: String?,
    private val listener: ImageAdLoader,
    private val imageView: ImageView,
    private val options: AdSessionTracker?,
    private val cacheEnabled: Boolean?,
    private val handler: ImageAd,
    private val tag: String,
    private val onLoaded: ((Map<String, Any?>) -> Unit)?,
    ) {
    /**
     * A null url returns without any callback. Every exception other than cancellation, network
     * failures included, is reported as UNSUPPORTED_IMAGE_FORMAT.
     */
    suspend fun load() {
        val imageUrl = url ?: return

        try {
            // The suffix match is case-sensitive, so "a.SVG" or a URL with a query string after
            // ".svg" falls through to the bitmap path.
            if (imageUrl.endsWith(".svg")) {
                throw AdException(AdErrorCode.UNSUPPORTED_IMAGE_FORMAT)
            } else if (imageUrl.endsWith(".gif")) {

                URL(imageUrl).openStream().use { input ->
                    val bytes = input.readBytes()
                    // ImageDecoder needs API 28 (P); on older devices this branch ends after
                    // reading the bytes and calls neither a setter nor reportError.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        val source = ImageDecoder.createSource(ByteBuffer.wrap(bytes))
                        val drawable = ImageDecoder.decodeDrawable(source)
                        (drawable as? AnimatedImageDrawable)?.start()
                        // The ImageView may only be touched from the UI thread, so the setter is
                        // run on Dispatchers.Main after decoding off it.
                        withContext(Dispatchers.Main) {
                            ImageViewDrawableSetter(
                                imageView,
                                drawable,
                                options,
                                listener,
                                cacheEnabled,
                                handler,
                                tag,
                                onLoaded
                            ).set()
                        }
                    }
                }
            } else {

                    URL(imageUrl).openStream().use { input ->
                        val bitmap = BitmapFactory.decodeStream(input)
                        withContext(Dispatchers.Main) {
                            ImageViewBitmapSetter(
                                imageView,
                                bitmap,
                                options,
                                listener,
                                cacheEnabled,
                                handler,
                                tag,
                                onLoaded
                            ).set()
                        }
                    }

            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the catch
            // below would report a cancelled load as an image error and stop the cancellation from
            // propagating.
            throw e
        } catch (e: Exception) {
            listener.reportError(
                "Image load failed: $e",
                AdErrorCode.UNSUPPORTED_IMAGE_FORMAT, e
            )
        }
    }
}
