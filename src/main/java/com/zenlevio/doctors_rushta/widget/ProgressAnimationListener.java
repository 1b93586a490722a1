/*
 * Callback contract for an animated progress value: onValueChanged receives each new value and
 * onAnimationEnd signals the end.
 */
package com.zenlevio.doctors_rushta.widget;

public interface ProgressAnimationListener {

    void onValueChanged(float value);

    void onAnimationEnd();
}
