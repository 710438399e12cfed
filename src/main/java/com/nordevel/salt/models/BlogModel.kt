/*
 * Groups blog cards under an optional heading; slug defaults to empty.
 */
package com.nordevel.salt.models

data class BlogModel(
    var heading : String?,
    var description : String?,
    var blogCardModel : List<BlogCardModel>,
    val slug : String? = "")
