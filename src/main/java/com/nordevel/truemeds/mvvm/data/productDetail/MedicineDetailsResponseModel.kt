/*
 * Pairs one medicine's details with its doctor list, read from the "MedicineDetails" and
 * "DoctorList" keys. A missing key leaves an empty model or an empty list rather than null.
 */
package com.nordevel.truemeds.mvvm.data.productDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MedicineDetailsResponseModel(
    @SerializedName("MedicineDetails")
    var medicineDetailsModel: MedicineDetailsModel? = MedicineDetailsModel(),
    @SerializedName("DoctorList")
    var doctorList: List<DoctorListModel>? = listOf()
) : Serializable
