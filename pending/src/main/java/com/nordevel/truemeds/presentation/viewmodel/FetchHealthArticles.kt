/*
 * Requests page one of ten published health articles, in descending order, sending a fixed mobile
 * user agent.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun HomeViewModel.fetchHealthArticles() {
    val userAgent = "Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3"
    val query = "posts?status=publish&_embed&order=desc&per_page=10&page=1"
    callHealthArticlesListApi(userAgent, query)
}
