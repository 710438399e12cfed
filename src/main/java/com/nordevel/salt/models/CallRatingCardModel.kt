/*
 * Mutable card data pairing a heading and rating flag with optional person rating details.
 */
package com.nordevel.salt.models

data class CallRatingCardModel(var cardHeading: String? = "",
                               var showRating: Boolean? = false,
                               var personRatingDetails: PersonRatingDetailsModel? = null)
