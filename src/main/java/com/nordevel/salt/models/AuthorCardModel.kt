/*
 * Author card data; authorProfileImage has no default, so every constructor call must supply it.
 */
package com.nordevel.salt.models

import androidx.annotation.Keep

@Keep
data class AuthorCardModel(
    var authorLabel : String? = "",
    var authorTitle : String? = "",
    var authorDescription : String? = "",
    var authorProfileImage : String?,
    var imageSize : Int = 0)
