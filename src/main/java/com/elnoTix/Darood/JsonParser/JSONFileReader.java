/*
 * Reads a whole asset into a string. The stream is copied in 4096-byte chunks into memory and
 * decoded as UTF-8 once at the end, so characters split across chunk edges stay intact. The
 * try-with-resources block closes the asset stream on both paths.
 */
package com.elnoTix.Darood.JsonParser;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JSONFileReader {

    /**
     * Returns the asset's text, or null when it can't be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = is.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
