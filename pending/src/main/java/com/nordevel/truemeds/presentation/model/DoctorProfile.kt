/*
 * Turns a doctor's profile into the card model used to show an author. The name joins the first
 * and last names, and the subtitle joins the designation, total experience and degree. The image
 * size is read from shared preferences.
 */
package com.nordevel.truemeds.presentation.model

import com.nordevel.salt.models.AuthorCardModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

data class DoctorProfile(
    val about: String,
    val authorWordpressId: Int,
    val degree: String,
    val designation: String,
    val doctorAuthorId: Int,
    val doctorAuthorUrl: String,
    val education: String,
    val emailId: String,
    val firstName: String,
    val lastName: String,
    val linkedIn: String,
    val metaDescription: String,
    val metaTitle: String,
    val modifiedById: Int,
    val modifiedByName: String,
    val modifiedOn: Long,
    val profilePicture: String,
    val publications: List<Publication>,
    val startDateExp: String,
    val totalExperience: String,
    val urlSuffix: String,
    val yearsOfExp: Int,
){
    /**
     * Reads the SharedPrefManager singleton on each call, so the card takes whatever image size is
     * stored at that moment.
     */
    fun toAuthorCardModel(): AuthorCardModel {
        val name = "$firstName $lastName"
        // The degree arrives as HTML; its paragraph tags are stripped for display
        val subtitle =
            designation + " | " + totalExperience + " | " + degree.replace("<p>", "").replace("</p>", "")
        // Falls back to 96 when no small image size is configured
        val authorImageSize = SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 96
        // The author image URL is always empty; the profile picture goes into the expert image
        // slot instead, at the size found above.
        return AuthorCardModel(
            authorImageUrl = "",
            author = name,
            subTitle = subtitle,
            expertImgUrl = profilePicture,
            expertImgSize = authorImageSize
        )
    }
}
