/*
 * Wraps Firebase phone-number sign-in. Creating an instance immediately asks Firebase to send an
 * SMS code to countryCode+phoneNumber and reports progress through PhoneAuthCallback. The
 * verification ID delivered by onCodeSent is then passed, with the code the user typed, to the
 * static verifyCode, which signs in and reports the user's uid or an error. The Context given must
 * be an Activity, because both the send and the sign-in listener cast it to one.
 */
package com.zenlevio.doctors_rushta;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class FirebasePhoneAuth {
    FirebaseAuth mAuth;
    private String phoneNumber;
    private String countryCode = "";
    private Context activity;
    private String mVerificationId;
    private PhoneAuthCallback callback;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Seconds Firebase waits to auto-retrieve the SMS, 60 unless changed.
     */
    private int timeout = 60;

    public interface PhoneAuthCallback {
        void onSuccess(String uid);

        void onCodeSent(String verificationId);

        void onInvalidRequest();

        void onTooManyRequests();

        void onInvalidVerificationCode();


        void onUnknownError(String message);

        void onVerificationCompleted(String smsCode);
    }

    /**
     * With no country code given, countryCode stays empty, so phoneNumber must already contain the
     * full number.
     */
    public FirebasePhoneAuth(Context activity, String phoneNumber, PhoneAuthCallback callback) {
        init(activity, phoneNumber, callback);
    }

    public FirebasePhoneAuth(Context activity, String countryCode, String phoneNumber, PhoneAuthCallback callback) {
        this.countryCode = countryCode;
        init(activity, phoneNumber, callback);
    }

    /**
     * init ends by sending the code, so constructing the object on its own starts verification.
     */
    private void init(Context activity, String phoneNumber, PhoneAuthCallback callback) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
        mAuth = FirebaseAuth.getInstance();
        sendCode();
    }

    /**
     * This only affects later sendCode calls, because the constructor has already sent a code
     * using the value held at that time.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void sendCode() {
        Log.d("sendCode: ",countryCode+phoneNumber );
        // The number is plain string concatenation: countryCode "+1" with phoneNumber "5550100"
        // gives "+15550100", and an empty countryCode leaves phoneNumber unchanged.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode+phoneNumber)
                        .setTimeout((long) timeout, TimeUnit.SECONDS)
                        .setActivity((Activity) activity)
                        .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            @Override
                            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                                // getSmsCode can be null when Firebase completes verification
                                // without reading an SMS; in that case no callback fires here.
                                String smsCode = phoneAuthCredential.getSmsCode();
                                if (smsCode!=null){
                                    if (callback != null) {
                                        callback.onVerificationCompleted(smsCode);
                                    }

                                }

                                Log.d("onVerificationCompleted", "verification completed");
                            }

                            @Override
                            public void onVerificationFailed(FirebaseException e) {
                                // Every failure is reported to the caller as onUnknownError with
                                // Firebase's message, whatever its exception type.
                                callback.onUnknownError(e.getMessage());
                                Log.d("onVerificationFailed", "onVerificationFailed", e);
                                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                                    // Invalid request

                                } else if (e instanceof FirebaseTooManyRequestsException) {
                                    // The SMS quota for the project has been exceeded

                                }
                            }

                            @Override
                            public void onCodeSent(@NonNull String verificationId,
                                                   @NonNull PhoneAuthProvider.ForceResendingToken token) {
                                super.onCodeSent(verificationId, token);
                                // The ID is kept on the instance and also handed to the caller,
                                // who needs it later for verifyCode.
                                mVerificationId = verificationId;
                                mResendToken = token;

                                if (callback != null) {

                                    callback.onCodeSent(verificationId);
                                }

                            }


                        })          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * mVerificationId is the ID from onCodeSent and code is what the user entered; together they
     * form the credential used to sign in.
     */
    public static void verifyCode(Context activity, String mVerificationId, String code, PhoneAuthCallback callback) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
        signInWithPhoneAuthCredential(activity, credential, callback);

    }

    private static void signInWithPhoneAuthCredential(Context activity, PhoneAuthCredential credential, PhoneAuthCallback callback) {
        // The listener is bound to the Activity, so Firebase drops it once that Activity stops.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener((Activity) activity, task -> {
            // A successful task with a result yields the user's uid. A failed task is sorted by
            // exception type: a rejected credential, such as a wrong code, goes to
            // onInvalidVerificationCode, and anything else goes to onUnknownError with an empty
            // message.
            if (task.isSuccessful()) {
                // Sign in success, pass the signed-in user's id to the callback
                if (task.getResult() != null) {
                    callback.onSuccess(task.getResult().getUser().getUid());
                }
                else {
                    callback.onUnknownError("");
                }
            }
            else {
                // Sign in failed
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    // The verification code entered was invalid
                    callback.onInvalidVerificationCode();
                }
                else {
                    callback.onUnknownError("");
                }
            }
        });
    }


}
