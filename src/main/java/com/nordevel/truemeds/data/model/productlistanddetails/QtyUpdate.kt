package com.nordevel.truemeds.data.model.productlistanddetails

// Written (absent): the product page's stepper counts its view model posts (the steppers' files, OrgSubsClickListener).
/** The medicine's stepper shows qty; showDeleteAlert true keeps it while a removal is confirmed, null on a refresh. */
data class OrgQtyUpdate(val qty: Int, val showDeleteAlert: Boolean?)

/** The same for the substitute's stepper. */
data class SubsQtyUpdate(val qty: Int, val showDeleteAlert: Boolean?)
