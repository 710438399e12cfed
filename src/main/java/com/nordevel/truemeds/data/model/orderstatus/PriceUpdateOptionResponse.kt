/*
 * Data classes model a response that offers price-update options. A status envelope wraps
 * ResponseData. Each option in it holds subtotal rows and groups of medicine items. The nesting
 * runs from option to ItemsGroup to MedicineItem to Product. Display text and styling for subtotal
 * rows sit in LabelValue, LabelText, DescText and TextStyle.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class PriceUpdateOptionResponse(
    var message : String? ="",
    var statusValue: String? = "",
    var statusCode: Int = 0,
    var timeTakenInMs: Long? = null,
    var responseData: ResponseData
){

    data class ResponseData(
        var priceUpdateOptions: List<OrderModPriceUpdateOption>
    )

 data class OrderModPriceUpdateOption(
        val title: String,
        val type: String,
        val subTotal: List<SubTotalItem>,
        val itemsGroup: List<ItemsGroup>
    )

 data class SubTotalItem(
        val label: String?,
        val labelValue: LabelValue
    )

 /**
  * labelText must be given, while descText and icon may be null.
  */
 data class LabelValue(
        val showIcon: Boolean,
        val icon: String?,
        val labelText: LabelText,
        val descText: DescText?
    )

 data class LabelText(
        val text: String?,
        val textStyle: TextStyle?
    )

 data class DescText(
        val text: String?,
        val textStyle: TextStyle?
    )

 data class TextStyle(
        val textColor: String?,
        val bgColor: String?,
        val strikeThrough: Boolean
    )

 /**
  * expanded and type are vars, so they can be changed after construction. expanded is false unless
  * the constructor call sets it.
  */
 data class ItemsGroup(
        val header: String,
        val value: String?,
        val items: List<MedicineItem>,
        var expanded: Boolean = false, // Default collapsed
        var type: String? = null
    )

 data class MedicineItem(
        val product: Product,
        val replacedProduct: Product?,
        val priceDifference: PriceDifference?,
        val quantityDifference: QuantityDifference?,
        var type: String? = null
    )

 /**
  * updatedMrp and previousMrp are numeric and default to 0.0 when the constructor call omits them.
  * mrp and mrpDifference are nullable strings.
  */
 data class Product(
        val name: String,
        val qty: Int?,
        val unit: String?,
        val mrp: String?,
        val mrpDifference: String?,
        val productId :String? = null,
        val packSizeProductId :String? = null,
        val packSizeProductName :String? = null,
        val priceChangeReason : String? = null,
        val updatedMrp : Double? = 0.0,
        val previousMrp : Double? = 0.0
    )

 data class PriceDifference(
        val qty: Int?,
        val originalPrice: String?,
        val updatedPrice: String?,
        val differenceValue: String?
    )

    data class QuantityDifference(
        val originalUnit: String?,
        val originalQty: Int?,
        val updatedUnit: String?,
        val updatedQty: Int?
    )

}
