/*
 * Gson maps each field through its @SerializedName both when it parses a reply and when it writes
 * the request body, so renaming a key changes both directions. The day name has only a getter and
 * type has only a setter, so the day name is only read from replies, while type is set before
 * sending and never read back here. The four availability flags are primitive booleans: a missing
 * key reads false, and a request built without calling their setters sends false.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of a clinic's schedule; also the JSON body that HttpRequestImpl.schedulingSetting sends.
 */
public class SchedulingSetting {
    /**
     * Boxed so it can stay null for a new entry, and Gson's default writer leaves null fields out
     * of the JSON body.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("clinic_id")
    @Expose
    private Integer clinicId;
    /**
     * The Java name is snake case to match its JSON key, so its accessors are getDay_of_week and
     * setDay_of_week, not a camel-case pair.
     */
    @SerializedName("day_of_week")
    @Expose
    private Integer day_of_week;
    @SerializedName("day_name")
    @Expose
    private String dayName;
    /**
     * Start and end times are kept as plain text; this class does not parse or check their format.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("isAvailable")
    @Expose
    private boolean isAvailable;
    @SerializedName("isAvailableAudio")
    @Expose
    private boolean isAvailableAudio;
    @SerializedName("isAvailableVideo")
    @Expose
    private boolean isAvailableVideo;
    @SerializedName("isAvailableMessages")
    @Expose
    private boolean isAvailableMessages;
    /**
     * Also text rather than a number, so this class fixes no unit for it.
     */
    @SerializedName("duration_time")
    @Expose
    private String durationTime;
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getClinicId() {
        return clinicId;
    }

    public void setClinicId(Integer clinicId) {
        this.clinicId = clinicId;
    }

    public Integer getDay_of_week() {
        return day_of_week;
    }

    public void setDay_of_week(Integer day_of_week) {
        this.day_of_week = day_of_week;
    }

    public String getDayName() {
        return dayName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public boolean getIsAvailableAudio() {
        return isAvailableAudio;
    }

    public void setIsAvailableAudio(boolean isAvailableAudio) {
        this.isAvailableAudio = isAvailableAudio;
    }

    public boolean getIsAvailableVideo() {
        return isAvailableVideo;
    }

    public void setIsAvailableVideo(boolean isAvailableVideo) {
        this.isAvailableVideo = isAvailableVideo;
    }

    public boolean getIsAvailableMessages() {
        return isAvailableMessages;
    }

    public void setIsAvailableMessages(boolean isAvailableMessages) {
        this.isAvailableMessages = isAvailableMessages;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
