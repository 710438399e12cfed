package com.amazon.android.apay.commonlibrary.interfaces.model

import java.util.HashMap

/**
 * This class is the model for transaction metadata
 *
 * @property data a map of custom values keyed by String
 */
class AmazonPayTransactionMetadataRequest(val data: HashMap<String, Any>?) {
    /**
     * Creates a request with no metadata map.
     */
    constructor() : this(null)
}
