/*
 * Returns true when the reference is non-null and false for null.
 */
package com.zenlevio.doctors_rushta.base.common;

public class NullHelper {

    public static boolean CheckNUll(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }
}
