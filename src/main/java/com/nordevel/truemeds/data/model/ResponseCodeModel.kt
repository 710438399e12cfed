/*
 * Carries a numeric response code and an optional message, which defaults to a generic
 * server-error text.
 */
package com.nordevel.truemeds.data.model

class ResponseCodeModel  {
    var code: Int
    var message: String?

    constructor(code: Int,message:String?="Internal server error, please try again") {
        this.code = code
        this.message = message
    }
}
