/*
 * Holds the descriptive text and record data for one medicine, filled by Gson from the JSON keys
 * named in each @SerializedName. Every property has a default, so Kotlin also generates a
 * no-argument constructor. When Gson uses that constructor, a key missing from the JSON keeps its
 * empty-string or zero default, while a key sent as explicit null still becomes null. Callers
 * therefore must handle both cases.
 */
package com.nordevel.truemeds.mvvm.data.productDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MedicineDetailsModel(
    @SerializedName("productCd")
    var productCd: String? = "",
    @SerializedName("userId")
    var userId: Int? = 0,
    @SerializedName("userName")
    var userName: String? = "",
    @SerializedName("createdOn")
    var createdOn: Long? = 0,
    @SerializedName("modifiedOn")
    var modifiedOn: Long? = 0,
    @SerializedName("skuName")
    var skuName: String? = "",
    @SerializedName("medIntroduction")
    var medIntroduction: String? = "",
    @SerializedName("medActivity")
    var medActivity: String? = "",
    @SerializedName("medUses")
    var medUses: String? = "",
    @SerializedName("medDirectionForUse")
    var medDirectionForUse: String? = "",
    @SerializedName("medSideEffects")
    var medSideEffects: String? = "",
    @SerializedName("companyName")
    var companyName: String? = "",
    @SerializedName("companyAddress")
    var companyAddress: String? = "",
    @SerializedName("medFaqs")
    var medFaqs: String? = "",
    @SerializedName("qualityAssured")
    var qualityAssured: String? = ""
) : Serializable
