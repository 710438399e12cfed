/*
 * Mutable text styling that Android components can pass to each other as a Parcelable.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading for the constructor properties.
 */
@Parcelize
 data class TextStyle(
    var textColor: String? = null,
    var bgColor: String? = null,
    var strikeThrough: Boolean? = false
) : Parcelable
