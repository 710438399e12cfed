/*
 * String keys for medicine detail page sections, such as description, dosage, FAQs and side
 * effects.
 */
package com.nordevel.truemeds.presentation.utils

object MedicineDetailsPDPageonstants {
    /**
     * Values are camelCase and are compared as exact strings.
     */
    const val KEY_DIET_LIFESTYLE = "dietAndLifestyleGuidance"
    const val MANAGING_SIDE_EFFECTS = "managingSideEffects"
    const val KEY_PRODUCT_DESCRIPTION = "productDescription"
    const val KEY_HOW_TO_USE = "howToUse"
    const val KEY_STORAGE ="storage"
    const val KEY_SAFETY_INFORMATION ="safetyInformation"
    const val KEY_PRODUCT_HIGHLIGHT = "productHighlight"
    const val KEY_QUICK_TIPS = "quickTips"
    const val KEY_ROUTE_OF_ADMINISTRATION = "routeOfAdministration"
    const val KEY_KEY_USES = "keyUses"
    const val KEY_DOSAGE = "dosageInformation"
    const val KEY_ADDITIONAL_INFORMATION = "additionalInformation"
    const val KEY_PRECAUTIONS_WARNING = "precautions"

    const val KEY_SPECIFICATION = "specification"
    const val KEY_INGREDIENTS = "ingredients"

    const val KEY_FACT_BOX = "factBox"

    const val KEY_RX_FAQS = "medFaqs"
    /**
     * KEY_OTC_FAQS and KEY_FAQS_ARRAY share "medFaqsArray", and KEY_RX_FAQS and KEY_FAQS share
     * "medFaqs". A when over these keys therefore matches only the first equal branch.
     */
    const val KEY_OTC_FAQS = "medFaqsArray"
    const val KEY_FAQS_ARRAY = "medFaqsArray"

    /**
     * From here on, every key carries the med prefix except interaction.
     */
    const val KEY_USES = "medUses"
    const val KEY_DIRECTION_FOR_USE = "medDirectionForUse"
    const val KEY_SIDE_EFFECTS = "medSideEffects"
    const val KEY_FAQS = "medFaqs"
    const val KEY_INTERACTION = "interaction"
    const val KEY_MEDICINE_ACTIVITY = "medActivity"
    const val KEY_MEDINTRODUCTION = "medIntroduction"
}
