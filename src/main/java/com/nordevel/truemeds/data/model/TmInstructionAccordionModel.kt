/*
 * Holds a mutable HeaderModel list that starts as a fresh empty ArrayList.
 */
package com.nordevel.truemeds.data.model

data class TmInstructionAccordionModel(var list: ArrayList<HeaderModel> = ArrayList())
