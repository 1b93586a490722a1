package com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

/**
 * Fixes the payload type of BaseResult to one page of pharmacy products.
 */
public class PharmacyMain extends BaseResult<PharmacyMainList> {
}
