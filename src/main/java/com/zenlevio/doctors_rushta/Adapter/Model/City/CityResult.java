/*
 * Binds a response whose payload is a list of Governorate.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.City;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

import java.util.List;

public class CityResult extends BaseResult<List<Governorate>> {
}
