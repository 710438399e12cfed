/*
 * Bundles a medicine's details with doctors, support info, quick links, brand images, doctor
 * profiles and optional video data.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.JsonObject

/**
 * MedicineDetails stays an untyped Gson JsonObject, and only brandImages is mutable, defaulting to
 * an empty list.
 */
data class FetchMedicineDetailsResponses(
    val DoctorList: List<Doctor>,
    val MedicineDetails: JsonObject,
    val supportDetails: SupportDetails?,
    val expiryMonth: String?,
    val QuickLinks: List<String>,
    var brandImages: List<BrandImages>? = emptyList(),
    val doctorProfileList: List<DoctorProfile>,
    val isPepperContent: Boolean,
    val youtubeVideoData: YouTubeVideoData?
)
