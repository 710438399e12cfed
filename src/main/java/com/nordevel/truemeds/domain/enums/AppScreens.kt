/*
 * Twelve screen constants, each carrying a string name whose casing and spacing vary, so any
 * comparison must match the name exactly.
 */
package com.nordevel.truemeds.domain.enums

/**
 * screenName is a var on a singleton constant, so a reassignment is seen by every reader for the
 * whole process.
 */
enum class AppScreens(var screenName: String) {
    Cart("cart"),
    DeliveryDetails("delivery_details"),
    ManageAddress("manage_address"),
    UploadPrescription("upload prescription"),
    Home("homepage"),
    OrderSummary("order_summary"),
    SearchAddress("search_address"),
    ProductDetail("product_detail_page"),
    SearchResult("SRP"),
    SearchSuggestion("search_suggestion_page"),
    OTC("otc_category"),
    ProductListPage("product_list_page")
}
