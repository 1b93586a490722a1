/*
 * Gives the generic BaseResult a concrete name whose payload is a PharmacyMainList.
 */
package com.zenlevio.doctors_rushta.Prescription.Pharmacy;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

public class PharmacyMain extends BaseResult<PharmacyMainList> {
}
