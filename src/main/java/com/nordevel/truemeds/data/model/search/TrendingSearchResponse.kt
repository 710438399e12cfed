/*
 * Models a trending-search response: a message, status text and code, and an optional list of
 * items.
 */
package com.nordevel.truemeds.data.model.search

data class TrendingSearchResponse(
    var message:String?="",
    var statusValue:String?="",
    var statusCode:Int = 0,
    var responseData: ArrayList<TrendingSearch>? = null
)
{
    data class TrendingSearch(
        var name:String,
        var productCode:String
    )
}
