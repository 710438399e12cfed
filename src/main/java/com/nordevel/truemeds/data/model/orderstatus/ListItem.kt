/*
 * Models list rows as either a titled header or a medicine row.
 */
package com.nordevel.truemeds.data.model.orderstatus

sealed class ListItem {
    data class Header(val headerTitle:String) : ListItem() {
        val isHeader: Boolean = true
        /**
         * The private setter keeps this null for headers, while Medicine rows carry their item.
         */
        var medicine: PriceUpdateOptionResponse.MedicineItem? = null
            private set
    }

    data class Medicine(val medicine:PriceUpdateOptionResponse.MedicineItem) : ListItem() {
        var isHeader:Boolean= false
            private set
        var headerTitle:String? = null
            private set
    }
}
