/*
 * Callbacks a signup step fragment uses to tell its host activity to advance, finish, or take a
 * chosen doctor record.
 */
package com.zenlevio.doctors_rushta.Prescription.Signup.Steps;

import com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiy;

public interface ClickListener {
    public void next(int position);

    public void Done();

    void Data(DoctorVerfiy doctorVerfiy);
}
