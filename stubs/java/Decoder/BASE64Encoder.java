// Stand-in for Decoder.BASE64Encoder (not served by any registry): only the members this app calls.
package Decoder;

import android.util.Base64;

public class BASE64Encoder {

    /** The bytes as Base64 text on one line. */
    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
