/*
 * Immutable article card data, with all three fields required and non-null.
 */
package com.nordevel.salt.models

data class ArticleCard(val imageURL: String, val title: String, val author: String)
