/*
 * Mutable pair of nullable title and description strings, both empty by default.
 */
package com.nordevel.truemeds.data.model

data class MedicineDetailSubModel(
    var title: String? = "",
    var description: String? = "",
)
