/*
 * Declares product card actions in two forms, keyed either by a product code string or by a whole
 * ProductInfoModel. Implementers must supply the three code-keyed actions that have no bodies;
 * every other hook defaults to doing nothing.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.ProductInfoModel
import org.json.JSONException

interface FullWidthProductCardCallback {
    fun removeButtonClick(productCode: String, showConfirmDialog: Boolean)
    fun switchBackOrg(productCode: String, switchBackAvailability: Boolean)
    fun substituteCheck(productCode: String)
    fun suggestionClick(productCode: String) {}
    fun removeButtonSubsClick(productCode: String) {}
    fun prevSubsAvailabilityMessageClick(productCode: String) {}
    fun productClick(productCode: String) {}
    fun productClick(productInfoModel: ProductInfoModel) {}
    fun infoIconClick() {}
    /**
     * Declares JSONException so that Java callers can catch it from an override.
     */
    @Throws(JSONException::class)
    fun toolTipClick(productInfoModel: ProductInfoModel) {}
    fun switchBackOrg(productInfoModel: ProductInfoModel) {}
    fun substituteCheck(productInfoModel: ProductInfoModel) {}


}
