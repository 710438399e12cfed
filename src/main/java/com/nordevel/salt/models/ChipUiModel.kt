/*
 * Immutable Parcelable chip: label text plus background and text colours stored as Int values.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChipUiModel(
    val text: String,
    val backgroundColor: Int,
    val textColor: Int
) : Parcelable
