/*
 * Alert content as an optional header, plain and italic text, and line items.
 */
package com.nordevel.salt.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Bundles.
 */
@Keep
@Parcelize
data class AlertModel(
    var headerSection: LineItemInfo? = null,
    var onlyText: String? = "",
    var onlyTextItalic: String? = "",
    var lineItems: List<LineItem>? = arrayListOf()
) : Parcelable
