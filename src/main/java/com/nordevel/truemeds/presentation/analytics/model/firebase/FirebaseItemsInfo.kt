/*
 * A Parcelable holder for one analytics item with id, name, quantity and price, whose Gson names
 * use the item_ prefix. writeToParcel and the Parcel constructor must handle the four fields in
 * the same order, and CREATOR lets Android rebuild the object from a Parcel.
 */
package com.nordevel.truemeds.presentation.analytics.model.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FirebaseItemsInfo(
    @SerializedName("item_id") var itemId: String? = null,
    @SerializedName("item_name") var itemName: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("price") var price: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        // A null quantity or price is written as 0 and read back as 0, not null, while null
        // strings stay null.
        parcel.writeInt(quantity ?: 0)
        parcel.writeDouble(price ?: 0.0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseItemsInfo> {
        override fun createFromParcel(parcel: Parcel): FirebaseItemsInfo {
            return FirebaseItemsInfo(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseItemsInfo?> {
            return arrayOfNulls(size)
        }
    }


}
