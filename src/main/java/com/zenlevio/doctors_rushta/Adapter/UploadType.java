/*
 * Integer codes for item types, used as PhotoUploadAdapter's view types.
 */
package com.zenlevio.doctors_rushta.Adapter;

public class UploadType {
    public static final int NoNe = 1;
    public static final int IMAGE = 2;
    public static final int Video = 3;
}
