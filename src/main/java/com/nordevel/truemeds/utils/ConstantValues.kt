/*
 * String constants shared across the package, compared by their literal text.
 */
package com.nordevel.truemeds.utils

const val SRP = "SRP"
const val SSP = "SSP"
const val BRANDED = "Branded"
const val GENERIC = "Generic"
const val OUT_OF_STOCK = "Out Of Stock"
