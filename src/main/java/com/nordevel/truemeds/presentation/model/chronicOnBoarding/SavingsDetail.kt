/*
 * Holds one savings entry as four strings; amount defaults to zero.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class SavingsDetail(
    val amount: String = "0",
    val subTitle: String = "",
    val savings: String = "",
    val title: String = ""
) {
    /**
     * Prints under the label org instead of the class name.
     */
    override fun toString(): String =
        "org(amount=" + amount + ", subTitle=" + subTitle + ", savings=" + savings + ", title=" + title + ")"
}
