/*
 * Holds a title, optional link text and a checked flag that may be null.
 */
package com.nordevel.salt.models

data class TermsConditionModel(
    var title: String,
    var hyperLinkText: String = "",
    var isChecked : Boolean?
)
