// Stand-in for the RWidgetHelper library (not served by any registry): the image view that the
// layouts and casts name.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
