package com.nordevel.salt.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The payment status strip of the bill details card: header and description texts with its
 * background and text colours as hex strings (the cards fall back to their own green when null).
 */
@Keep
@Parcelize
data class PaymentStatusCard(
    var headerText: String? = null,
    var description: String? = null,
    var bgColor: String? = null,
    var textColor: String? = null
) : Parcelable
