/*
 * Row view for a navigation list with an icon and a text label, both optionally set from the
 * navigationviewm_icon and navigationviewm_text attributes.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlevio.doctors_rushta.R;

public class NavigationViewM extends LinearLayout {
    TextView text;
    ImageView icon;
    String text_top_s;
    /**
     * -1 means no icon attribute was read; init calls setIcon only when a real resource id is
     * present.
     */
    private int icon_top_s = -1;
    RelativeLayout RelativeLayout;

    public NavigationViewM(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NavigationViewM(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.NavigationViewM, 0, 0);
        icon_top_s = a.getResourceId(R.styleable.NavigationViewM_navigationviewm_icon, -1);
        text_top_s = a.getString(R.styleable.NavigationViewM_navigationviewm_text);
        a.recycle();
        init(context, attrs, 0);
    }

    /**
     * This constructor does not read the styled attributes, so the text and icon stay as they are
     * inflated from the layout.
     */
    public NavigationViewM(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.list_view_item_row, this);
        RelativeLayout = findViewById(R.id.RelativeLayout);
        text = findViewById(R.id.textViewName);
        icon = findViewById(R.id.imageViewIcon);
        if (text_top_s != null) {
            text.setText(text_top_s);
        }
        if (icon_top_s != -1) {
            setIcon(icon_top_s);
        }
    }

    /**
     * ContextCompat.getDrawable throws Resources.NotFoundException when the id is not a drawable
     * resource.
     */
    public void setIcon(int idResource) {
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), idResource));
    }
}
