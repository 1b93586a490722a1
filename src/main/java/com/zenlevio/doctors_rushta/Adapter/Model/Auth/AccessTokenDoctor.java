package com.zenlevio.doctors_rushta.Adapter.Model.Auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorInfo.Doctor;

/**
 * Login and sign-up reply: the doctor's details and the token sent as "Bearer <token>".
 */
public class AccessTokenDoctor extends BaseResult<Doctor> {
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
