/*
 * Binds a response whose payload is a list of Assistants.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Assistants;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

import java.util.List;

public class AssistantsResult extends BaseResult<List<Assistants>> {
}
