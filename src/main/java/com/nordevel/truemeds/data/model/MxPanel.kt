/*
 * Groups an optional experiment with two nullable session percentages that default to zero.
 */
package com.nordevel.truemeds.data.model

data class MxPanel(
    val experiment: Experiment? = null,
    val recordSessionsPercent: Double? = 0.0,
    val defaultSessionsPercent: Double? = 0.0
)
