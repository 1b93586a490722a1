package com.zenlevio.doctors_rushta.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a local path or a URL into an image view with Glide; a null path leaves the view empty.
 */
public class GlideUtils {
    public static void set_Image_Profile(Context context, ImageView imageView, String path) {
        // No cross-fade: CircleImageView cannot draw the transition drawable.
        Glide.with(context).load(path).dontAnimate().into(imageView);
    }

    public static void loadProgress(Context context, ImageView imageView, String path) {
        set_Image_Profile(context, imageView, path);
    }

    public static void loadProgress_Profile_patient(Context context, ImageView imageView, String path) {
        set_Image_Profile(context, imageView, path);
    }
}
