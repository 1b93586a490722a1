/*
 * Fixes the inherited result wrapper's type argument to a list of doctor records, so reflection
 * can recover the element type.
 */
package com.zenlevio.doctors_rushta.Adapter.Model;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

import java.util.List;

public class DoctorVerfiyResult extends BaseResult<List<DoctorVerfiy>> {
}
