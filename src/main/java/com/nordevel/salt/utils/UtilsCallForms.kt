package com.nordevel.salt.utils

import android.widget.ImageView

// The call forms some salt callers use for the functions of Utils.kt (receiver or plain argument).

/** [url] with the image width [width] appended, as [String.compressImageSize]. */
fun compressImageSize(url: String, width: Int): String = url.compressImageSize(width)

fun String.isNumeric(): Boolean = isNumeric(this)

fun Any.formatDecimal(): String = formatDecimal(this)

fun Double.isWholeNumber(): Boolean = isWholeNumber(this)

fun Double.removeExtraZeros(): String = removeExtraZeros(this)

fun Double.removeExtraZerosPostDecimal(): String = removeExtraZerosPostDecimal(this)

fun Double.removeExtraZerosPostDecimalDouble(): Double = removeExtraZerosPostDecimalDouble(this)

/** A banner image at [bannerSize] px width. */
fun ImageView.loadImageUrl(url: String?, bannerSize: Int) = loadImageUrl(url = url, width = bannerSize)

/** [view]'s single-click listener, as [android.view.View.setOnSingleClickListener]. */
fun setOnSingleClickListener(view: android.view.View, onClick: (android.view.View) -> Unit) = view.setOnSingleClickListener(onClick = onClick)

/** This view's margins, as [setMargins]. */
fun android.view.View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = setMargins(this, left, top, right, bottom)

/** [ImageView.loadImageFromUrlOrDrawable] in the plain-argument form (`loadImageFromUrlOrDrawable(view, url, fallback)`). */
fun loadImageFromUrlOrDrawable(imageView: ImageView, imageUrl: String, fallbackDrawable: Int) =
    imageView.loadImageFromUrlOrDrawable(imageUrl, fallbackDrawable)

/** [calculateHeight] in the receiver form (`width.calculateHeight(42.85f)`). */
fun Int.calculateHeight(percentage: Float): Int = calculateHeight(this, percentage)

/** [ImageView.loadImageUrl] with the drawable name shown when the load fails, as the review card calls it. */
fun ImageView.loadImageUrl(url: String?, fallbackImage: String?) = loadImageUrl(url = url, errorImage = fallbackImage)

/** [rotateImage0] in the receiver form (`view.rotateImage0()`). */
fun android.view.View.rotateImage0() = rotateImage0(this)

/** [rotateImage180] in the receiver form (`view.rotateImage180()`). */
fun android.view.View.rotateImage180() = rotateImage180(this)

/** [setProductImage] in the receiver form (`imageView.setProductImage(url)`). */
fun androidx.appcompat.widget.AppCompatImageView.setProductImage(imageUrls: String?) = setProductImage(this, imageUrls)

/** [getFirstImageFromImageArray] in the receiver form (`urls.getFirstImageFromImageArray()`). */
fun List<String>?.getFirstImageFromImageArray(): String = getFirstImageFromImageArray(this)
