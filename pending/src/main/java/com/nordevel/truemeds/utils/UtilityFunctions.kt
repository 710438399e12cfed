package com.nordevel.truemeds.utils

import com.nordevel.truemeds.data.model.home.CustomerHomeDetailsResponseModel

/**
 * Extension function to retrieve a category by its type.
 */
fun List<CustomerHomeDetailsResponseModel.ResponseData.CustomerDetails.Category>?.getCategoryByType(type: String): String? =
    this?.find { it.categoryType == type }?.category
