/*
 * A thin static wrapper that passes a tag and message to Android's debug-level Log.d.
 */
package com.zenlevio.doctors_rushta.base.common;

import android.util.Log;

public class LogHelper {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
