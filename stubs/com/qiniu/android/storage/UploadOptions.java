/*
 * Stand-in for the upload SDK of Qiniu cloud storage (com.qiniu.android.storage.UploadOptions, from
 * com.qiniu:qiniu-android-sdk; see UploadManager): the type of put()'s options, which the app leaves
 * null.
 */
package com.qiniu.android.storage;

public final class UploadOptions {
}
