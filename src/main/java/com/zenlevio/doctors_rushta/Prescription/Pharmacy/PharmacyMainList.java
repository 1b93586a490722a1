/*
 * Gives BaseResultListPage a concrete name whose elements are PharmacyModel2 products.
 */
package com.zenlevio.doctors_rushta.Prescription.Pharmacy;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;

public class PharmacyMainList extends BaseResultListPage<PharmacyModel2> {
}
