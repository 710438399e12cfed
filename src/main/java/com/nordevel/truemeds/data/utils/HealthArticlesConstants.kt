/*
 * Query strings for posts newest first, a page of ten published posts with the page number
 * appended last, and non-empty top-level categories, plus a user agent.
 */
package com.nordevel.truemeds.data.utils

object HealthArticlesConstants {

    const val URL_PARAMETERS_FILTER = "posts?_embed&order=desc"

    const val URL_PARAMETERS = "posts?status=publish&_embed&order=desc&per_page=10&page="

    const val URL_FILTER_PARAMETERS = "categories?per_page=100&parent=0&hide_empty=true"

    const val USER_AGENT =
        "Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3"
}
