package com.nordevel.salt.models

import com.nordevel.salt.constants.PersonCardConstants

/** What a person card shows: avatars, name, kind of person, rating count and call rating text. */
data class PersonRatingDetailsModel(
    var imageSrc: ArrayList<String> = ArrayList(),
    var imageSize: Int = 240,
    var isBigImage: Boolean = false,
    var personName: String? = null,
    var personType: PersonCardConstants? = null,
    var ratingCount: Int = 0,
    var callRatingDetails: String? = null,
    var tagTitle: String? = null
)
