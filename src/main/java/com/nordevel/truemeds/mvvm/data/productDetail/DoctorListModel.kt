/*
 * Describes one doctor as read from JSON by Gson, with keys matching the property names; it is
 * Serializable, so it can be written with Java serialization.
 */
package com.nordevel.truemeds.mvvm.data.productDetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No property is nullable or has a default, so each must be given a value when the object is built
 * in Kotlin.
 */
@Keep
data class DoctorListModel(
    @SerializedName("doctorId")
    var doctorId: Int,
    @SerializedName("doctorName")
    var doctorName: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("healthMantra")
    var healthMantra: String,
    @SerializedName("experience")
    var experience: String,
    @SerializedName("rating")
    var rating: Double,
    @SerializedName("specialist")
    var specialist: List<String>,
    @SerializedName("qualification")
    var qualification: List<String>
) : Serializable {
    /**
     * Replaces the generated data-class text, labels it "DoctorListDTO", and puts every value in
     * single quotes; for example, rating 4.5 prints as rating = '4.5' and lists use their own
     * form, such as '[a, b]'.
     */
    override fun toString(): String =
        "DoctorListDTO{" +
                "doctorId = '" + doctorId + '\'' +
                ",doctorName = '" + doctorName + '\'' +
                ",image = '" + image + '\'' +
                ",healthMantra = '" + healthMantra + '\'' +
                ",experience = '" + experience + '\'' +
                ",rating = '" + rating + '\'' +
                ",specialist = '" + specialist + '\'' +
                ",qualification = '" + qualification + '\'' +
                "}"
}
