/*
 * Full-width product card callback in which three product-code handlers pass only the product code
 * to mlogD with "qwerty": substituteCheck, switchBackOrg and removeButtonClick. Every other
 * handler defers through super to the FullWidthProductCardCallback default.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.mlogD

class DeliverDetailsProductCardCallback : FullWidthProductCardCallback {

    override fun productClick(model: ProductInfoModel) {
        super.productClick(model)
    }

    override fun productClick(productCode: String) {
        super.productClick(productCode)
    }

    override fun substituteCheck(productCode: String) {
        mlogD("qwerty", productCode)
    }

    /**
     * This model overload differs from the String overload above: it goes to the interface default
     * and does not call mlogD.
     */
    override fun substituteCheck(model: ProductInfoModel) {
        super.substituteCheck(model)
    }

    /**
     * switchBackAvailability is ignored; only the product code reaches mlogD.
     */
    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        mlogD("qwerty", productCode)
    }

    override fun switchBackOrg(model: ProductInfoModel) {
        super.switchBackOrg(model)
    }

    /**
     * showConfirmDialog is ignored, so the same mlogD call happens whether or not a confirmation
     * was requested.
     */
    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        mlogD("qwerty", productCode)
    }

    override fun removeButtonSubsClick(productCode: String) {
        super.removeButtonSubsClick(productCode)
    }

    override fun infoIconClick() {
        super.infoIconClick()
    }

    override fun prevSubsAvailabilityMessageClick(message: String) {
        super.prevSubsAvailabilityMessageClick(message)
    }

    override fun suggestionClick(productCode: String) {
        super.suggestionClick(productCode)
    }

    override fun toolTipClick(model: ProductInfoModel) {
        super.toolTipClick(model)
    }
}
