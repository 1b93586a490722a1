/*
 * Binds a response whose payload is a single Clinic.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Clinic;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

public class ClinicResultOnce extends BaseResult<Clinic> {
}
