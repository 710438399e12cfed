/*
 * Carries one hit's identifiers, score and ElasticItem payload as immutable values.
 */
package com.nordevel.truemeds.data.model.productlistanddetails

/**
 * Every property is nullable, so callers must null-check each.
 */
data class Hit(
    val _id: String?,
    val _index: String?,
    val _score: Double?,
    val _source: ElasticItem?,
    val _type: String?
)
