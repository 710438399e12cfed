/*
 * Holds the display data for one card of kind cardType: texts, an image as a URL or drawable,
 * selection flags, a layout variant, and edit and delete labels.
 */
package com.nordevel.salt.models

import android.graphics.drawable.Drawable
import com.nordevel.salt.constants.AddressPatientDetailsConstants
import com.nordevel.salt.constants.AddressViewTypes

/**
 * The last six fields are var and count in the generated equals and hashCode, so changing
 * isSelected alters an instance's equality.
 */
data class AddressPatientDetailsCardModel(
    val cardType: AddressPatientDetailsConstants,
    val title: String? = "",
    val description: String? = "",
    val isProfileIcon:Boolean = false,
    val tag: String? = "",
    val imgUrl: String? = "",
    val imgIcon: Drawable? = null,
    var isSelectable: Boolean = false,
    var isSelected: Boolean = false,
    var secondaryText:String?=  "",
    var viewType: AddressViewTypes? = AddressViewTypes.V1,
    var editLabel:String?="EDIT",
    var deleteLabel:String?="DELETE"
)
