/*
 * Mutable brand alert data with a default for every field; @Parcelize generates the Parcelable
 * code and @Keep stops code shrinkers from removing the class.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BrandAlertModel
  (var headerTitle: String? = null,
   var brandImage: String? = null,
   var headerBgColor: String = "#f7f8f8",
   var showTick: Boolean = false,
   var lineItems: List<String>? = ArrayList()) : Parcelable
