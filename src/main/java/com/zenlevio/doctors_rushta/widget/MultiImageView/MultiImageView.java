/*
 * Each setImagesData call removes the old children and adds one fixed-size square tile per URL, in
 * list order. Each tile's image is then loaded through the GlideLoadImage set by
 * setMultiImageLoader.
 */
package com.zenlevio.doctors_rushta.widget.MultiImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of images, one per URL, each loaded through the given loader.
 */
public class MultiImageView extends LinearLayout {
    private GlideLoadImage loader;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMultiImageLoader(GlideLoadImage loader) {
        this.loader = loader;
    }

    public void setImagesData(List<String> urls) {
        removeAllViews();
        // 64 dp converted to pixels; at density 2.0, for example, each tile is 128 px square with
        // a 16 px end margin.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(size / 8);
            addView(image, params);
            // setMultiImageLoader must be called first, because loader stays null until then.
            loader.load(image, url);
        }
    }
}
