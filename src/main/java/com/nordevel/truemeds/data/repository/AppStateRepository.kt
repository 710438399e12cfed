/*
 * Holds process-wide state that any collector can observe as a StateFlow; only this object can
 * write to it.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AppStateRepository {
    private val _superCategoryList = MutableStateFlow<List<SuperCategoryModel>>(ArrayList())
    val otcSuperCategoryList: StateFlow<List<SuperCategoryModel>> = _superCategoryList
    /**
     * Starts as an empty string, and a null update also resets it to an empty string, so
     * collectors never see null.
     */
    private val _onlineSalesVariant = MutableStateFlow<String>("")
    val onlineSalesVariant: StateFlow<String> = _onlineSalesVariant
    /**
     * Replaces the whole list; an empty list is stored as is.
     */
    fun updateOTCSuperCategoryList(list: List<SuperCategoryModel>){
        _superCategoryList.value = list
    }

    fun updateOnlineSalesVariant(variant: String?){
        _onlineSalesVariant.value = variant ?: ""
    }
}
