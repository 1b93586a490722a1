/*
 * Exercises the app's list and spinner adapters under Robolectric. Each test builds model objects
 * from JSON with Gson, attaches an adapter to a RecyclerView laid out at 480 by 2000 pixels, and
 * reads text, visibility or checked state back from the bound rows. Paged adapters are fed through
 * a BaseListViewModel subclass whose pages come from a supplied function, while an Outcomes
 * callback records every refresh and load-more result in order. Several tests log in through
 * TestSupport first and call HttpRequestImpl, so their expected names and counts come from the
 * data behind that login. Others bind two items into one holder to check that a recycled row drops
 * what the first item set.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.SEEDED_PHONE;
import static com.zenlevio.doctors_rushta.TestSupport.text;
import static com.zenlevio.doctors_rushta.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlevio.doctors_rushta.Adapter.ASSISTANTAdapter;
import com.zenlevio.doctors_rushta.Adapter.CityAdapter;
import com.zenlevio.doctors_rushta.Adapter.ClinicAdapter;
import com.zenlevio.doctors_rushta.Adapter.ClinicSpinnerAdapter;
import com.zenlevio.doctors_rushta.Adapter.CustomAdapter;
import com.zenlevio.doctors_rushta.Adapter.DegreeAdapter;
import com.zenlevio.doctors_rushta.Adapter.GovernorateAdapter;
import com.zenlevio.doctors_rushta.Adapter.Model.Assistants.Assistants;
import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;
import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;
import com.zenlevio.doctors_rushta.Adapter.Model.Booking.Appointments;
import com.zenlevio.doctors_rushta.Adapter.Model.Booking.NextAppointments;
import com.zenlevio.doctors_rushta.Adapter.Model.City.City;
import com.zenlevio.doctors_rushta.Adapter.Model.Clinic.Clinic;
import com.zenlevio.doctors_rushta.Adapter.Model.Rating.Rating;
import com.zenlevio.doctors_rushta.Adapter.Model.Rating.RatingM;
import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;
import com.zenlevio.doctors_rushta.Adapter.Model.UploadPhoto;
import com.zenlevio.doctors_rushta.Adapter.NextAppointmentsAdapter;
import com.zenlevio.doctors_rushta.Adapter.PhotoUploadAdapter;
import com.zenlevio.doctors_rushta.Adapter.RatesAdapter;
import com.zenlevio.doctors_rushta.Adapter.RequestsAdapter;
import com.zenlevio.doctors_rushta.Adapter.SchedulingAdapter;
import com.zenlevio.doctors_rushta.Adapter.SpecialitiesAdapter;
import com.zenlevio.doctors_rushta.Adapter.UploadType;
import com.zenlevio.doctors_rushta.Prescription.Pharmaceutical;
import com.zenlevio.doctors_rushta.Prescription.PharmacyAdapter;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.Rosheta;
import com.zenlevio.doctors_rushta.base.common.RefreshResult;
import com.zenlevio.doctors_rushta.base.viewmodel.BaseListViewModel;
import com.zenlevio.doctors_rushta.base.viewmodel.callback.DataObserverCallback;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.zenlevio.doctors_rushta.widget.progressbar.CircleProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.IntFunction;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The themed wrapper lets layouts that refer to AppTheme attributes inflate outside an
     * Activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Gson gson = new Gson();

    /**
     * Parses a single object; any field absent from the JSON keeps its Java default, which is null
     * for object fields.
     */
    private <T> T json(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * TypeToken.getParameterized builds List<type> at runtime, because erasure makes a plain Class
     * literal unable to carry the element type for Gson.
     */
    private <T> List<T> jsonList(String json, Class<T> type) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    /** Shows the adapter in a laid-out RecyclerView and returns it. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // RecyclerView creates child views only during layout, so findViewByPosition would find
        // nothing before this call; the 2000 pixel height leaves room for several rows to be laid
        // out at once.
        TestSupport.layout(list, 480, 2000);
        return list;
    }

    /**
     * Lays the list out again before the lookup so that clicks, submitted lists and added items
     * are reflected; returns null for a position that was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        TestSupport.layout(list, 480, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The one-element arrays let the click lambdas store the tapped item, since a captured local
     * must stay effectively final; assertSame checks that the adapter hands on the very list
     * instance and not a copy.
     */
    @Test
    public void clinicAndAssistantRowsShowNameAndStateAndHandTheTappedItemOn() {
        List<Clinic> clinics = jsonList("[{\"clinicname\":\"Heliopolis\",\"isActive\":true},{\"clinicname\":\"Maadi\",\"isActive\":false}]", Clinic.class);
        Clinic[] tappedClinic = new Clinic[1];
        RecyclerView clinicList = show(new ClinicAdapter(clinics, clinic -> tappedClinic[0] = clinic));
        assertEquals("Maadi", text(row(clinicList, 1), R.id.clinic_name));
        // The second clinic has isActive false, so its switch is expected unchecked, while the
        // first row's switch is checked.
        assertFalse(((CompoundButton) row(clinicList, 1).findViewById(R.id.clinic_switch)).isChecked());
        assertTrue(((CompoundButton) row(clinicList, 0).findViewById(R.id.clinic_switch)).isChecked());
        row(clinicList, 1).findViewById(R.id.LinearLayout_clinic).performClick();
        assertSame(clinics.get(1), tappedClinic[0]);

        List<Assistants> assistants = jsonList("[{\"name\":\"Nada\",\"isActive\":true}]", Assistants.class);
        Assistants[] tapped = new Assistants[1];
        RecyclerView assistantList = show(new ASSISTANTAdapter(assistants, assistant -> tapped[0] = assistant));
        assertEquals("Nada", text(row(assistantList, 0), R.id.clinic_name));
        assertTrue(((CompoundButton) row(assistantList, 0).findViewById(R.id.clinic_switch)).isChecked());
        row(assistantList, 0).findViewById(R.id.LinearLayout_clinic).performClick();
        assertSame(assistants.get(0), tapped[0]);
    }

    /**
     * Three prescription adapters over the same product: two show English and Arabic names plus
     * notes, and PharmacyAdapter puts the notes into the name_drug_ar field.
     */
    @Test
    public void prescriptionLineAdaptersShowNamesAndNotesOrThePlaceholder() {
        String product = "{\"product_name_en\":\"Concor 5mg\",\"product_name_ar\":\"كونكور\"}";
        List<Rosheta> lines = jsonList("[{\"notes\":\"After breakfast\",\"product\":" + product + "},{\"product\":" + product + "}]", Rosheta.class);
        RecyclerView list = show(new com.zenlevio.doctors_rushta.Prescription.Pharmacy.Adapter(context, lines));
        assertEquals("Concor 5mg", text(row(list, 0), R.id.name_drug));
        assertEquals("كونكور", text(row(list, 0), R.id.name_drug_ar));
        assertEquals("After breakfast", text(row(list, 0), R.id.name_drug_notes));
        // The second line has no notes field, so its notes view is expected to hold the
        // placeholder text instead.
        assertTrue(text(row(list, 1), R.id.name_drug_notes).contains("لا يوجد"));

        List<com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy.Rosheta> booked = jsonList(
                "[{\"product\":" + product + "}]", com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy.Rosheta.class);
        RecyclerView bookedList = show(new com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy.Adapter(context, booked));
        assertEquals("Concor 5mg", text(row(bookedList, 0), R.id.name_drug));
        // In the booked-prescription adapter the notes view stays visible even when the item has
        // no notes.
        assertEquals(View.VISIBLE, row(bookedList, 0).findViewById(R.id.name_drug_notes).getVisibility());

        PharmacyAdapter pharmacy = new PharmacyAdapter();
        pharmacy.setData(jsonList("[{\"notes\":\"Night\",\"product\":{\"product_name_en\":\"Zyrtec\"}}]", Pharmaceutical.class));
        RecyclerView pharmacyList = show(pharmacy);
        assertEquals("Zyrtec", text(row(pharmacyList, 0), R.id.name_drug));
        assertEquals("Night", text(row(pharmacyList, 0), R.id.name_drug_ar));
    }

    /**
     * Passing a null convertView forces a fresh inflation, and the FrameLayout parent supplies
     * layout params for the inflated view.
     */
    private String label(ArrayAdapter<?> adapter, int position) {
        return text(adapter.getView(position, null, new FrameLayout(context)), R.id.spinner_text);
    }

    /**
     * Positions index into each list as given: position 1 of the city list is its second entry.
     * The degree, governorate and speciality lists come from blocking server calls, so those
     * expected labels depend on the server's list order.
     */
    @Test
    public void spinnerAdaptersLabelEachEntry() {
        assertEquals("Maadi", label(new CityAdapter(context, R.layout.spinner_layout,
                jsonList("[{\"city_name_en\":\"Nasr City\"},{\"city_name_en\":\"Maadi\"}]", City.class)), 1));
        assertEquals("Heliopolis", label(new ClinicSpinnerAdapter(context, R.layout.spinner_layout,
                jsonList("[{\"name\":\"Heliopolis\"}]", Clinic.class)), 0));
        assertEquals("15Mins", label(new CustomAdapter(context, R.layout.spinner_layout,
                Arrays.asList(context.getResources().getStringArray(R.array.time))), 0));
        assertEquals("Consultant", label(new DegreeAdapter(context, R.layout.spinner_layout,
                HttpRequestImpl.getInstance().getDoctorDegree().blockingGet()), 1));
        assertEquals("Alexandria", label(new GovernorateAdapter(context, R.layout.spinner_layout,
                HttpRequestImpl.getInstance().getGovernorates().blockingGet()), 2));
        assertEquals("Cardiology", label(new SpecialitiesAdapter(context, R.layout.spinner_layout,
                HttpRequestImpl.getInstance().GetSpecialistList().blockingGet()), 2));
    }

    /** A list screen's view model as a screen would write it: pages from the given call. */
    public static class PagesViewModel<T> extends BaseListViewModel<T> {
        IntFunction<Observable<? extends BaseResult<? extends BaseResultListPage<T>>>> pages;

        @Override
        protected Observable<? extends BaseResult<? extends BaseResultListPage<T>>> loadPage(int page) {
            return pages.apply(page);
        }
    }

    /** What a list view model over the given pages reported; its first page is loaded. */
    static <T> Outcomes<T> firstPage(IntFunction<Observable<? extends BaseResult<? extends BaseResultListPage<T>>>> pages) {
        // The callback is set before refresh so that the first refresh result and the first
        // PagedList reach this Outcomes object.
        Outcomes<T> outcomes = new Outcomes<>();
        outcomes.model.pages = pages;
        outcomes.model.setDataObserverCallback(outcomes);
        outcomes.model.refresh();
        // Results may arrive on another thread, so the helper polls until exactly one refresh
        // outcome has been recorded.
        waitFor(() -> outcomes.refresh.size() == 1);
        return outcomes;
    }

    /**
     * Records refresh and load-more outcomes in the order they arrive, and keeps only the latest
     * PagedList handed over by data.
     */
    static class Outcomes<T> implements DataObserverCallback<T> {
        final PagesViewModel<T> model = new PagesViewModel<>();
        final List<RefreshResult> refresh = new ArrayList<>();
        final List<RefreshResult> more = new ArrayList<>();
        PagedList<T> list;

        @Override
        public void refreshResult(RefreshResult result) {
            refresh.add(result);
        }

        @Override
        public void loadMoreResult(RefreshResult result) {
            more.add(result);
        }

        @Override
        public void data(PagedList<T> data) {
            list = data;
        }
    }

    /**
     * The logged-in doctor's next appointments are expected to span two pages, ten then two, so
     * the first loadMore brings the total to 12 and the second reports NO_MORE.
     */
    @Test
    public void pagedAdaptersAreFedPageByPageThroughTheListViewModel() {
        TestSupport.login(SEEDED_PHONE);
        Outcomes<Appointments> outcomes = firstPage(HttpRequestImpl.getInstance()::getNextAppointments);
        assertEquals(RefreshResult.SUCCEED, outcomes.refresh.get(0));
        NextAppointmentsAdapter adapter = new NextAppointmentsAdapter();
        adapter.submitList(outcomes.list);
        RecyclerView list = show(adapter);
        // The adapter fills in as the PagedList loads, so the test waits for at least the first
        // page of ten items.
        waitFor(() -> adapter.getItemCount() >= 10);
        assertEquals("Omar Adel", text(row(list, 0), R.id.patient_name));
        assertEquals("20", text(row(list, 0), R.id.patient_age));
        assertEquals("Headache and fever", text(row(list, 0), R.id.patient_note));
        // The pattern needs two or more digits before Days, so the first seeded appointment is
        // expected at least ten days ahead.
        assertTrue(text(row(list, 0), R.id.time_booking).matches("in \\d\\d+ Days"));

        outcomes.model.loadMore();
        waitFor(() -> outcomes.more.contains(RefreshResult.SUCCEED));
        // Ten items from page one plus two from page two give the 12 waited for here.
        waitFor(() -> adapter.getItemCount() == 12);
        outcomes.model.loadMore();
        waitFor(() -> outcomes.more.contains(RefreshResult.NO_MORE));
        assertEquals(12, adapter.getItemCount());

        Outcomes<Rating> rated = firstPage(HttpRequestImpl.getInstance()::getRatingDoctor);
        RatesAdapter rates = new RatesAdapter();
        rates.submitList(rated.list);
        RecyclerView rateList = show(rates);
        waitFor(() -> rates.getItemCount() == 3);
        assertEquals("Short waiting time", text(row(rateList, 1), R.id.patient_note));
        assertEquals("4", text(row(rateList, 1), R.id.Rates));

        Outcomes<Appointments> booked = firstPage(HttpRequestImpl.getInstance()::getDoctorBookingsClinicList);
        RequestsAdapter requests = new RequestsAdapter();
        requests.submitList(booked.list);
        RecyclerView requestList = show(requests);
        waitFor(() -> requests.getItemCount() == 3);
        assertEquals("Hossam Ali", text(row(requestList, 0), R.id.p_name));
        assertEquals("Headache and fever", text(row(requestList, 0), R.id.Patient_complains));
    }

    /**
     * With no login the first page yields no items, reported as NO_DATA; swapping in a source that
     * errors with IOException makes the second refresh report FAILED.
     */
    @Test
    public void listViewModelReportsNoDataAndFailure() {
        Outcomes<Appointments> outcomes = firstPage(HttpRequestImpl.getInstance()::getNextAppointments);
        assertEquals(RefreshResult.NO_DATA, outcomes.refresh.get(0));
        outcomes.model.pages = page -> Observable.error(new java.io.IOException("offline"));
        outcomes.model.refresh();
        waitFor(() -> outcomes.refresh.size() == 2);
        assertEquals(RefreshResult.FAILED, outcomes.refresh.get(1));
    }

    /**
     * Date and time are formatted separately, the time as a 12-hour clock with AM/PM in Locale.US,
     * so seconds are dropped; for example 5 h 30 min ahead turns into a target up to a minute
     * earlier than intended.
     */
    private static Appointments appointmentAt(long fromNowMillis, int id) {
        Date when = new Date(System.currentTimeMillis() + fromNowMillis);
        Appointments appointment = new Appointments();
        appointment.setId(id);
        appointment.setDate(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(when));
        appointment.setTime(new SimpleDateFormat("hh:mm aaa", Locale.US).format(when));
        return appointment;
    }

    /**
     * Countdown cases: 5 h 30 min ahead shows whole hours padded to two digits, "in 05 Hours",
     * even after the lost seconds; 3 days 1 hour ahead shows "in 03 Days"; one hour in the past
     * shows an empty label.
     */
    @Test
    public void countdownShowsHoursWithinADayAndDaysBeyond() {
        NextAppointmentsAdapter adapter = new NextAppointmentsAdapter();
        RecyclerView list = show(adapter);
        // One holder is created by hand and rebound for each position, so each assertion reads the
        // text written by the latest bind.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        PagedList<Appointments> items = pagedListOf(NextAppointments.class,
                appointmentAt(5 * 3600_000L + 30 * 60_000L, 1000),
                appointmentAt(3 * 86_400_000L + 3600_000L, 1001),
                appointmentAt(-3600_000L, 1002));
        adapter.submitList(items);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("in 05 Hours", text(holder.itemView, R.id.time_booking));
        adapter.onBindViewHolder(holder, 1);
        assertEquals("in 03 Days", text(holder.itemView, R.id.time_booking));
        adapter.onBindViewHolder(holder, 2);
        assertEquals("", text(holder.itemView, R.id.time_booking));
    }

    /**
     * Builds a real PagedList by serving the items as page 1 and an empty data array for every
     * other page; pageType is the response class Gson fills, such as NextAppointments or RatingM.
     */
    @SafeVarargs
    private static <T> PagedList<T> pagedListOf(Class<? extends BaseResult<? extends BaseResultListPage<T>>> pageType, T... items) {
        String page = new Gson().toJson(items);
        Outcomes<T> outcomes = firstPage(number -> Observable.just(new Gson().fromJson(
                "{\"status_code\":200,\"details\":{\"data\":" + (number == 1 ? page : "[]") + "}}", pageType)));
        // Waits until every given item has arrived in the list before returning it.
        waitFor(() -> outcomes.list.size() == items.length);
        return outcomes.list;
    }

    /** Binds item 0 into a holder, gives its image a picture, then binds item 1 into the same holder. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private View recycled(RecyclerView.Adapter adapter, int imageId) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        if (imageId != 0) {
            ((ImageView) holder.itemView.findViewById(imageId)).setImageDrawable(new ColorDrawable(Color.RED));
        }
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView;
    }

    /**
     * Each second item lacks notes, image and patient data, so after rebinding every checked text
     * must be empty and every image drawable null.
     */
    @Test
    public void aRecycledRowShowsNothingOfTheItemBoundBefore() {
        String drug = "{\"notes\":\"After breakfast\",\"product\":{\"product_name_en\":\"Concor\",\"main_image_url\":\"a.png\"}}";
        String bareDrug = "{\"product\":{\"product_name_en\":\"Zyrtec\"}}";
        View line = recycled(new com.zenlevio.doctors_rushta.Prescription.Pharmacy.Adapter(context,
                jsonList("[" + drug + "," + bareDrug + "]", Rosheta.class)), R.id.image_view);
        assertNull(((ImageView) line.findViewById(R.id.image_view)).getDrawable());
        PharmacyAdapter pharmacy = new PharmacyAdapter();
        pharmacy.setData(jsonList("[" + drug + "," + bareDrug + "]", Pharmaceutical.class));
        line = recycled(pharmacy, R.id.image_view);
        assertEquals("", text(line, R.id.name_drug_ar));
        assertNull(((ImageView) line.findViewById(R.id.image_view)).getDrawable());
        // The recycled call binds positions 0 and 1, so the two setData calls are expected to
        // leave both entries in this adapter; the second has no notes, so its notes block must end
        // up GONE.
        com.zenlevio.doctors_rushta.Prescription.Adapter picked = new com.zenlevio.doctors_rushta.Prescription.Adapter();
        picked.setData(json("{\"product_name_en\":\"Concor\",\"notes\":\"Twice daily\"}", PharmacyModel2.class));
        picked.setData(json(bareDrug, PharmacyModel2.class));
        assertEquals(View.GONE, recycled(picked, 0).findViewById(R.id.LinearLayout_drug_notes).getVisibility());

        Appointments booked = json("{\"id\":1,\"Date\":\"01-01-2031\",\"Time\":\"09:30 AM\",\"patient\":{\"patientname\":\"Omar Adel\","
                + "\"imageprofile\":\"a.png\"},\"medical_history\":{\"patient_age\":20,\"notes\":\"Headache\"}}", Appointments.class);
        Appointments bare = json("{\"id\":2}", Appointments.class);
        NextAppointmentsAdapter next = new NextAppointmentsAdapter();
        next.submitList(pagedListOf(NextAppointments.class, booked, bare));
        View row = recycled(next, R.id.profile_image);
        for (int id : new int[]{R.id.patient_name, R.id.patient_age, R.id.patient_note, R.id.time_booking}) {
            assertEquals("", text(row, id));
        }
        assertNull(((ImageView) row.findViewById(R.id.profile_image)).getDrawable());
        RequestsAdapter requests = new RequestsAdapter();
        requests.submitList(pagedListOf(NextAppointments.class, booked, bare));
        row = recycled(requests, R.id.profile_image);
        for (int id : new int[]{R.id.p_name, R.id.Date, R.id.time}) {
            assertEquals("", text(row, id));
        }
        assertNull(((ImageView) row.findViewById(R.id.profile_image)).getDrawable());
        RatesAdapter rates = new RatesAdapter();
        rates.submitList(pagedListOf(RatingM.class, json("{\"id\":1,\"patient\":{\"patientname\":\"Omar Adel\",\"imageprofile\":\"a.png\"},"
                + "\"messages\":\"Very kind\",\"rating\":5}", Rating.class), json("{\"id\":2}", Rating.class)));
        row = recycled(rates, R.id.profile_image);
        for (int id : new int[]{R.id.patient_name, R.id.patient_note, R.id.Rates}) {
            assertEquals("", text(row, id));
        }
        assertNull(((ImageView) row.findViewById(R.id.profile_image)).getDrawable());
    }

    /**
     * Java caches boxed Integers only from -128 to 127, so two ids of 1000 parsed separately are
     * distinct objects; these checks pass only when the diff callbacks compare ids by value rather
     * than by reference.
     */
    @Test
    public void equalIdsAboveTheIntegerCacheAreTheSameItem() {
        assertTrue(NextAppointmentsAdapter.DIFF_CALLBACK.areItemsTheSame(appointmentAt(0, 1000), appointmentAt(0, 1000)));
        assertTrue(RequestsAdapter.DIFF_CALLBACK.areItemsTheSame(appointmentAt(0, 1000), appointmentAt(0, 1000)));
        Rating one = json("{\"id\":1000}", Rating.class);
        assertTrue(RatesAdapter.DIFF_CALLBACK.areItemsTheSame(one, json("{\"id\":1000}", Rating.class)));
        assertFalse(RatesAdapter.DIFF_CALLBACK.areItemsTheSame(one, json("{\"id\":1001}", Rating.class)));
    }

    /**
     * The first UploadPhoto, typed NoNe, is the add-button row; the second is a real file that is
     * expected to upload once when bound.
     */
    @Test
    public void photoRowsUploadWithProgressAndCanBeRemoved() throws Exception {
        TestSupport.login(SEEDED_PHONE);
        File photo = TestSupport.imageFile("licence.png");
        List<UploadPhoto> photos = new ArrayList<>(Arrays.asList(
                new UploadPhoto(null, null, UploadType.NoNe), new UploadPhoto("licence", photo.getPath(), UploadType.IMAGE)));
        boolean[] added = new boolean[1];
        List<Boolean> done = new ArrayList<>();
        int[] removed = {-1};
        CircleProgressBar[] progress = new CircleProgressBar[1];
        RecyclerView list = show(new PhotoUploadAdapter(photos, new PhotoUploadAdapter.OnFastChooseListener() {
            @Override
            public void onPhotoRemoved(int position) {
                removed[0] = position;
            }

            @Override
            public void setAdd() {
                added[0] = true;
            }

            @Override
            public void Done(boolean isDone) {
                done.add(isDone);
            }

            @Override
            public void circle_progress_view(CircleProgressBar circle_progress_view) {
                progress[0] = circle_progress_view;
            }

            @Override
            public void getImage(List<UploadPhoto> get) {
            }
        }));
        // Tapping the add button on row 0 must reach setAdd on the listener.
        row(list, 0).findViewById(R.id.add_new_image).performClick();
        assertTrue(added[0]);
        // Exactly one Done(true) must arrive for the single bound photo.
        waitFor(() -> done.equals(Collections.singletonList(true)));
        View photoRow = row(list, 1);
        // The progress bar handed to the listener is the photo row's own line_progress, and it is
        // hidden once the upload has finished.
        assertSame(progress[0], photoRow.findViewById(R.id.line_progress));
        assertEquals(View.GONE, progress[0].getVisibility());
        assertEquals(View.VISIBLE, photoRow.findViewById(R.id.remove_image).getVisibility());

        // Adding a photo rebinds the first: only the new one is sent.
        ((PhotoUploadAdapter) list.getAdapter()).add(new UploadPhoto("card", photo.getPath(), UploadType.IMAGE));
        // Laying out position 2 binds the newly added photo, which starts its upload.
        row(list, 2);
        waitFor(() -> done.size() == 2);
        // Waiting another 500 ms gives any repeat upload from the rebind time to add a third Done
        // entry before the list is compared.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(Arrays.asList(true, true), done);
        View remove = row(list, 1).findViewById(R.id.remove_image);
        // A double tap on remove must report position 1 and remove only one photo: three entries
        // minus one leaves two.
        remove.performClick();
        remove.performClick();
        assertEquals(1, removed[0]);
        assertEquals(2, photos.size());
    }

    /**
     * A Monday schedule from 10:00 AM to 02:00 PM with audio enabled and no isAvailableVideo
     * field, so video starts off; duration is the string "30".
     */
    private static SchedulingSetting monday(int clinicId) {
        return new Gson().fromJson("{\"id\":5,\"clinic_id\":" + clinicId + ",\"day_of_week\":1,\"day_name\":\"Monday\","
                + "\"start_time\":\"10:00 AM\",\"end_time\":\"02:00 PM\",\"isAvailable\":true,\"isAvailableAudio\":true,"
                + "\"duration_time\":\"30\"}", SchedulingSetting.class);
    }

    /**
     * Creates a clinic for the logged-in doctor, shows its Monday row, edits it and saves; the
     * saved copy is then read back from the server.
     */
    @Test
    public void aDaysScheduleIsShownAndSavedToTheClinic() {
        TestSupport.login(SEEDED_PHONE);
        HttpRequestImpl api = HttpRequestImpl.getInstance();
        api.addClinic(150, "عيادة", "Dokki", 0, 0, "02", 2, 3, "EG", "Egypt", 30.0, 31.2, "شارع", "Street").blockingGet();
        int clinicId = api.getClinic().blockingGet().getDetails().get(0).getClinicId();
        RecyclerView list = show(new SchedulingAdapter(new ArrayList<>(Collections.singletonList(monday(clinicId)))));
        View day = row(list, 0);
        // The day row's AppointmentsLayout carries the clinic id as a String tag.
        assertEquals(String.valueOf(clinicId), day.findViewById(R.id.AppointmentsLayout).getTag());
        assertEquals("Monday", text(day, R.id.text_appointment));
        assertEquals("02:00 PM", text(day, R.id.end_time));
        assertTrue(((com.zenlevio.doctors_rushta.widget.ToggleImageView) day.findViewById(R.id.type_call)).getState());
        assertFalse(((com.zenlevio.doctors_rushta.widget.ToggleImageView) day.findViewById(R.id.type_video)).getState());
        // The editing block starts collapsed, and tapping expand_Clinics shows it.
        assertEquals(View.GONE, day.findViewById(R.id.linearLayout_appointment).getVisibility());
        day.findViewById(R.id.expand_Clinics).performClick();
        assertEquals(View.VISIBLE, day.findViewById(R.id.linearLayout_appointment).getVisibility());
        day.findViewById(R.id.type_video).performClick();
        day.findViewById(R.id.start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 on the picker is shown on the 12-hour clock as 02:05 PM.
        picker.updateTime(14, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("02:05 PM", text(day, R.id.start_time));

        day.findViewById(R.id.save).performClick();
        // Saving is asynchronous; the NEXT label turning to Done marks success.
        waitFor(() -> text(day, R.id.NEXT).equals("Done"));
        SchedulingSetting saved = api.getClinicById(clinicId).blockingGet().getDetails().getSchedule().get(0);
        assertEquals("02:05 PM", saved.getStartTime());
        assertTrue(saved.getIsAvailableVideo());
        assertEquals("30", saved.getDurationTime());
        // The saved schedule is expected to turn on video, keep the 30 minute duration, and carry
        // a type of "clinic".
        assertEquals("clinic", new Gson().toJsonTree(saved).getAsJsonObject().get("type").getAsString());
    }

    /**
     * Without a login the save request fails, and the row's NEXT label is expected to show Error.
     */
    @Test
    public void savingADayWithoutALoginShowsError() {
        RecyclerView list = show(new SchedulingAdapter(new ArrayList<>(Collections.singletonList(monday(1)))));
        View day = row(list, 0);
        day.findViewById(R.id.save).performClick();
        waitFor(() -> text(day, R.id.NEXT).equals("Error"));
    }
}
