/*
 * Loads any source Glide accepts, such as a URL or file, into the view.
 */
package com.zenlevio.doctors_rushta.base.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHelper {

    public static void load(ImageView ImageView, Object ImageObj) {
        Glide.with(ImageView)
                .load(ImageObj)
                .into(ImageView);
    }
}
