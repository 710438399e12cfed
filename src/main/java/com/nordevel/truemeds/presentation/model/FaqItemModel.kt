/*
 * Holds one titled, typed group of question-and-answer entries.
 */
package com.nordevel.truemeds.presentation.model

import java.io.Serializable

/**
 * Because it implements Serializable, every QnaModel in qnaList must also be serializable.
 */
data class FaqItemModel(
    val qnaList: List<QnaModel>,
    val title: String,
    val type: String
) : Serializable
