/*
 * Stand-in for the upload SDK of Qiniu cloud storage (com.qiniu.android.storage.UploadManager, from
 * com.qiniu:qiniu-android-sdk), whose served build finds its storage servers over the internet,
 * which can't be reached here. Only the put() the app calls: it sends the file to the server
 * stand-in at the app's server setting, POST <server>upload?key=..&token=.. with the file as the
 * body, on a thread of its own, and calls the handler back on the main thread with the key and the
 * outcome. The JSON response, which the app does not read, is handed over as null.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.renvanix.hualu.http.ApplicationModule;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class UploadManager {

    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions options) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseInfo info = new ResponseInfo(send(filePath, key, token));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        completionHandler.complete(key, info, null);
                    }
                });
            }
        }, "UploadManager").start();
    }

    /** The HTTP status of the upload, or -1 when the file or the server could not be reached. */
    private static int send(String filePath, String key, String token) {
        HttpURLConnection http = null;
        try {
            URL url = new URL(ApplicationModule.getServerUrl() + "upload?key=" + URLEncoder.encode(key, "UTF-8")
                    + "&token=" + URLEncoder.encode(token, "UTF-8"));
            http = (HttpURLConnection) url.openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/octet-stream");
            InputStream in = new FileInputStream(filePath);
            OutputStream out = http.getOutputStream();
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return http.getResponseCode();
        } catch (IOException e) {
            return -1;
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }
}
