/*
 * Stand-in for SoLoader (com.facebook.soloader 0.6.0), whose served AAR cannot start under
 * Robolectric: it looks for the app's native library folder, which a JVM run has not got. Only the
 * two members Fresco calls: init() has no folders to scan, and loadLibrary() asks the JVM for the
 * library, which throws UnsatisfiedLinkError where it is missing, as on a device without it.
 */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public class SoLoader {

    public static void init(Context context, int flags) throws IOException {
    }

    public static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
