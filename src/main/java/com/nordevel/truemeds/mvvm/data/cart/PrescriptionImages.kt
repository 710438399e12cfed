package com.nordevel.truemeds.mvvm.data.cart

import androidx.annotation.Keep

/**
 * One prescription image uploaded for the order; imagePath is relative to the bucket base URL.
 */
@Keep
data class PrescriptionImages(
    val imageId: String?,
    val imagePath: String?
)
