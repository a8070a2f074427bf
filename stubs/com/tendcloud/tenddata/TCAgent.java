// Plain stand-in for TalkingData analytics (com.tendcloud.tenddata.TCAgent), a service that is not rebuilt here (no
// Maven registry serves it). Nothing is sent anywhere: each event is only written to logcat (tag "TCAgent").
package com.tendcloud.tenddata;

import android.util.Log;

public final class TCAgent {

    private static final String TAG = "TCAgent";

    private TCAgent() {
    }

    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
        Log.i(TAG, "register " + type + " " + accountId + " " + name);
    }

    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
        Log.i(TAG, "login " + type + " " + accountId + " " + name);
    }
}
