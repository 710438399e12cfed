package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

/**
 * Body of the elastic keyword search (DashboardApi.searchByKeywordElasticSearch). Nothing present
 * builds one yet; its fields are added with the code that does.
 */
@Keep
public class SearchRequestModel {
}
