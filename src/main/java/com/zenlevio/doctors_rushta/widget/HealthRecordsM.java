/*
 * Collapsible card for a booking's medical history. The view_details button expands the main
 * section and hides itself, and less_details collapses the section again. setData copies the
 * history's note text into the complaints TextView and each image's URL into the multi-image view,
 * which loads them through GlideLoadImage.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.Adapter.Model.Booking.Appointments;
import com.zenlevio.doctors_rushta.Adapter.Model.Booking.MedicalHistory;
import com.zenlevio.doctors_rushta.Adapter.Model.Image;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.widget.MultiImageView.GlideLoadImage;
import com.zenlevio.doctors_rushta.widget.MultiImageView.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordsM extends LinearLayout {
    LinearLayout view_details, less_details, main_LinearLayout;
    TextView patient_age, Patient_complains, gender;
    MultiImageView image_multi;

    public HealthRecordsM(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HealthRecordsM(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.health_records, this);
        view_details = findViewById(R.id.view_details);
        less_details = findViewById(R.id.less_details);
        main_LinearLayout = findViewById(R.id.main_LinearLayout);

        patient_age = findViewById(R.id.patient_age);
        Patient_complains = findViewById(R.id.Patient_complains);
        gender = findViewById(R.id.gender);
        image_multi = findViewById(R.id.image_multi);
        // The loader is set once here, before setData can pass any image URLs.
        image_multi.setMultiImageLoader(new GlideLoadImage());


        view_details.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                view_details.setVisibility(GONE);
                main_LinearLayout.setVisibility(VISIBLE);
            }
        });
        less_details.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                view_details.setVisibility(VISIBLE);
                main_LinearLayout.setVisibility(GONE);
            }
        });

    }

    /**
     * Only the notes and images are filled; the age and gender TextViews are not touched. When the
     * history, its images or its notes are null, the matching view keeps its earlier content, so a
     * reused card can still show a previous booking's data.
     */
    public void setData(Appointments appointments) {
        MedicalHistory medicalHistory = appointments.getMedicalHistory();
        List<String> imagesUrl = new ArrayList<>();
        if (medicalHistory != null)
            if (medicalHistory.getImages() != null) {
                // URLs keep the order returned by getImages; an empty list still reaches
                // setImagesData as an empty list.
                for (Image image : medicalHistory.getImages()) {
                    imagesUrl.add(image.getUrl());
                }
                image_multi.setImagesData(imagesUrl);

            }
        if (medicalHistory != null) {
            if (medicalHistory.getNotes() != null) {
                Patient_complains.setText(medicalHistory.getNotes());
            }
        }
    }
}
