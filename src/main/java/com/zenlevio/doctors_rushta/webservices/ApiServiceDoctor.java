/*
 * Retrofit interface for the doctor backend: configuration lists, registration and login, general
 * data, scheduling, bookings, ratings, doctor search, prescription lookups, clinics and
 * assistants. Single and Observable results need an RxJava2 call adapter on the Retrofit instance,
 * while the Call results are executed or enqueued by the caller. Authorized methods take the
 * complete Authorization header value as a plain string, and every filter map entry becomes one
 * query parameter.
 */
package com.zenlevio.doctors_rushta.webservices;

import com.zenlevio.doctors_rushta.Adapter.Model.Assistants.AssistantsResult;
import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResponse;
import com.zenlevio.doctors_rushta.Adapter.Model.Booking.NextAppointments;
import com.zenlevio.doctors_rushta.Adapter.Model.City.Governorate;
import com.zenlevio.doctors_rushta.Adapter.Model.Clinic.ClinicResult;
import com.zenlevio.doctors_rushta.Adapter.Model.Clinic.ClinicResultOnce;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorDegree;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiyResult;
import com.zenlevio.doctors_rushta.Adapter.Model.GeneralData.GeneralData;
import com.zenlevio.doctors_rushta.Adapter.Model.Labs.Test.TestsMain;
import com.zenlevio.doctors_rushta.Adapter.Model.Rating.RatingM;
import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;
import com.zenlevio.doctors_rushta.Adapter.Model.Specialities;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyMain;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiServiceDoctor {

    //Config
    @GET("getGovernorates")
    Single<List<Governorate>> getGovernorates();

    /**
     * Like the other configuration lookups, this needs no Authorization header and returns a
     * Single that emits the parsed list once or an error.
     */
    @GET("getDoctorDegree")
    Single<List<DoctorDegree>> getDoctorDegree();

    /**
     * The method name matches the endpoint path in its capitalization.
     */
    @GET("GetSpecialistList")
    Single<List<Specialities>> GetSpecialistList();
    //Config

    // Auth
    @POST("doctors/SavePersonalInfo")
    Single<AccessTokenDoctor> SavePersonalInfo(@Body RequestBody body);

    /**
     * Needs an Authorization value, whereas SavePersonalInfo needs none and is the registration
     * call that returns an AccessTokenDoctor.
     */
    @POST("doctors/SaveProfessionalInfo")
    Single<BaseResponse> SaveProfessionalInfo(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * The caller builds the RequestBody and so picks its content type, and Retrofit sends it as
     * given.
     */
    @POST("doctors/SaveDocumentsTitle")
    Single<BaseResponse> SaveDocumentsTitle(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * Returns a BaseResponse like the other save calls, not new token data.
     */
    @POST("doctors/SaveDocumentsProfessional")
    Single<BaseResponse> SaveDocumentsProfessional(@Body RequestBody body, @Header("Authorization") String Authorization);

    // Auth

    //Main
    @POST("doctors/login")
    Single<AccessTokenDoctor> loginDoctor(@Body RequestBody body);

    //GeneralData
    @POST("doctors/GeneralData")
    Observable<GeneralData> GeneralData(@Header("Authorization") String Authorization);
    //GeneralData

    // Setting
    @POST("doctors/SchedulingSetting")
    Single<BaseResponse> schedulingSetting(@Body SchedulingSetting schedulingSetting, @Header("Authorization") String Authorization);
    // Setting


    // Booking
    @GET("doctors/getDoctorBookingsList")
    Observable<NextAppointments> getNextAppointments(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);

    /**
     * Same path, parameters and result type as getNextAppointments, so the bookings that come back
     * depend only on the filter map the caller passes.
     */
    @GET("doctors/getDoctorBookingsList")
    Observable<NextAppointments> getAppointmentsList(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);

    // Booking

    // Rating
    @GET("doctors/getRatingDoctor")
    Observable<RatingM> getRatingDoctor(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);

    // Rating

    // Verfiy Doctor
    @GET("doctors/SearchDoctor")
    Call<DoctorVerfiyResult> SearchDoctor(@QueryMap Map<String, String> filter);

    // Verfiy Doctor

    //Prescription_Tests
    @GET("labs/FindTests")
    Call<TestsMain> FindTests(@QueryMap Map<String, String> filter,@Header("Authorization") String Authorization);
    //Prescription_Tests
    //Prescription_Drugs
    @GET("doctors/FindProducts")
    Call<PharmacyMain> FindProducts(@QueryMap Map<String, String> filter,@Header("Authorization") String Authorization);
    //Prescription_Drugs

    // AppointmentsClinic
    @GET("doctors/getClinic")
    Single<ClinicResult> getClinic(@Header("Authorization") String Authorization);

    /**
     * The clinic to fetch is chosen only through the filter map's query parameters, and the key
     * names come from callers.
     */
    @GET("doctors/getClinicById")
    Single<ClinicResultOnce> getClinicById(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);

    /**
     * Returns a BaseResponse, not the created clinic, so callers that need the new entry must
     * fetch it again, for example with getClinic.
     */
    @POST("doctors/addClinic")
    Single<BaseResponse> addClinic(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * Doctor-side clinic bookings list, separate from doctors/getDoctorBookingsList, with the same
     * NextAppointments result type.
     */
    @GET("doctors/getDoctorBookingsClinicList")
    Observable<NextAppointments> getDoctorBookingsClinicList(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);
    // AppointmentsClinic

    //Assistants
    @GET("assistants/getDoctorBookingsList")
    Observable<NextAppointments> getDoctorBookingsListByAssistants(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);

    /**
     * Assistant counterpart of getDoctorBookingsClinicList under the assistants path, and it
     * parses into the same NextAppointments type.
     */
    @GET("assistants/getDoctorBookingsClinicList")
    Observable<NextAppointments> getDoctorBookingsClinicListByAssistants(@QueryMap Map<String, String> filter, @Header("Authorization") String Authorization);

    /**
     * Adding an assistant uses the assistants path but still authenticates with the
     * caller-supplied Authorization value.
     */
    @POST("assistants/addAssistants")
    Single<BaseResponse> addAssistants(@Body RequestBody body, @Header("Authorization") String Authorization);

    /**
     * Returns a Single, so each subscription makes a new request.
     */
    @GET("assistants/getAssistants")
    Single<AssistantsResult> getAssistants(@Header("Authorization") String Authorization);


    //Assistants
}
