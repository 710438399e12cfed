package com.amazon.android.apay.commonlibrary.interfaces.model

import java.util.HashMap

/**
 * This class is the model for a transaction request
 *
 * @property paymentUrl the payment url
 * @property data A map contains custom data using String key
 */
class AmazonPayTransactionRequest(val paymentUrl: String, val data: HashMap<String, Any>?) {
    /**
     * Creates a request for the payment url with no custom data.
     */
    constructor(paymentUrl: String) : this(paymentUrl, null)
}
