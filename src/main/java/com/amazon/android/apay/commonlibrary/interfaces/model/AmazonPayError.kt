/*
 * An error that is both a RuntimeException and Parcelable, so it can be thrown locally or carried
 * in an Intent under the ERROR extra.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class AmazonPayError(val errorType: String, val errorMessage: String, val throwable: Throwable?): RuntimeException(errorMessage), Parcelable {
    constructor(errorType: String, errorMessage: String): this(errorType, errorMessage, null)

    override fun describeContents(): Int {
        return 0
    }

    fun fromIntent(intent: Intent): AmazonPayError? {
        val extras = intent.extras
        // This is an instance method that ignores this error's own fields and only reads the ERROR
        // extra; it returns null when the intent has no extras.
        return if (extras != null) extras.getParcelable<AmazonPayError>("ERROR") else null
    }

    /**
     * Only the message and then the type are written, and the throwable is not parceled;
     * createFromParcel must read them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorMessage)
        out.writeString(errorType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmazonPayError> = object : Parcelable.Creator<AmazonPayError> {
            override fun createFromParcel(`in`: Parcel): AmazonPayError {
                val errorMessage = `in`.readString()
                val errorType = `in`.readString()
                // If either string reads back null, an error with an empty type and message is
                // returned instead of null.
                return if (errorMessage != null && errorType != null) AmazonPayError(errorType, errorMessage) else { AmazonPayError(
                        "",
                        "") }
            }

            override fun newArray(size: Int): Array<AmazonPayError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
