/*
 * Wraps two repository token requests and turns each Resource result into the response body
 * string, or null on failure. getSessionToken needs a default token, which getDefaultToken can
 * supply, plus a JSON payload.
 */
package com.nordevel.truemeds.domain.usecase

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.repository.CustomerServiceRepositoryImpl
import com.nordevel.truemeds.data.util.Resource

class GetTokenUseCase {

    val customerServiceRepository = CustomerServiceRepositoryImpl()

    suspend fun getDefaultToken(clientId: String, clientSecret: String): String? {
        val response = customerServiceRepository.getDefaultToken(clientId, clientSecret)

        // Null here cannot be told apart from a successful call that had no body.
        return when (response) {
            is Resource.Success -> { response.value.body() }
            is Resource.Failure -> { null }
        }
    }

    suspend fun getSessionToken(defaultToken: String, jsonObject: JsonObject): String? {
        val response = customerServiceRepository.getSessionToken(defaultToken, jsonObject)

        return when (response) {
            is Resource.Success -> { response.value.body() }
            is Resource.Failure -> { null }
        }
    }
}
