/*
 * Compound button that shows a label, a progress spinner, a check icon and an error marker inside
 * a tinted LinearLayout. setWaiting, setDone and setError switch it between request states. Its
 * label and colour can come from XML attributes, and the colour tints both the text and the
 * background. AppointmentsLayout calls setWaiting on click, then setDone or setError once the
 * result arrives.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlevio.doctors_rushta.R;

public class ButtonM extends LinearLayout {
    LinearLayout LinearLayout;
    TextView NEXT, error;
    ImageView icon;
    ProgressBar progressBar;
    String textPB, color_text;

    public ButtonM(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ButtonM(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label and the colour string are read before init so it can apply them; the
        // one-argument constructor leaves them null.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ButtonM, 0, 0);
        textPB = a.getString(R.styleable.ButtonM_buttonm_text);
        color_text = a.getString(R.styleable.ButtonM_buttonm_color);
        a.recycle();
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.buttonm_layout, this);
        LinearLayout = findViewById(R.id.LinearLayout);
        NEXT = findViewById(R.id.NEXT);
        icon = findViewById(R.id.icon);
        error = findViewById(R.id.error);
        progressBar = findViewById(R.id.ProgressBar);
        // The indeterminate spinner's drawable is tinted with R.color.white using SRC_IN, which
        // keeps only the drawable's shape.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        if (textPB != null) {
            NEXT.setText(textPB);
        }
        if (color_text != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // malformed buttonm_color attribute fails during inflation.
            NEXT.setTextColor(Color.parseColor(color_text));
            setBackGround(color_text);
        }
    }

    public void setText(String text) {
        this.NEXT.setText(text);
    }

    public LinearLayout getLinearLayout() {
        return LinearLayout;
    }

    public void setBackGround(String color) {
        LinearLayout.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Only the label, tint and error view change here; the progress bar and check icon keep
     * whatever visibility they already had.
     */
    public void setError() {
        NEXT.setText("Error");
        LinearLayout.getBackground().setColorFilter(Color.parseColor("#F40A0A"), PorterDuff.Mode.SRC_ATOP);
        error.setVisibility(VISIBLE);
        error.startAnimation(shakeError());
    }

    public void setWaiting() {
        LinearLayout.getBackground().setColorFilter(Color.parseColor("#0d5adf"), PorterDuff.Mode.SRC_ATOP);
        NEXT.setText("Waiting");
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Hides the progress bar that setWaiting showed and reveals the check icon.
     */
    public void setDone() {
        NEXT.setText("Done");
        icon.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        LinearLayout.getBackground().setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Moves the view up to 30 pixels along x and back again; CycleInterpolator(3) repeats that
     * swing three times within the 100 ms duration.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 30, 0, 0);
        shake.setDuration(100);
        shake.setInterpolator(new CycleInterpolator(3));
        return shake;
    }


}
