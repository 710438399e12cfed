/*
 * One click handler that is given the Video item and its position.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.Video

interface VideoTestimonialCallback {
    fun viewClickCallback(item: Video, position: Int)
}
