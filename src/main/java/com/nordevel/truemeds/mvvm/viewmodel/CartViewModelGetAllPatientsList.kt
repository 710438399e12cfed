/*
 * Loads the user's patient list and stores its size in patientListCount. On success it also starts
 * the address list load for the current order. On failure it refreshes the proceed button text
 * with true.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.model.cart.PatientList
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.utils.CommonFunc
import kotlinx.coroutines.launch

suspend fun CartViewModel.runGetAllPatientsList() {
        val accessToken = CommonFunc.getUserAccessToken()
        val contentTypeJson = "application/json"

        val resp = safeApiCall { repository.cartRemoteDataSource.getAllPatientsList(
            contentTypeJson,
            accessToken,
            true,
            repository.sharedPrefs.getLoggedInUserId()
        ) }

        if (resp is Resource.Success){
            val res = resp.value as PatientList
            val currentOrderId = orderId
            // The address load runs in its own coroutine, so patientListCount is set without
            // waiting for that load to finish.
            viewModelScope.launch {
                runGetAllAddressList(currentOrderId)
            }
            patientListCount = res.PatientList.size
        }else if (resp is Resource.Failure){
            setProceedButtonText(true)
        }
    }
