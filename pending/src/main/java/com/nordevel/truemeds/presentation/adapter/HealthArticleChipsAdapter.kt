/*
 * Converts a salt-library chip category into the app's HealthArticleChipCategoryData by copying
 * its id and category.
 */
package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.model.healtharticles.HealthArticleChipCategoryData

fun com.nordevel.salt.models.HealthArticleChipCategoryData.mapToHealthArticleAdapter(): HealthArticleChipCategoryData {
    return HealthArticleChipCategoryData(this.id, this.category)
}
