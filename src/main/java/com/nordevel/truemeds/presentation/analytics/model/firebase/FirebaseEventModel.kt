/*
 * Flattens a FirebaseEventModel into an Android Bundle, one way for chronic events and one for
 * single items. They treat missing data differently: the chronic form always writes a price and
 * stamps the current time, while the item form writes only non-null optional fields and uses the
 * model's own timestamp.
 */
package com.nordevel.truemeds.presentation.analytics.model.firebase

import android.os.Bundle
import com.google.gson.Gson

fun FirebaseEventModel.toChronicEventBundle(): Bundle {
    return Bundle().apply {
        putString("customer_id", customerId)
        putString("source", clickedOnPage)
        putString("screen_name", screen_name)
    
        // This is the time of bundling, not of the event.
        putLong("timestamp", System.currentTimeMillis())
        // A null price is sent as 0.0 rather than left out.
        putDouble("price", price ?: 0.0)
        putString("currency", "INR")
        putString("items", Gson().toJson(items))
    }
}

fun FirebaseEventModel.toIndividualItemBundle(): Bundle {

    return Bundle().apply {

        user_id?.let { putString("user_id", it) }

        product_type?.let { putString("product_type", it) }

        putString("currency", currency)
        putString("screen_name", screen_name)
        putString("source", source)
        putLong("timestamp", timestamp)
        price?.let { putDouble("price", it.toDouble()) }
        product_id_single?.let { putString("product_id", it) }
        product_name_single?.let { putString("product_name", it) }
        quantity_single?.let { putInt("quantity", it.toInt()) }

        // Fall back to the lists when no single value is given
        if (product_id_single == null) {
            // This uses the same key as the single value, so product_id holds either a String or a
            // list.
            product_id?.let { putStringArrayList("product_id", ArrayList(it)) }
        }
        if (product_name_single == null) {
            product_name?.let { putStringArrayList("product_name", ArrayList(it)) }
        }
        if (quantity_single == null) {
            quantity?.let { putIntegerArrayList("quantity", ArrayList(it)) }
        }
    }
}
