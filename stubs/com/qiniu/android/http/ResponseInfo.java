/*
 * Stand-in for the upload SDK of Qiniu cloud storage (com.qiniu.android.http.ResponseInfo, from
 * com.qiniu:qiniu-android-sdk; see com.qiniu.android.storage.UploadManager): the outcome of an
 * upload, by the HTTP status of the server's answer (-1 when there was none).
 */
package com.qiniu.android.http;

public final class ResponseInfo {

    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
