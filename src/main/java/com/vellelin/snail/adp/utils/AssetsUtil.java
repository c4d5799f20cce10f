/*
 * Reads a text file bundled in the app's assets into a single string, reporting read errors to the
 * stack trace instead of throwing them.
 */
package com.vellelin.snail.adp.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtil {

    public static String getFromAssets(Context context, String fileName){
        String str = "";
        AssetManager am = context.getAssets();
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = am.open(fileName);
            reader = new BufferedReader(
                    new InputStreamReader(inputStream));
            // readLine strips line terminators, so the lines are joined with no separator; a file
            // holding "a", newline, "b" comes back as "ab".
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }
        } catch (IOException e) {
            // On failure, such as a missing file, the text read so far is returned, which is empty
            // if open failed, so callers never get null.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
}
