/*
 * Converts images between forms: getBitmap decodes a Uri into a Bitmap and picks the stream source
 * by the Uri's scheme, and getBitmapBase64 encodes a Bitmap as JPEG and then as Base64 text.
 * getBitmap returns null instead of throwing when the Uri is null, is an android.resource Uri,
 * cannot be opened or cannot be decoded.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class  BitmapUtil {

    public static final Bitmap getBitmap(Context context,Uri uri) {
        Bitmap image_bitmap = null;

        if(uri != null) {
            InputStream image_stream = null;
            try {
                String uriString = uri.getScheme();
                if("android.resource".equals(uriString)) {
                    // resource URIs are not loaded; the result stays null
                } else if ("content".equals(uriString) || "file".equals(uriString)) {
                    // ContentResolver.openInputStream accepts both content and file Uris, so one
                    // call covers both schemes.
                    image_stream = context.getContentResolver().openInputStream(uri);
                } else {
                    // Any other scheme, including none, treats the whole Uri string as a
                    // filesystem path; a string that still carries a scheme prefix fails to open
                    // and ends up in the catch.
                    image_stream = new FileInputStream(uri.toString());
                }
                if(image_stream != null) {
                    image_bitmap = BitmapFactory.decodeStream(image_stream);
                }
            } catch (Exception e) {
                // Every failure, such as a missing file or a permission error, is only logged at
                // debug level, and the method then returns null.
                Timber.d("Unable to open content: " + uri + "," + e.getMessage());
            } finally {
                // Closing in finally releases the stream on both success and failure; a close
                // error is ignored because decoding has already finished by then.
                if (image_stream != null) {
                    try {
                        image_stream.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        return image_bitmap;
    }

    /**
     * bitmap must be non-null, because compress is called on it directly.
     */
    public static final String getBitmapBase64(Bitmap bitmap) {
        String image_base64 = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; any alpha channel is dropped, since JPEG has
        // none.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] image_bytes = baos.toByteArray();
        // Base64.DEFAULT wraps lines every 76 characters, so the resulting string contains newline
        // characters.
        image_base64 = Base64.encodeToString(image_bytes, Base64.DEFAULT);

        return image_base64;
    }

}
