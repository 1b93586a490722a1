package com.zenlevio.doctors_rushta.widget.MultiImageView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads each image of a MultiImageView with Glide.
 */
public class GlideLoadImage {
    public void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
