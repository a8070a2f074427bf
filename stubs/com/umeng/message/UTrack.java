/*
 * Stand-in for Umeng push's UTrack (com.umeng.umsdk:push), whose served classes fail bytecode
 * verification under Robolectric: only the callback of an alias change.
 */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
