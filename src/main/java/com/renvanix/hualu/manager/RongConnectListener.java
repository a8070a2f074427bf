/*
 * Callback interface with one method, isConnect, which takes no arguments and returns nothing.
 */
package com.renvanix.hualu.manager;

public interface RongConnectListener {

     void  isConnect();
}
