package com.nordevel.truemeds.data.model.ordersummary

data class SkipSubsCallResponse(
    val message: String,
    val responseData: ConsultationCard,
    val statusCode: Int,
    val statusValue: String,
    val timeTakenInMs: Int
)
