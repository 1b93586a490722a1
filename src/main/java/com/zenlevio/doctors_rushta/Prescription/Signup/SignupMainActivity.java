/*
 * Shows the r_signupmainacivity layout and gives only the DOCTOR view a click listener, which
 * opens LoginActivity.
 */
package com.zenlevio.doctors_rushta.Prescription.Signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlevio.doctors_rushta.Prescription.Login.LoginActivity;
import com.zenlevio.doctors_rushta.R;

public class SignupMainActivity extends AppCompatActivity {
    TextView ASSISTANT, DOCTOR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_signupmainacivity);
        DOCTOR = findViewById(R.id.DOCTOR);
        DOCTOR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so Back from the login screen returns to it.
                startActivity(new Intent(SignupMainActivity.this, LoginActivity.class));
            }
        });
    }
}
