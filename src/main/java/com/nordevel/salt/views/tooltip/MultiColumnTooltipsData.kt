/*
 * Holds five optional strings for a multi-column tooltip, filled in step by step through a nested
 * builder whose setters each return the builder via apply, and whose build copies the collected
 * values into an immutable instance.
 */
package com.nordevel.salt.views.tooltip

data class MultiColumnTooltipsData(
    val leftHeader: String?,
    val rightHeader: String?,
    val sellingPrice: String?,
    val mrp: String?,
    val taxDetails: String?
){
    class Builder{
        private var leftHeader: String? = null
        private var rightHeader: String? = null
        private var sellingPrice: String? = null
        private var mrp: String? = null
        private var taxDetails: String? = null

        /**
         * Calling a setter with no argument stores an empty string rather than null, while a field
         * whose setter is never called stays null in the built object.
         */
        fun setLeftHeader(lHeader: String? = "") = apply { this.leftHeader = lHeader }
        fun setRightHeader(rHeader: String? = "")= apply { this.rightHeader = rHeader }
        fun setSellingPrice(sPrice: String? = "")= apply { this.sellingPrice = sPrice }
        fun setMRP(mrp: String? = "")= apply { this.mrp = mrp }
        fun setTaxDetails(taxDetails: String? = "")= apply { this.taxDetails = taxDetails }

        fun build() =
            MultiColumnTooltipsData(
                leftHeader = leftHeader,
                rightHeader = rightHeader,
                sellingPrice = sellingPrice,
                mrp = mrp,
                taxDetails = taxDetails,
            )
    }

}
