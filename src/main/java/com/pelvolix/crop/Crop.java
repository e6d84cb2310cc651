package com.pelvolix.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Picks and crops images through the android-crop library (com.soundcloud.android.crop), with
 * results delivered to a support Fragment.
 */
public class Crop {

    private final com.soundcloud.android.crop.Crop mCrop;

    private Crop(com.soundcloud.android.crop.Crop crop) {
        mCrop = crop;
    }

    /**
     * @param source      image to crop
     * @param destination where the cropped image is written
     */
    public static Crop of(Uri source, Uri destination) {
        return new Crop(com.soundcloud.android.crop.Crop.of(source, destination));
    }

    public Crop asSquare() {
        mCrop.asSquare();
        return this;
    }

    /**
     * Opens the crop screen; the fragment gets the result under requestCode.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        mCrop.start(context, fragment, requestCode);
    }

    /**
     * Uri of the cropped image in a crop result.
     */
    public static Uri getOutput(Intent result) {
        return com.soundcloud.android.crop.Crop.getOutput(result);
    }

    /**
     * Opens the system image picker; the fragment gets the result under requestCode.
     */
    public static void pickImage(Fragment fragment, int requestCode) {
        com.soundcloud.android.crop.Crop.pickImage(fragment.getActivity(), fragment, requestCode);
    }
}
