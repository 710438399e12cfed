/*
 * Data classes that hold one response about a customer's orders: a count, current orders, past
 * orders with their delivered medicines, patients, and a title for the reorder section. The nested
 * classes only carry values and have no behaviour. Every property is nullable and has no default,
 * so each constructor call must pass every value, and any value missing from the source can be
 * held as null.
 */
package com.nordevel.truemeds.data.model.home

/**
 * Elements of currentOrder are typed Any, so a reader must cast them before use. Nothing ties
 * count to the size of pastOrder or currentOrder, so the two can disagree.
 */
data class AllOrdersOfCustomersResponse(
    val count: Int?,
    val currentOrder: List<Any>?,
    val pastOrder: List<PastOrder>?,
    val patientList: List<Patient>?,
    val reorder_section_title: String?
) {
    /**
     * Most timestamps here are Long, but date is Any and can hold any type. The medicines strings
     * and the deliveredMedicines records are separate lists, and nothing keeps them in step.
     */
    data class PastOrder(
        val date: Any?,
        val deliveredDate: Long?,
        val deliveredMedicines: List<DeliveredMedicine>?,
        val edd: Long?,
        val hasError: Boolean?,
        val lastModifiedOn: Long?,
        val medicines: List<String>?,
        val myMedidicnes: Any?,
        val newReOrderedId: Any?,
        val notes: Any?,
        val orderDate: Long?,
        val orderId: Long?,
        val orderStatus: String?,
        val orderStatusId: Int?,
        val orderamount: Double?,
        val outForDelivery: Boolean?,
        val patientId: Int?,
        val patientName: String?,
        val payableAmount: Double?,
        val statusId: Int?,
        val ticketId: Int?,
        val ticketStatus: String?,
        val ticketStatusId: Int?,
        val ticketType: String?,
        val totalSaving: Double?
    ) {
        /**
         * Each original price or flag sits beside a subs counterpart, such as originalMrp with
         * subsMrp and originalProcureable with subsProcureable, so both sets of values travel in
         * one record. Nothing in the class checks that the two sets agree.
         */
        data class DeliveredMedicine(
            val active: Boolean?,
            val adminDisabled: Boolean?,
            val algoRecommendedQty: Int?,
            val bestSubsAvailable: Boolean?,
            val coldChainDisabled: Boolean?,
            val couponCodeDiscount: Double?,
            val createdAt: Long?,
            val cxAcceptedSubs: Boolean?,
            val drugType: String?,
            val editReason: Any?,
            val finalSubsId: Int?,
            val freeze: Boolean?,
            val generic: Boolean?,
            val invoiceBatchId: Int?,
            val margin: Double?,
            val maxSubSellingPrice: Double?,
            val orderId: Long?,
            val orderScore: Double?,
            val originalMrp: Double?,
            val originalMrpWithQty: Double?,
            val originalProcureable: Boolean?,
            val pack: Double?,
            val possibleIncreaseSp: Double?,
            val productCode: String?,
            val productId: Int?,
            val productName: String?,
            val reOrder: Boolean?,
            val reason: Any?,
            val reasonId: Any?,
            val recommendQuantity: Int?,
            val requestedQuantity: Int?,
            val scheduleDrugs: String?,
            val sellingPrice: Double?,
            val statusId: Int?,
            val subOrderId: Long?,
            val subsMrp: Double?,
            val subsMrpWithQty: Double?,
            val subsProcureable: Boolean?,
            val subsProductCode: String?,
            val subsPts: Double?,
            val subsQuantity: Int?,
            val subsSellingPrice: Double?,
            val ts: Double?
        )
    }

    /**
     * Because this is a data class, equality compares every field. Two Patient values with the
     * same patientId but different modifiedOn are therefore not equal. Age and highBp are strings,
     * while height, weight, temperature and notes are typed Any.
     */
    data class Patient(
        val active: Boolean?,
        val age: String?,
        val createdById: Int?,
        val createdOn: Long?,
        val customerId: Int?,
        val dateOfConsultant: Long?,
        val genderId: Int?,
        val height: Any?,
        val highBp: String?,
        val modifiedById: Int?,
        val modifiedOn: Long?,
        val notes: Any?,
        val patientId: Int?,
        val patientName: String?,
        val relationId: Int?,
        val temperature: Any?,
        val weight: Any?
    )
}
