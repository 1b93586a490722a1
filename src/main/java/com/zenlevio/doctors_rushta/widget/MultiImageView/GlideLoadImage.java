package com.zenlevio.doctors_rushta.widget.MultiImageView;

import android.widget.ImageView;

import com.zenlevio.doctors_rushta.base.common.ImageHelper;

/**
 * Loads each image of a MultiImageView with Glide.
 */
public class GlideLoadImage {
    public void load(ImageView imageView, String url) {
        ImageHelper.load(imageView, url);
    }
}
