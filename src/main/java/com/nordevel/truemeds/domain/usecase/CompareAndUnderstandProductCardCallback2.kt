/*
 * Full-width product card callback in which most handlers defer through super to the
 * FullWidthProductCardCallback default implementations. Three handlers have empty bodies: the
 * product-code overloads of substituteCheck and switchBackOrg, and removeButtonClick. Those card
 * actions have no effect through this callback.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.models.ProductInfoModel

class CompareAndUnderstandProductCardCallback2 : FullWidthProductCardCallback {

    override fun productClick(model: ProductInfoModel) {
        super.productClick(model)
    }


    override fun toolTipClick(model: ProductInfoModel) {
        super.toolTipClick(model)
    }

    override fun suggestionClick(productCode: String) {
        super.suggestionClick(productCode)
    }

    override fun productClick(productCode: String) {
        super.productClick(productCode)
    }

    /**
     * Only this String overload is empty; the ProductInfoModel overload further down still reaches
     * the interface default.
     */
    override fun substituteCheck(productCode: String) {

    }

    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {

    }

    override fun prevSubsAvailabilityMessageClick(message: String) {
        super.prevSubsAvailabilityMessageClick(message)
    }

    override fun switchBackOrg(model: ProductInfoModel) {
        super.switchBackOrg(model)
    }

    override fun infoIconClick() {
        super.infoIconClick()
    }

    override fun removeButtonSubsClick(productCode: String) {
        super.removeButtonSubsClick(productCode)
    }

    override fun substituteCheck(model: ProductInfoModel) {
        super.substituteCheck(model)
    }

    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {

    }
}
