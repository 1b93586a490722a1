/*
 * Binds the generic paged result list to Rating items and adds no members of its own.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Rating;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;

public class RatingListPage extends BaseResultListPage<Rating> {
}
