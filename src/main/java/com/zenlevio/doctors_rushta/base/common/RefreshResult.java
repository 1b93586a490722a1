/*
 * Four constants a refresh can report; they carry no behaviour themselves.
 */
package com.zenlevio.doctors_rushta.base.common;

public enum RefreshResult {
    SUCCEED,
    FAILED,
    NO_DATA,
    NO_MORE
}
