/*
 * Immutable data class pairing four required strings with a list of detailed timeline entries.
 */
package com.nordevel.salt.models

data class HistoryAccordionModel(
    val title: String,
    val bottomTxt: String,
    val linkTxt: String,
    val linkTxtMessage: String,
    val tmDetailedTimelines: List<DetailedTimelineModel>
)
