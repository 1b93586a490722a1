/*
 * Keeps the on/off flag and the tint in step, because each of the two setters changes both
 * together. The constructor starts the view off and installs the tap handler.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon that is on (blue) or off (grey); a tap flips it.
 */
public class ToggleImageView extends AppCompatImageView {
    private boolean state;

    public ToggleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUnchecked();
        // The listener is installed here, so a later setOnClickListener call on this view would
        // replace the toggling.
        setOnClickListener(v -> {
            if (state) {
                setUnchecked();
            } else {
                setChecked();
            }
        });
    }

    public void setChecked() {
        state = true;
        setColorFilter(Color.parseColor("#0D5ADF"));
    }

    public void setUnchecked() {
        state = false;
        setColorFilter(Color.parseColor("#B0B7C3"));
    }

    public boolean getState() {
        return state;
    }
}
