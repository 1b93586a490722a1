/*
 * Two-option gender selector. Tapping the male or female panel calls setGender, which tints the
 * chosen panel, shows its check image and white text, and resets the other panel to its plain
 * background. The choice is kept as a string, "0" for female and "1" for male, and getValue
 * returns it.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlevio.doctors_rushta.R;

public class GenderView extends LinearLayout implements View.OnClickListener {
    ImageView Male_Selected, Female_Selected;
    TextView Female_text, Male_text;
    LinearLayout Male_View, Female_View;


    /**
     * Starts as "0" before any panel is highlighted, so getValue reports the female value even
     * while nothing is shown as selected.
     */
    private String gender = "0";

    public GenderView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.genderview, this);
        Male_View = findViewById(R.id.Male_View);
        Male_Selected = findViewById(R.id.Male_Selected);
        Male_text = findViewById(R.id.Male_text);
        Male_View.setOnClickListener(this);

        Female_View = findViewById(R.id.Female_View);
        Female_Selected = findViewById(R.id.Female_Selected);
        Female_text = findViewById(R.id.Female_text);
        Female_View.setOnClickListener(this);
    }

    public void setGender(boolean SetFemale) {
        if (SetFemale) {
            gender = "0";
            // The chosen panel's current background gets the tint, while the other panel receives
            // a fresh ic_rectangle_m_f drawable, which drops any tint left from an earlier
            // selection.
            Female_View.getBackground().setColorFilter(Color.parseColor("#0d5adf"), PorterDuff.Mode.SRC_ATOP);
            Female_Selected.setVisibility(VISIBLE);
            Female_text.setTextColor(Color.WHITE);
            Male_text.setTextColor(Color.BLACK);
            Male_View.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_rectangle_m_f));
            Male_Selected.setVisibility(GONE);
        } else {
            gender = "1";
            Male_View.getBackground().setColorFilter(Color.parseColor("#0d5adf"), PorterDuff.Mode.SRC_ATOP);
            Male_Selected.setVisibility(VISIBLE);
            Male_text.setTextColor(Color.WHITE);
            Female_text.setTextColor(Color.BLACK);
            Female_View.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_rectangle_m_f));
            Female_Selected.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both panels share this listener; clicks from any other id are ignored.
        if (view.getId() == R.id.Male_View) {
            setGender(false);
        } else if (view.getId() == R.id.Female_View) {
            setGender(true);
        }
    }

    public String getValue() {
        return gender;
    }
}
