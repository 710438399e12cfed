/*
 * Pairs a name with a quantity, both non-null strings, as one entry of a composition list.
 */
package com.nordevel.salt.models

data class Compositions(
        val name: String,
        val quantity:String
)
