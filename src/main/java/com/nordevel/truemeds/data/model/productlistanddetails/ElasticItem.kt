package com.nordevel.truemeds.data.model.productlistanddetails

/** The source document of one elastic search hit (Hit._source); none of its fields is read yet. */
class ElasticItem
