package com.nordevel.truemeds.domain.enums

/**
 * Enum class representing different user category types, each associated with specific firebase key and api category type.
 *
 * @property firebaseParameterKey The key used to identify the user category in Firebase.
 * @property apiCategoryType The type of category used in API communication.
 * @property createVariantPostLogin Indicating whether a variant should be created after login.
 * @property isExperimentConcluded Indicating whether the experiment is concluded.
 * @property isVariantForSplash Indicating whether a variant should be applied to the splash screen.
 */
enum class UserCategoryServerEnum (var firebaseParameterKey: String, var apiCategoryType: String,var createVariantPostLogin: Boolean, var isExperimentConcluded: Boolean, var isVariantForSplash: Boolean = false)  {
    /**
     * GenericCapDiscount
     */
    GENERIC_CAP_DISCOUNT(firebaseParameterKey = "GENERIC_CAP_DISCOUNT", apiCategoryType = "GENERIC_CAP_DISCOUNT", createVariantPostLogin = true, isExperimentConcluded = false),

    /**
     * ETA Enhancement
     */
    ETA_ENHANCEMENT(firebaseParameterKey = "ETA_ENHANCEMENT", apiCategoryType = "ETA_ENHANCEMENT", createVariantPostLogin = true, isExperimentConcluded = false),

    /**
     * SSP Subs Strip
     */
    SSP_SUBS_STRIP(firebaseParameterKey = "SSP_SUBS_STRIP", apiCategoryType = "SSP_SUBS_STRIP", createVariantPostLogin = true, isExperimentConcluded = false),

    /**
     * Online Sales
     */
    ONLINE_SALES(firebaseParameterKey = "ONLINE_SALES", apiCategoryType = "ONLINE_SALES", createVariantPostLogin = true, isExperimentConcluded = false),

    /**
     * Variants On PDP
     */
    VARIANTS_ON_PDP(firebaseParameterKey = "VARIANTS_ON_PDP", apiCategoryType = "VARIANTS_ON_PDP", createVariantPostLogin = true, isExperimentConcluded = false),

    /**
     * HomepageBranding
     */
    HOMEPAGE_BRANDING(firebaseParameterKey = "HOMEPAGE_BRANDING", apiCategoryType = "HOMEPAGE_BRANDING", createVariantPostLogin = true, isExperimentConcluded = false),

    /**
     * AuthService
     */
    AUTH_SERVICE(firebaseParameterKey = "AUTH_SERVICE", apiCategoryType = "AUTH_SERVICE", createVariantPostLogin = true, isExperimentConcluded = false, isVariantForSplash = true),

    /**
     * Auth Session Token
     */
    AUTH_SESSION_TOKEN(firebaseParameterKey = "AUTH_SESSION_TOKEN", apiCategoryType = "AUTH_SESSION_TOKEN", createVariantPostLogin = true, isExperimentConcluded = false, isVariantForSplash = true),

    /**
     * Add Dropdown CTA
     */
    ADD_DROPDOWN_CTA(firebaseParameterKey = "ADD_DROPDOWN_CTA", apiCategoryType = "ADD_DROPDOWN_CTA", createVariantPostLogin = true, isExperimentConcluded = false),
}
