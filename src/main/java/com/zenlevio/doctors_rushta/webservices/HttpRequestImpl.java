/*
 * Turns the app's networking calls into requests on the Retrofit service that RetrofitManager
 * exposes. Each method packs its arguments into a multipart form or a string map and hands them to
 * the service method of the same name, then returns the Retrofit Call or the RxJava Single or
 * Observable. Retrofit runs none of these until the caller executes the Call or subscribes. Most
 * methods also pass getBearer() as an extra argument. That value is rebuilt on each call from the
 * access token cached after login, so no token is kept in this class.
 */
package com.zenlevio.doctors_rushta.webservices;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.fastcache.MCache.FastCache;
import com.google.common.base.Optional;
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
import com.zenlevio.doctors_rushta.BaseApplication;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyMain;
import com.zenlevio.doctors_rushta.Utils.ProgressRequestBody;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class HttpRequestImpl implements IHttpRequest {

    /**
     * Holds the instance that getInstance creates on first use and returns after that; it is
     * public and non-final, so other code can also read or replace it.
     */
    public static HttpRequestImpl httpRequest;


    /**
     * Get singleton instance of this class
     *
     * @return singleton instance
     */
    public static HttpRequestImpl getInstance() {
        if (httpRequest == null) {
            httpRequest = new HttpRequestImpl();
        }
        return httpRequest;
    }

    /**
     * Wraps a step that produces a Retrofit Call; because it extends IHttpRequest, an implementer
     * must also provide every request method declared there.
     */
    public interface CallRequest<T> extends IHttpRequest {
        public Call<T> call();
    }

    /**
     * A callback with no arguments and no result, usable as a lambda target.
     */
    public interface Auth_interface {
        void go();
    }

    public static final String token = "token";

    /**
     * Reads the AccessTokenDoctor cached under Auth.Key_Auth. get2 returns a Guava Optional: if a
     * value is present its access token is returned, otherwise an empty string. The cache is read
     * on every call, so a token stored after login is used by the next request.
     */
    private static String getToken() {
        Optional<AccessTokenDoctor> cachedAuth = FastCache.getFastCache(BaseApplication.appContext).get2(Auth.Key_Auth, AccessTokenDoctor.class);

        if (cachedAuth.isPresent()) {
            Log.d("Auth_HttpRequestImpl", "access token loaded");
            return cachedAuth.get().getAccessToken();
        } else {
            return "";
        }


    }

    /**
     * Adds the "Bearer " prefix, so a cached token "abc" gives "Bearer abc". SearchDoctor,
     * getDoctorDegree, GetSpecialistList, SavePersonalInfo, getGovernorates and loginDoctor do not
     * pass this value; every other method does.
     */
    public static String getBearer() {
        return "Bearer " + getToken();
    }


    @Override
    public Call<DoctorVerfiyResult> SearchDoctor(String keyword) {
        // The page is always "1", so this method only ever asks for the first page of matches; the
        // keyword goes in unchanged.
        HashMap<String, String> datum = new HashMap<>();
        datum.put("page", String.valueOf(1));
        datum.put("keyword", keyword);
        return RetrofitManager.getInstance().getAppService().SearchDoctor(datum);
    }

    @Override
    public Single<List<DoctorDegree>> getDoctorDegree() {
        return RetrofitManager.getInstance().getAppService().getDoctorDegree();
    }

    @Override
    public Single<List<Specialities>> GetSpecialistList() {
        return RetrofitManager.getInstance().getAppService().GetSpecialistList();
    }

    @Override
    public Single<AccessTokenDoctor> SavePersonalInfo(int stepNumber
            , String fullName_ar
            , String fullName_en
            , String gender
            , String Phone
            , String imageprofile) {

        // Builds a multipart form of the names, gender, phone and profile step, plus the image
        // file. It is sent without the bearer argument and answers with an AccessTokenDoctor, the
        // same type getToken reads from the cache.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("doctorName_ar", fullName_ar);
        builder.addFormDataPart("doctorName_en", fullName_en);
        builder.addFormDataPart("gender", gender);
        builder.addFormDataPart("steps_num_profile", String.valueOf(stepNumber));
        builder.addFormDataPart("phone", Phone);
        File originalFile = new File(imageprofile);
        String url = Uri.fromFile(originalFile).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The callbacks here have empty bodies, so progress, errors and completion of this upload
        // never reach the caller; the two document uploads take a callback from the caller
        // instead.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(originalFile, mimeType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
        // The file is sent in the "imageprofile" field and keeps its own name as the filename.
        builder.addFormDataPart("imageprofile",
                originalFile.getName(),
                progressRequestBody);
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService().SavePersonalInfo(requestBody);
    }

    @Override
    public Single<BaseResponse> SaveProfessionalInfo(int stepNumber
            , String about_ar
            , String about_en
            , String specialty
            , String degree
            , String professionaltitle_en
            , String professionaltitle_ar) {
        // Text fields only. specialty and degree are ids that go out as "specialty_id" and
        // "degree_id".
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("about_ar", about_ar);
        builder.addFormDataPart("about_en", about_en);
        builder.addFormDataPart("specialty_id", specialty);
        builder.addFormDataPart("degree_id", degree);
        builder.addFormDataPart("steps_num_profile", String.valueOf(stepNumber));
        builder.addFormDataPart("professionaltitle_en", professionaltitle_en);
        builder.addFormDataPart("professionaltitle_ar", professionaltitle_ar);
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService().SaveProfessionalInfo(requestBody, getBearer());
    }

    @Override
    public Single<BaseResponse> SaveDocumentsProfessional(int stepNumber, String ProfessionalCard, ProgressRequestBody.UploadCallbacks progressCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("steps_num_profile", String.valueOf(stepNumber));
        File originalFile = new File(ProfessionalCard);
        String url = Uri.fromFile(originalFile).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The caller's callbacks are given to ProgressRequestBody, so the caller gets this file's
        // upload progress.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(originalFile, mimeType, progressCallBack);
        // SaveDocumentsTitle uses this same field name, "imageprofessionaltitle". The two uploads
        // differ only in the service endpoint and in SaveDocumentsTitle's extra "title" field.
        builder.addFormDataPart("imageprofessionaltitle",
                originalFile.getName(),
                progressRequestBody);
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService()
                .SaveDocumentsProfessional(requestBody, getBearer());
    }

    @Override
    public Single<BaseResponse> SaveDocumentsTitle(int stepNumber, String title, String picTitle, ProgressRequestBody.UploadCallbacks progressCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The step number is sent as text, so step 4 becomes "4".
        builder.addFormDataPart("steps_num_profile", String.valueOf(stepNumber));
        builder.addFormDataPart("title", title);
        File originalFile = new File(picTitle);
        String url = Uri.fromFile(originalFile).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(originalFile, mimeType, progressCallBack);
        builder.addFormDataPart("imageprofessionaltitle",
                originalFile.getName(),
                progressRequestBody);
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService()
                .SaveDocumentsTitle(requestBody, getBearer());
    }

    @Override
    public Observable<GeneralData> GeneralData() {
        // Needs a token. If nothing is cached, the header value is just the "Bearer " prefix with
        // no token after it.
        return RetrofitManager.getInstance().getAppService().GeneralData(getBearer());
    }

    @Override
    public Observable<NextAppointments> getNextAppointments(int page) {
        // The page is sent as a string in a one-entry map, so page 3 becomes {"page":"3"}. The
        // same pattern is used by getRatingDoctor and getDoctorBookingsClinicList.
        HashMap<String,String>datum=new HashMap<>();
        datum.put("page",String.valueOf(page));
        return RetrofitManager.getInstance().getAppService().getNextAppointments(datum,getBearer());
    }

    @Override
    public Observable<RatingM> getRatingDoctor(int page) {
        HashMap<String,String>datum=new HashMap<>();
        datum.put("page",String.valueOf(page));
        return RetrofitManager.getInstance().getAppService().getRatingDoctor(datum,getBearer());
    }

    @Override
    public Single<List<Governorate>> getGovernorates() {
        return RetrofitManager.getInstance().getAppService().getGovernorates();
    }

    @Override
    public Single<BaseResponse> addClinic(int clinic_fee,String clinic_name,String clinic_name_en,int consultation_free,int consultation_fee,String clinic_phone,int gov_id,int region_id,String country_code,String country,double latitude,double longitude,String address,String address_en) {
        // The "type" field is always "clinic". Each int is turned into a string with
        // String.valueOf, so a fee of 150 becomes "150".
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("type","clinic");
        builder.addFormDataPart("clinic_fee",String.valueOf(clinic_fee));
        builder.addFormDataPart("clinic_name",clinic_name);
        builder.addFormDataPart("clinic_name_en",clinic_name_en);
        builder.addFormDataPart("consultation_free",String.valueOf(consultation_free));
        builder.addFormDataPart("consultation_fee",String.valueOf(consultation_fee));
        builder.addFormDataPart("clinic_phone",clinic_phone);
        builder.addFormDataPart("gov_id",String.valueOf(gov_id));
        // region_id is sent under the field name "city_id".
        builder.addFormDataPart("city_id",String.valueOf(region_id));
        builder.addFormDataPart("country_code", country_code);
        builder.addFormDataPart("country", country);
        // String.valueOf(double) writes the shortest form that parses back to the same value, so
        // 31.2357 becomes "31.2357" and 30 becomes "30.0".
        builder.addFormDataPart("latitude",String.valueOf(latitude));
        builder.addFormDataPart("longitude",String.valueOf(longitude));
        builder.addFormDataPart("clinic_address_line",address);
        builder.addFormDataPart("clinic_address_line_en",address_en);
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService().addClinic(requestBody, getBearer());
    }

    @Override
    public Single<ClinicResult> getClinic() {
        return RetrofitManager.getInstance().getAppService().getClinic(getBearer());
    }

    @Override
    public Single<ClinicResultOnce> getClinicById(int id) {
        HashMap<String,String>datum=new HashMap<>();
        // The id goes in the map under the key "clinic_id".
        datum.put("clinic_id",String.valueOf(id));
        return RetrofitManager.getInstance().getAppService().getClinicById(datum,getBearer());
    }

    @Override
    public Single<BaseResponse> schedulingSetting(SchedulingSetting setting) {
        // The SchedulingSetting object is passed to the service as is, with the bearer value, and
        // is not copied into a form.
        return RetrofitManager.getInstance().getAppService()
                .schedulingSetting(setting, getBearer());
    }

    @Override
    public Single<BaseResponse> addAssistants(String name, String phone, int clinic_id,
                                              boolean isEnable) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("name",name);
        builder.addFormDataPart("phone",phone);
        builder.addFormDataPart("clinic_id",String.valueOf(clinic_id));
        // The boolean is sent as the text "true" or "false".
        builder.addFormDataPart("isActive",String.valueOf(isEnable));
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService().addAssistants(requestBody, getBearer());
    }

    @Override
    public Single<AssistantsResult> getAssistants() {
        return RetrofitManager.getInstance().getAppService()
                .getAssistants(getBearer());
    }

    @Override
    public Observable<NextAppointments> getDoctorBookingsClinicList(int page) {
        HashMap<String,String>datum=new HashMap<>();
        datum.put("page",String.valueOf(page));
        return RetrofitManager.getInstance().getAppService().getDoctorBookingsClinicList(datum,getBearer());
    }

    @Override
    public Call<PharmacyMain> FindProducts(int page,String keyword) {
        HashMap<String,String>datum=new HashMap<>();
        datum.put("page",String.valueOf(page));
        datum.put("keyword",keyword);
        return RetrofitManager.getInstance().getAppService().FindProducts(datum,getBearer());
    }

    @Override
    public Single<AccessTokenDoctor> loginDoctor(String Phone) {
        // The form holds only the phone number, and the request is sent without the bearer
        // argument.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("phone", Phone);
        MultipartBody requestBody = builder.build();
        return RetrofitManager.getInstance().getAppService().loginDoctor(requestBody);
    }



}
