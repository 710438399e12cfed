/*
 * Groups a line item's label, chip and description properties with its flags and LineItemEnum tag,
 * and @Parcelize makes it Parcelable.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import com.nordevel.salt.views.cards.LineItemEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineItemInfo(
    var labelText: LineItemProperty? = null,
    var chipInfo : LineItemProperty? = null,
    var descText: LineItemProperty? = null,
    var actionable: Boolean? = null,
    var lineItemCallback: LineItemEnum? = null,
    var showCross: Boolean? = true
) : Parcelable
