package com.ai.osmos.models.ads

/**
 * Contextual targeting parameters
 *
 * Example:
 * ```kotlin
 * // Single keyword
 * ContextTargeting.keyword("electronics")
 *
 * // Multiple keywords
 * ContextTargeting.keywords(listOf("sports", "fitness", "health"))
 * ```
 */
class ContextTargeting private constructor(
    private val parameters: Map<String, Any>
) : TargetingParams {


    companion object {
        /**
         * Creates targeting with a single keyword
         * @param keyword The keyword to target
         * @return ContextTargeting instance
         */
        fun keyword(keyword: String): ContextTargeting {
            // Stored as a one-element list so toMap treats single and multiple keywords the same
            // way.
            return ContextTargeting(mapOf("keyword" to listOf(keyword)))
        }

        /**
         * Creates targeting with multiple keywords
         * @param keywords List of keywords to target
         * @return ContextTargeting instance
         */
        fun keywords(keywords: List<String>): ContextTargeting {
            // Copying the list keeps later changes to the caller's list out of this instance.
            return ContextTargeting(mapOf("keyword" to keywords.toList()))
        }
    }

    override fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        val keywords = parameters["keyword"] as? List<*>
        // An empty keyword list sends no f.keyword entry rather than an empty one.
        if (!keywords.isNullOrEmpty()) {
            result["f.keyword"] = keywords
        }

        return result
    }



}
