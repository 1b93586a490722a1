/*
 * Binds a response whose payload is a list of Clinic.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Clinic;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

import java.util.List;

public class ClinicResult extends BaseResult<List<Clinic>> {
}
