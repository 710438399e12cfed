package com.nordevel.truemeds.data.model.search

/** What a search screen shows below its search bar. */
enum class SearchUIStateConstants {
    DEFAULT_VIEW,
    LOADING,
    SHIMMER,
    SUGGESTION_VIEW,
    DID_YOU_MEAN,
    LOCAL_DATA,
    NO_RECORDS
}
