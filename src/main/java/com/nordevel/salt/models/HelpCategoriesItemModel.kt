/*
 * Plain class rather than data class, so instances compare by reference, not field values.
 */
package com.nordevel.salt.models

class HelpCategoriesItemModel(
    var title: String,
    var subTitle: String,
    var id: String,
    var image: String
)
