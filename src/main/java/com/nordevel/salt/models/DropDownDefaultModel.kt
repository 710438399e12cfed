/*
 * Mutable dropdown option with an id, a title and selection flags; equality is by reference.
 */
package com.nordevel.salt.models

class DropDownDefaultModel(var id: Int, var title: String, var selected: Boolean, var semiSelected: Boolean = false)
