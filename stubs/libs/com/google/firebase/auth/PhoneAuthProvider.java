// Stand-in for Firebase phone auth (a sign-in service, not rebuilt here). No SMS is sent: each
// request makes a verification id and a random 6-digit code and writes the code with the number
// to the Android log, where the person signing in (or a test) reads it.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    public static final String TAG = "PhoneAuthStandIn";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code} of every code sent. */
    static final Map<String, String[]> SENT = new ConcurrentHashMap<>();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String phone = options.phoneNumber;
        if (phone == null || !phone.matches("\\+\\d+")) {
            options.callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("Invalid phone number: " + phone));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SENT.put(verificationId, new String[]{phone, code});
        Log.i(TAG, "code for " + phone + ": " + code);
        new Handler(Looper.getMainLooper()).post(() ->
                options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
