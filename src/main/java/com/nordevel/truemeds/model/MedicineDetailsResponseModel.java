/*
 * Wraps a product-detail JSON response: the top-level keys DoctorList and MedicineDetails,
 * capitalised unlike the fields, are mapped by @SerializedName onto a list of DoctorListModel and
 * one MedicineDetailsModel.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.productDetail.DoctorListModel;

import java.io.Serializable;
import java.util.List;

@Keep
public class MedicineDetailsResponseModel implements Serializable {
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("DoctorList")
    public List<DoctorListModel> doctorList;

    @SerializedName("MedicineDetails")
    public MedicineDetailsModel medicineDetails;

    public List<DoctorListModel> getDoctorList() {
        return doctorList;
    }

    public MedicineDetailsModel getMedicineDetails() {
        return medicineDetails;
    }

    public void setDoctorList(List<DoctorListModel> doctorList) {
        this.doctorList = doctorList;
    }

    public void setMedicineDetails(MedicineDetailsModel medicineDetails) {
        this.medicineDetails = medicineDetails;
    }


}
