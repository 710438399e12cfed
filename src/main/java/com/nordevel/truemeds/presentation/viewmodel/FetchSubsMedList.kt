/*
 * Reads the stored substitute medicine list through the local database use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine

suspend fun CartViewModel.fetchSubsMedList(): List<CartMedicine> = localDbUseCase.getSubsMedicineList()
