/*
 * Groups seven non-null parts, covering header, testimonials, management options, savings,
 * articles and two image URL types, into one value; every one must be supplied at construction.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class ChronicDiseaseInfoData(
    val brandsImageUrl: brandsImageUrl,
    val testimonials: testimonials,
    val header: Header,
    val managementOptions: ManagementOption,
    val freeServicesImageUrl: freeServicesImageUrl,
    val monthlySavings: monthlySavings,
    val articleData: articleData
)
