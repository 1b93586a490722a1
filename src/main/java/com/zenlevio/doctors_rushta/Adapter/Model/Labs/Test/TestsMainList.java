/*
 * Fixes BaseResultListPage's element type to Tests as a concrete class.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Labs.Test;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;

public class TestsMainList extends BaseResultListPage<Tests> {
}
