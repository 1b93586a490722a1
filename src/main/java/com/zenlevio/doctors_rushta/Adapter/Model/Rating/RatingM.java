/*
 * Specializes the generic result wrapper so that its payload is one page of Rating entries.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Rating;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

public class RatingM extends BaseResult<RatingListPage> {
}
