/*
 * Data holder for one alphabet chip's title and state.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills isDisable from the JSON key "disabled"; isSelected is mutable and defaults to false.
 */
data class AlphabetChipModel(val title: String?, @SerializedName("disabled") val isDisable: Boolean, var isSelected:Boolean = false)
