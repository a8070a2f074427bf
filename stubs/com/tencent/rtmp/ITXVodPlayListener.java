// Stand-in for the Tencent LiteAV SDK's VOD player listener (com.tencent.rtmp.ITXVodPlayListener); see TXVodPlayer.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    /** A player event (TXLiveConstants.PLAY_EVT_*), with its values in param. */
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    /** Network status of the player. */
    void onNetStatus(TXVodPlayer player, Bundle status);
}
