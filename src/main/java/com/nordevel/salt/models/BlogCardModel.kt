/*
 * One blog card: date, chip title, title and image URL are required, and the rest have defaults.
 */
package com.nordevel.salt.models

data class BlogCardModel(val date : String, val chipTitle : String, val title : String, val imgUrl : String,
                         val writtenBy : String? = "", val slug : String? = "",
                         val chipList: List<HealthArticleChipCategoryData> = emptyList())
