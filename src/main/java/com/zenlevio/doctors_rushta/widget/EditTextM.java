/*
 * Labelled text field that wraps an EditText together with an icon, a top label, and error and
 * done markers. It listens to its own EditText and, after each change, shows a shaking error
 * marker when the text is empty and a done marker otherwise. The label, hint and icon visibility
 * can come from XML attributes or from the setters, and getText and getEditText expose the entered
 * value.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.R;

public class EditTextM extends LinearLayout implements TextWatcher {
    EditText EditText;
    LinearLayout LinearLayout;
    ImageView icon;
    TextView error, done, text_top;
    /**
     * TextHint starts as an empty string, but the attribute constructor replaces it with the
     * attribute value, which is null when the attribute is absent.
     */
    String text_top_s, TextHint = "";
    public boolean visibility;

    public EditTextM(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditTextM(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.EditTextM, 0, 0);
        // Visibility defaults to true. From the one-argument constructor it stays false, so init
        // hides the icon and label.
        text_top_s = a.getString(R.styleable.EditTextM_edittextm_top_text);
        visibility = a.getBoolean(R.styleable.EditTextM_edittextm_visibility, true);
        TextHint = a.getString(R.styleable.EditTextM_edittextm_hint);
        a.recycle();
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.edittextm_layout, this);
        LinearLayout = findViewById(R.id.LinearLayout);
        text_top = findViewById(R.id.text_top);
        icon = findViewById(R.id.icon);
        EditText = findViewById(R.id.EditText);
        EditText.addTextChangedListener(this);
        error = findViewById(R.id.error);
        done = findViewById(R.id.done);
        text_top.setText(text_top_s);
        // setVisibility here is the override below, so it shows or hides only the icon; the top
        // label is switched separately.
        if (visibility) {
            setVisibility(VISIBLE);
            text_top.setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            text_top.setVisibility(GONE);
        }
        // A null hint from a missing attribute is skipped, while the one-argument constructor's
        // empty string is still set as the hint.
        if (TextHint != null) {
            EditText.setHint(TextHint);
        }
    }

    public void setIcon(int idResource) {
        icon.setImageResource(idResource);
    }

    /**
     * Applies only to the icon, so hiding this view through setVisibility leaves the field and the
     * label visible.
     */
    @Override
    public void setVisibility(int Visibility) {
        icon.setVisibility(Visibility);
    }

    public void setInputType(int InputType) {
        EditText.setInputType(InputType);
    }

    public void setTopText(String text) {
        this.text_top.setText(text);
    }

    public void setText(String text) {
        this.EditText.setText(text);
    }

    public String getText() {
        return EditText.getText().toString();
    }

    public EditText getEditText() {
        return EditText;

    }

    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 30, 0, 0);
        shake.setDuration(100);
        shake.setInterpolator(new CycleInterpolator(3));
        return shake;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This also runs when setText changes the content from code, so setText("") shows the
        // error marker and starts the shake.
        if (TextUtils.isEmpty(editable.toString())) {
            error.setVisibility(VISIBLE);
            error.startAnimation(shakeError());
            done.setVisibility(GONE);
        } else {
            error.setVisibility(GONE);
            done.setVisibility(VISIBLE);
        }
    }
}
