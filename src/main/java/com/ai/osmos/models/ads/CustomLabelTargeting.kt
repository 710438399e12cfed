package com.ai.osmos.models.ads

/**
 * Custom label targeting parameters
 *
 * Example:
 * ```kotlin
 * // Single custom label
 * CustomLabelTargeting.label(0, listOf("festive_campaign"))
 *
 * // Multiple labels
 * CustomLabelTargeting.labels(
 *     label0 = listOf("festive"),
 *     label1 = listOf("premium", "loyalty"),
 *     label2 = listOf("test_campaign")
 * )
 * ```
 */
class CustomLabelTargeting private constructor(
    private val parameters: Map<String, Any>
) : TargetingParams {


    companion object {
        /**
         * Creates targeting with a single custom label
         * @param index Label index (0-4)
         * @param values List of label values
         * @return CustomLabelTargeting instance
         */
        fun label(index: Int, values: List<String>): CustomLabelTargeting {
            // Out-of-range indexes fail at build time, because toMap reads only customLabel0
            // through customLabel4.
            if (index !in 0..4) {
                throw IllegalArgumentException("Label index must be between 0 and 4")
            }
            return CustomLabelTargeting(mapOf("customLabel$index" to values.toList()))
        }

        /**
         * Creates targeting with multiple custom labels
         * @param label0 Optional list of values for label 0
         * @param label1 Optional list of values for label 1
         * @param label2 Optional list of values for label 2
         * @param label3 Optional list of values for label 3
         * @param label4 Optional list of values for label 4
         * @return CustomLabelTargeting instance
         */
        fun labels(
            label0: List<String>? = null,
            label1: List<String>? = null,
            label2: List<String>? = null,
            label3: List<String>? = null,
            label4: List<String>? = null
        ): CustomLabelTargeting {
            val labelMap = mutableMapOf<String, Any>()

            // Null arguments are skipped; an empty list is stored here but dropped later in toMap.
            label0?.let { labelMap["customLabel0"] = it.toList() }
            label1?.let { labelMap["customLabel1"] = it.toList() }
            label2?.let { labelMap["customLabel2"] = it.toList() }
            label3?.let { labelMap["customLabel3"] = it.toList() }
            label4?.let { labelMap["customLabel4"] = it.toList() }

            return CustomLabelTargeting(labelMap.toMap())
        }
    }

    /**
     * Each stored label becomes f.custom_label_N, for example customLabel2 = ["x"] gives
     * f.custom_label_2 = ["x"].
     */
    override fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        val label0 = parameters["customLabel0"] as? List<*>
        // Missing and empty labels both produce no key, so labels() with no arguments yields an
        // empty map.
        if (!label0.isNullOrEmpty()) {
            result["f.custom_label_0"] = label0
        }

        val label1 = parameters["customLabel1"] as? List<*>
        if (!label1.isNullOrEmpty()) {
            result["f.custom_label_1"] = label1
        }

        val label2 = parameters["customLabel2"] as? List<*>
        if (!label2.isNullOrEmpty()) {
            result["f.custom_label_2"] = label2
        }

        val label3 = parameters["customLabel3"] as? List<*>
        if (!label3.isNullOrEmpty()) {
            result["f.custom_label_3"] = label3
        }

        val label4 = parameters["customLabel4"] as? List<*>
        if (!label4.isNullOrEmpty()) {
            result["f.custom_label_4"] = label4
        }

        return result
    }



}
