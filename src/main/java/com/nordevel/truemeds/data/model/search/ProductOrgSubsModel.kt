package com.nordevel.truemeds.data.model.search

/** A product card's click on the substitute sheets: the product to open and whether it is the substitute (SubsProductCardCallback). */
data class ProductOrgSubsModel(val productCode: String, val isSubs: Boolean)
