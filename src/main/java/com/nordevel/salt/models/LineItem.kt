/*
 * Parcelable pair of label and value LineItemInfo, both null by default; @Parcelize generates the
 * parcel code.
 */
package com.nordevel.salt.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineItem(
    var label: LineItemInfo? = null,
    var labelValue: LineItemInfo? = null
):Parcelable
