// Stand-in for Firebase: the error for too many code requests (this stand-in never raises it).
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
