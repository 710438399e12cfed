/*
 * Holds a name and a variant, both nullable and null by default.
 */
package com.nordevel.truemeds.data.model

data class Experiment(
    val name: String? = null,
    val variant: String? = null,
)
