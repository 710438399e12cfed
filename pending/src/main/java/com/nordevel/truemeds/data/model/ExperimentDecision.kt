/*
 * Holds the result of an experiment decision for a user category: the category enum and an action,
 * plus optional variant details and a home-screen category item.
 */
package com.nordevel.truemeds.data.model

import com.nordevel.truemeds.data.model.home.CustomerHomeDetailsResponseModel
import com.nordevel.truemeds.data.model.home.CustomerHomeDetailsResponseModel.ResponseData.CustomerDetails.Category
import com.nordevel.truemeds.data.utils.ExperimentDecisionAction
import com.nordevel.truemeds.domain.enums.UserCategoryEnum

/**
 * Only the category and action are required, so callers can omit the variant fields and category
 * item.
 */
data class ExperimentDecision(
    val enum: UserCategoryEnum,
    val action: ExperimentDecisionAction,
    val variantId: Long = 0L,
    val variant: String = "",
    val categoryItem: Category? = null
)
