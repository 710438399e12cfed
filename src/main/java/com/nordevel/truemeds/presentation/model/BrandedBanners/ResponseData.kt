/*
 * Wraps one nullable BrandedBanners value, so readers must null-check before using it.
 */
package com.nordevel.truemeds.presentation.model.BrandedBanners

data class ResponseData(
    val brandedBanners: BrandedBanners?
)
