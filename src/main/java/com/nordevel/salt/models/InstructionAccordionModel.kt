/*
 * Wraps a mutable, nullable list of HeaderModel entries that starts as an empty list.
 */
package com.nordevel.salt.models

data class InstructionAccordionModel(
    var list: List<HeaderModel>? = ArrayList()
)
