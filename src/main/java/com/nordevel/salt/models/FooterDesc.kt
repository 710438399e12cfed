/*
 * Parcelable footer data; text has no default, so every caller must pass it.
 */
package com.nordevel.salt.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
 data class FooterDesc(
    var footerImage: String? = null,
    var text: String?,
    var showIcon: Boolean? = false) : Parcelable
