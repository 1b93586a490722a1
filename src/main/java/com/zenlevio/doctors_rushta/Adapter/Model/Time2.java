package com.zenlevio.doctors_rushta.Adapter.Model;

/**
 * The start and end times last picked in an AppointmentsLayout, as "hh:mm aaa" text.
 */
public class Time2 {
    private String startTime;
    private String endTime;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
