package com.nordevel.truemeds.model.homepage;

import androidx.annotation.Keep;

/**
 * Body of getPatientMedicine (DashboardApi). Nothing present reads its fields yet; they are added
 * with the code that reads them.
 */
@Keep
public class PatientMedicineResponse {
}
