/*
 * Edits the medicines of an existing customer order and refreshes the screen state from the
 * server's answer. It builds a request list with the first given medicine at its head and sends it
 * through orderFlowUseCase.editMedicine. On success it may send an analytics event, updates
 * medicine and bill details, then reloads the order details to store the delivery estimate. On
 * failure it posts an error message and resets the loader and delete events. Both paths end by
 * fetching ETA data and updating the cart count.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.roundOffDecimal
import com.nordevel.truemeds.presentation.viewmodel.events.Event

internal suspend fun CartViewModel.performEditMedicine(
    medicineData: List<MedicineDto>,
    customerOrderId: Long
) {
    // Empty input returns before the loader is shown, so no request is sent and nothing is posted.
    if (medicineData.isEmpty()) {
        return
    }

    loaderValue.postValue(true)

    val currentMedicineDetails = emptyList<MedicineDto>()

    val orderEditMedicineList = arrayListOf<MedicineDto>()
    val currentMedicine = medicineData[0]

    // Only the first element of medicineData goes into the request list; any further elements are
    // not sent.
    orderEditMedicineList.add(currentMedicine)

    // A quantity of 0 adds every local medicine returned by getMedicineListWIthSameSubs, each with
    // its stored quantity and cxOrgAdded set to false. For example, one medicine with two such
    // matches sends three entries.
    if (medicineData[0].quantity==0){
        val assocMedList = medicineData[0].productCode?.let { localDbUseCase.getMedicineListWIthSameSubs(it) }

        if (!assocMedList.isNullOrEmpty()&&assocMedList.size>0) {

            assocMedList.forEachIndexed { index, cartMedicine ->
                val addedQty = localDbUseCase.getAddedQtyOfAddedMedicine(cartMedicine.medicineId)

                val addMedicineRequest = getEditOrderRequestData(cartMedicine.medicineId, addedQty)

                addMedicineRequest[0].cxOrgAdded = false
                orderEditMedicineList.add(addMedicineRequest[0])


            }
        }
    }

    // Falls back to a quantity of 1 when the medicine has no product code
    val addedQtyJson =
        medicineData[0].productCode?.let { localDbUseCase.getAddedQtyOfAddedMedicine(it) } ?: 1

    // The source passed is "order_summary" when activePage is "SUMMARY", otherwise "cart".
    val addMedicineResponse = orderFlowUseCase.editMedicine(
        internalErrorOccurred = mxInternalErrorOccurred,
        customerOrderId, orderEditMedicineList,
        if (activePage == "SUMMARY") "order_summary" else "cart"
    )

    if (addMedicineResponse?.isSuccess == true) {

        // The analytics data comes from selectedMedicineForItemRemoved rather than from the
        // request list.
        val medDetailsUpdate =
            selectedMedicineForItemRemoved

        // For a SUBS_ADDED card the suggestion is the product checked below; for any other card it
        // is the product itself.
        val isParentMedicine =
            medDetailsUpdate?.cardType == FullWidthProductCardConstants.SUBS_ADDED

        var medUpdateProduct = if (isParentMedicine) {
            medDetailsUpdate?.suggestion
        } else {
            medDetailsUpdate?.product
        }

        // suggData is true only when that product has a switch-back code and cxAcceptedSubs is
        // true; it then picks the suggestion's price and product code.
        var suggData = (medUpdateProduct?.switchBackProductCode !=null
                && medUpdateProduct?.cxAcceptedSubs==true
        )
        val data = MxItemAdded()
        // The event is only sent when the head medicine's quantity is 0. With no selected
        // medicine, a bare MxItemAdded gets only the page fields.
        if (orderEditMedicineList[0].quantity == 0) {

            var itemAdded = if (medDetailsUpdate == null) {
                data
            } else if (suggData) {
                prepareItemAddedData(
                    item = data,
                    selectedItem = medDetailsUpdate,
                    cxAcceptedSubs = true,
                    position = 0,
                    quantity = addedQtyJson
                )
            } else {
                prepareItemAddedData(
                    item = data,
                    selectedItem = medDetailsUpdate,
                    cxAcceptedSubs = medDetailsUpdate.product!!.cxAcceptedSubs,
                    position = 0,
                    quantity = addedQtyJson
                )
            }

            val price =
                if (suggData) {
                    medDetailsUpdate?.suggestion?.sellingPrice ?: 0.0
                } else {
                    medDetailsUpdate?.product?.sellingPrice ?: 0.0
                }

            itemAdded?.let { item ->
                item.clickedOnPage = if (activePage == "SUMMARY") "order_summary" else "cart"
                item.pageSection = "main"
                item.sectionRow = 0
                item.productId =
                    if (suggData) {
                        medDetailsUpdate?.suggestion?.productCode.orEmpty()
                    } else {
                        medDetailsUpdate?.product?.productCode
                    }

                // A zero price leaves totalItemValue null instead of a rounded zero.
                val formattedPrice = if (price != 0.0) {
                    roundOffDecimal(price)
                } else null


                item.totalItemValue = formattedPrice
                sdkEventUseCase.sendItemRemovedEvent(item)


            }
        }

        // Local medicine and bill details are updated before the order details are fetched again.
        updateMedicineAndBillDetailsPostMedsAreReplaces(addMedicineResponse, medicineData)

        val customerId = SharedPrefManager.getInstance().loggedInUserId
        val orderDetailResponse =
            orderFlowUseCase.getOrderDetails(
                internalErrorOccurred = mxInternalErrorOccurred,
                customerOrderId = customerOrderId,
                customerId = customerId
            )

        if (orderDetailResponse != null) {

            val edd = orderDetailResponse.responseData?.edd.orEmpty()
            SharedPrefManager.getInstance().edd = edd
            customerOrderDetailsResponse = orderDetailResponse.responseData
            // The delivery estimate is always saved to preferences but is only posted when
            // newSelectedPinCode is false.
            val isNewPincodeSelected = SharedPrefManager.getInstance().newSelectedPinCode

            if (!isNewPincodeSelected) {
                this@performEditMedicine.edd.postValue(edd)
            }

        }

    } else {

        // Uses the server's message when there is one, else a fixed fallback text.
        showInternalServerError.postValue(
            addMedicineResponse?.message
                ?: "Internal server error, please try again"
        )

        loaderValue.postValue(false)
        isDelete().postValue(Event(false))
        deleteProductEventListener.postValue(Event(false))
    }

    // Runs after both the success and the failure branch.
    fetchETAData()
    setCartCount(false)
}
