/*
 * Describes one text slot of a line item: its text, icons, TextStyle and type, and @Parcelize
 * makes it Parcelable.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineItemProperty(
    var text: String? = "",
    var leftIcon: String? = "",
    var rightIcon: String? = null,
    var textStyle: TextStyle? = null,
    var type: String? = null,
) : Parcelable
