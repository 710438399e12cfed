package com.nordevel.truemeds.model.homepage;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;

import java.util.List;

/**
 * Body of getPatientMedicine (DashboardApi): the medicines the customer bought before, which the
 * home page lists under "Your medicines". May be absent (null).
 */
@Keep
public class PatientMedicineResponse {

    @SerializedName("medicines")
    private List<SearchedMedicine> medicines;

    public List<SearchedMedicine> getMedicines() {
        return medicines;
    }
}
