/*
 * Rating changes mirror RatingBar's listener signature; a second hook reports submit clicks.
 */
package com.nordevel.salt.callbacks

import android.widget.RatingBar

interface DoctorCallCardCallback {
    fun getOnRatingBarChangeListener(ratingBar: RatingBar, rating: Float, fromUser: Boolean)
    fun getOnSubmitClickListener()
}
