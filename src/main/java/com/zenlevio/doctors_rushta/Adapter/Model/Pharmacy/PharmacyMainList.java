package com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy;

import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;

/**
 * A paged list whose items are PharmacyModel2.
 */
public class PharmacyMainList extends BaseResultListPage<PharmacyModel2> {
}
