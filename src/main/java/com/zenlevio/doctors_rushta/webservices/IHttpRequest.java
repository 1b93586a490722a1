/*
 * Lists every request operation the networking layer offers; HttpRequestImpl implements it and
 * HttpRequestImpl.CallRequest extends it. Parameters are plain values such as ids, text and file
 * paths, and the implementation turns them into forms or maps. Results come back in three forms: a
 * Retrofit Call to execute or enqueue, a Single that delivers one response, or an Observable.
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
import com.zenlevio.doctors_rushta.Adapter.Model.Rating.RatingM;
import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;
import com.zenlevio.doctors_rushta.Adapter.Model.Specialities;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyMain;
import com.zenlevio.doctors_rushta.Utils.ProgressRequestBody;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;

public interface IHttpRequest {

    /**
     * There is no page parameter; HttpRequestImpl always asks for page 1.
     */
    Call<DoctorVerfiyResult> SearchDoctor(String keyword);

    Single<List<DoctorDegree>> getDoctorDegree();

    Single<List<Specialities>> GetSpecialistList();

    /**
     * imageprofile is a file system path to the image to upload; the returned AccessTokenDoctor
     * holds the access token.
     */
    Single<AccessTokenDoctor> SavePersonalInfo(int stepNumber
            , String fullName_ar
            , String fullName_en
            , String gender
            , String Phone
            , String imageprofile);

    public Single<BaseResponse> SaveProfessionalInfo(int stepNumber
            , String about_ar
            , String about_en
            , String specialty
            , String degree
            , String professionaltitle_en
            , String professionaltitle_ar);

    /**
     * ProfessionalCard is a file system path, and progressCallBack is told how its upload is
     * going.
     */
    public Single<BaseResponse> SaveDocumentsProfessional(int stepNumber,
                                                          String ProfessionalCard
            , ProgressRequestBody.UploadCallbacks progressCallBack);

    public Single<BaseResponse> SaveDocumentsTitle(int stepNumber,
                                                   String title, String picTitle
            , ProgressRequestBody.UploadCallbacks progressCallBack);

    Observable<GeneralData> GeneralData();

    Observable<NextAppointments> getNextAppointments(int page);

    Observable<RatingM> getRatingDoctor(int page);

    Single<List<Governorate>> getGovernorates();

    /**
     * region_id is sent under the field name "city_id". The latitude and longitude doubles are
     * sent as their string forms.
     */
    Single<BaseResponse> addClinic(int clinic_fee,String clinic_name,String clinic_name_en,int consultation_free,int consultation_fee,String clinic_phone,int gov_id,int region_id,String country_code,String country,double latitude,double longitude,String address,String address_en);

    Single<ClinicResult> getClinic();

    Single<ClinicResultOnce> getClinicById(int id);

    Single<BaseResponse> schedulingSetting(SchedulingSetting setting);

    /**
     * isEnable is sent as the "isActive" field, with the value "true" or "false".
     */
    Single<BaseResponse> addAssistants(String name, String phone,int clinic_id, boolean isEnable);

    Single<AssistantsResult> getAssistants();

    Observable<NextAppointments> getDoctorBookingsClinicList(int page);

    Call<PharmacyMain> FindProducts(int page,String keyword);

    Single<AccessTokenDoctor> loginDoctor(String Phone);
}
