package com.nordevel.truemeds.presentation.model

import java.io.Serializable

/** One question and its answer of an FAQ list (FaqItemModel.qnaList, the FAQ answer item). */
data class QnaModel(
    val question: String? = null,
    val answer: String? = null
) : Serializable
