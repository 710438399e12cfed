/*
 * Groups the org and subs savings entries with a visibility flag defaulting to false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class monthlySavings(val org: SavingsDetail, val subs: SavingsDetail, val visible: Boolean = false)
