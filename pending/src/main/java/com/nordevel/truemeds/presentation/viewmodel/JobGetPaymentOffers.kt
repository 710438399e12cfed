/*
 * Fetches payment-specific coupons only when activePage isn't "CART".
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun CartViewModel.jobGetPaymentOffers() {
    if (activePage != "CART") {
        getPaymentSpecificCoupons()
    }
}
