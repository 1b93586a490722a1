/*
 * Fixes BaseResult's type parameter to GeneralDataInfo, so the type argument stays recoverable
 * after erasure through the superclass signature.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.GeneralData;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

public class GeneralData extends BaseResult<GeneralDataInfo> {
}
