// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): signs in a credential whose
// code is the one sent for its verification id, as a user whose uid belongs to that phone.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] sent = PhoneAuthProvider.SENT.get(String.valueOf(credential.verificationId));
        if (sent == null || !sent[1].equals(credential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("Invalid verification code"));
        }
        return Tasks.forResult(new AuthResult(new FirebaseUser("phone:" + sent[0])));
    }
}
