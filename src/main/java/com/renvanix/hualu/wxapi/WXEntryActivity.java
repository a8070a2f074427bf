/*
 * Empty subclass that takes all its behavior from Umeng's WeChat callback activity.
 */
package com.renvanix.hualu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
