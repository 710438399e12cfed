/*
 * Banner id and image URL; @Keep protects the class from code shrinking.
 */
package com.nordevel.salt.models

import androidx.annotation.Keep

@Keep
class  BannerItemModel(
    var id : Int,
    var imageUrl : String)
