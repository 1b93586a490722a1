package com.zenlevio.doctors_rushta.Adapter.Model.Booking;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;

/**
 * Wraps one page of Appointments in the shared BaseResult envelope.
 */
public class NextAppointments extends BaseResult<NextAppointmentsPage> {
}
