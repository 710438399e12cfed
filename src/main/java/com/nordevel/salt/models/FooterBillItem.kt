/*
 * Parcelable bill footer entry with a title, an optional icon URL and an optional drawable id.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FooterBillItem(var iconUrl:String? = null,var title:String?,var iconDrawable:Int? = null):Parcelable
