/*
 * Calls UsageRecordUtil.check once, logs, then sleeps 1000*60*2 = 120000 ms before run returns.
 */
package com.renvanix.hualu.utils;

import android.util.Log;

public class PageUsageCommitThread implements Runnable {
    @Override
    public void run() {
        UsageRecordUtil.check();
        try {
            Log.i("usage-record-check", "");
            Thread.sleep(1000 * 60 * 2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
