/*
 * Logs a doctor in by phone number in two stages. The Next button asks FirebasePhoneAuth to send a
 * code to the typed number with a fixed prefix. Once the code is sent, a sheet dialog collects the
 * OTP, either when the OTP view reports completion or when Done is pressed, and verifies it
 * against the returned verification id. A verified number then goes to the backend through
 * HttpRequestImpl.loginDoctor, wrapped in a FastCache save under Auth.Key_Auth. The response
 * status picks PrescriptionHome, StepsActivity or an error state on Done, and the activity
 * finishes in the first two cases.
 */
package com.zenlevio.doctors_rushta.Prescription.Login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fastcache.MCache.CacheEntity;
import com.fastcache.MCache.FastCache;
import com.fastcache.MCache.callback.SaveCallback;
import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.FirebasePhoneAuth;
import com.zenlevio.doctors_rushta.Prescription.Home.PrescriptionHome;
import com.zenlevio.doctors_rushta.Prescription.Signup.StepsActivity;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.webservices.ApiStatusCode;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.zenlevio.doctors_rushta.widget.ButtonM;
import com.mukesh.OtpView;

public class LoginActivity extends AppCompatActivity {
    /**
     * Next button that starts the code request and shows waiting, done or error states.
     */
    ButtonM NEXT2;
    EditText number_phone;
    /**
     * Only its background changes here, driven by the length of the typed number.
     */
    TextView Login;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginacivity);
        number_phone = findViewById(R.id.number_phone);
        Login = findViewById(R.id.Login);
        NEXT2 = findViewById(R.id.NEXT2);
        // Each press with a non-empty number starts a new code request and a new FirebasePhoneAuth
        // instance.
        NEXT2.setOnClickListener(v -> {
            // Only emptiness is checked here; the length rule below changes just the background of
            // Login and does not gate the request.
            if (!TextUtils.isEmpty(number_phone.getText().toString())) {
                NEXT2.setWaiting();
                new FirebasePhoneAuth(LoginActivity.this, "+20", number_phone.getText().toString(), new FirebasePhoneAuth.PhoneAuthCallback() {
                    @Override
                    public void onSuccess(String uid) {

                    }

                    @Override
                    public void onVerificationCompleted(String credential) {

                    }

                    @Override
                    public void onCodeSent(String verificationId) {
                        NEXT2.setDone();
                        // The same prefix given to FirebasePhoneAuth is prepended here, so the
                        // backend login uses the full number. The listener passed in has an empty
                        // body, so calling it changes nothing.
                        DialogOtpViewDoctor(LoginActivity.this, "+20" + number_phone.getText().toString(), verificationId, new DialogOtpViewDoctor() {
                            @Override
                            public void get(String numberPhone, Dialog bottomSheetDialog, ButtonM done) {

                            }
                        });

                    }

                    @Override
                    public void onInvalidRequest() {

                    }

                    @Override
                    public void onInvalidVerificationCode() {

                    }

                    @Override
                    public void onTooManyRequests() {

                    }

                    @Override
                    public void onUnknownError(String unknownError) {
                        // Of the request callbacks, only an unknown error sets the Next button's
                        // error state; the others leave it as it is.
                        NEXT2.setError();

                    }
                });
            } else {
                // An empty field marks the button as failed without contacting Firebase.
                NEXT2.setError();
            }
        });

        number_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters picks the first drawable; any other length, shorter or
                // longer, switches back to the other one.
                if (s.length() == 11) {
                    Login.setBackgroundResource(R.drawable.ic_rectangle_50);
                } else {
                    Login.setBackgroundResource(R.drawable.ic_rectangle_button_login);
                }
            }
        });

    }

    /**
     * Hook given the number, the dialog and the Done button just after a code is verified. It is
     * called only from the completion path, not from the Done button path.
     */
    public interface DialogOtpViewDoctor {
        void get(String number_phone, Dialog bottomSheetDialog, ButtonM done);
    }

    /**
     * Shows the OTP sheet. Both entry points inside it, OTP completion and the Done button, run
     * the same verify-then-login sequence. The context must be an AppCompatActivity, since both
     * success branches cast it to finish it.
     */
    public void DialogOtpViewDoctor(final Context context, String number_phone, String verificationId, DialogOtpViewDoctor dialogOtpViewDoctor) {
        final Dialog bottomSheetDialog = new Dialog(context, R.style.SheetDialog);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.otp_view, null);
        bottomSheetDialog.setContentView(view);
        OtpView otpView = view.findViewById(R.id.otp_view);
        ImageView close = view.findViewById(R.id.close);
        // Closing only dismisses the sheet; the activity stays open, and Next can request a new
        // code.
        close.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        final ButtonM done = view.findViewById(R.id.done);

        // Runs as soon as the OTP view reports completion, without waiting for Done.
        otpView.setOtpCompletionListener(otp -> {
            // The verification id comes from onCodeSent, so the code is checked against the
            // request that sent it.
            FirebasePhoneAuth.verifyCode(context, verificationId, otp, new FirebasePhoneAuth.PhoneAuthCallback() {
                @Override
                public void onSuccess(String uid) {
                    // Done shows waiting while the backend login runs; its final state is set in
                    // doneOnline.
                    done.setWaiting();
                    // Optional hook; skipped when null.
                    if (dialogOtpViewDoctor != null) {
                        dialogOtpViewDoctor.get(number_phone, bottomSheetDialog, done);
                    }
                    // The backend login result is handed to FastCache under "Auth", and doneOnline
                    // receives the response. Status 200 with success goes home, 402 goes to
                    // signup, and any other status marks the button as failed.
                    FastCache.getFastCache(LoginActivity.this).save(Auth.Key_Auth,
                            HttpRequestImpl.getInstance().loginDoctor(number_phone),
                            new SaveCallback<AccessTokenDoctor>() {
                                @Override
                                public void done(CacheEntity cacheEntity) {

                                }

                                @Override
                                public void doneOnline(AccessTokenDoctor onlineData) {
                                    // Status 200 alone is not enough: isSuccess must also hold, or
                                    // Done shows an error.
                                    if (onlineData.getStatusCode() == ApiStatusCode.CONNECTION_Successfully) {
                                        if (onlineData.isSuccess()) {
                                            done.setDone();
                                            // The second save runs on AsyncTask's background
                                            // executor, so starting PrescriptionHome does not wait
                                            // for it to finish.
                                            AsyncTask.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Saves the received response object itself under
                                                    // the same key used for the login call.
                                                    FastCache.getFastCache(context).save(Auth.Key_Auth, onlineData, new SaveCallback<AccessTokenDoctor>() {
                                                        @Override
                                                        public void done(CacheEntity cacheEntity) {

                                                        }

                                                        @Override
                                                        public void doneOnline(AccessTokenDoctor onlineData) {

                                                        }
                                                    });
                                                }
                                            });
                                            // Home starts and this activity finishes, so Back from
                                            // home does not return to the login screen.
                                            context.startActivity(new Intent(context, PrescriptionHome.class));
                                            ((AppCompatActivity) context).finish();
                                            // The dismiss is queued on the main thread and runs
                                            // after this callback returns, after the finish call.
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    bottomSheetDialog.dismiss();
                                                    Log.d("V2010", "T");
                                                }
                                            });
                                        } else {
                                            done.setError();
                                        }
                                    } else if (onlineData.getStatusCode() == ApiStatusCode.Need_Register) {
                                        // The number travels to signup as the "number_phone"
                                        // extra, with the prefix already attached.
                                        Intent registerIntent = new Intent(context, StepsActivity.class);
                                        registerIntent.putExtra("number_phone", number_phone);
                                        context.startActivity(registerIntent);
                                        // Unlike the success branch, the sheet is dismissed
                                        // directly before the activity finishes.
                                        bottomSheetDialog.dismiss();
                                        ((AppCompatActivity) context).finish();
                                    } else {
                                        // Any status other than 200 or the registration status
                                        // ends in the error state.
                                        done.setError();
                                    }
                                }
                            });
                }

                @Override
                public void onVerificationCompleted(String credential) {

                }

                @Override
                public void onCodeSent(String verificationId) {

                }

                @Override
                public void onInvalidRequest() {

                }

                @Override
                public void onInvalidVerificationCode() {
                    // A wrong code marks Done as failed; the sheet stays open for another attempt.
                    done.setError();
                }

                @Override
                public void onTooManyRequests() {

                }

                @Override
                public void onUnknownError(String unknownError) {
                    // Unknown Firebase errors are shown the same way as a wrong code.
                    done.setError();
                }
            });
        });


        // Verifies whatever the OTP view holds when pressed, even if the code is incomplete;
        // Firebase then reports it as an invalid code or another error.
        done.setOnClickListener(v -> {
            // Waiting is shown before verification starts, and again after it succeeds, while the
            // backend call runs.
            done.setWaiting();
            FirebasePhoneAuth.verifyCode(context, verificationId, otpView.getText().toString(), new FirebasePhoneAuth.PhoneAuthCallback() {
                @Override
                public void onSuccess(String uid) {
                    done.setWaiting();
                    // Same backend login and routing as the completion path, without calling the
                    // hook.
                    FastCache.getFastCache(LoginActivity.this).save(Auth.Key_Auth,
                            HttpRequestImpl.getInstance().loginDoctor(number_phone),
                            new SaveCallback<AccessTokenDoctor>() {
                                @Override
                                public void done(CacheEntity cacheEntity) {

                                }

                                @Override
                                public void doneOnline(AccessTokenDoctor onlineData) {
                                    // Same split as above: 200 with success goes home, 200 without
                                    // it fails, and the registration status goes to signup.
                                    if (onlineData.getStatusCode() == ApiStatusCode.CONNECTION_Successfully) {
                                        if (onlineData.isSuccess()) {
                                            done.setDone();
                                            // Background save of the login response, so the
                                            // following activity start does not wait for it.
                                            AsyncTask.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    FastCache.getFastCache(context).save(Auth.Key_Auth, onlineData, new SaveCallback<AccessTokenDoctor>() {
                                                        @Override
                                                        public void done(CacheEntity cacheEntity) {

                                                        }

                                                        @Override
                                                        public void doneOnline(AccessTokenDoctor onlineData) {

                                                        }
                                                    });
                                                }
                                            });
                                            // This activity finishes after home starts, so Back
                                            // skips the login screen.
                                            context.startActivity(new Intent(context, PrescriptionHome.class));
                                            ((AppCompatActivity) context).finish();
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    bottomSheetDialog.dismiss();
                                                    Log.d("V2010", "T");
                                                }
                                            });
                                        } else {
                                            done.setError();
                                        }

                                    } else if (onlineData.getStatusCode() == ApiStatusCode.Need_Register) {
                                        // Signup receives the full prefixed number under the
                                        // "number_phone" key.
                                        Intent registerIntent = new Intent(context, StepsActivity.class);
                                        registerIntent.putExtra("number_phone", number_phone);
                                        context.startActivity(registerIntent);
                                        bottomSheetDialog.dismiss();
                                        ((AppCompatActivity) context).finish();

                                    } else {
                                        // Every other status marks Done as failed and keeps the
                                        // sheet open.
                                        done.setError();
                                    }
                                }
                            });
                }

                @Override
                public void onVerificationCompleted(String credential) {

                }

                @Override
                public void onCodeSent(String verificationId) {

                }

                @Override
                public void onInvalidRequest() {

                }

                @Override
                public void onInvalidVerificationCode() {
                    // Wrong code: Done shows an error and the typed digits stay in the OTP view.
                    done.setError();
                }

                @Override
                public void onTooManyRequests() {

                }

                @Override
                public void onUnknownError(String unknownError) {
                    // Unknown Firebase errors also end in the error state on Done.
                    done.setError();
                }
            });
        });
        // Shown only after both listeners are set, so neither entry point can fire before it is
        // wired.
        bottomSheetDialog.show();

    }

}
