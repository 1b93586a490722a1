/*
 * Static form and UI helpers. They cover a blank-value test, a short Snackbar, showing and
 * clearing TextInputLayout errors, and wiring a pair of arrow icons to open and close a panel
 * while reporting the new state to an Action callback.
 */
package com.zenlevio.doctors_rushta.base.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

public class ToolsHelper {
    /**
     * Compares the object's toString text, so null, "" and "null" in any letter case (for example
     * "NULL") all count as blank.
     */
    public static boolean isNull(Object str) {
        return str == null || str.toString().isEmpty() || str.toString().equalsIgnoreCase("null");
    }


    public static void snack(View v, CharSequence text) {
        Snackbar.make(v, text, Snackbar.LENGTH_SHORT)
                .show();
    }


    public static void addTextChangedListener(EditText editText, TextInputLayout textInputLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Runs only while an error is shown, so typing in a field without an error changes
                // nothing; emptying the message and then disabling the error clears the shown
                // error.
                if (!TextUtils.isEmpty(textInputLayout.getError())) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError("");
                    textInputLayout.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence source, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence source, int start,
                                      int before, int count) {
            }
        });
    }

    /**
     * Enables the error display before setting the text, so the message appears even if errors
     * were turned off.
     */
    public static void showError(TextInputLayout textInputLayout, String text) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(text);
    }

    /**
     * The caller sets which icon starts visible. Clicking swaps the two icons, shows or hides the
     * panel, and calls action with true when expanding and false when collapsing, before the views
     * change.
     */
    public static void expand (ImageView expand_more, ImageView expand_less, LinearLayout view_expand, Action action) {
        expand_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.ActionX(true);
                expand_less.setVisibility(View.VISIBLE);
                expand_more.setVisibility(View.GONE);
                view_expand.setVisibility(View.VISIBLE);
                // rotation sets an absolute angle, so after the first click the icon stays at 180
                // degrees and later clicks do not turn it further.
                expand_less.animate().rotation(180).setDuration(500).start();
            }
        });
        expand_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.ActionX(false);
                expand_more.setVisibility(View.VISIBLE);
                expand_less.setVisibility(View.GONE);
                view_expand.setVisibility(View.GONE);
                expand_more.animate().rotation(180).setDuration(500).start();
            }
        });
    }

    public interface Action {
        void ActionX(boolean isExpanded);
    }
}
