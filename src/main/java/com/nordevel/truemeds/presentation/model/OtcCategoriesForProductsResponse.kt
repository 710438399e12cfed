/*
 * Models the category products answer as Gson reads it and converts its catalogue rows into the
 * shared salt card model. ResponseData holds the page's product and top-deal lists and turns each
 * row into a card through OtcProduct.toProductInfoModel, keeping server order. A missing list
 * becomes an empty card list rather than null. Each OtcProduct maps the catalogue's original_ and
 * subs_ field names onto short properties. It then fills the card's product and, when a substitute
 * was found, its suggestion.
 */
package com.nordevel.truemeds.presentation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.nordevel.salt.models.ProductInfoModel as SaltProductInfoModel

/**
 * Answer of the OTC products call of a category page: one page of the category's products
 * (productElastic), its top deals, the brands of the whole category and the total product count.
 */
@Keep
data class OtcCategoriesForProductsResponse(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: ResponseData? = null
) {

    /**
     * The cards these lists yield come from OtcProduct below. Pack and unit are joined with a
     * space and nulls are skipped: pack 10 with unit tablets gives "10 tablets", and both null
     * gives an empty string. Image URLs are split on commas and trimmed, and empty entries are
     * dropped, so "a.jpg, ,b.jpg" gives two URLs. A suggestion needs both subsFound and a subs
     * code; subsFound true with no code still marks the product but adds no suggestion. The
     * substitute carries no drug type, images, capped quantity or availability.
     */
    @Keep
    data class ResponseData(
        @SerializedName("brandNameList") val brandNameList: List<String>? = null,
        @SerializedName("totalCount") val totalCount: Int = 0,
        @SerializedName("productElastic") val productElastic: List<OtcProduct>? = null,
        @SerializedName("topDealsElastic") val topDealsElastic: List<OtcProduct>? = null
    ) {
        /** The page's products as the product cards show them, in server order. */
        fun toSDKObject(): List<ProductInfoModel> = productElastic.orEmpty().map { it.toProductInfoModel() }

        /** The top deals as the product cards show them. */
        fun toTopDealObject(): List<ProductInfoModel> = topDealsElastic.orEmpty().map { it.toProductInfoModel() }
    }

    /** One catalogue product (the catalogue's field names), with its substitute when one was found. */
    @Keep
    data class OtcProduct(
        @SerializedName("original_product_code") val productCode: String? = null,
        @SerializedName("original_sku_name") val skuName: String? = null,
        @SerializedName("original_company_nm") val companyName: String? = null,
        @SerializedName("original_mother_brand") val brand: String? = null,
        @SerializedName("original_mrp") val mrp: Double = 0.0,
        @SerializedName("original_selling_price") val sellingPrice: Double = 0.0,
        @SerializedName("original_base_discount") val discount: Double = 0.0,
        @SerializedName("original_pack") val pack: String? = null,
        @SerializedName("original_unit") val unit: String? = null,
        @SerializedName("original_drug_type") val drugType: String? = null,
        @SerializedName("availability_status") val availabilityStatus: String? = null,
        @SerializedName("max_capped_qty") val maxCappedQty: Int = 0,
        @SerializedName("product_image_urls") val productImageUrls: String? = null,
        @SerializedName("subs_found") val subsFound: Boolean = false,
        @SerializedName("subs_product_code") val subsProductCode: String? = null,
        @SerializedName("subs_sku_name") val subsSkuName: String? = null,
        @SerializedName("subs_company_nm") val subsCompanyName: String? = null,
        @SerializedName("subs_mrp") val subsMrp: Double = 0.0,
        @SerializedName("subs_selling_price") val subsSellingPrice: Double = 0.0,
        @SerializedName("subs_base_discount") val subsDiscount: Double = 0.0,
        @SerializedName("subs_pack") val subsPack: String? = null,
        @SerializedName("subs_unit") val subsUnit: String? = null
    ) {
        /** The card model: the product, and its substitute only when one was found. */
        fun toProductInfoModel(): ProductInfoModel = ProductInfoModel(
            product = SaltProductInfoModel.Product(
                productCode = productCode,
                skuName = skuName,
                manufacturerName = companyName,
                packForm = listOfNotNull(pack, unit).joinToString(" "),
                drugType = drugType,
                productImageUrlArray = productImageUrls?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() },
                mrp = mrp,
                sellingPrice = sellingPrice,
                discount = discount,
                maxCappedQty = maxCappedQty,
                availabilityStatus = availabilityStatus,
                subsFound = subsFound,
                packSize = pack,
                unit = unit
            ),
            suggestion = if (subsFound && subsProductCode != null) SaltProductInfoModel.Product(
                productCode = subsProductCode,
                skuName = subsSkuName,
                manufacturerName = subsCompanyName,
                packForm = listOfNotNull(subsPack, subsUnit).joinToString(" "),
                mrp = subsMrp,
                sellingPrice = subsSellingPrice,
                discount = subsDiscount
            ) else null
        )
    }
}
