/*
 * Wraps one TXVodPlayer for video-on-demand playback. Each playUrl call stops any current player
 * and builds a new one, so the field holds at most one player at a time. setPlayMode and destory
 * act on whichever player the last playUrl created.
 */
package com.renvanix.hualu.service;

import android.content.Context;
import android.os.Environment;

import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class HuaLuPlayer {

    private TXCloudVideoView mtxCloudVideoView;
    private TXVodPlayer mVodPlayer;
    private Context mcontext;
    private TXVodPlayConfig mVodPlayConfig;

    public HuaLuPlayer(Context context){
        this.mcontext = context;
    }

    public void playUrl(Context context,String url){
        mcontext = context;
        if(mVodPlayer!=null){
            mVodPlayer.stopPlay(true);
        }
        mVodPlayer = new TXVodPlayer(mcontext);
        mVodPlayer.setLoop(false);
        mVodPlayer.setRenderMode(0);
        mVodPlayer.startPlay(url);
    }

    /**
     * Unlike the other overload, this one turns on hardware decoding and a disk cache under
     * external storage, sized by SuperPlayerGlobalConfig. It then returns the started player to
     * the caller.
     */
    public TXVodPlayer playUrl(String url){
        if(mVodPlayer!=null){
            mVodPlayer.stopPlay(true);
        }
        mVodPlayer = new TXVodPlayer(mcontext);
        mVodPlayer.enableHardwareDecode(true);

        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();

        //缓存放在外部存储，缓存条数由SuperPlayerGlobalConfig读取
        mVodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setLoop(false);
        mVodPlayer.setRenderMode(0);

        mVodPlayer.startPlay(url);
        return mVodPlayer;
    }

    public TXVodPlayer getmVodPlayer() {
        // When no player exists yet, this returns a new TXVodPlayer without storing it, so
        // setPlayMode and destory still see no player.
        return mVodPlayer==null ? new TXVodPlayer(mcontext) : mVodPlayer;
    }

    public void setPlayMode(int mode) {
        if (mVodPlayer != null) {
            if (mode == 1) {
                //横向全屏
                mVodPlayer.setRenderMode(1);
            } else {
                //竖向全屏
                mVodPlayer.setRenderMode(0);
            }
        }
    }

    /**
     * Detaches the listener before stopping. The field keeps the stopped player, so a later
     * playUrl stops it again before replacing it.
     */
    public void destory() {
        if(mVodPlayer != null){
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
        }
    }
}
