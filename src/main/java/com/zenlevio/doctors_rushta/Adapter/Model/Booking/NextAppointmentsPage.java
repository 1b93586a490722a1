/*
 * Specialises the generic list page so that its items are Appointments.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Booking;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;

public class NextAppointmentsPage extends BaseResultListPage<Appointments> {
}
