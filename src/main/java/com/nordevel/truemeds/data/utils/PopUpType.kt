package com.nordevel.truemeds.data.utils

/**
 * The app's standard popups, each with the header, message and action text shown when the caller
 * gives none of its own.
 */
enum class PopUpType(val header: String, val message: String, val actionText: String) {
    PAYMENT_CANCELLED("Payment cancelled", "Your payment was cancelled. You can try again.", "Try again"),
    AMAZON_PAY_FAILED("Payment failed", "Amazon Pay could not complete the payment. Please choose another payment method.", "OK"),
    API_FAILURE("Something went wrong", "Please try again in a while.", "Try again"),
    INTERNET_FAILURE("No internet connection", "Please check your connection and try again.", "Try again"),
    FEEDBACK_SUCCESS("Thank you", "Your feedback has been submitted.", "OK")
}
