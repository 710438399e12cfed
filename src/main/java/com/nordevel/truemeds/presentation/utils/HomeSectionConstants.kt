/*
 * Collects string identifiers for home sections, cards and banners, along with two Int request
 * codes and three hour values.
 */
package com.nordevel.truemeds.presentation.utils

 object HomeSectionConstants {
    const val OTC_PERSONAL_CARE = "otcPersonalCare"
    const val OTC_DIABETES_CARE = "otcDiabetesCare"
    const val OTC_HEALTH_DEVICE = "otcHealthDevice"
    const val OTC_HEALTH_CONDITIONS = "otcHealthConditions"
    const val OTC_VITAMINS_SUPPLEMENTS = "otcVitaminsSupplements"
    const val BOTTOM_BANNER = "bottomBanner"
    const val MIDDLE_BANNER = "middleBanner"
    const val TOP_BANNER = "topBanner"
    const val CASHBACK_STREAK = "cashbackStreak"
    const val STACKED_PRODUCT_CARD = "stackedProductCard"
    const val DEFAULT_PRODUCT_CARD = "defaultProductCard"
    const val BLOG_SECTION_CARD = "blogSection"
    const val TESTIMONIAL_SECTION_CARD = "testimonialSection"
    const val FOOTER_SECTION = "footerSection"
    const val LOGIN_BRANDING_PAGE = "loginBrandingPage"
    const val VIDEO_TESTIMONIAL = "videoTestimonial"

     /**
      * Int request codes 101 and 103; their distinct values let a result handler tell them apart.
      */
     const val REQUEST_CHECK_SETTINGS = 103
     const val PATIENTANDMEDICINELIST = "patientAndMedicineList"
     const val LOCATION_PERMISSIONS_REQUEST =101
     /**
      * Some values are display-style text with spaces and capitals, so any match must copy them
      * exactly.
      */
     const val VIEW_PRESCRIPTION = "View prescription"
     const val CALL_OR_UPLOAD = "callOrUpload"

     const val SUBS = "Subs"
     const val PRESCRIPTION = "Prescription"
     const val ALERT = "Alert"
     const val REORDER ="ReOrder"
     const val CALL_TO_ORDER ="Call and Order"

     /**
      * Hours on a 24-hour clock stored as Double, so 13.0 is 1 PM and 23.0 is 11 PM.
      */
     const val CURRENT_HOUR_1_PM = 13.0
     const val CURRENT_HOUR_9_AM = 9.0
     const val CURRENT_HOUR_11_PM = 23.0

}
