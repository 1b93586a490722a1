/*
 * Renders a breadcrumb line in one TextView. addListString joins the given strings with " > ",
 * colors every entry but the last with ColorFirst, and colors the last with ColorLast. The color
 * setters only affect later calls to addListString, since the colors are read while the spans are
 * built.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.R;

import java.util.List;

public class StepsText extends LinearLayout{

    CharSequence[]  stringList;
    TextView         steps_text;
    /**
     * Hex color strings passed to Color.parseColor: a null value leaves those entries uncolored,
     * while a value it cannot parse makes addListString throw.
     */
    private String  ColorFirst="#0D5ADF";
    private String  ColorLast="#707070";

    public StepsText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StepsText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepsText, 0, 0);
        stringList = a.getTextArray(R.styleable.StepsText_stepstext_list);
        a.recycle();
        init(context, attrs, 0);

    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        LayoutInflater.from(context).inflate(R.layout.stepstext, this);
        steps_text = findViewById(R.id.steps_text);
    }


    /**
     * Example: ["Home", "Doctors", "Profile"] gives "Home > Doctors > Profile", where "Home > "
     * and "Doctors > " carry ColorFirst, separators included, and "Profile" carries ColorLast. A
     * single-item list gets only ColorLast.
     */
    public void addListString(List<String> stepstext){
        SpannableStringBuilder steps = new SpannableStringBuilder();
        for (int i=0; i < stepstext.size(); i++) {
            String str = stepstext.get(i);
            int start = steps.length();
            if(i== stepstext.size()-1){
                steps.append(str);
                if (ColorLast != null) {
                    steps.setSpan(new ForegroundColorSpan(Color.parseColor(ColorLast)), start, steps.length(), 0);
                }
            }else{
                steps.append(str+" > ");
                if (ColorFirst != null) {
                    steps.setSpan(new ForegroundColorSpan(Color.parseColor(ColorFirst)), start, steps.length(), 0);
                }
            }

        }
        // An empty list, or one whose only string is empty, builds nothing and leaves the
        // previously shown text in place.
        if (steps.length() > 0) {
            steps_text.setText(steps);
        }
    }
    public void setColorFirst(String colorFirst) {
        this.ColorFirst = colorFirst;
    }

    public void setColorLast(String colorLast) {
        this.ColorLast = colorLast;
    }
}
