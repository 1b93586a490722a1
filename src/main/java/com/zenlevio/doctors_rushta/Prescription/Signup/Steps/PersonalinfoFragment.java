/*
 * Signup step that collects English and Arabic names, a gender, a profile image from the album
 * picker, and a phone number that is shown but cannot be edited. Typing in the English name field
 * sends a doctor search on every change and fills a suggestion list. Choosing a suggestion fills
 * the name and gender fields and passes the record to the host. NEXT sends SavePersonalInfo
 * through FastCache once all five values are non-empty, and on success calls the host's next(1)
 * and then Done(). The host activity must implement Steps.ClickListener and supply a
 * "number_phone" argument.
 */
package com.zenlevio.doctors_rushta.Prescription.Signup.Steps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fastcache.MCache.CacheEntity;
import com.fastcache.MCache.FastCache;
import com.fastcache.MCache.callback.SaveCallback;
import com.zenlevio.doctors_rushta.Adapter.AdapterDoctorVerify;
import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiy;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiyResult;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.AlbumUtils;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.zenlevio.doctors_rushta.webservices.ApiStatusCode;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.zenlevio.doctors_rushta.widget.ButtonM;
import com.zenlevio.doctors_rushta.widget.EditTextM;
import com.zenlevio.doctors_rushta.widget.GenderView;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalinfoFragment extends Fragment {
    ButtonM NEXT;
    EditText doctor_name_en;
    EditTextM doctor_name_ar, phone;

    /**
     * The host activity, cast in onAttach. It is used after a successful save and when a
     * suggestion is chosen.
     */
    ClickListener clickListener;
    CircleImageView profile_image;
    GenderView genderView;
    ProgressBar ProgressBar;
    RecyclerView recyclerView_suggestion_doctor;
    /**
     * Holds the path the album picker returns, not a remote URL. It stays null until an image is
     * picked, and the save needs it non-empty.
     */
    private String image_profile_url;
    /** The newest doctor search; only its response fills the suggestions. */
    private Call<DoctorVerfiyResult> search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.step_personal_info_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs here rather than in onCreateView because the views only exist once the layout has
        // been inflated.
        setViews(view);
    }

    public void setViews(View view) {
        profile_image = view.findViewById(R.id.profile_image);
        NEXT = view.findViewById(R.id.NEXT2);
        doctor_name_en = view.findViewById(R.id.doctor_name_en);
        doctor_name_ar = view.findViewById(R.id.doctor_name_ar);
        phone = view.findViewById(R.id.phone);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setIcon(R.drawable.ic_path_phone);
        // getArguments() is dereferenced directly, so the fragment must be created with a bundle;
        // StepsActivity copies the number into it from its own intent extra. A missing key sets
        // null, which leaves the field empty, and the save check then rejects it.
        phone.getEditText().setText(getArguments().getString("number_phone"));
        // The field is disabled, so the number cannot be edited, but its text is still read for
        // the save.
        phone.getEditText().setEnabled(false);
        genderView = view.findViewById(R.id.genderView);
        ProgressBar = view.findViewById(R.id.ProgressBar);
        recyclerView_suggestion_doctor = view.findViewById(R.id.recyclerView_suggestion_doctor);
        recyclerView_suggestion_doctor.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must run after the lookups above, since it attaches to doctor_name_en and fills
        // recyclerView_suggestion_doctor.
        suggestion_doctor();
        NEXT.getLinearLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five values must be non-empty: the English name, the Arabic name, the gender
                // value, the phone, and the picked image path.
                if (!TextUtils.isEmpty(doctor_name_en.getText().toString()) &&
                        !TextUtils.isEmpty(doctor_name_ar.getText()) &&
                        !TextUtils.isEmpty(genderView.getValue())
                        && !TextUtils.isEmpty(phone.getText().toString())
                        && !TextUtils.isEmpty(image_profile_url)) {
                    NEXT.setWaiting();

                    // The request built by SavePersonalInfo goes to FastCache.save under the key
                    // Auth.Key_Auth. The AccessTokenDoctor response arrives in doneOnline, and its
                    // isSuccess decides between the done and error states.
                    FastCache.getFastCache(getActivity()).save(Auth.Key_Auth, HttpRequestImpl.getInstance().SavePersonalInfo(0, doctor_name_ar.getText().toString(),
                            doctor_name_en.getText().toString(),
                            genderView.getValue(),
                            phone.getText().toString(),
                            image_profile_url), new SaveCallback<AccessTokenDoctor>() {
                        @Override
                        public void doneOnline(AccessTokenDoctor onlineData) {
                            if (onlineData.isSuccess()) {
                                NEXT.setDone();
                                // Waits 200 ms after setDone before calling the host, so the done
                                // state stays on screen for that long first.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The order matters to StepsActivity. next(1) records the
                                        // position and starts PrescriptionHome, then Done finishes
                                        // the activity and starts PrescriptionHome again.
                                        clickListener.next(1);
                                        clickListener.Done();
                                    }
                                }, 200);
                            } else {
                                NEXT.setError();
                            }
                        }

                        @Override
                        public void done(CacheEntity cacheEntity) {

                        }
                    });
                } else if (!TextUtils.isEmpty(image_profile_url)) {
                    NEXT.setError();
                }
            }
        });
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumUtils.selectImage(getActivity(), true, new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                         // Only the first picked file is used. The profile view shows it, and its
                         // path becomes the value the save sends.
                         GlideUtils.set_Image_Profile(getActivity(), profile_image,
                                result.get(0).getPath());
                        image_profile_url = result.get(0).getPath();

                    }
                });
            }
        });
    }


    public void suggestion_doctor() {
        // One adapter serves every search in this fragment; each successful response replaces its
        // data.
        AdapterDoctorVerify adapterDoctorVerify = new AdapterDoctorVerify(getActivity());
        doctor_name_en.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new search. Responses can arrive in any order, and
                // only the newest search's fills the list, while the fragment is still attached.
                ProgressBar.setVisibility(View.VISIBLE);
                search = HttpRequestImpl.getInstance().SearchDoctor(s.toString());
                search.enqueue(new Callback<DoctorVerfiyResult>() {
                    @Override
                    public void onResponse(Call<DoctorVerfiyResult> call, final Response<DoctorVerfiyResult> response) {
                        // Example: typing "a" then "ab" sends calls A and B, and search now points
                        // to B. If A's response arrives later, call is A, not search, so it is
                        // dropped.
                        if (call != search || getActivity() == null) {
                            return;
                        }
                        // Suggestions show only for status 200 with non-null details. Any outcome
                        // hides the progress bar.
                        ProgressBar.setVisibility(View.GONE);
                        // A null body or any other status leaves the list's visibility as it was;
                        // only the progress bar is hidden.
                        if (response.body() != null && response.body().getStatusCode() == ApiStatusCode.CONNECTION_Successfully) {
                            if (response.body().getDetails() != null) {

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recyclerView_suggestion_doctor.setVisibility(View.VISIBLE);
                                        // The data is set first and the adapter then reattached,
                                        // so the list shows the newest results.
                                        adapterDoctorVerify.setData(response.body().getDetails());
                                        recyclerView_suggestion_doctor.setAdapter(adapterDoctorVerify);
                                    }
                                });
                            } else {
                                // A successful response with null details hides the list.
                                recyclerView_suggestion_doctor.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<DoctorVerfiyResult> call, Throwable t) {
                        // A cancelled call also ends up here. Picking a suggestion runs
                        // doctor_name_en.setText, which sends a new search that is then cancelled
                        // at once. That call is still search, so its failure hides the progress
                        // bar.
                        if (call == search) {
                            ProgressBar.setVisibility(View.GONE);
                        }

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Filling the fields from the chosen doctor changes doctor_name_en, which triggers
        // onTextChanged and so another search; that search is cancelled so its response does not
        // show the list again.
        adapterDoctorVerify.setInterface(new AdapterDoctorVerify.OnDoctorSelectedListener() {
            @Override
            public void onDoctorSelected(DoctorVerfiy doctorVerfiy) {
                if (doctorVerfiy.getDoctorName() != null)
                    doctor_name_ar.setText(doctorVerfiy.getDoctorName());
                if (doctorVerfiy.getDoctorNameEnglish() != null)
                    doctor_name_en.setText(doctorVerfiy.getDoctorNameEnglish());
                search.cancel();
                // A gender of "0" sets false; any other non-null value sets true. A null gender
                // leaves the view unchanged.
                if (doctorVerfiy.getGender() != null) {
                    if (doctorVerfiy.getGender().equals("0")) {
                        genderView.setGender(false);
                    } else
                        genderView.setGender(true);
                }
                doctorVerfiy.getImageUrl();
                // Hands the chosen record to the host through Data.
                clickListener.Data(doctorVerfiy);
                // NEXT's background is changed to ic_rectangle_50 only here, when a suggestion is
                // chosen.
                NEXT.getLinearLayout().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_rectangle_50));
                recyclerView_suggestion_doctor.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement Steps.ClickListener.
        clickListener = (ClickListener) context;
    }


}
