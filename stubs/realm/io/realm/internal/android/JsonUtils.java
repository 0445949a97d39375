/*
 * Stands in for Realm's io.realm.internal.android.JsonUtils (no registry serves Realm): turns the
 * Base64 text a JSON binary field holds into its bytes.
 */
package io.realm.internal.android;

import java.util.Base64;

public class JsonUtils {

    public static byte[] stringToBytes(String base64) {
        // The MIME decoder also takes Android's line-wrapped Base64.
        return Base64.getMimeDecoder().decode(base64);
    }
}
