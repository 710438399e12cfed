/*
 * Downloads an image from a URL inside a coroutine and puts it into an ImageView, choosing how to
 * decode it from the URL's ending. GIFs go through ImageDecoder so that animation can play, other
 * formats go through BitmapFactory, and SVG URLs are rejected before any network access. The view
 * is touched only on the main dispatcher. Failures other than cancellation go to the
 * ImageAdLoader's error reporter instead of propagating.
 */
package com.ai.osmos.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.widget.ImageView
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NativeImageLoadTask(
    private val url: String, private val errorLogger: ImageAdLoader, private val imageView: ImageView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An empty URL does nothing and reports nothing.
            if (url.length > 0) {
                // The suffix check is case-sensitive and covers the whole URL, so "a.gif?x=1"
                // takes the bitmap path.
                if (url.endsWith(".svg")) {
                    throw AdException(AdErrorCode.UNSUPPORTED_IMAGE_FORMAT)
                } else if (url.endsWith(".gif")) {
                    // GIFs are decoded as drawables so animated frames play (API 28+ only)
                    FirebasePerfUrlConnection.openStream(URL(url)).use { input ->
                        val bytes = input.readBytes()
                        // Below API 28 the GIF bytes are downloaded, but nothing is set on the
                        // view and no error is reported.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val decoded = ImageDecoder.createSource(ByteBuffer.wrap(bytes))
                                .let { ImageDecoder.decodeDrawable(it) }
                            // A static GIF decodes to a plain drawable, which is set without
                            // starting any animation.
                            if (decoded is AnimatedImageDrawable) decoded.start()
                            withContext(Dispatchers.Main) { imageView.setImageDrawable(decoded) }
                        }
                    }
                } else {
                    // If decoding fails, BitmapFactory returns null and the assignment to a
                    // non-null Bitmap throws, which the catch below reports.
                    FirebasePerfUrlConnection.openStream(URL(url)).use { input ->
                        val bmp: Bitmap = BitmapFactory.decodeStream(input)
                        withContext(Dispatchers.Main) { imageView.setImageBitmap(bmp) }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a load error.
            throw e
        } catch (e: Exception) {
            // Every other failure, including network errors, is reported with the unsupported format
            // code.
            errorLogger.reportError("Native image load failed: $e", AdErrorCode.UNSUPPORTED_IMAGE_FORMAT, e)
        }
    }
}
