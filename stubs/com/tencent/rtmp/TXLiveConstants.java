// Stand-in for the Tencent LiteAV SDK's constants (com.tencent.rtmp.TXLiveConstants): only the ones the app uses.
// The event codes are the ones the app also compares as literals (2004 begin, 2005 progress, 2006 end,
// 2013 prepared).
package com.tencent.rtmp;

public class TXLiveConstants {

    /** Render mode that fills the whole view (the app's render mode 0). */
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

}
