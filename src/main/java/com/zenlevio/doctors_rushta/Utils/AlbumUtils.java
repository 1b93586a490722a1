/*
 * Wraps the Album library's image picker in one static call that is set up for a single choice in
 * a three-column grid.
 */
package com.zenlevio.doctors_rushta.Utils;

import android.app.Activity;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public class AlbumUtils {
    /**
     * Opens Album's single-image picker; the picked file reaches the action.
     */
    public static void selectImage(Activity activity, boolean camera, Action<ArrayList<AlbumFile>> action) {
        // The camera flag decides whether taking a photo is offered beside the gallery. start()
        // opens the picker, and the chosen file comes back later through action.
        Album.image(activity)
                .singleChoice()
                .camera(camera)
                .columnCount(3)
                .onResult(action)
                .start();
    }
}
