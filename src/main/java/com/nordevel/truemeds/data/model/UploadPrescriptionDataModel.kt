/*
 * A plain class, not a data class, so it gets no generated equals, hashCode or copy.
 */
package com.nordevel.truemeds.data.model

class UploadPrescriptionDataModel(var id: Int, var imgUrl: String)
