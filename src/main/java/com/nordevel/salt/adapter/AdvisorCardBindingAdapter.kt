/*
 * Maps a chip type name from a layout binding expression to the integer that Chip.setChipType
 * accepts; a null value leaves the chip unchanged, and an unknown name throws.
 */
package com.nordevel.salt.adapter

import androidx.databinding.BindingAdapter

import com.nordevel.salt.views.chip.Chip

fun getChipTypeValue(name: String): Int {
    // Matching is exact and case-sensitive, so "selected" throws IllegalArgumentException while
    // "Selected" returns 0.
    return when (name) {
        "Selected" -> 0
        "UnSelected" -> 1
        "Warning" -> 4
        "Critical" -> 2
        "Success" -> 3
        "Info" -> 5
        "InfoSecondary" -> 6
        "Disabled" -> 7
        "InfoPrimary" -> 8
        "Tags" -> 9
        "RattingSelected" -> 10
        "RattingUnselected" -> 11
        "LightOutline" -> 12
        else -> throw IllegalArgumentException("Unknown ChipType name: $name")
    }
}

@BindingAdapter("setChipType")
fun setChipType(chip: Chip, chipType: String?) {
    if (chipType != null) {
        chip.setChipType(getChipTypeValue(chipType))
    }
}
