/*
 * Shows the splash layout, then after 2000 ms of the screen being resumed opens the home screen if
 * an auth token is cached or the signup screen if not. Each resume starts the delay again and each
 * pause cancels it, so navigation only happens while the splash stays visible.
 */
package com.zenlevio.doctors_rushta.Prescription.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fastcache.MCache.FastCache;
import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.Prescription.Home.PrescriptionHome;
import com.zenlevio.doctors_rushta.Prescription.Signup.SignupMainActivity;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.webservices.Auth;

public class SplashActivity extends AppCompatActivity {

    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Delay in milliseconds before dismissSplash runs.
     */
    private static final long SPLASH_DURATION = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                dismissSplash();
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Going to the background and returning restarts the full 2000 ms wait.
        mHandler.postDelayed(mRunnable, SPLASH_DURATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending dismissal, so no screen is started while the splash is paused.
        mHandler.removeCallbacks(mRunnable);
    }

    private void dismissSplash() {

        // A cached auth token means the doctor is already signed in
        if (FastCache.getFastCache(this).get2(Auth.Key_Auth, AccessTokenDoctor.class).isPresent()) {
            Intent intent = new Intent(SplashActivity.this, PrescriptionHome.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, SignupMainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
