/*
 * Top bar whose text, icon, text color and background tint can come from XML attributes or from
 * setters. The two-argument constructor reads the attributes into fields before init runs. init
 * inflates the layout, looks up the children, then applies each attribute only if it was given.
 * The one-argument constructor leaves those fields at null and -1, so nothing is applied.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlevio.doctors_rushta.R;

public class TopBarHome extends LinearLayout {
    LinearLayout LinearLayout;
    TextView text, count_text;
    ImageView icon;
    int icon_top_s=-1;
    String text_top_s, color_top_s, color_text;

    public TopBarHome(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TopBarHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An absent icon resource reads as -1.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarHome, 0, 0);
        text_top_s = a.getString(R.styleable.TopBarHome_topbarhome_text);
        icon_top_s = a.getResourceId(R.styleable.TopBarHome_topbarhome_icon, -1);
        color_top_s = a.getString(R.styleable.TopBarHome_topbarhome_color);
        color_text = a.getString(R.styleable.TopBarHome_topbarhome_color_text);
        a.recycle();
        init(context, attrs, 0);

    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        LayoutInflater.from(context).inflate(R.layout.top_bar_home, this);

        LinearLayout = findViewById(R.id.linearLayout_sp);
        text = findViewById(R.id.text);
        icon = findViewById(R.id.icon);
        count_text = findViewById(R.id.count_text);

        if(text_top_s!=null){
            text.setText(text_top_s);
        }
        if(icon_top_s!=-1){
            setIcon(icon_top_s);
        }
        // Color strings go through Color.parseColor, which throws on a value it cannot parse.
        if(color_text!=null){
            text.setTextColor(Color.parseColor(color_text));
        }
        if(color_top_s!=null){
            setBackGround(color_top_s);
        }

    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public void setCount_text(String text){
        count_text.setText(text);
    }

    /**
     * Loads the drawable through ContextCompat with this view's context, so imageId must be a
     * drawable resource id.
     */
    public void setIcon(int imageId) {
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), imageId));
    }

    public LinearLayout getLinearLayout() {
        return LinearLayout;
    }

    /**
     * Tints the container's existing background drawable with SRC_IN, so the drawable's shape is
     * kept and its pixels take the given color.
     */
    public void setBackGround(String color) {
        LinearLayout.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
}
