/*
 * Turns one page of the orders-by-status response into home-page past-order state on the view
 * model. Each past order becomes an OrderItemDetails carrying a styled medicine summary, its
 * delivered items and a rounded item total, and is appended to viewModel.allDeliveredOrder, which
 * keeps growing across pages. A copy of that list is posted to pastOrders, and only the entries
 * added from this page go into tempPastOrders. An HTTP error, an empty page and a normal page each
 * end by calling refreshPastOrders, unless an exception escapes to the outer catch first.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.model.PastOrderItemInfo
import com.nordevel.truemeds.model.orders.OrdersByStatusResponse
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Keeps no state of its own; every result is written into the shared HomeViewModel passed in.
 */
class PastOrdersCallback(private val viewModel: HomeViewModel) : Callback<OrdersByStatusResponse> {

    override fun onResponse(
        call: Call<OrdersByStatusResponse>,
        response: Response<OrdersByStatusResponse>
    ) {
        try {
            // A non-2xx response is logged with its round-trip time in whole seconds, then the
            // past orders are refreshed without touching any list.
            if (!response.isSuccessful) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    ((response.raw().receivedResponseAtMillis -
                            response.raw().sentRequestAtMillis) / 1000),
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
                viewModel.refreshPastOrders()
                return
            }

            // A count of zero means no orders came back. Fetching is marked complete and one null
            // entry, if present, is dropped from pastOrders.
            if (response.body() != null && response.body()!!.count == 0) {
                viewModel.isPastOrdersDataFetchComplete = true
                viewModel.isPastOrdersLoading.postValue(false)
                val pastOrderList = viewModel.pastOrders.value
                // Nothing is removed if pastOrders has no value yet.
                pastOrderList?.remove(null)
                viewModel.pastOrders.postValue(pastOrderList)
                // For the B variant the flag is set even though no rows were added.
                if (SharedPrefManager.getInstance().getReorderDesignVariant().equals("B")) viewModel.isReorderDesignVariant_B.postValue(
                    true
                )
                viewModel.refreshPastOrders()
                return
            }

            // A count below 5 (for example 3), or a missing body (treated as 0), marks fetching
            // complete; a count of 5 or more leaves the flag as it is.
            if ((response.body()?.count ?: 0) < 5) {
                viewModel.isPastOrdersDataFetchComplete = true
            }

            // Variant A always uses the local string resource; any other variant prefers the
            // server title and falls back to the same string when it is null.
            if (SharedPrefManager.getInstance().getReorderDesignVariant().equals("A")) {
                viewModel.reorderTitle.postValue(viewModel.mApplication.getString(R.string.reorder_from_past_orders))
            } else {
                if (response.body()?.reorderSectionTitle != null) {
                    viewModel.reorderTitle.postValue(response.body()!!.reorderSectionTitle)
                } else {
                    viewModel.reorderTitle.postValue(viewModel.mApplication.getString(R.string.reorder_from_past_orders))
                }
            }
            viewModel.isPastOrdersLoading.postValue(false)

            // The delay is whole seconds by integer division (2,900 ms gives 2) and must be
            // strictly greater than the configured maximum to be logged.
            if (((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000) >
                SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog
            ) {
                CommonFunc.sendApiErrorOrDelayLog(
                    viewModel.mApplication,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    ((response.raw().receivedResponseAtMillis -
                            response.raw().sentRequestAtMillis) / 1000),
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase(Locale.getDefault())
                )
            }

            // a failure while building the past order list still refreshes below
            try {
                (response.body() ?: OrdersByStatusResponse()).pastOrder?.let { pastOrders ->
                    if (pastOrders.size > 0) {
                        viewModel.isOrderPlace.postValue(true)
                    }
                    // Size before this page, used later to slice out only the newly added orders.
                    val previousCount = viewModel.allDeliveredOrder.size

                    for (pastOrderItem in pastOrders) {
                        val medicinesInfo: MutableList<PastOrderItemInfo> = ArrayList()
                        val orderDate = pastOrderItem.orderDate
                        // A missing reorderedId becomes 0L.
                        val reorderedId = if (pastOrderItem.reorderedId == null) {
                            0L
                        } else pastOrderItem.reorderedId.toLong()
                        var total = 0.0
                        // The bold Inter typeface is loaded from assets once for every order in
                        // the loop.
                        val typeface = Typeface.createFromAsset(
                            viewModel.mApplication.applicationContext.assets, "inter_bold.ttf"
                        )
                        val sb = SpannableStringBuilder()
                        var medicineCount = 0
                        var medicine1 = ""
                        var medicine2 = ""
                        var medicine3 = ""
                        try {
                            if (pastOrderItem.medicines.size > 0) {
                                medicineCount = pastOrderItem.medicines.size
                                // The first three names are title-cased into medicine1 to
                                // medicine3, while sb joins the raw names with ", ". At index 1
                                // with more than two medicines, a "...+N more" suffix is appended;
                                // five medicines A to E give "A, B...+3 more".
                                for (i in pastOrderItem.medicines.indices) {
                                    if (i == 0) {
                                        medicine1 = CommonFunc.toTitleCase(pastOrderItem.medicines[i])
                                    }
                                    if (i == 1) {
                                        medicine2 = CommonFunc.toTitleCase(pastOrderItem.medicines[i])
                                    }
                                    if (i == 2) {
                                        medicine3 = CommonFunc.toTitleCase(pastOrderItem.medicines[i])
                                    }
                                    if (i == 0) {
                                        sb.append(pastOrderItem.medicines[i])
                                    } else {
                                        sb.append(", ").append(pastOrderItem.medicines[i])
                                    }

                                    // The suffix counts every medicine after the second, even in
                                    // the variant that keeps appending names after it.
                                    if (i == 1 && medicineCount > 2) {
                                        val text = "...+" + (medicineCount - 2) + " more"
                                        val beforeText: Int = sb.length
                                        sb.append(text)
                                        sb.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            beforeText,
                                            sb.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // With EXCLUSIVE_INCLUSIVE, text appended later in the
                                        // non-A variant also falls inside this typeface span,
                                        // while the bold span does not grow.
                                        sb.setSpan(
                                            HomePageActivity.CustomTypefaceSpan("", typeface),
                                            beforeText,
                                            sb.length,
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                        // Variant A stops after the suffix, so sb holds two names
                                        // and medicine3 stays empty. Other variants go on to
                                        // append ", C, D, E" after the suffix.
                                        if (SharedPrefManager.getInstance().getReorderDesignVariant()
                                                .equals("A")
                                        ) {
                                            break
                                        }
                                    }
                                }
                                // Delivered medicines are read only when the order also lists at
                                // least one medicine name.
                                if (pastOrderItem.deliveredMedicines.size > 0) {
                                    for (deliveredMedicine in pastOrderItem.deliveredMedicines) {
                                        val pastOrderItemInfo = PastOrderItemInfo()
                                        pastOrderItemInfo.productCode = deliveredMedicine.productCode
                                        pastOrderItemInfo.productName = deliveredMedicine.productName
                                        pastOrderItemInfo.quantity = deliveredMedicine.requestedQuantity
                                        // Each price is formatted and parsed back, and the running
                                        // total is re-rounded after every addition. Prices 10.126
                                        // and 5.1 give 15.23 at two decimals, assuming that is
                                        // what getNumberFormat produces.
                                        pastOrderItemInfo.sellingPrice =
                                            CommonFunc.getNumberFormat().format(deliveredMedicine.sellingPrice).toDouble()
                                        medicinesInfo.add(pastOrderItemInfo)
                                        total += pastOrderItemInfo.sellingPrice
                                        total =
                                            CommonFunc.getNumberFormat().format(total).toDouble()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A failure here leaves the order with whatever names, items and total
                            // were gathered before it.
                            e.printStackTrace()
                        }
                        try {
                            val deliveryDate =
                                CommonFunc.epochTimeToDDMMMYY(pastOrderItem.deliveredDate)
                            val orderDate1 = CommonFunc.epochTimeToDDMMMYY(pastOrderItem.orderDate)
                            val orderItemDetails = OrderItemDetails(
                                pastOrderItem.orderStatus,
                                pastOrderItem.orderId,
                                pastOrderItem.patientId,
                                pastOrderItem.statusId,
                                orderDate1,
                                deliveryDate,
                                pastOrderItem.totalSaving,
                                pastOrderItem.orderamount,
                                pastOrderItem.patientName,
                                sb,
                                medicineCount,
                                medicine1,
                                medicine2,
                                medicine3,
                                orderDate,
                                reorderedId
                            )
                            orderItemDetails.pastOrderItemInfo = medicinesInfo
                            orderItemDetails.pastOrderItemTotal = total
                            // Only orders with a non-empty medicinesName and a delivery date whose
                            // text is not "null" are kept.
                            if (!orderItemDetails.medicinesName.equals("") && !orderItemDetails.deliveryDate.equals(
                                    "null"
                                )
                            ) {
                                viewModel.allDeliveredOrder.add(orderItemDetails)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The copy is posted, so observers get a new list instance each page rather
                    // than allDeliveredOrder itself.
                    val pastOrdersList: MutableList<OrderItemDetails?> = ArrayList(viewModel.allDeliveredOrder)
                    // The size check covers every page fetched so far, so an empty later page
                    // still keeps the section shown.
                    if (pastOrdersList.size > 0) {
                        viewModel.showPastOrders.postValue(true)
                        viewModel.pastOrders.postValue(pastOrdersList)
                        // tempPastOrders gets only the orders added from this page.
                        viewModel.tempPastOrders.addAll(pastOrdersList.subList(previousCount, pastOrdersList.size))
                        viewModel.hasDeliveredOrders.postValue(true)
                        if (SharedPrefManager.getInstance().getReorderDesignVariant().equals("B")) viewModel.isReorderDesignVariant_B.postValue(
                            true
                        )
                    } else {
                        // Hidden only when no page has yet produced a usable order.
                        viewModel.showPastOrders.postValue(false)
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
            // Called after the inner catch, so errors while building orders still trigger the
            // refresh.
            viewModel.refreshPastOrders()
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * A network failure only clears the loading flag; nothing is logged or refreshed.
     */
    override fun onFailure(call: Call<OrdersByStatusResponse>, t: Throwable) {
        viewModel.isPastOrdersLoading.postValue(false)
    }
}
