// Stand-in for the OtpView library: called with the code once all its digits are typed.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
