/*
 * Immutable price-change tooltip data (sku, old and new price, header and footer text), assembled
 * through a nested builder whose setters return the builder via apply and whose build copies the
 * stored values into a new instance.
 */
package com.nordevel.salt.views.tooltip

data class PriceChangeToolTipModel(
    val sku: String?,
    val lastPrice: Double?,
    val updatedPrice: Double?,
    val toolTipHeaderMsg: String?,
    val toolTipFooterMsg: String?
){
    class Builder{
        private var sku: String? = null
        private var lastPrice: Double? = null
        /**
         * Holds the value passed to setUpdatedPrice, which build maps onto the model's
         * updatedPrice.
         */
        private var sellingPrice: Double? = null
        private var toolTipHeaderMsg: String? = null
        private var toolTipFooterMsg: String? = null
        private var productPriceUpdateAmount: Double?= null

        fun setSku(lHeader: String? = "") = apply { this.sku = lHeader }
        /**
         * Price setters store 0.0 when called without an argument, whereas a price whose setter is
         * never called stays null in the built model.
         */
        fun setLastPrice(lastPrice: Double? = 0.0)= apply { this.lastPrice = lastPrice }
        fun setUpdatedPrice(sPrice: Double? = 0.0)= apply { this.sellingPrice = sPrice }
        fun setProductPriceUpdateAmount(productPriceUpdateAmount: Double? = 0.0)= apply { this.productPriceUpdateAmount = productPriceUpdateAmount }
        fun setToolTipHeaderMsg(toolTipHeaderMsg: String? = "")= apply { this.toolTipHeaderMsg = toolTipHeaderMsg }
        fun setToolTipFooterMsg(toolTipFooterMsg: String? = "")= apply { this.toolTipFooterMsg = toolTipFooterMsg }

        fun build() =
            PriceChangeToolTipModel(
                sku = sku,
                lastPrice = lastPrice,
                updatedPrice = sellingPrice,
                toolTipHeaderMsg = toolTipHeaderMsg,
                toolTipFooterMsg = toolTipFooterMsg
            )
    }
}
