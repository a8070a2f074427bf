// Stand-in for Umeng share (com.umeng.socialize.shareboard.SnsPlatform), a service that is not rebuilt here (no
// Maven registry serves Umeng share): a platform entry of the share/sign-in board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mKeyword;
}
