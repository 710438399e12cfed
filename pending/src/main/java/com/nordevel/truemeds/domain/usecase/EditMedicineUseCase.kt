/*
 * Submits an edited medicine list for an order through the repository and turns the Resource
 * result into the response body, with null for any failure.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.repository.CustomerServiceRepositoryImpl
import com.nordevel.truemeds.data.util.Resource
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import com.nordevel.truemeds.mvvm.data.MedicineDto

class EditMedicineUseCase {

    val customerServiceRepository = CustomerServiceRepositoryImpl()

    suspend fun execute(token: String, customerId: String, orderId: String, medicines: List<MedicineDto>?):  SaveMedsAndCreateOrderResponse? {
        // A null medicines list throws NullPointerException here instead of returning null.
        val response = customerServiceRepository.editMedicineData(token, customerId, orderId, medicines!!)

        return when (response) {
            is Resource.Success -> { response.value.body() }
            is Resource.Failure -> { null }
        }
    }
}
