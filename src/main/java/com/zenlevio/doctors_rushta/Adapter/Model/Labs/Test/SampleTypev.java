package com.zenlevio.doctors_rushta.Adapter.Model.Labs.Test;

/**
 * Type of a Gson field; no screen reads its members, so none are declared.
 */
public class SampleTypev {
}
