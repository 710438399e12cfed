/*
 * Receives the new integer rating whenever a call rating bar changes.
 */
package com.nordevel.salt.views.cards

interface CallRatingCardCallback {
    fun ratingBarChanged(rating: Int)
}
