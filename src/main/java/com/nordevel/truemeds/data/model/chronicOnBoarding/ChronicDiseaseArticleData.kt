package com.nordevel.truemeds.data.model.chronicOnBoarding

import com.nordevel.salt.models.ArticleCard
import com.nordevel.salt.models.HealthArticleChipCategoryData

/**
 * One health article of a chronic disease page, read from the article service's posts: its title,
 * author, featured image, slug (opens the article), first category name and category chips.
 */
data class ChronicDiseaseArticleData(
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val slug: String,
    val primaryCategory: String,
    val categoryNameChipList: List<HealthArticleChipCategoryData>
) {
    /** The article card a chronic disease page shows for this article (image, title, author). */
    fun toArticleCard(): ArticleCard = ArticleCard(imageURL = imageUrl, title = title, author = authorName)
}
