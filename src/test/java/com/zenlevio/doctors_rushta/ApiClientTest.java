/*
 * Calls HttpRequestImpl and the raw Retrofit service directly and checks status codes and bodies
 * against the data the server holds for known phones. Tests that need a doctor's token log in
 * through TestSupport first. HttpRequestImpl.getBearer then gives "Bearer " plus the cached token
 * for the raw service calls. Single-result calls are read with blockingGet or blockingFirst, and
 * the search calls with execute and body.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.SEEDED_PHONE;
import static com.zenlevio.doctors_rushta.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.Adapter.Model.Booking.NextAppointments;
import com.zenlevio.doctors_rushta.Adapter.Model.Clinic.Clinic;
import com.zenlevio.doctors_rushta.Adapter.Model.GeneralData.GeneralDataInfo;
import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;
import com.zenlevio.doctors_rushta.Utils.ProgressRequestBody;
import com.zenlevio.doctors_rushta.webservices.ApiServiceDoctor;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.zenlevio.doctors_rushta.webservices.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final HttpRequestImpl api = HttpRequestImpl.getInstance();
    private final ApiServiceDoctor service = RetrofitManager.getInstance().getAppService();

    /**
     * Builds a query map from alternating key and value arguments, for example query("page", "1",
     * "keyword", "sugar") gives two entries; a repeated key keeps its last value, and an odd count
     * throws ArrayIndexOutOfBoundsException on the missing value.
     */
    private static Map<String, String> query(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * The indices rely on the server's list order: Cairo first among governorates, Professor third
     * among degrees, Pediatrics second among specialities.
     */
    @Test
    public void configListsComeFromTheServer() {
        assertEquals("Cairo", api.getGovernorates().blockingGet().get(0).getGovernorateNameEn());
        assertEquals("Professor", api.getDoctorDegree().blockingGet().get(2).getNameEn());
        assertEquals("Pediatrics", api.GetSpecialistList().blockingGet().get(1).getNameSpecialtyEn());
    }

    /**
     * An unregistered phone comes back as a normal response with status 402 and isSuccess false,
     * not as an error signal from the Single.
     */
    @Test
    public void loginAnswersTokenAndDetailsForARegisteredPhoneAnd402Otherwise() {
        AccessTokenDoctor login = api.loginDoctor(SEEDED_PHONE).blockingGet();
        assertEquals(200, login.getStatusCode());
        assertTrue(login.isSuccess());
        assertEquals("Hany Mahmoud", login.getDetails().getDoctorNameEn());
        assertFalse(login.getAccessToken().isEmpty());
        AccessTokenDoctor unknown = api.loginDoctor("+2001000000009").blockingGet();
        assertEquals(402, unknown.getStatusCode());
        assertFalse(unknown.isSuccess());
    }

    /**
     * Personal info is saved for a fresh phone, which is then logged in so Auth can read the
     * cached names and token. getBearer is expected to be "Bearer " followed by that token.
     */
    @Test
    public void accountStepsSaveForTheTokensDoctorAndAuthReadsTheCachedLogin() throws Exception {
        AccessTokenDoctor saved = api.SavePersonalInfo(0, "منى", "Mona Adel", "0", "+2001200000001",
                TestSupport.imageFile("me.png").getPath()).blockingGet();
        assertTrue(saved.isSuccess());
        assertEquals("0", saved.getDetails().getGender());
        TestSupport.login("+2001200000001");
        Auth auth = new Auth();
        assertEquals("Mona Adel", auth.getNameEn());
        assertEquals("منى", auth.getNameAr());
        assertEquals("Bearer " + auth.getToken(), HttpRequestImpl.getBearer());
        assertEquals(200, api.SaveProfessionalInfo(1, "عن", "About", "2", "1", "Consultant", "استشاري")
                .blockingGet().getStatusCode());

        // Progress callbacks are recorded to check that percentages rise strictly and end at 100,
        // and onFinish sets the flag waited for below.
        List<Integer> progress = new ArrayList<>();
        boolean[] finished = new boolean[1];
        ProgressRequestBody.UploadCallbacks callbacks = new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                progress.add(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        };
        assertEquals(200, api.SaveDocumentsProfessional(2, TestSupport.imageFile("card.png").getPath(), callbacks)
                .blockingGet().getStatusCode());
        waitFor(() -> finished[0]);
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) > progress.get(i - 1));
        }
        assertEquals(200, api.SaveDocumentsTitle(3, "title", TestSupport.imageFile("title.png").getPath(), callbacks)
                .blockingGet().getStatusCode());

        // Logout finishes asynchronously, so the test polls Check; afterwards the bearer is only
        // the prefix "Bearer " with an empty token.
        auth.Logout();
        waitFor(() -> !Auth.Check());
        assertEquals("Bearer ", HttpRequestImpl.getBearer());
    }

    /**
     * With no login, with an unissued token, and for the general-data call, the server answers 401
     * in the body rather than failing the call.
     */
    @Test
    public void callsWithoutAValidBearerTokenGet401() {
        assertEquals(401, api.getClinic().blockingGet().getStatusCode());
        assertEquals(401, service.getClinic("Bearer not-issued").blockingGet().getStatusCode());
        assertEquals(401, api.GeneralData().blockingFirst().getStatusCode());
    }

    /**
     * The online booking count of 12 matches the ten appointments on page one plus two on page
     * two, and page three is empty.
     */
    @Test
    public void doctorDataIsPagedAndCounted() throws Exception {
        TestSupport.login(SEEDED_PHONE);
        GeneralDataInfo counts = api.GeneralData().blockingFirst().getDetails();
        assertEquals(Integer.valueOf(12), counts.getOnline_booking_count());
        assertEquals(Integer.valueOf(3), counts.getClinic_booking_count());
        assertEquals(Integer.valueOf(3), counts.getRating_count());

        assertEquals(10, api.getNextAppointments(1).blockingFirst().getDetails().getData().size());
        NextAppointments second = api.getNextAppointments(2).blockingFirst();
        assertEquals(2, second.getDetails().getData().size());
        assertEquals("Tamer Said", second.getDetails().getData().get(0).getPatient().getPatientname());
        assertTrue(api.getNextAppointments(3).blockingFirst().getDetails().getData().isEmpty());
        assertEquals(3, api.getDoctorBookingsClinicList(1).blockingFirst().getDetails().getData().size());
        assertEquals("Very kind and clear", api.getRatingDoctor(1).blockingFirst().getDetails().getData().get(0).getMessages());

        // The same paging is checked on the raw service, which takes the page as a query map plus
        // the bearer string.
        String bearer = HttpRequestImpl.getBearer();
        assertEquals(10, service.getAppointmentsList(query("page", "1"), bearer).blockingFirst().getDetails().getData().size());
        assertEquals(2, service.getDoctorBookingsListByAssistants(query("page", "2"), bearer).blockingFirst().getDetails().getData().size());
        assertEquals(3, service.getDoctorBookingsClinicListByAssistants(query("page", "1"), bearer).blockingFirst().getDetails().getData().size());
        assertEquals("Fasting Blood Sugar", service.FindTests(query("page", "1", "keyword", "sugar"), bearer)
                .execute().body().getDetails().getData().get(0).getName());
    }

    /**
     * Saving the same clinic and day twice replaces the earlier schedule, so one entry remains
     * with the later end time; an id one past this clinic's gives 404 both when read and when
     * scheduled.
     */
    @Test
    public void clinicsAndTheirSchedulesAreKeptPerDoctor() {
        TestSupport.login(SEEDED_PHONE);
        assertEquals(200, api.addClinic(200, "عيادة", "Heliopolis Clinic", 1, 100, "0222222222", 1, 2,
                "EG", "Egypt", 30.09, 31.32, "شارع", "Street").blockingGet().getStatusCode());
        Clinic clinic = api.getClinic().blockingGet().getDetails().get(0);
        assertEquals("Heliopolis Clinic", clinic.getClinicname());
        assertTrue(clinic.getIsActive());

        SchedulingSetting monday = new SchedulingSetting();
        monday.setClinicId(clinic.getClinicId());
        monday.setDay_of_week(1);
        monday.setStartTime("09:00 AM");
        monday.setEndTime("01:00 PM");
        monday.setIsAvailable(true);
        monday.setDurationTime("30");
        assertEquals(200, api.schedulingSetting(monday).blockingGet().getStatusCode());
        monday.setEndTime("03:00 PM");
        assertEquals(200, api.schedulingSetting(monday).blockingGet().getStatusCode());
        List<SchedulingSetting> schedule = api.getClinicById(clinic.getClinicId()).blockingGet().getDetails().getSchedule();
        assertEquals(1, schedule.size());
        assertEquals("03:00 PM", schedule.get(0).getEndTime());
        assertEquals(404, api.getClinicById(clinic.getClinicId() + 1).blockingGet().getStatusCode());
        monday.setClinicId(clinic.getClinicId() + 1);
        assertEquals(404, api.schedulingSetting(monday).blockingGet().getStatusCode());
    }

    /**
     * The inactive flag sent when adding the assistant is expected back from the list.
     */
    @Test
    public void assistantsAreAddedAndListed() {
        TestSupport.login(SEEDED_PHONE);
        assertEquals(200, api.addAssistants("Nada", "+2001111111111", 7, false).blockingGet().getStatusCode());
        assertEquals("Nada", api.getAssistants().blockingGet().getDetails().get(0).getName());
        assertFalse(api.getAssistants().blockingGet().getDetails().get(0).isActive());
    }

    /**
     * Doctor search ignores case in both Latin and Arabic names; the single product match is
     * expected to fit on page 1, so page 2 comes back empty.
     */
    @Test
    public void searchesMatchNamesIgnoringCase() throws Exception {
        assertEquals(Collections.singletonList("Mona Khaled"), names(api.SearchDoctor("KHALED").execute().body().getDetails()));
        assertEquals(2, api.SearchDoctor("أحمد").execute().body().getDetails().size());
        TestSupport.login(SEEDED_PHONE);
        assertEquals("Concor 5mg", api.FindProducts(1, "concor").execute().body().getDetails().getData().get(0).getProductNameEn());
        assertTrue(api.FindProducts(2, "concor").execute().body().getDetails().getData().isEmpty());
        assertTrue(api.SearchDoctor("nobody").execute().body().getDetails().isEmpty());
    }

    /**
     * Collects the English names in the order the search returned them, so the comparison with a
     * one-element list also checks that there is exactly one match.
     */
    private static List<String> names(List<com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiy> doctors) {
        List<String> names = new ArrayList<>();
        for (com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiy doctor : doctors) {
            names.add(doctor.getDoctorNameEnglish());
        }
        return names;
    }
}
