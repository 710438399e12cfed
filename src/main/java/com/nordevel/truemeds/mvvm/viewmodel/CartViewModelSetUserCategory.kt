/*
 * Requests a user category for the given variant from the repository and, on success, branches on
 * the returned categoryType to store the category and id as either the processing-fee or the
 * one-click-substitution experiment values in SharedPrefManager. It then reports that assignment
 * to Mixpanel. Failure and any other result leave the stored values unchanged.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.cart.UserCategoryResponse
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import kotlin.jvm.internal.Ref

/**
 * Only variant.element is read here; the reference itself is not reassigned.
 */
internal suspend fun CartViewModel.handleUserCategoryResult(
        variant: Ref.ObjectRef<String>,
        apiCategoryType: String
    ) {
        val result = repository.setUserCategoryRequest(variant.element, apiCategoryType)
        when (result) {
            is Resource.Success<*> -> {
                val body = (result as Resource.Success<*>).value as UserCategoryResponse
                // Any categoryType other than these two strings falls through both branches, so
                // nothing is stored and no event is sent.
                if (body.categoryType == "PACKAGING_CHARGE") {
                    SharedPrefManager.getInstance().processingFeeVariant = body.category
                    SharedPrefManager.getInstance().processingFeeVariantId = body.id
                    // The preferences are already written before this call, so an exception from
                    // the analytics call is only logged and cannot undo the stored variant.
                    try {
                        mixPanelEvent.sendExperimentEventToMixPanel(
                            "PACKAGING_CHARGE",
                            body.category,
                            body.id
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (body.categoryType == "one_click_substitution_experiment") {
                    SharedPrefManager.getInstance().oneClickSubstitutionVariant = body.category
                    SharedPrefManager.getInstance().oneClickSubstitutionVariantId = body.id
                    try {
                        mixPanelEvent.sendExperimentEventToMixPanel(
                            "one_click_substitution_experiment",
                            body.category,
                            body.id
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is Resource.Failure -> {}
            else -> {}
        }
    }
