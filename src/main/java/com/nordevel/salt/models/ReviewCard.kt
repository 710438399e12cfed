package com.nordevel.salt.models

/**
 * Data class to hold information for a review card.
 *
 * @param imageUrl URL for the user's profile image.
 * @param name User's name.
 * @param age User's age.
 * @param location User's location.
 * @param reviewText The review content.
 * @param imagePosition Position of the image on the card.
 */
data class ReviewCard(
    val imageUrl: String,
    val name: String,
    val age: Int,
    val location: String,
    val reviewText: String,
    val imagePosition: ImagePosition
)
