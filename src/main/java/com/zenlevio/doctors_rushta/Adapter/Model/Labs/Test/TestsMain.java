/*
 * Fixes BaseResult's payload to TestsMainList, so the type argument stays recoverable after
 * erasure.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Labs.Test;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

public class TestsMain extends BaseResult<TestsMainList> {
}
